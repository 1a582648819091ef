/*
 * Shows the café map for the Explorar screen. It uses a Google Map with custom circular pins when
 * a Maps key is set and the SDK starts, and otherwise a drawn fallback that places café dots on an
 * ellipse. RituExplorarMap checks the key, builds the pins with rituMapPin once MapsInitializer
 * has run, and switches to RituExplorarMapFallback when the key is missing, pin building throws,
 * or the camera animation fails through the mapsFailed state. Both views share the 20dp rounded
 * clip and ExplorarMapBadge, and both pass a tapped café to onCafeClick.
 */
package com.example.miprimeraappia.ui.components

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ruptivo.ritu.R
import com.example.miprimeraappia.ui.state.CafeExplorarUi
import com.example.miprimeraappia.ui.theme.InterFont
import com.example.miprimeraappia.ui.theme.PlusJakartaSans
import com.example.miprimeraappia.ui.theme.RituGold
import com.example.miprimeraappia.ui.theme.RituHomeBeige
import com.example.miprimeraappia.ui.theme.RituHomeNavy
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

/**
 * The key counts as usable when it has non-blank text that does not start with the placeholder
 * prefix "YOUR_". Nothing else is checked, so a well-formed but rejected key passes here.
 */
private fun Context.isGoogleMapsConfigured(): Boolean {
    val key = getString(R.string.google_maps_key)
    return key.isNotBlank() && !key.startsWith("YOUR_")
}

@Composable
fun RituExplorarMap(
    cafes: List<CafeExplorarUi>,
    modifier: Modifier = Modifier,
    onCafeClick: (CafeExplorarUi) -> Unit = {},
) {
    val context = LocalContext.current
    // Plain remember, so the failure flag lives only while this composable stays in the
    // composition. After recreation the real map is tried again.
    val mapsFailed = remember { mutableStateOf(false) }

    // Without a usable Maps key, or after a map failure, show the drawn fallback instead.
    if (!context.isGoogleMapsConfigured() || mapsFailed.value) {
        RituExplorarMapFallback(
            cafes = cafes,
            modifier = modifier,
            onCafeClick = onCafeClick,
        )
        return
    }

    // One fixed coordinate serves as the camera start, the animation target and the home marker.
    val home = LatLng(-12.125899, -76.982089)
    // The Saver restores the user's pan and zoom after recreation. The home position at zoom 14.8
    // is only the first-time default.
    val cameraPositionState = rememberSaveable(saver = CameraPositionState.Saver) {
        CameraPositionState().apply {
            position = CameraPosition.fromLatLngZoom(home, 14.8f)
        }
    }

    // If the raw style resource fails to load, mapStyle is null and the map keeps its default look
    // instead of switching to the fallback.
    val mapStyle = remember(context) {
        runCatching {
            MapStyleOptions.loadRawResourceStyle(context, R.raw.ritu_map_style)
        }.getOrNull()
    }

    // Pins for home, cafés in the plan and other cafés; null if Maps can't be initialized.
    val brandPins = remember {
        runCatching {
            // The SDK is initialized before the pins are drawn because rituMapPin ends in
            // BitmapDescriptorFactory. Each colour is written as a Long literal such as 0xFF1A2533
            // and turned into a signed ARGB Int by toInt().
            MapsInitializer.initialize(context.applicationContext)
            Triple(
                rituMapPin(fillColor = 0xFF1A2533.toInt(), ringColor = 0xFFE8E0D1.toInt()),
                rituMapPin(fillColor = 0xFF65A30D.toInt(), ringColor = 0xFFFFFFFF.toInt()),
                rituMapPin(fillColor = 0xFF888888.toInt(), ringColor = 0xFFFFFFFF.toInt()),
            )
        }.getOrNull()
    } ?: run {
        // Any exception from initialization or pin drawing leaves a cached null here. The fallback
        // is drawn and the function returns before any map code runs, and this stays so for as
        // long as the remember value lives.
        RituExplorarMapFallback(
            cafes = cafes,
            modifier = modifier,
            onCafeClick = onCafeClick,
        )
        return
    }

    // The destructuring order must match the Triple: home, then cafés in the plan, then the rest.
    val (homePin, includedPin, otherPin) = brandPins

    // The saved flag makes the animation run only once, so a camera position restored by the saver
    // is kept. A failure other than cancellation flips mapsFailed, and the next recomposition shows
    // the fallback.
    val homeAnimated = rememberSaveable { mutableStateOf(false) }
    // Keyed on Unit, the effect starts once each time this composable enters the composition.
    LaunchedEffect(Unit) {
        if (homeAnimated.value) return@LaunchedEffect
        // The flag is set before animating, so a cancelled animation is not retried on a later
        // entry.
        homeAnimated.value = true
        // runCatching also catches CancellationException, so the filter below keeps a normal
        // cancellation from being reported as a map failure.
        runCatching {
            cameraPositionState.animate(
                CameraUpdateFactory.newLatLngZoom(
                    home,
                    14.8f,
                )
            )
        }.onFailure { if (it !is CancellationException) mapsFailed.value = true }
    }

    val mapShape = RoundedCornerShape(20.dp)
    Box(
        modifier = modifier
            .clip(mapShape)
            .background(RituHomeBeige),
    ) {
        // Every on-map control is switched off, so the overlays drawn on top do not clash with the
        // built-in buttons.
        GoogleMap(
            modifier = Modifier.fillMaxSize(),
            cameraPositionState = cameraPositionState,
            properties = MapProperties(mapStyleOptions = mapStyle),
            uiSettings = MapUiSettings(
                zoomControlsEnabled = false,
                myLocationButtonEnabled = false,
                mapToolbarEnabled = false,
                compassEnabled = false,
                indoorLevelPickerEnabled = false,
            ),
        ) {
            // The home marker has no click handler, so it keeps the default marker behaviour.
            Marker(
                state = MarkerState(home),
                title = "Tu ubicación",
                snippet = "Calle Ejemplo 100",
                icon = homePin,
            )
            // Returning true from onClick consumes the tap. The default info window and camera
            // move then do not happen, and only onCafeClick runs.
            cafes.forEach { cafe ->
                Marker(
                    state = MarkerState(LatLng(cafe.lat, cafe.lng)),
                    title = cafe.name,
                    snippet = cafe.tagline,
                    icon = if (cafe.incluidaEnPlan) includedPin else otherPin,
                    onClick = {
                        onCafeClick(cafe)
                        true
                    },
                )
            }
        }

        // A white wash sits over the map: 22% alpha at the top fades out by 12% of the height, the
        // middle is clear, and 35% alpha returns from 88% to the bottom.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        0f to Color.White.copy(alpha = 0.22f),
                        0.12f to Color.Transparent,
                        0.88f to Color.Transparent,
                        1f to Color.White.copy(alpha = 0.35f),
                    ),
                ),
        )

        // The count is the full list size, whatever the camera currently shows. The zone uses the
        // badge default.
        ExplorarMapBadge(
            count = cafes.size,
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(14.dp),
        )

        Surface(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(14.dp)
                .size(40.dp),
            shape = CircleShape,
            color = Color.White,
            shadowElevation = 4.dp,
        ) {}
    }
}

/**
 * Needs no Maps SDK, so it is drawn whenever the real map cannot be. It keeps the same clip and
 * badge and adds a caption.
 */
@Composable
private fun RituExplorarMapFallback(
    cafes: List<CafeExplorarUi>,
    modifier: Modifier = Modifier,
    onCafeClick: (CafeExplorarUi) -> Unit = {},
) {
    val mapShape = RoundedCornerShape(20.dp)
    Box(
        modifier = modifier
            .clip(mapShape)
            .background(
                Brush.linearGradient(
                    listOf(
                        Color(0xFFF5F2EB),
                        RituHomeBeige,
                        Color(0xFFE8E0D1),
                    ),
                ),
            ),
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            ExplorarMapBadge(count = cafes.size)
            Text(
                text = "Mapa estilo RITU",
                color = Color(0xFF888888),
                fontSize = 11.sp,
                fontFamily = InterFont,
                modifier = Modifier.padding(start = 4.dp),
            )
        }

        // This navy dot at the center marks home, in the same place the home marker holds on the
        // real map.
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .size(14.dp)
                .clip(CircleShape)
                .background(RituHomeNavy)
                .border(2.dp, Color.White, CircleShape),
        )

        // Cafés are spread evenly on an ellipse around the center dot.
        cafes.forEachIndexed { index, cafe ->
            val angle = (index * (360f / cafes.size.coerceAtLeast(1))) * (PI / 180f)
            // The angle is in radians and the step is 360 divided by the count. With 4 cafés,
            // index 1 gets 90°, so x = 72dp and y = 0, right of center. Index 0 gets x = 0 and y =
            // 48dp, below center, since y grows downward.
            val x = (72.dp.value * sin(angle)).dp
            val y = (48.dp.value * cos(angle)).dp
            // Cafés in the plan are gold here but green on the real map. All other cafés are grey
            // in both views.
            val dotColor = if (cafe.incluidaEnPlan) RituGold else Color(0xFF888888)

            // Offsets are measured from the center. The whole column is clickable, so both the dot
            // and its label take the tap.
            Column(
                modifier = Modifier
                    .align(Alignment.Center)
                    .offset(x = x, y = y)
                    .clickable { onCafeClick(cafe) },
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Box(
                    modifier = Modifier
                        .size(12.dp)
                        .clip(CircleShape)
                        .background(dotColor),
                )
                // split(" ") always returns at least one element, so first() cannot throw. An
                // empty name gives an empty label, and a leading space does too.
                Text(
                    text = cafe.name.split(" ").first(),
                    color = RituHomeNavy,
                    fontSize = 9.sp,
                    fontFamily = InterFont,
                    modifier = Modifier.padding(top = 2.dp),
                )
            }
        }
    }
}

@Composable
fun ExplorarMapBadge(
    count: Int,
    zone: String = "Surco",
    modifier: Modifier = Modifier,
) {
    // The count chip and the zone chip are styled the same and placed side by side. The caller's
    // modifier positions the whole row.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Surface(
            shape = RoundedCornerShape(12.dp),
            color = Color.White,
            shadowElevation = 3.dp,
        ) {
            Text(
                text = "$count cafés cerca",
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                fontFamily = PlusJakartaSans,
                fontWeight = FontWeight.SemiBold,
                fontSize = 12.sp,
                color = RituHomeNavy,
            )
        }
        Surface(
            shape = RoundedCornerShape(12.dp),
            color = Color.White,
            shadowElevation = 3.dp,
        ) {
            Text(
                text = zone,
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                fontFamily = PlusJakartaSans,
                fontWeight = FontWeight.SemiBold,
                fontSize = 12.sp,
                color = RituHomeNavy,
            )
        }
    }
}

/**
 * Draws a ring disc and then a smaller fill disc over it, in raw pixels with no density scaling.
 * With 56 px the center is at 28, the outer radius is 25.76 and the inner radius 17.36. That
 * leaves an 8.4 px ring and about a 2.24 px transparent margin.
 */
private fun rituMapPin(fillColor: Int, ringColor: Int, sizePx: Int = 56): BitmapDescriptor {
    val bitmap = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val cx = sizePx / 2f
    val cy = sizePx / 2f
    val outer = cx * 0.92f
    val inner = cx * 0.62f
    val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ringColor
    }
    val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = fillColor
    }
    // The ring must be drawn first, because the fill disc painted after it covers its middle.
    canvas.drawCircle(cx, cy, outer, ringPaint)
    canvas.drawCircle(cx, cy, inner, fillPaint)
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}
