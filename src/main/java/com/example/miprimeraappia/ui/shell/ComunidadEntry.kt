package com.example.miprimeraappia.ui.shell

/** Origen al entrar a la sección Comunidad. */
enum class ComunidadEntry { Hub, Procedencia, Metodos }
