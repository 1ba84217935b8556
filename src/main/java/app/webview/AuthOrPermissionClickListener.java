/*
 * Serves as one dialog-button listener for two dialogs, and the constructor that ran fixes the
 * kind. For kind 0, the HTTP auth prompt, it saves the typed username and password for the host
 * and realm on the WebView. It then resumes the waiting HttpAuthHandler with the same credentials.
 * For kind 1, it finishes a login in SettingsDialogFragment with a user id, permissions, access
 * token and start and end dates. The shared fields hold different types for each kind, which is
 * why their names give both meanings.
 */
package app.webview;

import android.content.DialogInterface;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.widget.EditText;

import auth.SettingsDialogFragment;

import checks.RuntimeChecks;

import java.util.Date;

public final class AuthOrPermissionClickListener implements DialogInterface.OnClickListener {

    /**
     * The first constructor sets 0 and the second sets 1. onClick treats any value other than 0 as
     * the login case.
     */
    public final int kind;
    public final Object owner;
    /**
     * For kind 1, host holds the user id and realm holds the access token, so both String fields
     * serve both cases.
     */
    public final String host;
    public final String realm;
    public final Object usernameOrPermissions;
    public final Object passwordOrStartDate;
    public final Object handlerOrEndDate;

    public AuthOrPermissionClickListener(WebView webView, String host, String realm, EditText usernameField, EditText passwordField, HttpAuthHandler httpAuthHandler) {
        this.kind = 0;
        this.owner = webView;
        this.host = host;
        this.realm = realm;
        this.usernameOrPermissions = usernameField;
        this.passwordOrStartDate = passwordField;
        this.handlerOrEndDate = httpAuthHandler;
    }

    /**
     * Note the crossed mapping here: userId goes into host and accessToken into realm, and onClick
     * reads them back in that order.
     */
    public AuthOrPermissionClickListener(SettingsDialogFragment settingsDialogFragment, String userId, SettingsDialogFragment.Permissions permissions, String accessToken, Date startDate, Date endDate) {
        this.kind = 1;
        this.owner = settingsDialogFragment;
        this.host = userId;
        this.usernameOrPermissions = permissions;
        this.realm = accessToken;
        this.passwordOrStartDate = startDate;
        this.handlerOrEndDate = endDate;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int kind = this.kind;
        String realm = this.realm;
        String host = this.host;
        Object handlerOrEndDate = this.handlerOrEndDate;
        Object passwordOrStartDate = this.passwordOrStartDate;
        Object usernameOrPermissions = this.usernameOrPermissions;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                WebView webView = (WebView) owner;
                EditText usernameField = (EditText) usernameOrPermissions;
                EditText passwordField = (EditText) passwordOrStartDate;
                HttpAuthHandler httpAuthHandler = (HttpAuthHandler) handlerOrEndDate;
                RuntimeChecks.requireParam(webView, "$view");
                RuntimeChecks.requireParam(host, "$host");
                RuntimeChecks.requireParam(realm, "$realm");
                RuntimeChecks.requireParam(usernameField, "$txtUsername");
                RuntimeChecks.requireParam(passwordField, "$txtPassword");
                RuntimeChecks.requireParam(httpAuthHandler, "$handler");
                // The text is read from the fields at click time, not at construction, so it is
                // what the user typed. Storing it on the WebView lets later challenges for the
                // same host and realm reuse it.
                webView.setHttpAuthUsernamePassword(host, realm, usernameField.getText().toString(), passwordField.getText().toString());
                // proceed resumes the request that raised the auth challenge, using the same
                // username and password that were just stored.
                httpAuthHandler.proceed(usernameField.getText().toString(), passwordField.getText().toString());
                return;
            default:
                SettingsDialogFragment settingsDialogFragment = (SettingsDialogFragment) owner;
                SettingsDialogFragment.Permissions permissions = (SettingsDialogFragment.Permissions) usernameOrPermissions;
                Date startDate = (Date) passwordOrStartDate;
                Date endDate = (Date) handlerOrEndDate;
                int code = SettingsDialogFragment.CODE;
                // Only the fragment, user id, permissions and token go through requireParam. The
                // two dates are passed on without that check.
                RuntimeChecks.requireParam(settingsDialogFragment, "this$0");
                RuntimeChecks.requireParam(host, "$userId");
                RuntimeChecks.requireParam(permissions, "$permissions");
                RuntimeChecks.requireParam(realm, "$accessToken");
                settingsDialogFragment.completeLogin(host, permissions, realm, startDate, endDate);
                return;
        }
    }

}
