/*
 * Steps through splash, onboarding and routing with a single phase value kept in rememberSaveable,
 * so a recreated activity resumes at the same phase instead of replaying the splash. When the
 * tutorial was already seen, the splash moves straight to Done.
 */
package com.example.miprimeraappia

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import com.example.miprimeraappia.ui.screens.OnboardingScreen
import com.example.miprimeraappia.ui.screens.SplashScreen
import com.example.miprimeraappia.ui.theme.RituTheme

/**
 * SplashActivity's content: the splash, then the onboarding unless [tutorialDone], then
 * [SplashActivity.routeUser]. Finishing the onboarding stores `tutorial_seen`.
 */
internal fun splashContent(tutorialDone: Boolean, activity: SplashActivity): @Composable () -> Unit = {
    var phase by rememberSaveable { mutableStateOf(LaunchPhase.Splash) }
    RituTheme {
        when (phase) {
            LaunchPhase.Splash -> SplashScreen(
                onSplashComplete = {
                    phase = if (tutorialDone) LaunchPhase.Done else LaunchPhase.Onboarding
                },
            )
            // The flag is written with apply, which saves in the background, and the phase moves
            // to Done without waiting for the write.
            LaunchPhase.Onboarding -> OnboardingScreen(
                onComplete = {
                    activity.getSharedPreferences("ritu_onboarding", Context.MODE_PRIVATE)
                        .edit()
                        .putBoolean("tutorial_seen", true)
                        .apply()
                    phase = LaunchPhase.Done
                },
            )
            // Because it is keyed on Unit, the effect starts routeUser once when Done enters
            // composition and not again on recomposition.
            LaunchPhase.Done -> LaunchedEffect(Unit) { activity.routeUser() }
        }
    }
}
