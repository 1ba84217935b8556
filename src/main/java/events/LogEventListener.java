/*
 * Writes the string form of each received event to the error log, with the label onEvent.
 */
package events;

import app.DrateTor.android.services.LoginService;
import util2.Logger;

public final class LogEventListener implements ff.e_2 {

    @Override
    public final void c(ff.d_2 event) {
        int state = LoginService.DEFAULT_VALUE;

        Logger.logError("onEvent", event.toString());
    }
}
