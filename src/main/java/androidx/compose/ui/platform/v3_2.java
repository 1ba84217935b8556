package androidx.compose.ui.platform;

import android.database.Cursor;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import ya.p_2;

/**
 * An R8-merged lambda class; here DataTransport's SQLiteEventStore.loadMetadata cursor function:
 * each row (event_id, name, value) adds a Metadata to the set of its event id in the map given.
 */
public final class v3_2 implements p_2.a_2 {
    private final Map<Long, Set<p_2.b_2>> metadataIndex;

    @SuppressWarnings("unchecked")
    public v3_2(Object metadataIndex) {
        this.metadataIndex = (Map<Long, Set<p_2.b_2>>) metadataIndex;
    }

    @Override
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        while (cursor.moveToNext()) {
            long eventId = cursor.getLong(0);
            Set<p_2.b_2> metadata = this.metadataIndex.get(eventId);
            if (metadata == null) {
                metadata = new HashSet<>();
                this.metadataIndex.put(eventId, metadata);
            }
            metadata.add(new p_2.b_2(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }
}
