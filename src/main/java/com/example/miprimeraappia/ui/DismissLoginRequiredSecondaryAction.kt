/*
 * Makes the same dismissal call as the primary action, wrapped separately for the secondary
 * action.
 */
package com.example.miprimeraappia.ui

import com.example.miprimeraappia.ui.shell.RituShellViewModel

private class DismissLoginRequiredSecondaryAction(
    private val viewModel: RituShellViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.dismissLoginRequired()
    }
}
