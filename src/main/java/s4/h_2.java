package s4;

import android.database.sqlite.SQLiteConstraintException;

import androidx.room.EntityUpsertionAdapter;

/**
 * Room's EntityUpsertionAdapter as the dao calls it: a and b are its insert and update adapters,
 * b(entities) = upsert, static a(e) rethrows a constraint failure that is not a uniqueness conflict.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class h_2 {
    public final g_2 a;
    public final g_2 b;
    private final EntityUpsertionAdapter<Object> upsertion;

    public h_2(g_2 insertionAdapter, g_2 updateAdapter) {
        this.a = insertionAdapter;
        this.b = updateAdapter;
        this.upsertion = new EntityUpsertionAdapter<Object>(insertionAdapter.insertion, updateAdapter.update);
    }

    public static void a(SQLiteConstraintException exception) {
        String message = exception.getMessage();
        if (message == null || !(message.toLowerCase().contains("unique") || message.contains("1555")
                || message.contains("2067"))) {
            throw exception;
        }
    }

    public void b(Iterable<?> entities) {
        upsertion.upsert((Iterable<Object>) entities);
    }
}
