package uiruntime;

import androidx.compose.runtime.Composer;

/**
 * R8 name of Compose's Composer (a sealed interface, so held as a wrapper).
 */
public class UiComposer {
    public final Composer composer;

    public UiComposer(Composer composer) {
        this.composer = composer;
    }
}
