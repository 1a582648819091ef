/*
 * Sign-in screen that skips straight to the main screen when a non-anonymous user exists and the
 * session flag in the ritu_auth_session preferences is set. Otherwise it shows the login content
 * while a lifecycle-scoped coroutine collects login state. Google sign-in results come back
 * through the launcher registered in the constructor. finishLogin syncs the session flag with the
 * current user, optionally saves a phone number, and hands over to MainActivity.
 */
package com.example.miprimeraappia;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.view.WindowCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LoginActivity extends ComponentActivity {
    /**
     * Resolved lazily through the activity's view model store on the first getViewModel call.
     */
    public final ViewModelLazy<LoginViewModel> viewModel;
    public final FirebaseAuth auth;
    public final ActivityResultLauncher<Intent> resultLauncher;

    public LoginActivity() {
        this.viewModel = new ViewModelLazy<>(JvmClassMappingKt.getKotlinClass(LoginViewModel.class), this::getViewModelStore,
                this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
        FirebaseAuth instance = FirebaseAuth.getInstance();
        this.auth = instance;
        // Registered in the constructor because result launchers must be registered before the
        // activity is started.
        this.resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                (ActivityResult result) -> LoginContentKt.onGoogleSignInResult(this, result));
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
        FirebaseUser user = this.auth.getCurrentUser();
        // Login is shown if the flag is unset, there is no user, or the user is anonymous. All
        // three checks must fail to reach finishLogin.
        if (!getSharedPreferences("ritu_auth_session", MODE_PRIVATE).getBoolean("onboarding_auth_completed", false) || user == null || user.isAnonymous()) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> LoginContentKt.collectLoginState(this, continuation));
            ComponentActivityKt.setContent(this, null, LoginContentKt.loginContent(this));
            return;
        }
        finishLogin(null);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            SystemBarsKt.applySystemBars(this);
        }
    }

    public final LoginViewModel getViewModel() {
        return (LoginViewModel) this.viewModel.getValue();
    }

    public final void finishLogin(String rawPhone) {
        try {
            FirebaseUser user = this.auth.getCurrentUser();
            SharedPreferences.Editor edit = getSharedPreferences("ritu_auth_session", MODE_PRIVATE).edit();
            // With no signed-in user, the flag and any pending phone are cleared. This happens
            // before the phone step, so a phone passed in is still saved afterwards.
            if (user == null || user.isAnonymous()) {
                edit.remove("onboarding_auth_completed").remove("pending_phone").apply();
            } else {
                edit.putBoolean("onboarding_auth_completed", true).apply();
            }
            if (rawPhone != null) {
                // Keeps only the digits and then their last nine. "+56 9 1234 5678" gives
                // 56912345678, so 912345678 is stored; "123" has fewer than nine digits and stores
                // nothing.
                StringBuilder digits = new StringBuilder();
                int length = rawPhone.length();
                int i = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    char ch = rawPhone.charAt(i);
                    if (Character.isDigit(ch)) {
                        digits.append(ch);
                    }
                    i++;
                }
                String phone = StringsKt.takeLast(digits.toString(), 9);
                if (phone.length() >= 9) {
                    getSharedPreferences("ritu_auth_session", MODE_PRIVATE).edit().putString("pending_phone", phone).apply();
                }
            }
            Intent intent = new Intent(this, MainActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses a running MainActivity, which then receives
            // onNewIntent instead of being recreated.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        } catch (Throwable th) {
            // Rethrows the original throwable unchanged, checked or not, without wrapping it.
            throw sneakyThrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
