package c1

import androidx.compose.runtime.snapshots.SnapshotStateList

// R8 name of Compose's SnapshotStateList.
typealias u_2<T> = SnapshotStateList<T>
