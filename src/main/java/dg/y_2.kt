package dg

// R8 name of Kotlin's Ref.IntRef as the category tiles take it: p is its element (the placeholder image's id).
class y_2 {
    @JvmField
    var p: Int = 0
}
