/*
 * Login listener that passes the dialog's result bundle and error, exactly as received and either
 * possibly null, to the host fragment's onDialogComplete.
 */
package login;

import android.os.Bundle;

import checks.Intrinsics;
import facebook.FacebookException;

public final class ResultForwarder implements LoginDialog.LoginListener {
    public final LoginFragment host;

    public ResultForwarder(LoginFragment loginFragment) {
        this.host = loginFragment;
    }

    @Override
    public final void onCompleted(Bundle result, FacebookException error) {
        int requestCode = LoginFragment.requestCode;
        LoginFragment host = this.host;
        Intrinsics.checkNotNullParameter(host, "this$0");
        host.onDialogComplete(result, error);
    }
}
