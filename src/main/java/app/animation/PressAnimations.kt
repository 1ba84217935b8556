/*
 * Gives any element a press effect: it rests lifted 20 pixels and animates down while held, then
 * back up. The state picks the target offset, the graphics layer applies it, and the pointer block
 * waits for one gesture step and sets the next state. Each state change restarts that block
 * through its key.
 */
package app.animation

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput

fun Modifier.pressClickEffect() = composed {
    var state by remember { mutableStateOf(PressState.Idle) }
    // Idle targets -20f and Pressed targets 0f, and the float animates between them.
    val offsetY by animateFloatAsState(if (state == PressState.Pressed) 0f else -20f)

    this
        .graphicsLayer {
            translationY = offsetY
        }
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null
        ) {  }
        // Each gesture step flips the state: a down press, then the release or cancel
        .pointerInput(state) {
            awaitPointerEventScope {
                state = if (state == PressState.Pressed) {
                    waitForUpOrCancellation()
                    PressState.Idle
                } else {
                    // Passing false lets a down that another handler already consumed still count
                    // as the press.
                    awaitFirstDown(false)
                    PressState.Pressed
                }
            }
        }
}
