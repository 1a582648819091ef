/*
 * Chooses the enter and exit animations for a content transition. When reverse is set, invoke
 * returns one fixed pair of slide transitions. Otherwise it finds the positions of the scope's
 * initial and target states in steps and compares them. A target at or after the initial position
 * gets the pair built with callbacks 22 and 23. A target before it gets the pair built with 24 and
 * 25. The two directional pairs use the same spring values and differ only in those callbacks.
 */
package unnamed;

import java.util.List;

public final class SlideTransitionFactory implements ClickHandler2 {
    public final boolean reverse;
    public final List steps;

    public SlideTransitionFactory(List steps, boolean reverse) {
        this.reverse = reverse;
        this.steps = steps;
    }

    @Override
    public final Object invoke(Object obj) {
        TransitionScope animatedContentTransitionScope = (ContentTransitionScope) obj;
        // getClass() fails fast with a NullPointerException when the scope is null.
        animatedContentTransitionScope.getClass();
        // With reverse set, steps is never consulted.
        if (reverse) {
            return new EnterExitPair(
                    Transitions.slideIn(Coroutines.spring(120, 6, null), 2),
                    Transitions.slideOut(Coroutines.spring(90, 6, null), 2)
            );
        }
        // Direction follows the order of the initial and target states in steps
        int i = this.steps.indexOf(animatedContentTransitionScope.initialState());
        // A state not found in steps (indexOf gives -1) is treated as position 0.
        if (i < 0) {
            i = 0;
        }
        int j = this.steps.indexOf(animatedContentTransitionScope.targetState());
        if (j < 0) {
            j = 0;
        }
        // Equal positions count as forward. For example, with steps [A, B, C], going from B (1) to
        // C (2) is forward and C (2) to A (0) is backward. An unknown initial state (0) makes
        // every target forward.
        if (j >= i) {
            return new EnterExitPair(
                    Transitions.slideIn(Coroutines.spring(180, 6, null), 2).plus(
                            Transitions.withDelay(
                                    new ClearCallback(22),
                                    Coroutines.spring(220, 6, null)
                            )
                    ),
                    Transitions.slideOut(Coroutines.spring(140, 6, null), 2)
                            .plus(
                                    Transitions.withDelayed(
                                            new ClearCallback(23),
                                            Coroutines.spring(180, 6, null)
                                    )
                            )
            );
        }
        // Reached only when the target comes strictly before the initial state in steps.
        return new EnterExitPair(
                Transitions.slideIn(Coroutines.spring(180, 6, null), 2)
                        .plus(
                                Transitions.withDelay(
                                        new ClearCallback(24),
                                        Coroutines.spring(220, 6, null)
                                )
                        ),
                Transitions.slideOut(Coroutines.spring(140, 6, null), 2)
                        .plus(
                                Transitions.withDelayed(
                                        new ClearCallback(25),
                                        Coroutines.spring(180, 6, null)
                                )
                        )
        );
    }
}
