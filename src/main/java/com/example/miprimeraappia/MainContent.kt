package com.example.miprimeraappia

import androidx.compose.runtime.Composable
import com.example.miprimeraappia.ui.RituAppShell
import com.example.miprimeraappia.ui.theme.RituTheme

/** MainActivity's content: the shell, fed by the states the activity takes from its intent. */
internal fun mainContent(activity: MainActivity): @Composable () -> Unit = {
    RituTheme {
        RituAppShell(
            initialGiftCode = activity.giftCode.value,
            initialOpenPedidos = activity.orderOpen.value,
            initialExpandPedido = activity.expandPedido.value,
            intentCount = activity.intentCount.value,
        )
    }
}
