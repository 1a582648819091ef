/*
 * Wraps the view model's success-banner clear as a no-argument callback for UI handlers.
 */
package com.example.miprimeraappia.ui

import com.example.miprimeraappia.ui.shell.RituShellViewModel

private class ClearSuccessBannerAction(
    private val viewModel: RituShellViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.clearSuccessBanner()
    }
}
