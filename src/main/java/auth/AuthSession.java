package auth;

/** The Facebook login SDK's device-login request state, as app.webview.DialogButtonClickListener names it. */
public final class AuthSession {
    private AuthSession() {
    }

    public static final class DialogState {
    }
}
