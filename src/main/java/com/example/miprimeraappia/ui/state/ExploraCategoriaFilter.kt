/*
 * Lists the four Explorar category filters, each pairing its display label with a Material icon.
 */
package com.example.miprimeraappia.ui.state

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.outlined.Coffee
import androidx.compose.material.icons.outlined.Mood
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The ExplorarLaunchConfig factories choose Origen, Metodo or Sensoriales, and none of them picks
 * Mood.
 */
enum class ExploraCategoriaFilter(val label: String, val icon: ImageVector) {
    Sensoriales("Sensoriales", Icons.Filled.Favorite),
    Metodo("Método", Icons.Outlined.Coffee),
    Mood("Mood", Icons.Outlined.Mood),
    Origen("Origen", Icons.Filled.Place)
}
