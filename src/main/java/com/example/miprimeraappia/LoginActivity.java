package com.example.miprimeraappia;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import com.google.firebase.auth.FirebaseAuth;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.ActivityCallback;
import unnamed.ActivityLifecycle;
import unnamed.Api29WindowHelper;
import unnamed.AtomicHolder;
import unnamed.AuthUser;
import unnamed.BaseComponentActivity;
import unnamed.ComposableLambdaImpl;
import unnamed.ContentSetter;
import unnamed.ContextOps;
import unnamed.CoroutineBuilders;
import unnamed.CoroutineContext;
import unnamed.DispatcherHub;
import unnamed.DispatcherImpl;
import unnamed.KClassFactory;
import unnamed.LazyViewModel;
import unnamed.LifecycleScope;
import unnamed.LoginContent;
import unnamed.LoginStateCollector;
import unnamed.LoginViewModel;
import unnamed.LoginViewModelProducer;
import unnamed.MainDispatchers;
import unnamed.ParentJob;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.ScopeRegistration;
import unnamed.StringExt;
import unnamed.SystemBarsHelper;
import unnamed.WindowCompatHelper;

/**
 * Shows the login screen unless a completed, non-anonymous session already exists.
 */
public final class LoginActivity extends BaseComponentActivity {
    public final LazyViewModel viewModel;
    public final FirebaseAuth auth;
    public final ResultLauncher resultLauncher;

    public LoginActivity() {
        LoginViewModelProducer producer = new LoginViewModelProducer(this, 0);
        this.viewModel = new LazyViewModel(KClassFactory.of(LoginViewModel.class), new LoginViewModelProducer(this, 1), producer, new LoginViewModelProducer(this, 2));
        FirebaseAuth instance = FirebaseAuth.getInstance();
        this.auth = instance;
        // Registered during construction, before onCreate runs.
        this.resultLauncher = registerForResult(new ActivityCallback(this, 8), new ResultContract(2));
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
        AuthUser user = this.auth.f;
        // Login is skipped only when the stored flag is set and a non-anonymous user exists.
        // Otherwise the login UI is shown.
        if (!getSharedPreferences("ritu_auth_session", 0).getBoolean("onboarding_auth_completed", false) || user == null || user.isAnonymous()) {
            ActivityLifecycle lifecycle = this.lifecycle;
            AtomicHolder scopeHolder = lifecycle.scopeHolder;
            LifecycleScope scope;
            // Reuse the lifecycle scope or create and register it once
            acquire:
            while (true) {
                scope = (LifecycleScope) ((AtomicReference) scopeHolder.ref).get();
                if (scope != null) {
                    break;
                }
                ParentJob job = new ParentJob(null);
                DispatcherImpl defaultDispatcher = DispatcherHub.DEFAULT;
                CoroutineContext plus = ContextOps.plus(job, MainDispatchers.MAIN.immediate);
                scope = new LifecycleScope(lifecycle, plus);
                AtomicReference ref = (AtomicReference) scopeHolder.ref;
                do {
                    // Only the thread whose compareAndSet succeeds launches the registration. If
                    // another thread stored a scope first, the inner loop ends and the outer loop
                    // picks up that scope.
                    if (ref.compareAndSet(null, scope)) {
                        DispatcherImpl dispatcher = DispatcherHub.DEFAULT;
                        CoroutineBuilders.launch(scope, MainDispatchers.MAIN.immediate, new ScopeRegistration(scope, null, 1), 2);
                        break acquire;
                    }
                } while (ref.get() == null);
            }
            // The collector runs in the lifecycle scope, so it is bound to this activity's
            // lifecycle.
            CoroutineBuilders.launch(scope, null, new LoginStateCollector(this, null, 1), 3);
            ComposableLambdaImpl composableLambdaImpl = new ComposableLambdaImpl(-1721163250, new LoginContent(this, 0), true);
            ContentSetter.setContent(this, composableLambdaImpl);
            // Returning here keeps finishLogin from running while login is pending.
            return;
        }
        finishLogin(null);
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        if (z) {
            SystemBarsHelper.applySystemBars(this);
        }
    }

    public final LoginViewModel getViewModel() {
        return (LoginViewModel) this.viewModel.getValue();
    }

    /**
     * Makes the stored flag match the current user, then opens MainActivity. With no user or an
     * anonymous user, the flag and pending_phone are removed.
     */
    public final void finishLogin(String str) {
        try {
            AuthUser user = this.auth.f;
            SharedPreferences.Editor edit = getSharedPreferences("ritu_auth_session", 0).edit();
            if (user == null || user.isAnonymous()) {
                edit.remove("onboarding_auth_completed").remove("pending_phone").apply();
            } else {
                edit.putBoolean("onboarding_auth_completed", true).apply();
            }
            // Keeps only the digits and takes the last 9. For example, "+34 612 345 678" becomes
            // "612345678". Fewer than 9 digits stores nothing. This is a separate edit after the
            // remove above, so the new value is not lost.
            if (str != null) {
                StringBuilder sb = new StringBuilder();
                int length = str.length();
                int i = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    char charAt = str.charAt(i);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                    i++;
                }
                String phone = StringExt.takeLast(9, sb.toString());
                if (phone.length() >= 9) {
                    getSharedPreferences("ritu_auth_session", 0).edit().putString("pending_phone", phone).apply();
                }
            }
            Intent intent = new Intent(this, MainActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
            intent.setFlags(603979776);
            startActivity(intent);
            finish();
        } catch (Throwable th) {
            // Rethrows any Throwable as is, without wrapping it.
            throw sneakyThrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
