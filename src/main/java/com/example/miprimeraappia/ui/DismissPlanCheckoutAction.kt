/*
 * Wraps the view model's plan-checkout dismissal as a no-argument callback for UI handlers.
 */
package com.example.miprimeraappia.ui

import com.example.miprimeraappia.ui.shell.RituShellViewModel

private class DismissPlanCheckoutAction(
    private val viewModel: RituShellViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.dismissPlanCheckout()
    }
}
