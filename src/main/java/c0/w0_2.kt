package c0

// R8 name of Compose's PaddingValues (what a scaffold hands its body).
typealias w0_2 = androidx.compose.foundation.layout.PaddingValues
