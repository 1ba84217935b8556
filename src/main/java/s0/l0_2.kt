package s0

import androidx.compose.runtime.LaunchedEffect
import composition.withComposer
import kotlinx.coroutines.CoroutineScope

// R8 name of Compose's Effects.kt: d(key, block, composer) = LaunchedEffect(key) { block(this) }.
object l0_2 {
    @JvmStatic
    fun d(key: Any?, block: suspend (CoroutineScope) -> Unit, composer: j_2) =
        withComposer(composer.composer) { LaunchedEffect(key) { block(this) } }
}
