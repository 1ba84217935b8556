package app.bottomsheet

// The home screen's exit confirmation names the action sheet ConfirmDialog.
typealias ConfirmDialog = ActionBottomSheet
