/*
 * Main screen host that keeps snapshot state read by the main content: a gift code, an opened
 * order view, an expanded order panel, a cafe id and an intent counter. handleIntent refills all
 * of them from the launch intent in onCreate and from each later intent in onNewIntent. In
 * onNewIntent the view model also checks whether the user changed. On API 33 and above it asks for
 * the notification permission if it is not yet granted.
 */
package com.example.miprimeraappia;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.lifecycle.ViewModelProvider;

import com.example.miprimeraappia.ui.state.RituAppViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

public final class MainActivity extends ComponentActivity {
    /**
     * Null when the last intent carried no gift code.
     */
    public final MutableState<String> giftCode = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<Boolean> orderOpen;
    public final MutableState<Boolean> expandPedido;
    public final MutableState<String> cafeId;
    /** Counts the intents handled, so that a tap repeating the last intent's values is still seen. */
    public final MutableState<Integer> intentCount = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
    /** Nothing posts this yet; onDestroy removes it. */
    public final Runnable dismissRunnable = () -> { };
    public final ActivityResultLauncher<String> permissionLauncher;

    public MainActivity() {
        Boolean bool = Boolean.FALSE;
        this.orderOpen = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.expandPedido = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.cafeId = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        // A refused notification permission only means no push notices; nothing else changes.
        this.permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> { });
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            getWindow().setNavigationBarContrastEnforced(false);
        }
        SystemBarsKt.applySystemBars(this);
        // The runtime notification permission exists only from API 33.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            this.permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        }
        // Runs before setContent so the first composition already sees the intent's values.
        handleIntent(getIntent());
        ComponentActivityKt.setContent(this, null, MainContentKt.mainContent(this));
    }

    @Override
    public final void onDestroy() {
        getWindow().getDecorView().removeCallbacks(this.dismissRunnable);
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so that later getIntent calls return this intent rather than the one that started
        // the activity.
        setIntent(intent);
        handleIntent(intent);
        // LoginActivity comes back here after a sign-in: the new user's session is loaded.
        new ViewModelProvider(this).get(RituAppViewModel.class).refreshIfUserChanged();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            SystemBarsKt.applySystemBars(this);
        }
    }

    public final void handleIntent(Intent intent) {
        // Gift code: del extra "gift_code" o path-based (ritu://gift/codigo)
        String linkCode = null;
        // The extra wins: the link is parsed only when no gift_code extra is present.
        String code = intent != null ? intent.getStringExtra("gift_code") : null;
        if (code == null && intent != null) {
            Uri data = intent.getData();
            if (data != null && "ritu".equalsIgnoreCase(data.getScheme()) && "gift".equalsIgnoreCase(data.getHost())) {
                List<String> segments = new ArrayList<>();
                for (String segment : data.getPathSegments()) {
                    if (!StringsKt.isBlank(segment)) {
                        segments.add(segment);
                    }
                }
                if (!segments.isEmpty()) {
                    String joined = String.join("-", segments);
                    linkCode = StringsKt.trim(joined).toString().toUpperCase(Locale.ROOT);
                } else {
                    String lastPathSegment = data.getLastPathSegment();
                    if (lastPathSegment == null || StringsKt.isBlank(lastPathSegment)) {
                        lastPathSegment = null;
                    }
                    if (lastPathSegment != null) {
                        linkCode = StringsKt.trim(lastPathSegment).toString().toUpperCase(Locale.ROOT);
                    }
                }
                // A gift link that yields no code sets null here. Any other URI leaves code null.
                code = linkCode;
            }
        }
        // Always written, so an intent without a code clears the previous one.
        this.giftCode.setValue(code);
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
        // Because && binds before ||, this reads as (the intent has expand_pedido) or orderOpen,
        // so opening orders always expands the panel.
        this.expandPedido.setValue(Boolean.valueOf(intent != null && intent.getBooleanExtra("expand_pedido", false) || this.orderOpen.getValue().booleanValue()));
        String cafe = intent != null ? intent.getStringExtra("cafe_id") : null;
        // A blank cafe id such as "  " becomes null, so only non-blank ids are kept.
        if (cafe != null && StringsKt.isBlank(cafe)) {
            cafe = null;
        }
        this.cafeId.setValue(cafe);
        // Incremented last, after every other field for this intent is set.
        this.intentCount.setValue(this.intentCount.getValue() + 1);
    }
}
