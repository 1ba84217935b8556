package r2

import androidx.compose.ui.text.style.TextAlign

// R8 name of Compose's TextAlign (a value class of an Int): 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End.
class h_2(val value: Int) {
    val align: TextAlign
        get() = when (value) {
            1 -> TextAlign.Left
            2 -> TextAlign.Right
            3 -> TextAlign.Center
            4 -> TextAlign.Justify
            6 -> TextAlign.End
            else -> TextAlign.Start
        }
}
