/*
 * Handles a dialog button press by kind. Kind 0 cancels a pending HTTP auth request. Kind 1
 * rebuilds the SettingsDialogFragment's content and restarts any pending session state. Every
 * other kind forwards to a static helper of the OneSignal settings preprompt. The owner's type
 * must match the kind, or the cast throws.
 */
package app.webview;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.webkit.HttpAuthHandler;

import auth.AuthSession;
import auth.SettingsDialogFragment;

import checks.RuntimeChecks;

import com.onesignal.core.internal.permissions.AlertDialogPrepromptForAndroidSettings;

public final class DialogButtonClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final Object owner;

    public DialogButtonClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                HttpAuthHandler httpAuthHandler = (HttpAuthHandler) owner;
                RuntimeChecks.requireParam(httpAuthHandler, "$handler");
                // cancel() makes the WebView give up the request that asked for credentials,
                // instead of sending any.
                httpAuthHandler.cancel();
                return;
            case 1:
                SettingsDialogFragment settingsDialogFragment = (SettingsDialogFragment) owner;
                int code = SettingsDialogFragment.CODE;
                RuntimeChecks.requireParam(settingsDialogFragment, "this$0");
                // The new view replaces the dialog's content. getDialog returns null when the
                // fragment has no dialog, and then the view is built but never shown.
                View contentView = settingsDialogFragment.createContentView(false);
                Dialog dialog = settingsDialogFragment.getDialog();
                if (dialog != null) {
                    dialog.setContentView(contentView);
                }
                // The flow restarts only when a pending state was stored; otherwise the click just
                // swaps the view.
                AuthSession.DialogState dialogState = settingsDialogFragment.pendingState;
                if (dialogState != null) {
                    settingsDialogFragment.start(dialogState);
                    return;
                }
                return;
            default:
                // The dialog and the button index are passed through unchanged.
                AlertDialogPrepromptForAndroidSettings.b((AlertDialogPrepromptForAndroidSettings.Callback) owner, dialogInterface, i);
                return;
        }
    }

}
