package s4;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room's EntityInsertionAdapter (kind 1) and EntityDeletionOrUpdateAdapter (kind 0) under one name,
 * as the dao calls them: c = createQuery, e = bind, a = acquire, d = release, f = insert(entity),
 * b = insert(entities).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public abstract class g_2 {
    final EntityInsertionAdapter<Object> insertion;
    final EntityDeletionOrUpdateAdapter<Object> update;

    public g_2(RoomDatabase database, int kind) {
        if (kind == 1) {
            insertion = new EntityInsertionAdapter<Object>(database) {
                @Override
                protected String createQuery() {
                    return c();
                }

                @Override
                protected void bind(SupportSQLiteStatement statement, Object entity) {
                    e(statement, entity);
                }
            };
            update = null;
        } else {
            insertion = null;
            update = new EntityDeletionOrUpdateAdapter<Object>(database) {
                @Override
                protected String createQuery() {
                    return c();
                }

                @Override
                protected void bind(SupportSQLiteStatement statement, Object entity) {
                    e(statement, entity);
                }
            };
        }
    }

    public abstract String c();

    public void e(SupportSQLiteStatement statement, Object entity) {
        e(new w4.g_2(statement), entity);
    }

    /** The binding of the adapters written against w4.g_2. */
    public void e(w4.g_2 statement, Object entity) {
    }

    private SharedSQLiteStatement statement() {
        return insertion != null ? insertion : update;
    }

    public SupportSQLiteStatement a() {
        return statement().acquire();
    }

    public void d(SupportSQLiteStatement statement) {
        statement().release(statement);
    }

    public void f(Object entity) {
        insertion.insert(entity);
    }

    public void b(Iterable<?> entities) {
        insertion.insert(entities);
    }
}
