/*
 * Enumerates three launch phases, declared as Splash, Onboarding, then Done.
 */
package com.example.miprimeraappia

internal enum class LaunchPhase { Splash, Onboarding, Done }
