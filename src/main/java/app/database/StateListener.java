/*
 * Callback receiving a session and an error flag on state changes.
 */
package app.database;

import s5.l_2;

public interface StateListener {
   void onStateChanged(l_2 session, boolean err);
}
