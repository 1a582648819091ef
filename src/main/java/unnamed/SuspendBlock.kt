/*
 * Packs many unrelated coroutine bodies into one suspend function type, and an integer case index
 * picks which body runs. Each case casts the captured receiver, the captured argument or the
 * invocation input to the types it needs. The bodies emit interactions, drive pointer and drag
 * gesture loops, reposition a popup on each frame, blink a cursor, collect flows, play spring
 * animations, and call view models that load, update or delete data through a repository. Case 20
 * nests another block, built with case 19, inside a coroutine scope and passes its input on as
 * that block's receiver. Any index not listed falls through to the request-sending branch.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import com.example.miprimeraappia.network.MenuApiMapper
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Shared suspend block: [caseIndex] selects the body, [receiver] and [argument] are its captured values.
 * Blocks built with the two-argument constructor take the invocation input as their receiver.
 */
class SuspendBlock(
    private val receiver: Any?,
    private val argument: Any?,
    private val caseIndex: Int,
) : suspend (Any?) -> Any? {

    /**
     * Sets the receiver to null, so cases that cast the receiver (such as 0, 7, 13 or 25) need the
     * three-argument constructor instead.
     */
    constructor(argument: Any?, caseIndex: Int) : this(null, argument, caseIndex)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(input: Any?): Any? {
        // Every branch yields Unit except 4, 5, 16, 21 and the default, whose value comes from the
        // call they end on; 5 and 16 never finish normally, only by cancellation.
        return when (caseIndex) {
            0 -> {
                (receiver as InteractionEmitter).emit(argument as InteractionStart)
                Unit
            }
            1 -> {
                (receiver as InteractionEmitter).emit(argument as InteractionEnd)
                Unit
            }
            // The press block, callback and tracker all come from one owner and scope, and
            // coroutineScope returns only after every child launched inside it has completed.
            2 -> {
                val scope = input as PointerScope
                val owner = argument as GestureOwner
                val pressBlock = PressBlock(owner, null)
                val callback = GestureCallback(owner, 7)
                val tracker = PointerTracker(scope)
                coroutineScope(GestureScopeBlock(scope, pressBlock, callback, tracker, null))
                Unit
            }
            3 -> {
                GestureLoops.runLoop(input as PointerScope, GestureLoopBlock(argument as PressGestureNode, null, 0))
                Unit
            }
            4 -> {
                // Waits for one frame before reading the state flow; when the receiver has no
                // current flow, the block returns Unit without collecting anything.
                FrameClocks.of(coroutineContext).withFrame(FrameActionAdapter(3, FrameActions.FIRST_FRAME))
                val stateFlow = (receiver as InteractionNode).currentStateFlow() ?: return Unit
                // Collects for as long as the block stays active
                ObservableFlow.collectFrom(stateFlow as ObservableFlow, FlowValueCollector(argument as StateReceiver, 0))
            }
            5 -> {
                val producer = input as ValueProducer
                val owner = argument as RegistryOwner
                // The continuation is never resumed here, so this case suspends until cancelled,
                // and only then does the action bound to the producer and owner run.
                suspendCancellableCoroutine<Nothing> { continuation ->
                    val registry = owner.registry
                    val watcher = registry.watcher
                    watcher.start()
                    registry.currentHandle.set(RegistryHandle(registry, watcher))
                    continuation.invokeOnCancellation(BoundAction(3, producer, owner))
                }
            }
            6 -> {
                val scope = input as CoroutineScope
                val popup = argument as PopupLayout
                // Runs once per frame while the scope is active: it waits through a frame waiter
                // from the context when one is present and otherwise through the frame clock.
                while (scope.isActive) {
                    val waiter = coroutineContext[FrameWaiterKey.INSTANCE] as FrameWaiter?
                    if (waiter == null) {
                        FrameClocks.of(coroutineContext).withFrame(FrameActions.POSITION_FRAME)
                    } else {
                        FrameWaiterCallback(1, null)
                        waiter.awaitFrame()
                    }
                    // Reposition only when the anchor moved on screen
                    val location = popup.lastLocation
                    // The old coordinates are read out first because getLocationOnScreen
                    // overwrites the same array; for example, stored (100, 200) and a new reading
                    // of (100, 200) skip the update, while (100, 240) repositions.
                    val previousX = location[0]
                    val previousY = location[1]
                    popup.anchorView.getLocationOnScreen(location)
                    if (previousX == location[0] && previousY == location[1]) {
                        continue
                    }
                    popup.updatePosition()
                }
                Unit
            }
            7 -> {
                val viewModel = receiver as AuthViewModel
                val uiState = viewModel.uiState
                // Marks loading and clears any old error before the sign-in call, so the UI shows
                // progress during the wait.
                uiState.updateState(null, uiState.value.copy(isLoading = true, errorMessage = null))
                val result = viewModel.authRepository.signInWithGoogle(argument as String)
                if (result.isSuccess) {
                    uiState.updateState(null, uiState.value.copy(isLoading = false, errorMessage = null))
                }
                val error = result.exceptionOrNull()
                // On failure, loading is cleared and the exception message is shown, or the fixed
                // text when the message is null.
                if (error != null) {
                    val message = error.message
                    uiState.updateState(
                        null,
                        uiState.value.copy(
                            isLoading = false,
                            errorMessage = message ?: "Google sign-in failed",
                        ),
                    )
                }
                Unit
            }
            8 -> {
                val node = receiver as BringIntoViewNode
                // A detached node does nothing. With a detached root no responder is looked up;
                // otherwise the nearest ancestor responder is used, and a default responder built
                // on this node stands in when none is found.
                if (node.isAttached) {
                    var responder: IntoViewResponder? = null
                    if (node.rootNode().isAttached) {
                        responder = NodeTraversal.findAncestor(node, BringIntoViewNode.TRAVERSAL_KEY) as IntoViewResponder?
                        if (responder == null) {
                            responder = DefaultIntoViewResponder(node)
                        }
                    }
                    if (responder != null) {
                        responder.bringChildIntoView(NodeCoordinates.require(node), argument as BoundsProvider?)
                    }
                }
                Unit
            }
            9 -> {
                val flow = (receiver as FlowSource).flow()
                flow.collect(FlowValueCollector(argument as FlowTarget, 1))
                Unit
            }
            10 -> {
                val pressed = argument as MutableValue
                // Holds the pressed state for 240 ms and clears it before the receiver callback
                // runs, so the callback already sees it reset.
                pressed.value = true
                delay(240L)
                pressed.value = false
                (receiver as () -> Any?).invoke()
                Unit
            }
            11 -> {
                (argument as DragHandler).handle(input as DragScope)
                Unit
            }
            12 -> {
                (argument as EventHandler).dispatch(input as EventScope)
                Unit
            }
            13 -> {
                val sheet = receiver as SheetController
                val offset = sheet.offset
                // Animates to the negated current value, e.g. from 120 to -120. Hiding the sheet
                // and running the action wait until that animation completes.
                offset.animateTo(0.0f - offset.current)
                sheet.visibility.shown.value = false
                (argument as Runnable).run()
                Unit
            }
            14 -> {
                val callback = GestureCallback(argument as TapTarget, 9)
                GestureLoops.runLoop(input as PointerScope, GestureLoopBlock(callback, null, 1))
                Unit
            }
            15 -> {
                PointerDetectors.detect(receiver as PointerScope, SwipeDetector(argument as SwipeTarget, 1))
                Unit
            }
            16 -> {
                val cursor = argument as CursorBlink
                val previous = receiver as Job?
                if (previous != null) {
                    previous.cancel(null)
                    previous.join()
                }
                // Blinks until cancelled; the cursor is left hidden afterwards
                try {
                    cursor.alpha.update(1.0f)
                    delay(500L)
                    // Each phase lasts 500 ms, so one full off-and-on cycle takes one second.
                    while (true) {
                        cursor.alpha.update(0.0f)
                        delay(500L)
                        cursor.alpha.update(1.0f)
                        delay(500L)
                    }
                } finally {
                    cursor.alpha.update(0.0f)
                }
            }
            17 -> {
                val scope = input as PointerScope
                val tracker = MotionTracker()
                val dragger = argument as DraggableNode
                // The same tracker instance goes to the start, drag and pair actions, so they work
                // on shared motion data.
                val onStart = DragStartAction(1, dragger, tracker)
                val onDrag = BoundAction(20, tracker, dragger)
                val onStop = DragStopAction(dragger, 0)
                val onCancel = DragStopAction(dragger, 1)
                val pairAction = PairAction(8, tracker, dragger)
                coroutineScope(DragGestureBlock(dragger, scope, onStart, onDrag, onStop, onCancel, pairAction, null))
                Unit
            }
            18 -> {
                (receiver as EventFlow).collect(EventCollector(argument as EventTarget, 1))
                Unit
            }
            19 -> {
                GestureLoops.runLoop(receiver as PointerScope, PointerLoopBlock(argument as PointerInputNode, null, 1))
                Unit
            }
            20 -> {
                // Runs case 19 in a child scope, with this block's input as the receiver, and
                // returns once that loop and its children end.
                coroutineScope(SuspendBlock(input as PointerScope, argument as PointerInputNode, 19))
                Unit
            }
            21 -> {
                SnapshotObservation.observe(receiver as ObservedScope, argument as ObserverCallback)
            }
            22 -> {
                PointerDetectors.detect(input as PointerScope, TapAction(1, argument as () -> Any?))
                Unit
            }
            23 -> {
                // A fresh list is made on every invocation, so values never carry over between
                // runs.
                val collected = ArrayList<Any?>()
                val flow = (receiver as FlowSource).flow()
                flow.collect(ListCollector(2, collected, argument as MutableValue))
                Unit
            }
            24 -> {
                val model = argument as FlowObserverModel
                val scope = input as CoroutineScope
                val flow = model.source.flow()
                flow.collect(ListCollector(4, model, scope))
                Unit
            }
            25 -> {
                val methodId = argument as String
                val viewModel = receiver as CafeViewModel
                val result = viewModel.repository.deletePaymentMethod(methodId)
                // On success, the list the repository returns replaces the state.
                result.onSuccess { methods ->
                    viewModel.setState(viewModel.currentState().copy(paymentMethods = methods))
                }
                // On failure, the method is still removed from the local list, filtering by id.
                if (result.exceptionOrNull() != null) {
                    val remaining = ArrayList<PaymentMethod>()
                    for (method in viewModel.currentState().paymentMethods) {
                        if (method.id != methodId) {
                            remaining.add(method)
                        }
                    }
                    val state = viewModel.currentState()
                    // Keep a default method: promote the first one when none is left
                    val updated = if (remaining.isEmpty() || remaining.any { it.isDefault }) {
                        remaining
                    } else {
                        remaining.mapIndexed { index, method ->
                            if (index == 0) method.copy(isDefault = true) else method
                        }
                    }
                    viewModel.setState(state.copy(paymentMethods = updated))
                }
                Unit
            }
            26 -> {
                val cafe = argument as Cafe
                val viewModel = receiver as CafeViewModel
                val menu = viewModel.menu
                val menuLoading = viewModel.menuLoading
                val menuError = viewModel.menuError
                // Raises loading and clears the error before fetching, so stale errors never show
                // during a reload.
                menuLoading.value = true
                menuError.value = null
                val result = viewModel.repository.fetchCafeMenu(cafe)
                result.onSuccess { loadedMenu ->
                    menu.value = loadedMenu
                    menuError.value = null
                }
                val error = result.exceptionOrNull()
                // On failure, the message, or the fixed text when it is null, becomes the error,
                // and a fallback menu named after the cafe is shown instead.
                if (error != null) {
                    val message = error.message
                    menuError.value = message ?: "No se pudo cargar el men\u00fa"
                    menu.value = MenuApiMapper.fallbackMenu(cafe.name)
                }
                // Loading is cleared after both the success and the failure path.
                menuLoading.value = false
                Unit
            }
            27 -> {
                val viewModel = argument as CafeViewModel
                // Either coordinate may be null and is passed on unchanged to the repository.
                val latitude = viewModel.latitude.value as Double?
                val longitude = viewModel.longitude.value as Double?
                val fallback = FallbackCafes.LIST
                val result = viewModel.repository.fetchNearbyCafes(latitude, longitude)
                result.onSuccess { cafes ->
                    viewModel.setCafes(if (cafes.isNotEmpty()) cafes + fallback else fallback)
                    viewModel.hasNearbyCafes.value = cafes.isNotEmpty()
                }
                // On failure, the fallback list is set only when no cafes are listed yet, so
                // earlier results stay visible.
                if (result.exceptionOrNull() != null && viewModel.cafes().isEmpty()) {
                    viewModel.setCafes(fallback)
                }
                Unit
            }
            28 -> {
                val scale = receiver as Animatable<Float, AnimationVector1D>
                val offset = argument as Animatable<Float, AnimationVector1D>
                // Starts slightly shrunk and shifted down by 6. Each animateTo suspends until
                // done, so the overshoot to 1.02, the offset return to 0 and the settle at 1.0
                // play one after another.
                scale.snapTo(0.97f)
                offset.snapTo(6.0f)
                scale.animateTo(1.02f, spring(dampingRatio = 0.45f, stiffness = 420.0f))
                offset.animateTo(0.0f, spring(dampingRatio = 0.55f, stiffness = 380.0f))
                scale.animateTo(1.0f, spring(dampingRatio = 0.55f, stiffness = 400.0f))
                Unit
            }
            else -> {
                // Any index not matched above lands here; getOrThrow rethrows a failed result to
                // the caller, and a success value becomes this block's return value.
                val request = input as RequestPayload
                (argument as CafeViewModel).sendRequest(request).getOrThrow()
            }
        }
    }
}
