package uiruntime;

import androidx.compose.runtime.Composer;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * R8 name of Compose's Updater: set does Updater.set's work (its JVM name is not callable from Java).
 */
public final class NodeUpdater {
    public static <T, V> void set(UiComposer uiComposer, V value, Function2<? super T, ? super V, Unit> block) {
        Composer composer = uiComposer.composer;
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }
}
