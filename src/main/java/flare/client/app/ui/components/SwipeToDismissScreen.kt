package flare.client.app.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import unnamed.ClickHandler
import unnamed.DismissState

/** Moves the swiped screen to [offset] at once. */
fun snap(scope: CoroutineScope, offsetX: Animatable<Float, *>, offset: Float): Any {
    scope.launch(start = CoroutineStart.UNDISPATCHED) { offsetX.snapTo(offset) }
    return Unit
}

/** Slides the swiped screen to [offset], then runs [then]. */
@JvmOverloads
fun settle(scope: CoroutineScope, offsetX: Animatable<Float, *>, offset: Float, then: (() -> Any?)? = null): Any {
    scope.launch {
        offsetX.animateTo(offset, tween(250))
        then?.invoke()
    }
    return Unit
}

/**
 * [content], which a swipe to the right moves away: let go past a third of the width it is
 * dismissed ([onDismiss]); [onSwipe] is told when a swipe begins to move it, [onSwipeBack] when it
 * is back in place (and when a new screen comes).
 */
@Composable
fun SwipeToDismissScreen(onDismiss: ClickHandler, onSwipe: ClickHandler, onSwipeBack: ClickHandler, content: @Composable () -> Unit) {
    val scope = rememberCoroutineScope()
    val offsetX = remember { Animatable(0f) }
    val dragging = remember { unnamed.MutableState(mutableStateOf(false)) }
    val dismissState = remember { DismissState() }
    val width = remember { mutableStateOf(0f) }
    LaunchedEffect(Unit) { onSwipeBack.invoke() }
    Box(
        Modifier.fillMaxSize().onSizeChanged { width.value = it.width.toFloat() }
            .graphicsLayer { translationX = offsetX.value }
            .pointerInput(Unit) {
                detectHorizontalDragGestures(
                    onDragStart = { ClipboardSwipeInvoker(dragging, dismissState, offsetX).invoke(unnamed.Offset(it)) },
                    onDragEnd = {
                        SwipeDismissThunk(dragging, scope, onDismiss, offsetX, 0f, width.value, onSwipe, onSwipeBack, width.value / 3f).invoke()
                    },
                    onDragCancel = { SwipeDismissCancelThunk(scope, offsetX).invoke() },
                ) { change, dragAmount ->
                    SwipeDismissDragHandler(dragging, onSwipe, onSwipeBack, dismissState, scope, offsetX).invoke(change, dragAmount)
                }
            },
    ) { content() }
}
