/*
 * Writes the string form of each received event to the error log, with the label onEvent.
 */
package events;

import util2.Logger;

public final class EventLogger implements ff.e_2 {
    @Override
    public final void c(ff.d_2 event) {
        Logger.logError("onEvent", event.toString());
    }
}
