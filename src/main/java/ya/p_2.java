package ya;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import eventstore.EnvelopeStore;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import ra.s_2;

/**
 * R8 name of DataTransport's SQLiteEventStore, wrapping the real one: s = its config, W =
 * hasPendingEventsFor, u = the private loadEvents (reached by reflection), static w =
 * tryWithCursor. a_2 is its row Function, b_2 its Metadata (a = key, b = value).
 */
public final class p_2 {
    private final SQLiteEventStore store;
    public final e_2 s;

    public p_2(SQLiteEventStore store, e_2 config) {
        this.store = store;
        this.s = config;
    }

    public boolean W(s_2 transportContext) {
        return this.store.hasPendingEventsFor(transportContext.context);
    }

    public ArrayList u(SQLiteDatabase database, s_2 transportContext, int limit) {
        ArrayList events = new ArrayList();
        try {
            Method loadEvents = SQLiteEventStore.class.getDeclaredMethod("loadEvents", SQLiteDatabase.class,
                    TransportContext.class, int.class);
            loadEvents.setAccessible(true);
            for (Object event : (List<?>) loadEvents.invoke(this.store, database, transportContext.context, limit)) {
                events.add(new i_2((PersistedEvent) event));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return events;
    }

    public static Object w(Cursor cursor, a_2 function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public interface a_2 extends EnvelopeStore.EnvelopeStoreListener {
    }

    public static final class b_2 {
        public final String a;
        public final String b;

        public b_2(String key, String value) {
            this.a = key;
            this.b = value;
        }
    }
}
