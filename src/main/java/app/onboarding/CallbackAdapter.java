/*
 * Adapts five different callback interfaces onto one pair of untyped slots, owner and argument, so
 * the pair passed to the constructor must match the callback that will be invoked, or the casts
 * fail with ClassCastException. apply reads up to a limit of events from an SQLite database for
 * one transport context, tops the list up from the same context under each other enum value, then
 * loads metadata rows for those events and rebuilds each matching event with them. c reads a
 * number by falling back through three reader methods. call reads a stream into a buffer. f binds
 * a transaction to a scope only when the scope holds none. onSuccess starts an update flow for one
 * status value.
 */
package app.onboarding;

import android.database.sqlite.SQLiteDatabase;

import androidx.compose.ui.platform.v3_2;

import com.google.android.gms.tasks.OnSuccessListener;

import io.sentry.SentryLevel;
import io.sentry.s1_2;
import io.sentry.t1_2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Set;

public final class CallbackAdapter implements OnSuccessListener, t1_2, ya.p_2.a_2, io.sentry.s0_2.b_2,
        io.sentry.instrumentation.file.a_2.a_3 {
    public final Object owner;
    public final Object argument;

    public CallbackAdapter(Object obj, Object obj2) {
        this.owner = obj;
        this.argument = obj2;
    }

    @Override
    public Object apply(Object obj) {
        ya.p_2 eventStore = (ya.p_2) this.owner;
        ra.s_2 transportContext = (ra.s_2) this.argument;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        ya.e_2 config = eventStore.s;
        // The first query uses the context as given and asks for the full limit from config.c();
        // later queries only fill what is left.
        ArrayList events = eventStore.u(database, transportContext, config.c());
        for (oa.d_2 priority : oa.d_2.values()) {
            // The context's own value was already queried above, so it is skipped. For a limit of
            // 200 where the first query returns 150, the next value is asked for 50, and the loop
            // stops once the list reaches 200.
            if (priority != transportContext.d()) {
                int remaining = config.c() - events.size();
                if (remaining <= 0) {
                    break;
                }
                events.addAll(eventStore.u(database, transportContext.e(priority), remaining));
            }
        }
        HashMap hashMap = new HashMap();
        // Event ids are appended unquoted and comma separated, so ids 4 and 7 give the clause
        // "event_id IN (4,7)".
        StringBuilder sb = new StringBuilder("event_id");
        sb.append(" IN (");
        for (int i = 0; i < events.size(); i++) {
            sb.append(((ya.i_2) events.get(i)).b());
            if (i < events.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        // The lookup below reads the map as event id to a set of entries with fields a and b, so
        // the callback given to w must fill it in that shape.
        ya.p_2.w(database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), (String[]) null, (String) null, (String) null, (String) null), new v3_2((Object) hashMap));
        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            ya.i_2 event = (ya.i_2) listIterator.next();
            // Events with no metadata rows stay in the list unchanged.
            if (hashMap.containsKey(event.b())) {
                ra.h_2.a_2 builder = event.a().i();
                for (ya.p_2.b_2 metadata : (Set<ya.p_2.b_2>) hashMap.get(event.b())) {
                    builder.a(metadata.a, metadata.b);
                }
                // Replaced in place through the iterator so the list keeps its order; the new
                // event keeps id and c and carries the rebuilt a with the metadata added.
                listIterator.set(new ya.b_2(event.b(), event.c(), builder.b()));
            }
        }
        return events;
    }

    @Override
    public Object c() {
        Number number;
        io.sentry.s0_2 deserializer = (io.sentry.s0_2) this.owner;
        io.sentry.t0_2 reader = (io.sentry.t0_2) this.argument;
        // Only dereferences the deserializer, so a null owner fails here with
        // NullPointerException.
        deserializer.getClass();
        try {
            // Tries L first, then H, then P; an exception from P is not caught and leaves the
            // method.
            number = reader.L();
        } catch (Exception e1) {
            try {
                number = reader.H();
            } catch (Exception e2) {
                number = reader.P();
            }
        }
        return number;
    }

    @Override
    public Object call() {
        try {
            io.sentry.instrumentation.file.g_2 stream = (io.sentry.instrumentation.file.g_2) this.owner;
            byte[] buffer = (byte[]) this.argument;
            // Returns the count from read boxed as an Integer; any Throwable, checked ones
            // included, passes to the caller unchanged through sneakyThrow.
            return Integer.valueOf(stream.p.read(buffer));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void f(s1_2 scope) {
        io.sentry.android.core.internal.gestures.c_2 gestureListener = (io.sentry.android.core.internal.gestures.c_2) this.owner;
        io.sentry.l0_2 transaction = (io.sentry.l0_2) this.argument;
        // Holding scope.n makes the null check and the bind one step for code that locks the same
        // object, so two transactions cannot both see an empty slot.
        synchronized (scope.n) {
            if (scope.b == null) {
                scope.c(transaction);
            } else {
                gestureListener.c.getLogger().log(SentryLevel.DEBUG, "Transaction '%s' won't be bound to the Scope since there's one already in there.", transaction.getName());
            }
        }
    }

    @Override
    public void onSuccess(Object obj) {
        mc.b_2 appUpdateManager = (mc.b_2) this.owner;
        SplashFragment splashFragment = (SplashFragment) this.argument;
        mc.a_2 appUpdateInfo = (mc.a_2) obj;
        int classInit = SplashFragment.startIndex;
        Intrinsics.checkNotNullParameter(appUpdateManager, "$appUpdateManager");
        Intrinsics.checkNotNullParameter(splashFragment, "this$0");
        // Only status 3 starts the flow here; any other value does nothing.
        if (appUpdateInfo.b == 3) {
            mc.o_2 options = mc.c_2.c(1);
            appUpdateManager.a(appUpdateInfo, splashFragment.settingsLauncher, options.a());
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown as is and the
        // caller's throw statement is never reached.
        throw (T) thrown;
    }
}
