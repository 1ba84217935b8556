/*
 * Cancel listener that forwards a dialog cancellation to the stored LoginDialog by calling its
 * cancel method; the DialogInterface argument is not used.
 */
package login;

import android.content.DialogInterface;

import checks.Intrinsics;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final LoginDialog dialog;

    public DialogCancelListener(LoginDialog loginDialog) {
        this.dialog = loginDialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        LoginDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.cancel();
    }
}
