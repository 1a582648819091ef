package com.example.miprimeraappia;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import unnamed.ActivityRunnable;
import unnamed.Api29WindowHelper;
import unnamed.BaseComponentActivity;
import unnamed.CollectionExt;
import unnamed.ComposableLambdaImpl;
import unnamed.ContentSetter;
import unnamed.ContextCompatHelper;
import unnamed.FcmTokenRegistrar;
import unnamed.MainContent;
import unnamed.ObservableState;
import unnamed.PermissionResultCallback;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.StateFactory;
import unnamed.StringExt;
import unnamed.SystemBarsHelper;
import unnamed.WindowCompatHelper;

/**
 * Exposes intent-derived values (gift code, order flags, cafe id) as observable state for the
 * composed UI.
 */
public final class MainActivity extends BaseComponentActivity {
    public final ObservableState giftCode = StateFactory.mutableStateOf(null, FcmTokenRegistrar.STRUCTURAL_POLICY);
    public final ObservableState orderOpen;
    public final ObservableState expandPedido;
    public final ObservableState cafeId;
    public final ActivityRunnable dismissRunnable = new ActivityRunnable(this, 17);
    public final ResultLauncher permissionLauncher;

    public MainActivity() {
        Boolean bool = Boolean.FALSE;
        this.orderOpen = StateFactory.mutableStateOf(bool, FcmTokenRegistrar.STRUCTURAL_POLICY);
        this.expandPedido = StateFactory.mutableStateOf(bool, FcmTokenRegistrar.STRUCTURAL_POLICY);
        this.cafeId = StateFactory.mutableStateOf(null, FcmTokenRegistrar.STRUCTURAL_POLICY);
        ResultLauncher launcher = registerForResult(new PermissionResultCallback(3), new ResultContract(false));
        this.permissionLauncher = launcher;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WindowCompatHelper.setDecorFitsSystemWindows(getWindow(), false);
        Window window = getWindow();
        window.setNavigationBarColor(0);
        if (Build.VERSION.SDK_INT >= 29) {
            Api29WindowHelper.apply(getWindow());
        }
        SystemBarsHelper.applySystemBars(this);
        // The runtime notification permission exists only from API 33. A nonzero result means it
        // is not granted.
        if (Build.VERSION.SDK_INT >= 33 && ContextCompatHelper.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0) {
            this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        }
        // The intent is handled before setContent, so the first composition already sees its
        // values.
        handleIntent(getIntent());
        ContentSetter.setContent(this, new ComposableLambdaImpl(-373481174, new MainContent(this, 0), true));
    }

    @Override
    public final void onDestroy() {
        // Cancels a pending dismissRunnable so it cannot run after the activity is destroyed.
        getWindow().getDecorView().removeCallbacks(this.dismissRunnable);
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest intent.
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        if (z) {
            SystemBarsHelper.applySystemBars(this);
        }
    }

    /**
     * Every call overwrites all four states, so an intent without extras clears earlier values. A
     * null intent yields null and false.
     */
    public final void handleIntent(Intent intent) {
        // Gift code: del extra "gift_code" o path-based (ritu://gift/codigo)
        String str = null;
        String str2 = intent != null ? intent.getStringExtra("gift_code") : null;
        if (str2 == null && intent != null) {
            Uri data = intent.getData();
            if (data != null && "ritu".equalsIgnoreCase(data.getScheme()) && "gift".equalsIgnoreCase(data.getHost())) {
                Iterable pathSegments = data.getPathSegments();
                Collection arrayList = new ArrayList();
                for (Object next : pathSegments) {
                    if (!StringExt.isBlank((String) next)) {
                        arrayList.add(next);
                    }
                }
                List list = (List) arrayList;
                if (!list.isEmpty()) {
                    String joined = CollectionExt.joinToString(list, "-", null, null, null, 62);
                    str = StringExt.trim(joined).toString().toUpperCase(Locale.ROOT);
                } else {
                    String lastPathSegment = data.getLastPathSegment();
                    if (lastPathSegment == null || StringExt.isBlank(lastPathSegment)) {
                        lastPathSegment = null;
                    }
                    if (lastPathSegment != null) {
                        str = StringExt.trim(lastPathSegment).toString().toUpperCase(Locale.ROOT);
                    }
                }
                // A matching URI with no usable segment sets the code to null.
                str2 = str;
            }
        }
        this.giftCode.setValue(str2);
        boolean orderRequested = false;
        if (intent != null) {
            if (intent.getBooleanExtra("open_pedidos", false)) {
                orderRequested = true;
            } else {
                Uri orderData = intent.getData();
                orderRequested = orderData != null && "ritu".equalsIgnoreCase(orderData.getScheme()) && "order".equalsIgnoreCase(orderData.getHost());
            }
        }
        this.orderOpen.setValue(Boolean.valueOf(orderRequested));
        // The expand_pedido extra or an opened order expands the order view.
        this.expandPedido.setValue(Boolean.valueOf(intent != null && intent.getBooleanExtra("expand_pedido", false) || ((Boolean) this.orderOpen.getValue()).booleanValue()));
        String cafe = intent != null ? intent.getStringExtra("cafe_id") : null;
        // A blank cafe_id is treated as absent.
        if (cafe != null && StringExt.isBlank(cafe)) {
            cafe = null;
        }
        this.cafeId.setValue(cafe);
    }
}
