/*
 * Enumerates the café amenities a user can filter by, pairing each with a short display label and
 * an outlined Material icon so one value drives both text and image.
 */
package com.example.miprimeraappia.ui.state

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Laptop
import androidx.compose.material.icons.outlined.LocalParking
import androidx.compose.material.icons.outlined.Pets
import androidx.compose.material.icons.outlined.TakeoutDining
import androidx.compose.material.icons.outlined.WbSunny
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Declaration order fixes each entry's ordinal and the order that values() returns.
 */
enum class CafeAmenityFilter(val label: String, val icon: ImageVector) {
    ParaLlevar("Llevar", Icons.Outlined.TakeoutDining),
    ParaTrabajar("Work", Icons.Outlined.Laptop),
    PetFriendly("Pet", Icons.Outlined.Pets),
    Terraza("Terraza", Icons.Outlined.WbSunny),
    Parking("Parking", Icons.Outlined.LocalParking),
}
