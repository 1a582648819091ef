/*
 * Wraps the view model's tab selection as a one-argument callback that takes the chosen RituTab.
 */
package com.example.miprimeraappia.ui

import com.example.miprimeraappia.ui.shell.RituShellViewModel
import com.example.miprimeraappia.ui.shell.RituTab

private class SelectTabAction(
    private val viewModel: RituShellViewModel,
) : Function1<RituTab, Unit> {
    override fun invoke(tab: RituTab) {
        viewModel.selectTab(tab)
    }
}
