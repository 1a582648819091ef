/*
 * Suspend helpers behind a map screen that bridge Google Maps callbacks, channels and Compose
 * animations into coroutines. launchMarkerGroups conflates queued marker values before launching
 * group work. runMapComposition waits for the GoogleMap, then hosts a composition on it until
 * cancellation. fitCameraToPoints fits the camera around a target and cafe points, with a
 * fixed-zoom fallback and an error flag. animatePulse runs a timed ripple sequence, and
 * runWithDensityUpdates keeps a manager's scale in step with display density while a loop runs.
 */
package unnamed

import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal suspend fun launchMarkerGroups(scope: CoroutineScope, markers: ReceiveChannel<Any>, state: Animatable<Float, AnimationVector1D>, query: MutableState<*>, filteredItems: MutableState<*>) {
    // The loop ends only when the channel is closed; each pass launches one group coroutine, and
    // queued values passed over are dropped.
    for (marker in markers) {
        // Prefer the newest queued value over the one just received.
        var latest: Any = marker
        while (true) latest = markers.tryReceive().getOrNull() ?: break
        scope.launch { launchGroup(latest, state, query, filteredItems) }
    }
}

internal suspend fun runMapComposition(mapView: MapView, mapListeners: MapPadding, parentContext: CompositionParent, markersState: ContentSlot, content: Function2<Any?, Any?, Any?>) {
    // Turns the callback-based getMapAsync into a suspension that resumes once with the ready map.
    val map: GoogleMap = suspendCoroutine { continuation -> mapView.getMapAsync { continuation.resume(it) } }
    val applier = CameraFitTarget(map, mapView, mapListeners)
    val composition = ComposeHost(parentContext, applier)
    try {
        composition.setContent(ComposeWrapper(704030801, ContentWrapper(2, markersState, content), true))
        // The composition stays alive until this coroutine is cancelled, which arrives as an
        // exception in the catch below.
        awaitCancellation()
    } catch (e: Throwable) {
        // Any throwable, including cancellation, disposes the composition before being rethrown,
        // so it never outlives the coroutine.
        composition.dispose()
        throw e
    }
}

internal suspend fun fitCameraToPoints(targetLatitude: Double?, targetLongitude: Double?, points: List<CafeItem>, cameraPositionState: CameraPositionHolder, hasError: MutableState<Boolean>) {
    val result = runCatching {
        if (targetLatitude != null && targetLongitude != null) {
            val center = LatLng(targetLatitude, targetLongitude)
            // Keeps only cafes within 6_000 by distanceBetween, so a cafe at 5_000 is framed and
            // one at 7_000 is not.
            val nearbyPoints = points.filter { cafe ->
                distanceBetween(targetLatitude, targetLongitude, cafe.latitude, cafe.longitude) <= 6_000
            }
            if (nearbyPoints.isEmpty()) {
                // With no cafe near the target, the camera centres on the target at zoom 14 rather
                // than fitting bounds.
                cameraPositionState.animate(CameraUpdateFactory.newLatLngZoom(center, 14f), Int.MAX_VALUE)
            } else {
                val boundsBuilder = LatLngBounds.Builder()
                // The target is included so the fitted bounds always show it alongside the nearby
                // cafes.
                boundsBuilder.include(center)
                nearbyPoints.forEach { cafe -> boundsBuilder.include(LatLng(cafe.latitude, cafe.longitude)) }
                cameraPositionState.animate(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 140), Int.MAX_VALUE)
            }
        } else if (points.size == 1) {
            val onlyPoint = points[0]
            cameraPositionState.animate(CameraUpdateFactory.newLatLngZoom(LatLng(onlyPoint.latitude, onlyPoint.longitude), 14f), Int.MAX_VALUE)
        } else if (points.isNotEmpty()) {
            val boundsBuilder = LatLngBounds.Builder()
            points.forEach { cafe -> boundsBuilder.include(LatLng(cafe.latitude, cafe.longitude)) }
            cameraPositionState.animate(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 120), Int.MAX_VALUE)
        }
    }

    // runCatching would otherwise swallow cancellation, so it is rethrown to keep the caller's
    // cancellation working.
    result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
    // If the animated fit fails, jump straight to a fixed zoom instead.
    if (result.isFailure) {
        val fallbackResult = runCatching {
            val fallbackCamera = when {
                targetLatitude != null && targetLongitude != null -> CameraUpdateFactory.newLatLngZoom(LatLng(targetLatitude, targetLongitude), 13f)
                points.isNotEmpty() -> CameraUpdateFactory.newLatLngZoom(LatLng(points.first().latitude, points.first().longitude), 13f)
                else -> return@runCatching
            }
            cameraPositionState.move(fallbackCamera)
        }
        // hasError is set only when both the animated fit and the instant move have failed.
        if (fallbackResult.isFailure) {
            hasError.value = true
        }
    }
}

internal suspend fun animatePulse(scope: CoroutineScope, rippleScale: Animatable<Float, AnimationVector1D>, rippleAlpha: Animatable<Float, AnimationVector1D>, onReset: () -> Unit, firstRingScale: Animatable<Float, AnimationVector1D>, secondRingScale: Animatable<Float, AnimationVector1D>) {
    // Both ring animations run concurrently in scope and are not awaited before the ripple steps
    // below.
    scope.launch { animateFirstRing(firstRingScale) }
    scope.launch { animateSecondRing(secondRingScale) }
    // Timeline: the scale runs from 280 to 700 ms, the fade from 1420 to 1800 ms, and onReset
    // follows; cancellation anywhere skips onReset.
    delay(280L)
    rippleScale.animateTo(1f, tween(durationMillis = 420, easing = ScaleInEasing))
    delay(720L)
    rippleAlpha.animateTo(0f, tween(durationMillis = 380, easing = FadeOutEasing))
    onReset()
}

internal suspend fun runWithDensityUpdates(scope: CoroutineScope, cache: MutableHolder, runner: MapHost, owner: Scoped, observer: CoffeeLocation, targetView: View) {
    var displayDensityJob: Job? = null
    try {
        val manager = cache.value
        // With no cached manager, density is not tracked, but the loop below still runs.
        if (manager != null) {
            val densityFlow = MapDensity.observe(targetView.context.applicationContext)
            // The flow's current value is applied at once, so the scale is right before any later
            // emission.
            val targetScale = densityFlow.value.toFloat()
            val scaleState = manager.scale
            scaleState.set(targetScale)
            // Keeps the scale in sync with later changes of the flow.
            displayDensityJob = scope.launch { observeDensity(densityFlow, manager) }
        }
        runner.runLoop()
    } finally {
        displayDensityJob?.cancel()
        owner.lifecycle.removeObserver(observer)
    }
}
