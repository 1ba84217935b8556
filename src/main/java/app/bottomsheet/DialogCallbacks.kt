package app.bottomsheet

interface DialogCallbacks {
    fun onConfirm()
    fun onDismiss()

    // The sheet reports its closing here: as a dismissal.
    fun onDismissed() = onDismiss()
}
