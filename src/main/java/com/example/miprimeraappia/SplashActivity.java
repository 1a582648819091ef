package com.example.miprimeraappia;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

import unnamed.ActivityCallback;
import unnamed.AnonymousSignInCallback;
import unnamed.Api29WindowHelper;
import unnamed.AuthResultImpl;
import unnamed.AuthUser;
import unnamed.AuthUserImpl;
import unnamed.BaseComponentActivity;
import unnamed.ComposableLambdaImpl;
import unnamed.ContentSetter;
import unnamed.SplashContent;
import unnamed.SystemBarsHelper;
import unnamed.WindowCompatHelper;

/**
 * Entry screen: syncs the stored session flag, then decides whether the tutorial is shown.
 */
public final class SplashActivity extends BaseComponentActivity {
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
        boolean tutorialDone = true;
        FirebaseAuth instance = FirebaseAuth.getInstance();
        AuthUser user = instance.f;
        boolean signedIn = user != null && !user.isAnonymous();
        // A non-anonymous user sets the flag. Otherwise a stale flag is removed along with
        // pending_phone.
        SharedPreferences.Editor edit = getSharedPreferences("ritu_auth_session", 0).edit();
        if (signedIn) {
            edit.putBoolean("onboarding_auth_completed", true).apply();
        } else if (getSharedPreferences("ritu_auth_session", 0).getBoolean("onboarding_auth_completed", false)) {
            edit.remove("onboarding_auth_completed").remove("pending_phone").apply();
        }
        boolean tutorialSeen = getSharedPreferences("ritu_onboarding", 0).getBoolean("tutorial_seen", false);
        // tutorialDone is false only when the tutorial is unseen and no non-anonymous user exists.
        // Signed-in users skip it.
        if (!tutorialSeen) {
            if (!signedIn) {
                tutorialDone = false;
            }
        }
        ContentSetter.setContent(this, new ComposableLambdaImpl(-568941078, new SplashContent(tutorialDone, this, 0), true));
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        if (z) {
            SystemBarsHelper.applySystemBars(this);
        }
    }

    /**
     * Any existing user, anonymous or not, goes straight to MainActivity. Only a non-anonymous
     * user also sets the flag.
     */
    public final void routeUser() {
        FirebaseAuth instance = FirebaseAuth.getInstance();
        AuthUser user = instance.f;
        if (user != null) {
            if (!user.isAnonymous()) {
                getSharedPreferences("ritu_auth_session", 0).edit().putBoolean("onboarding_auth_completed", true).apply();
            }
            startActivity(new Intent(this, MainActivity.class));
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
            return;
        }
        Task task;
        if (user != null && user.isAnonymous()) {
            AuthUserImpl current = (AuthUserImpl) instance.f;
            current.newUser = false;
            task = Tasks.forResult(new AuthResultImpl(current));
        } else {
            // With no user, an anonymous sign-in is started.
            task = instance.e.zza(instance.a, new AnonymousSignInCallback(instance), instance.j);
        }
        // The listener is tied to this activity, so Tasks removes it when the activity stops.
        task.addOnCompleteListener(this, new ActivityCallback(this, 10));
    }
}
