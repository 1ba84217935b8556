package c0;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import s0.j_2;

/**
 * R8 name of Compose's Box.kt: c = rememberBoxMeasurePolicy(alignment, propagateMinConstraints), a = Box(modifier).
 */
public final class g_2 {
    private g_2() {
    }

    public static MeasurePolicy c(Alignment alignment, boolean propagateMinConstraints, j_2 composer) {
        return BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer.composer, 0);
    }

    public static void a(Modifier modifier, j_2 composer, int changed) {
        BoxKt.Box(modifier, composer.composer, changed);
    }

    public static void a(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }
}
