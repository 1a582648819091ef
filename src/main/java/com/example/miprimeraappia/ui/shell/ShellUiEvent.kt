/*
 * Sealed shell events; Toast holds a message and a long flag, false by default.
 */
package com.example.miprimeraappia.ui.shell

sealed class ShellUiEvent {
    data class Toast(
        val message: String,
        val long: Boolean = false,
    ) : ShellUiEvent()
}
