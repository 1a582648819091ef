/*
 * Minimum-rating choices for Explorar, where minRating is the threshold and null (Cualquiera)
 * means no minimum.
 */
package com.example.miprimeraappia.ui.state

enum class ExplorarRatingMinFilter(val label: String, val minRating: Double?) {
    Cualquiera("Cualquiera", null),
    R40("4.0+ ★", 4.0),
    R45("4.5+ ★", 4.5),
    R48("4.8+ ★★", 4.8)
}
