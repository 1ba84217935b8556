package app.bottomsheet

interface DialogCallbacks {
    fun onConfirm()
    fun onDismiss()
}
