/*
 * Lambda that returns the current value of a float progress state on each call.
 */
package app.ui.lambdas

import androidx.compose.runtime.State

class ProgressValueReader(private val progressState: State<Float>) : () -> Float {

    override fun invoke(): Float {
        return progressState.value
    }
}
