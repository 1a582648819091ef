/*
 * Draws a cafe map screen. CoffeeMap shows a live map when it can and otherwise falls back to
 * MapContent, a drawn layout that places each cafe on an ellipse. Falls back when the Maps key
 * check fails, when no center point is known, or when the marker icons cannot be built. On the map
 * path it centers the camera on the given coordinates or on a cafe from the list, and builds two
 * bitmaps with createMarkerIcon. It then stacks the map, a CoffeeBadge with the cafe count and a
 * recenter button in one box. Each composable stores an object built from its own arguments in
 * scope.d whenever composerImpl.V() returns a scope.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.android.gms.maps.model.LatLng;
import com.ruptivo.ritu.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Every member is static and no field exists, so all state lives in the composer argument or in
 * the objects handed to it.
 */
public abstract class CoffeeMapKt {
  /**
   * changed holds bits from the caller and defaults bit 2 asks for the default modifier. dirty
   * gets 4 or 2 for numCafes from composerImpl.h. For modifier it gets 32 or 16 from
   * composerImpl.J, or 48 when modifier is defaulted.
   */
  public static final void CoffeeBadge(int numCafes, df3 modifier, kj0 composer, int changed, int defaults) {
    int dirty;
    pj0 composerImpl = composer.p(-1359038663);
    int changedCount = (composerImpl.h(numCafes) ? 4 : 2) | changed;
    if ((defaults & 2) != 0) {
      dirty = changedCount | 48;
    } else {
      dirty = changedCount | (composerImpl.J(modifier) ? 32 : 16);
    }
    // Mask 19 keeps bits 1, 2 and 16. The value 18 occurs only when numCafes gave 2 and modifier
    // gave 16 or 48. For example, 2|16 = 18 leaves the body to depend on composerImpl.s(). But
    // 4|16 = 20 masks to 16, so the body always runs.
    if ((dirty & 19) != 18 || !composerImpl.s()) {
      if ((defaults & 2) != 0) {
        modifier = cf3.a;
      }
      // (dirty >> 3) & 14 moves the modifier bits into the callee's first slot. 16, 32 and 48
      // become 2, 4 and 6.
      tl5.a(modifier, fw4.b(12.0F), pe0.c, 0L, 0.0F, 3.0F, null, kv0.B(-368144492, new BadgeContent(numCafes), composerImpl), composerImpl, ((dirty >> 3) & 14) | 12780928, 88);
    } else {
      composerImpl.w();
    }
    // BadgeUpdate receives the caller's changed and defaults, not dirty, along with the possibly
    // replaced modifier.
    ai4 scope = composerImpl.V();
    if (scope != null) {
      scope.d = new BadgeUpdate(numCafes, modifier, changed, defaults);
    }
  }

  /**
   * Each parameter owns a bit group in dirty: cafes 6, modifier 48, latitude 384, longitude 3072,
   * showMyLocation 24576, onCafeClick 196608, onRecenterClick 1572864. In each group the higher
   * bit is set when composerImpl.J, k or c returns true and the lower bit otherwise. A defaulted
   * parameter sets both bits. A group already present in changed is left untouched.
   */
  public static final void CoffeeMap(List cafes, df3 modifier, Double latitude, Double longitude, boolean showMyLocation, qu1 onCafeClick, ou1 onRecenterClick, kj0 composer, int changed, int defaults) {
    ij0 empty = jj0.a;
    int dirty;
    pj0 composerImpl = composer.p(369840186);
    if ((changed & 6) == 0) {
      dirty = (composerImpl.k(cafes) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((defaults & 2) != 0) {
      dirty |= 48;
    } else if ((changed & 48) == 0) {
      dirty |= composerImpl.J(modifier) ? 32 : 16;
    }
    if ((defaults & 4) != 0) {
      dirty |= 384;
    } else if ((changed & 384) == 0) {
      dirty |= composerImpl.J(latitude) ? 256 : 128;
    }
    int longitudeDefault = defaults & 8;
    if (longitudeDefault != 0) {
      dirty |= 3072;
    } else if ((changed & 3072) == 0) {
      dirty |= composerImpl.J(longitude) ? 2048 : 1024;
    }
    if ((defaults & 16) != 0) {
      dirty |= 24576;
    } else if ((changed & 24576) == 0) {
      dirty |= composerImpl.c(showMyLocation) ? 16384 : 8192;
    }
    int cafeClickDefault = defaults & 32;
    if (cafeClickDefault != 0) {
      dirty |= 196608;
    } else if ((changed & 196608) == 0) {
      dirty |= composerImpl.k(onCafeClick) ? 131072 : 65536;
    }
    int recenterClickDefault = defaults & 64;
    if (recenterClickDefault != 0) {
      dirty |= 1572864;
    } else if ((changed & 1572864) == 0) {
      dirty |= composerImpl.k(onRecenterClick) ? 1048576 : 524288;
    }
    // 599186 is the lower bit of every group: 2+16+128+1024+8192+65536+524288. The mask also
    // includes bit 1. The test passes only when every group carries its lower bit and bit 1 is
    // clear. If cafes gave 4 instead of 2, the masked value lacks 2, so the body runs.
    if ((599187 & dirty) != 599186 || !composerImpl.s()) {
      if ((defaults & 2) != 0) {
        modifier = cf3.a;
      }
      if ((defaults & 4) != 0) {
        latitude = null;
      }
      if (longitudeDefault != 0) {
        longitude = null;
      }
      if ((defaults & 16) != 0) {
        showMyLocation = false;
      }
      // A defaulted callback is created once, when composerImpl.f() returns the value held in
      // empty, and is then handed to composerImpl.C. Later passes reuse that object instead of
      // building a new one.
      if (cafeClickDefault != 0) {
        Object rememberedClick = composerImpl.f();
        if (rememberedClick == empty) {
          rememberedClick = new ClearCallback(19);
          composerImpl.C(rememberedClick);
        }
        onCafeClick = (qu1) rememberedClick;
      }
      if (recenterClickDefault != 0) {
        Object rememberedRecenter = composerImpl.f();
        if (rememberedRecenter == empty) {
          rememberedRecenter = new CafeClickHandler(8);
          composerImpl.C(rememberedRecenter);
        }
        onRecenterClick = (ou1) rememberedRecenter;
      }
      Context context = (Context) composerImpl.F(AndroidCompositionLocals_androidKt.b);
      Object rememberedFailed = composerImpl.f();
      if (rememberedFailed == empty) {
        // mapFailed starts as FALSE. Besides the fallback check, it is only handed to
        // MapCallbackImpl below.
        rememberedFailed = l65.g(Boolean.FALSE, g20.w);
        composerImpl.C(rememberedFailed);
      }
      bj3 mapFailed = (bj3) rememberedFailed;
      String mapsKey = context.getString(R.string.google_maps_key);
      // Without a usable Maps key (or after a map failure) the static fallback is shown.
      if (nh5.D(mapsKey) || uh5.t(mapsKey, "YOUR_", false) || (Boolean) mapFailed.getValue()) {
        composerImpl.K(1318309971);
        // dirty & 126 passes the cafes and modifier groups unchanged. (dirty >> 9) & 896 moves the
        // onCafeClick bits 65536 and 131072 down to 128 and 256, which is MapContent's third slot.
        // For example, 131072 >> 9 = 256, the value MapContent tests before rebuilding a
        // MarkerClick.
        MapContent(cafes, modifier, onCafeClick, composerImpl, (dirty & 126) | ((dirty >> 9) & 896));
        composerImpl.T(false);
        ai4 scope = composerImpl.V();
        if (scope == null) {
          return;
        }
        // Each of the four exits stores a RecomposeBlock with a different trailing number: 2, 3, 0
        // or 1.
        scope.d = new RecomposeBlock(cafes, modifier, latitude, longitude, showMyLocation, onCafeClick, onRecenterClick, changed, defaults, 2);
        return;
      }
      composerImpl.K(1314678600);
      composerImpl.T(false);
      // Location display needs both showMyLocation and a fine-location check result of 0,
      // Android's granted value. Without the permission the flag stays false.
      boolean locationEnabled = showMyLocation && oo0.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0;
      // Explicit coordinates are used only when both are non-null. With latitude 40.4 and
      // longitude null, the position of the cafe from ie0.n0(cafes) is used. If that case meets an
      // empty list, latLng is null and the fallback is drawn.
      LatLng latLng = (latitude == null || longitude == null) ? !cafes.isEmpty() ? new LatLng(((CafeItem) ie0.n0(cafes)).latitude, ((CafeItem) ie0.n0(cafes)).longitude) : null : new LatLng(latitude.doubleValue(), longitude.doubleValue());
      if (latLng == null) {
        composerImpl.K(1318844659);
        MapContent(cafes, modifier, onCafeClick, composerImpl, (dirty & 126) | ((dirty >> 9) & 896));
        composerImpl.T(false);
        ai4 scope = composerImpl.V();
        if (scope == null) {
          return;
        }
        scope.d = new RecomposeBlock(cafes, modifier, latitude, longitude, showMyLocation, onCafeClick, onRecenterClick, changed, defaults, 3);
        return;
      }
      composerImpl.K(1314678600);
      composerImpl.T(false);
      CameraTargetProvider cameraTarget = new CameraTargetProvider(latLng, 4);
      composerImpl.K(-1911106014);
      tr2 cameraSaver = s60.h;
      // The camera state comes from kv0.C with an empty key array and the s60.h saver. It is
      // seeded by a CameraTargetProvider holding latLng.
      s60 cameraState = (s60) kv0.C(new Object[0], cameraSaver, new CameraStateInit(cameraTarget, 1), composerImpl, 0, 0);
      composerImpl.T(false);
      boolean styleContextChanged = composerImpl.J(context);
      Object rememberedStyle = composerImpl.f();
      // The style is rebuilt only when composerImpl.J reports a different context, or on the first
      // pass. Any Throwable from l63.i is wrapped in op4 and then turned into null, so a null
      // mapStyle reaches i63.
      if (styleContextChanged || rememberedStyle == empty) {
        Object styleResult;
        try {
          styleResult = l63.i(context);
        } catch (Throwable th) {
          styleResult = new op4(th);
        }
        rememberedStyle = (l63) (styleResult instanceof op4 ? null : styleResult);
        composerImpl.C(rememberedStyle);
      }
      l63 mapStyle = (l63) rememberedStyle;
      boolean iconsContextChanged = composerImpl.J(context);
      Object rememberedIcons = composerImpl.f();
      if (iconsContextChanged || rememberedIcons == empty) {
        Object iconsResult;
        try {
          Context applicationContext = context.getApplicationContext();
          // f73.D runs under a lock on f73.class, inside the same try as both createMarkerIcon
          // calls. A throw from any of the three leaves markerIcons null and takes the fallback
          // branch.
          synchronized (f73.class) {
            f73.D(applicationContext);
          }
          my defaultIcon = createMarkerIcon(context, false);
          my selectedIcon = createMarkerIcon(context, true);
          iconsResult = new fz3(defaultIcon, selectedIcon);
        } catch (Throwable th2) {
          iconsResult = new op4(th2);
        }
        rememberedIcons = (fz3) (iconsResult instanceof op4 ? null : iconsResult);
        composerImpl.C(rememberedIcons);
      }
      fz3 markerIcons = (fz3) rememberedIcons;
      if (markerIcons == null) {
        composerImpl.K(1319642227);
        MapContent(cafes, modifier, onCafeClick, composerImpl, (dirty & 126) | ((dirty >> 9) & 896));
        composerImpl.T(false);
        ai4 scope = composerImpl.V();
        if (scope == null) {
          return;
        }
        scope.d = new RecomposeBlock(cafes, modifier, latitude, longitude, showMyLocation, onCafeClick, onRecenterClick, changed, defaults, 0);
        return;
      }
      composerImpl.K(1314678600);
      composerImpl.T(false);
      // Field a holds the unselected icon and b the selected one, matching the order given to fz3
      // above.
      my defaultIcon = (my) markerIcons.a;
      my selectedIcon = (my) markerIcons.b;
      // Each key joins id, latitude and longitude, so id 7 at 40.4, -3.7 gives "7:40.4:-3.7". Any
      // moved or renamed cafe therefore changes the list given to composerImpl.J below.
      ArrayList markerKeys = new ArrayList<>(je0.h0(cafes));
      for (CafeItem cafeItem : (List<CafeItem>) cafes) {
        markerKeys.add(cafeItem.id + ":" + cafeItem.latitude + ":" + cafeItem.longitude);
      }
      int latitudeFlags = dirty & 896;
      int longitudeFlags = dirty & 7168;
      // A flag equals 256 or 2048 only for the "different" bit, not for the defaulted 384 or 3072.
      // The non-short-circuit | makes all four checks run on every pass.
      boolean moveChanged = latitudeFlags == 256 | longitudeFlags == 2048 | composerImpl.k(cafes) | composerImpl.k(cameraState);
      Object rememberedMove = composerImpl.f();
      if (moveChanged || rememberedMove == empty) {
        rememberedMove = new MapCallbackImpl(latitude, longitude, cafes, cameraState, mapFailed, null);
        composerImpl.C(rememberedMove);
      }
      ev1 moveBlock = (ev1) rememberedMove;
      cr0 coroutineContext = composerImpl.b.h();
      // The lo2 effect is rebuilt with the current coroutine context and move block whenever
      // markerKeys, latitude or longitude compare as different.
      boolean keysChanged = composerImpl.J(markerKeys) | composerImpl.J(latitude) | composerImpl.J(longitude);
      Object rememberedEffect = composerImpl.f();
      if (keysChanged || rememberedEffect == empty) {
        rememberedEffect = new lo2(coroutineContext, moveBlock);
        composerImpl.C(rememberedEffect);
      }
      Object rememberedCount = composerImpl.f();
      if (rememberedCount == empty) {
        rememberedCount = l65.g(0, g20.w);
        composerImpl.C(rememberedCount);
      }
      // recenterCount starts at 0. Its value is passed to t91.d as count, and the same holder goes
      // to ClickLambda together with onRecenterClick.
      bj3 recenterCount = (bj3) rememberedCount;
      Integer count = ((Number) recenterCount.getValue()).intValue();
      boolean recenterChanged = latitudeFlags == 256 | longitudeFlags == 2048 | composerImpl.k(cameraState);
      Object rememberedRecenterEffect = composerImpl.f();
      if (recenterChanged || rememberedRecenterEffect == empty) {
        rememberedRecenterEffect = new CameraRecenterEffect(latitude, longitude, recenterCount, cameraState, null, 6);
        composerImpl.C(rememberedRecenterEffect);
      }
      t91.d(composerImpl, (ev1) rememberedRecenterEffect, count);
      df3 boxModifier = androidx.compose.foundation.a.b(yc2.l(modifier, fw4.b(20.0F)), re0.k, c90.n);
      vx topStart = f7.a;
      z93 boxPolicy = i00.e(topStart, false);
      // Every layout node in this file opens the same way. composerImpl.P and Q() are read, then
      // r() is called, then l(nodeFactory) when O is true or A() otherwise. Policy, local map and
      // modifier are then set through qc5.c, and the key hash only when O is true or the stored
      // value differs. Each node is later closed by T(true), and each K(key) by T(false), so any
      // new early return must close what is open.
      int keyHash = composerImpl.P;
      w44 localMap = composerImpl.Q();
      df3 materialized = ux1.E(composerImpl, boxModifier);
      kk0 nodeFactory = bj0.b;
      composerImpl.r();
      if (composerImpl.O) {
        composerImpl.l(nodeFactory);
      } else {
        composerImpl.A();
      }
      qc5.c(composerImpl, bj0.e, boxPolicy);
      qc5.c(composerImpl, bj0.d, localMap);
      oe setKeyHash = bj0.f;
      if (composerImpl.O || !ch2.n(composerImpl.f(), keyHash)) {
        ho4.p(keyHash, composerImpl, keyHash, setKeyHash);
      }
      qc5.c(composerImpl, bj0.c, materialized);
      androidx.compose.foundation.layout.a boxScope = androidx.compose.foundation.layout.a.a;
      cf3 modifierCompanion = cf3.a;
      FillElement fillMaxSize = androidx.compose.foundation.layout.d.c;
      i63 mapProperties = new i63(locationEnabled, mapStyle, 475);
      p63 uiSettings = new p63(752);
      vh0 markersContent = kv0.B(1389602650, new MarkersContent(cafes, defaultIcon, selectedIcon, onCafeClick, 7), composerImpl);
      g65.b(fillMaxSize, cameraState, null, mapProperties, uiSettings, null, null, markersContent, composerImpl, 6);
      CoffeeBadge(cafes.size(), androidx.compose.foundation.layout.c.e(boxScope.b(modifierCompanion, topStart), 14.0F), composerImpl, 0, 0);
      df3 buttonModifier = androidx.compose.foundation.layout.d.k(androidx.compose.foundation.layout.c.e(boxScope.b(modifierCompanion, f7.c), 14.0F), 44.0F);
      // 3670016 covers the three bits above the onRecenterClick group's low bit. The value 1048576
      // appears only when composerImpl.k returned true and the parameter was not defaulted; the
      // defaulted 1572864 fails the test.
      boolean recenterClickChanged = (dirty & 3670016) == 1048576;
      Object rememberedButtonClick = composerImpl.f();
      if (recenterClickChanged || rememberedButtonClick == empty) {
        rememberedButtonClick = new ClickLambda(onRecenterClick, recenterCount, 1);
        composerImpl.C(rememberedButtonClick);
      }
      tl5.a(androidx.compose.foundation.a.f(buttonModifier, false, null, (ou1) rememberedButtonClick, 7), fw4.a, pe0.c, 0L, 0.0F, 4.0F, null, g65.e, composerImpl, 12779904, 88);
      composerImpl.T(true);
    } else {
      composerImpl.w();
    }
    ai4 scope = composerImpl.V();
    if (scope == null) {
      return;
    }
    scope.d = new RecomposeBlock(cafes, modifier, latitude, longitude, showMyLocation, onCafeClick, onRecenterClick, changed, defaults, 1);
  }

  /**
   * Draws the fallback: a gradient box with a top row holding a CoffeeBadge and a title, a center
   * dot, and one clickable marker column per cafe. It uses the bit groups 6, 48 and 384 for cafes,
   * modifier and onCafeClick.
   */
  public static final void MapContent(List cafes, df3 modifier, qu1 onCafeClick, kj0 composer, int changed) {
    dn0 shape = c90.n;
    pj0 composerImpl = composer.p(-838136908);
    int dirty = (changed & 6) == 0 ? (composerImpl.k(cafes) ? 4 : 2) | changed : changed;
    if ((changed & 48) == 0) {
      dirty |= composerImpl.J(modifier) ? 32 : 16;
    }
    if ((changed & 384) == 0) {
      dirty |= composerImpl.k(onCafeClick) ? 256 : 128;
    }
    // 147 keeps bit 1 plus the lower bit of each group. 146 = 2+16+128 means that every group
    // reported its lower bit.
    if ((dirty & 147) != 146 || !composerImpl.s()) {
      df3 clipped = yc2.l(modifier, fw4.b(20.0F));
      pe0[] gradientColors = new pe0[3];
      gradientColors[0] = new pe0(go6.d(4294308587L));
      gradientColors[1] = new pe0(re0.k);
      gradientColors[2] = new pe0(go6.d(4293451985L));
      df3 background = androidx.compose.foundation.a.a(clipped, new bw2(g65.L(gradientColors), null, 0L, 9187343241974906880L));
      vx topStart = f7.a;
      z93 boxPolicy = i00.e(topStart, false);
      int keyHash = composerImpl.P;
      w44 localMap = composerImpl.Q();
      df3 materialized = ux1.E(composerImpl, background);
      kk0 nodeFactory = bj0.b;
      composerImpl.r();
      if (composerImpl.O) {
        composerImpl.l(nodeFactory);
      } else {
        composerImpl.A();
      }
      oe setMeasurePolicy = bj0.e;
      qc5.c(composerImpl, setMeasurePolicy, boxPolicy);
      oe setLocalMap = bj0.d;
      qc5.c(composerImpl, setLocalMap, localMap);
      oe setKeyHash = bj0.f;
      if (composerImpl.O || !ch2.n(composerImpl.f(), keyHash)) {
        ho4.p(keyHash, composerImpl, keyHash, setKeyHash);
      }
      oe setModifier = bj0.c;
      qc5.c(composerImpl, setModifier, materialized);
      androidx.compose.foundation.layout.a boxScope = androidx.compose.foundation.layout.a.a;
      cf3 modifierCompanion = cf3.a;
      df3 rowModifier = androidx.compose.foundation.layout.c.e(boxScope.b(modifierCompanion, topStart), 14.0F);
      lf0 rowPolicy = jf0.a(new an(8.0F, true, cn.a), f7.m, composerImpl, 6);
      int rowKeyHash = composerImpl.P;
      w44 rowLocalMap = composerImpl.Q();
      df3 rowMaterialized = ux1.E(composerImpl, rowModifier);
      composerImpl.r();
      if (composerImpl.O) {
        composerImpl.l(nodeFactory);
      } else {
        composerImpl.A();
      }
      qc5.c(composerImpl, setMeasurePolicy, rowPolicy);
      qc5.c(composerImpl, setLocalMap, rowLocalMap);
      if (composerImpl.O || !ch2.n(composerImpl.f(), rowKeyHash)) {
        ho4.p(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
      }
      qc5.c(composerImpl, setModifier, rowMaterialized);
      // defaults 2 makes CoffeeBadge swap the null modifier for cf3.a before using it.
      CoffeeBadge(cafes.size(), null, composerImpl, 0, 2);
      long titleSize = uc5.f(11);
      long titleColor = go6.d(4287137928L);
      df3 titleModifier = androidx.compose.foundation.layout.c.i(modifierCompanion, 4.0F, 0.0F, 0.0F, 0.0F, 14);
      kw0 fontWeight = dn5.a;
      ds5.b("Mapa estilo RITU", titleModifier, titleColor, titleSize, null, null, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 3510, 0, 130992);
      composerImpl.T(true);
      vx center = f7.e;
      df3 dotModifier = boxScope.b(androidx.compose.foundation.layout.d.k(modifierCompanion, 18.0F), center);
      ew4 circle = fw4.a;
      i00.a(g65.m(androidx.compose.foundation.a.b(yc2.l(dotModifier, circle), go6.d(4280640491L), shape), 3.0F, pe0.c, circle), composerImpl, 0);
      composerImpl.K(-1038753891);
      int index = 0;
      for (Object obj : cafes) {
        int nextIndex = index + 1;
        // index starts at 0 and only grows, so it can go negative only by passing
        // Integer.MAX_VALUE.
        if (index < 0) {
          g65.Z();
          throw null;
        }
        CafeItem cafe = (CafeItem) obj;
        int size = cafes.size();
        // Inside the loop the list has at least one element. The clamp keeps 360 / size finite
        // anyway.
        if (size < 1) {
          size = 1;
        }
        // Cafes are spread on an ellipse around the center dot.
        double radians = Math.toRadians((360.0f / size) * index);
        // For 4 cafes, index 1 gives 90 degrees, so the offset is (72, 0), while index 0 gives (0,
        // 48). Horizontal spread is 72 and vertical spread is 48.
        df3 offsetModifier = androidx.compose.foundation.layout.c.c(boxScope.b(modifierCompanion, center), (float) (Math.sin(radians) * 72.0d), (float) (Math.cos(radians) * 48.0d));
        // A new MarkerClick is built when composerImpl.k reports a different cafe or onCafeClick
        // arrived with bit 256.
        boolean clickChanged = composerImpl.k(cafe) | ((dirty & 896) == 256);
        Object rememberedClick = composerImpl.f();
        if (clickChanged || rememberedClick == jj0.a) {
          rememberedClick = new MarkerClick(onCafeClick, cafe, 4);
          composerImpl.C(rememberedClick);
        }
        df3 clickableModifier = androidx.compose.foundation.a.f(offsetModifier, false, null, (ou1) rememberedClick, 7);
        lf0 columnPolicy = jf0.a(dn.c, f7.n, composerImpl, 48);
        int columnKeyHash = composerImpl.P;
        w44 columnLocalMap = composerImpl.Q();
        df3 columnMaterialized = ux1.E(composerImpl, clickableModifier);
        composerImpl.r();
        if (composerImpl.O) {
          composerImpl.l(nodeFactory);
        } else {
          composerImpl.A();
        }
        qc5.c(composerImpl, setMeasurePolicy, columnPolicy);
        qc5.c(composerImpl, setLocalMap, columnLocalMap);
        if (composerImpl.O || !ch2.n(composerImpl.f(), columnKeyHash)) {
          ho4.p(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
        }
        qc5.c(composerImpl, setModifier, columnMaterialized);
        ew4 markerShape = fw4.a;
        df3 markerModifier = g65.m(androidx.compose.foundation.a.b(yc2.l(androidx.compose.foundation.layout.d.k(modifierCompanion, 44.0F), markerShape), go6.d(cafe.highlighted ? 4294305480L : 4293256677L), shape), 2.0F, pe0.c, markerShape);
        z93 markerPolicy = i00.e(center, false);
        int markerKeyHash = composerImpl.P;
        w44 markerLocalMap = composerImpl.Q();
        df3 markerMaterialized = ux1.E(composerImpl, markerModifier);
        composerImpl.r();
        if (composerImpl.O) {
          composerImpl.l(nodeFactory);
        } else {
          composerImpl.A();
        }
        qc5.c(composerImpl, setMeasurePolicy, markerPolicy);
        qc5.c(composerImpl, setLocalMap, markerLocalMap);
        if (composerImpl.O || !ch2.n(composerImpl.f(), markerKeyHash)) {
          ho4.p(markerKeyHash, composerImpl, markerKeyHash, setKeyHash);
        }
        qc5.c(composerImpl, setModifier, markerMaterialized);
        ds5.b("☕", null, 0L, uc5.f(20), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 3078, 0, 131062);
        composerImpl.T(true);
        // The label is one piece of the name, taken from splitting cafe.name on spaces.
        String firstWord = (String) ie0.n0(nh5.K(cafe.name, new String[]{" "}));
        long labelSize = uc5.f(9);
        long labelColor = re0.j;
        ds5.b(firstWord, androidx.compose.foundation.layout.c.i(modifierCompanion, 0.0F, 2.0F, 0.0F, 0.0F, 13), labelColor, labelSize, null, null, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 3120, 0, 130992);
        composerImpl.T(true);
        index = nextIndex;
      }
      composerImpl.T(false);
      composerImpl.T(true);
    } else {
      composerImpl.w();
    }
    ai4 scope = composerImpl.V();
    if (scope != null) {
      scope.d = new MapContentUpdate(changed, 6, cafes, modifier, onCafeClick);
    }
  }

  /**
   * Paints a 128 by 128 ARGB_8888 bitmap: an offset circle, a white ring, a filled disc colored by
   * isSelected, then the bean drawable. The result is returned through l93.z.
   */
  public static final my createMarkerIcon(Context context, boolean isSelected) {
    Bitmap bitmap = Bitmap.createBitmap(128, 128, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    Paint paint = new Paint(1);
    paint.setColor(855638016);
    // The offset circle reaches 124.88 on the right and 125.88 at the bottom. The circle drawn
    // next, centered at 64 with radius 60.16, reaches only 124.16. Only a thin edge of this first
    // circle stays visible.
    canvas.drawCircle(66.0f, 67.0f, 58.88f, paint);
    Paint paint2 = new Paint(1);
    paint2.setColor(-1);
    canvas.drawCircle(64.0f, 64.0f, 60.16f, paint2);
    Paint paint3 = new Paint(1);
    paint3.setColor(isSelected ? -1515311 : -794428);
    canvas.drawCircle(64.0f, 64.0f, 53.76f, paint3);
    Drawable drawable = oo0.getDrawable(context, R.drawable.ic_coffee_bean);
    // With no drawable the icon still returns, just without the bean.
    if (drawable == null) {
      return l93.z(bitmap);
    }
    if (isSelected) {
      // mutate() keeps the tint from changing other users of the same drawable's shared state.
      drawable = drawable.mutate();
      drawable.setTint(-7700107);
    }
    // Bounds 23 to 105 give an 82-pixel square whose center is 64, the disc's center.
    drawable.setBounds(23, 23, 105, 105);
    drawable.draw(canvas);
    return l93.z(bitmap);
  }
}
