package e0

import androidx.compose.foundation.lazy.grid.GridCells

// R8 name of Compose's GridCells; a_3 = GridCells.Fixed(count).
object a_2 {
    class a_3(count: Int) : GridCells by GridCells.Fixed(count)
}
