/*
 * Lists three learning levels; their declaration order sets each level's ordinal.
 */
package com.example.miprimeraappia.domain

enum class SenseNivelAprendizaje {
    Explorando,
    Aprendiendo,
    Personalizado
}
