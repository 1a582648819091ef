/*
 * Onboarding stages in declared order: Splash, then Onboarding, then Done.
 */
package unnamed;

public enum OnboardingStep {
    Splash,
    Onboarding,
    Done
}
