package uiruntime;

import androidx.compose.runtime.CompositionLocalMap;

/**
 * R8 name of Compose's CompositionLocalMap.
 */
public interface LocalValueMap extends CompositionLocalMap {
}
