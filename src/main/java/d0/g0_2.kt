package d0

// R8 name of LazyListScope.items' default content type: p = { null }.
object g0_2 {
    @JvmField
    val p: (Int) -> Any? = { null }
}
