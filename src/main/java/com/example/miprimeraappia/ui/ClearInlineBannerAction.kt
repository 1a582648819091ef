/*
 * Wraps the view model's inline-banner clear as a no-argument callback for UI handlers.
 */
package com.example.miprimeraappia.ui

import com.example.miprimeraappia.ui.shell.RituShellViewModel

private class ClearInlineBannerAction(
    private val viewModel: RituShellViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.clearInlineBanner()
    }
}
