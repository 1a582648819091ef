/*
 * Wraps the view model's login-required dismissal as a no-argument callback for the primary
 * action.
 */
package com.example.miprimeraappia.ui

import com.example.miprimeraappia.ui.shell.RituShellViewModel

private class DismissLoginRequiredPrimaryAction(
    private val viewModel: RituShellViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.dismissLoginRequired()
    }
}
