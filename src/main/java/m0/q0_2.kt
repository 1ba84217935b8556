package m0

// R8 name of Compose Material's BottomSheetValue (Material 2 is not served): the sheet collapsed to its peek
// height or expanded.
enum class q0_2 {
    Collapsed,
    Expanded
}
