package ic;

import android.widget.EditText;

/**
 * R8 name of Material's password-toggle end icon (PasswordToggleEndIconDelegate, package-private in the served
 * Material), as the default case of app.onboarding.ClickDispatcher2 reads its members: f = the edit text,
 * q() = refresh the icon's state. Only those names; nothing creates it (the app's password fields use the
 * served Material, so no job reaches that case).
 */
public abstract class v_2 {
    public EditText f;

    public abstract void q();
}
