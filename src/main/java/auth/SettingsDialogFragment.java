package auth;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import java.util.Date;

/**
 * R8 name of the Facebook login SDK's DeviceAuthDialog, as the merged dialog-button lambdas in app.webview name
 * it: the request code, the granted permissions, the pending device-login state and its steps. Only those names;
 * Facebook sign-in is not rebuilt here (see stubs/app/com/facebook) and no job opens this dialog.
 */
public abstract class SettingsDialogFragment extends DialogFragment {
    public static final int CODE = 0;

    public AuthSession.DialogState pendingState;

    public abstract void completeLogin(String userId, Permissions permissions, String accessToken, Date startDate,
            Date endDate);

    public abstract View createContentView(boolean isSmartLogin);

    public abstract void start(AuthSession.DialogState state);

    /** The dialog's cancel button (app.post.list.MenuClickListener, default case). */
    public abstract void close();

    /** The granted, declined and expired permissions of the device login. */
    public static final class Permissions {
    }
}
