/*
 * Lists five coffee tasting attributes; each constant carries a display label and a short hint
 * describing what to notice.
 */
package com.example.miprimeraappia.ui.state

enum class SaborCafeTag(val label: String, val hint: String) {
    Cuerpo("Cuerpo", "Peso en boca · densidad y textura"),
    Acidez("Acidez", "Brillo y vivacidad · cítricos y fruta"),
    Fragancia("Fragancia", "Aroma al inhalar · floral y dulzor"),
    Notas("Notas", "Sabores en taza · cacao, nuez, caramelo"),
    Residual("Residual", "Final en lengua · largo o limpio"),
}
