package c0

// R8 name of Compose's ColumnScope (the receiver of a bottom sheet's content).
typealias p_2 = androidx.compose.foundation.layout.ColumnScope
