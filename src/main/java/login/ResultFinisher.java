/*
 * Login listener that ends the host fragment's activity with result code -1 (RESULT_OK) and the
 * result bundle as intent extras; the error argument is ignored.
 */
package login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import checks.Intrinsics;
import facebook.FacebookException;

public final class ResultFinisher implements LoginDialog.LoginListener {
    public final LoginFragment host;

    public ResultFinisher(LoginFragment loginFragment) {
        this.host = loginFragment;
    }

    @Override
    public final void onCompleted(Bundle extras, FacebookException error) {
        int requestCode = LoginFragment.requestCode;
        LoginFragment host = this.host;
        Intrinsics.checkNotNullParameter(host, "this$0");
        Activity activity = host.getActivity();
        // Nothing happens when the fragment is no longer attached, since getActivity then returns
        // null.
        if (activity != null) {
            Intent intent = new Intent();
            // A null bundle is replaced by an empty one, so the result intent carries an extras
            // bundle.
            if (extras == null) {
                extras = new Bundle();
            }
            intent.putExtras(extras);
            activity.setResult(-1, intent);
            activity.finish();
        }
    }
}
