package c0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import s0.j_2;

/** R8 name of Compose's Column.kt: a = columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
public final class o_2 {
    private o_2() {
    }

    public static MeasurePolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, j_2 composer) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer.composer, 0);
    }
}
