/*
 * Packs a kind code and two arguments into a Runnable with five jobs. These are: notifying room
 * table observers of changed tables, relaying a text message to a host's listener, forwarding a
 * permissions result, delivering a connection state change, and calling a() with a flush timeout
 * taken from the second argument. Only the table branch takes a lock, on the tracker's observer
 * map, while it walks every registered observer.
 */
package app.dispatch;

import androidx.room.e_2$a;

import arch.IterableMap;

import bridge.MessageListener;
import bridge.MessageRelay;

import com.onesignal.core.activities.PermissionsActivity;

import common.UnitValue;

import connection.ConnectionListener;
import connection.StateChange;

import io.sentry.d0_2;
import io.sentry.f3;

import java.util.Arrays;
import java.util.Map;
import java.util.logging.Logger;

import runtime.NullChecks;

import websocket.SocketConnection;

/** Runs one of several small tasks, chosen by {@code kind}. */
public final class TaskDispatcher implements Runnable {
    public final int kind;
    public final Object arg1;
    public final Object arg2;

    public TaskDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.arg1 = first;
        this.arg2 = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                androidx.room.e_2 owner = (androidx.room.e_2) this.arg1;
                String[] tables = (String[]) this.arg2;
                NullChecks.checkParameter(owner, "this$0");
                NullChecks.checkParameter(tables, "$tables");
                androidx.room.c_2 tracker = owner.b;
                // The table names are copied first, so every observer wrapper receives a snapshot
                // unaffected by later changes to the caller's array.
                String[] tablesCopy = (String[]) Arrays.copyOf(tables, tables.length);
                tracker.getClass();
                NullChecks.checkParameter(tablesCopy, "tables");
                // Iterating under tracker.j's lock keeps other code that locks it from changing
                // the observer map mid-walk.
                synchronized (tracker.j) {
                    IterableMap.EntryIterator it = (IterableMap.EntryIterator) tracker.j.iterator();
                    while (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        NullChecks.checkExpression(entry, "(observer, wrapper)");
                        androidx.room.c_2.c_3 observer = (androidx.room.c_2.c_3) entry.getKey();
                        androidx.room.c_2.d_2 wrapper = (androidx.room.c_2.d_2) entry.getValue();
                        observer.getClass();
                        // Observers of type e_2$a are skipped; each other observer's wrapper
                        // receives the copied table names through b.
                        if (!(observer instanceof e_2$a)) {
                            wrapper.b(tablesCopy);
                        }
                    }
                    UnitValue unit = UnitValue.INSTANCE;
                }
                return;
            }
            case 1: {
                MessageRelay this$0 = (MessageRelay) this.arg1;
                String message = (String) this.arg2;
                NullChecks.checkParameter(this$0, "this$0");
                // A null message fails here, before the listener is looked up.
                NullChecks.checkNotNull(message);
                MessageListener listener = this$0.host.listener;
                // With no listener attached to the host, the message is dropped.
                if (listener != null) {
                    listener.onMessage(message);
                    return;
                }
                return;
            }
            case 2:
                PermissionsActivity.a((int[]) this.arg1, (PermissionsActivity) this.arg2);
                return;
            case 3: {
                ConnectionListener listener = (ConnectionListener) this.arg1;
                StateChange change = (StateChange) this.arg2;
                Logger logger = SocketConnection.log;
                listener.onStateChange(change);
                return;
            }
            default:
                ((d0_2) this.arg1).a(((f3) this.arg2).getFlushTimeoutMillis());
                return;
        }
    }
}
