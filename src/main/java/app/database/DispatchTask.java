/*
 * Runs one of four actions chosen by kind, casting payload and extra to the types that action
 * expects. Kind 0 cancels a future once its fragment's own future has been cancelled. Kind 1 opens
 * a plain-text share chooser through a JsBridge context. Kind 2 puts processed event ids back at
 * the front of EventBuffer, with a retry limit. Any other kind sends a string over a connection
 * that is in the CONNECTED state. Callers must pair each kind with matching object types, or the
 * casts throw ClassCastException.
 */
package app.database;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import app.webview.JsBridge;
import events.EventBuffer;
import com.pusher.client.connection.ConnectionState;
import jf.c_2;
import qf.v_2;
import sj.d_2;

import java.util.List;
import java.util.logging.Logger;

public final class DispatchTask implements Runnable {

    /**
     * Selects the branch in run; only 0, 1 and 2 have their own cases, and every other value takes
     * the default send path.
     */
    public final int kind;

    public final Object payload;

    public final Object extra;

    /** Creates a task of the given {@code kind} carrying two payload objects. */
    public DispatchTask(int kind, Object payload, Object extra) {
      this.kind = kind;
      this.payload = payload;
      this.extra = extra;
    }

    @Override
    public void run() {
      switch (kind) {
        case 0:
          // Cancels the future if the owner's result future was already cancelled.
          final CategorySearchResultsFragment fragment = (CategorySearchResultsFragment) payload;
          final rc.a_2 future = (rc.a_2) extra;

          if (fragment.future.p instanceof u5.a_2.b_2){future.cancel(true);}
          break;

        case 1:
          final String datapack = (String) payload;
          final JsBridge jsBridge = (JsBridge) extra;

          Intent shareIntentActivity = new Intent(Intent.ACTION_SEND);
          shareIntentActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

          shareIntentActivity.setType("text/plain");
          shareIntentActivity.putExtra(Intent.EXTRA_TEXT, datapack);

           Context ctx = jsBridge.context;
          // A null context skips the share silently instead of failing.
          if (ctx != null) {
            try {
              ctx.startActivity(Intent.createChooser(shareIntentActivity, "Share via"));
            } catch (ActivityNotFoundException e) {
              ctx.startActivity(Intent.createChooser(shareIntentActivity, "Share via"));
            }
          }
          break;

        case 2:
          Integer eventId = (Integer) payload;
          List<Integer> processedEvents = (List<Integer>) extra;

          // Only events that are not yet processed but are in the recovered set
          if (!v_2.l0(EventBuffer.processed, eventId)) {
            if (v_2.l0(EventBuffer.recovered, eventId)) {
               // Once five re-queues have happened, the buffer is cleared and the counter reset
               // instead of adding again. For example, a count of 4 re-queues and becomes 5, and
               // the next qualifying event clears the buffer and sets the count to 0.
               if (EventBuffer.retryCount >= 5) {
                  EventBuffer.getBuffer().clear();
                  EventBuffer.retryCount = 0;
               } else {
                  // Add all processed events to the start of the buffer
                  EventBuffer.getBuffer().addAll(0, processedEvents);
                  EventBuffer.retryCount++;
               }
            }
         }
          break;

        default:
          final c_2 client = (c_2) payload;
          final String message = (String) extra;

          Logger logger = c_2.l;

          try {
              if (client.h == ConnectionState.CONNECTED) {
                     final d_2 ws = client.i.y;

                     if (message != null) {
                        ws.h(
                           ws.u.d(
                              message,
                              ws.v == 1
                           )
                        );

                     } else {
                        // Thrown inside the try, so the catch below hands it to client.c together
                        // with the message text.
                        throw new IllegalArgumentException("Cannot send 'null' data to a WebSocketImpl.");
                     }

               } else {
                  // A state other than CONNECTED sends nothing and passes no exception.
                  client.c(
                     "Cannot send a message while in " + client.h + " state", null, null
                  );
               }
            } catch (Exception e) {
               client.c(
                  "An exception occurred while sending message [" + message + "]", null, e
               );
            }
           break;
      }
    }
}
