/*
 * Suspending animation that raises a float progress state linearly over about eight seconds,
 * stopping short of full.
 */
package app.ui.lambdas

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class ProgressAnimationCoroutine(private val progressState: MutableState<Float>) {
    private val total = 100
    private val progress = 0.95f
    private val duration = 8000
    private val step = 1

    suspend fun run() {
        // 8000 / 100 gives 80 ms per step. Step 1 sets 0.0095 and step 100 sets 0.95.
        val delayTime = duration / total.toLong()
        for (i in step..total) {
            progressState.value = (progress / total) * i
            delay(delayTime)
        }
    }
}
