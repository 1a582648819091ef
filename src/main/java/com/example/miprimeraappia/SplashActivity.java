/*
 * Launch screen that syncs the session flag in ritu_auth_session with the current user, decides
 * whether the tutorial still has to be shown, and renders the splash content. routeUser then opens
 * MainActivity, first signing in anonymously when there is no user at all.
 */
package com.example.miprimeraappia;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.core.view.WindowCompat;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public final class SplashActivity extends ComponentActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            getWindow().setNavigationBarContrastEnforced(false);
        }
        SystemBarsKt.applySystemBars(this);
        // Stays true unless the tutorial was never seen and nobody is signed in. A non-anonymous
        // user skips the tutorial even if it was never seen.
        boolean tutorialDone = true;
        FirebaseAuth instance = FirebaseAuth.getInstance();
        FirebaseUser user = instance.getCurrentUser();
        boolean signedIn = user != null && !user.isAnonymous();
        SharedPreferences.Editor edit = getSharedPreferences("ritu_auth_session", MODE_PRIVATE).edit();
        // A signed-in user sets the flag; otherwise a stale flag is removed along with the pending
        // phone. The editor is left unapplied when neither case holds.
        if (signedIn) {
            edit.putBoolean("onboarding_auth_completed", true).apply();
        } else if (getSharedPreferences("ritu_auth_session", MODE_PRIVATE).getBoolean("onboarding_auth_completed", false)) {
            edit.remove("onboarding_auth_completed").remove("pending_phone").apply();
        }
        boolean tutorialSeen = getSharedPreferences("ritu_onboarding", MODE_PRIVATE).getBoolean("tutorial_seen", false);
        if (!tutorialSeen) {
            if (!signedIn) {
                tutorialDone = false;
            }
        }
        ComponentActivityKt.setContent(this, null, SplashContentKt.splashContent(tutorialDone, this));
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            SystemBarsKt.applySystemBars(this);
        }
    }

    public final void routeUser() {
        FirebaseAuth instance = FirebaseAuth.getInstance();
        FirebaseUser user = instance.getCurrentUser();
        // Anonymous users also go straight on, but without setting the flag.
        if (user != null) {
            if (!user.isAnonymous()) {
                getSharedPreferences("ritu_auth_session", MODE_PRIVATE).edit().putBoolean("onboarding_auth_completed", true).apply();
            }
            startActivity(new Intent(this, MainActivity.class));
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
            return;
        }
        Task<AuthResult> task = instance.signInAnonymously();
        // The listener runs on completion whether sign-in succeeded or failed, so MainActivity
        // opens either way. Tying the listener to this activity drops it if the activity stops
        // first.
        task.addOnCompleteListener(this, done -> {
            startActivity(new Intent(this, MainActivity.class));
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
        });
    }
}
