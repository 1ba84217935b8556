package app.dao;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Room's RoomSQLiteQuery as CommonDaoImpl calls it: g(argCount, sql) = acquire(sql, argCount); the
 * bindings and release hand on to it.
 */
final class RoomSQLiteQuery implements SupportSQLiteQuery {
    private final androidx.room.RoomSQLiteQuery query;

    private RoomSQLiteQuery(androidx.room.RoomSQLiteQuery query) {
        this.query = query;
    }

    static RoomSQLiteQuery g(int argCount, String sql) {
        return new RoomSQLiteQuery(androidx.room.RoomSQLiteQuery.acquire(sql, argCount));
    }

    void bindNull(int index) {
        query.bindNull(index);
    }

    void bindString(int index, String value) {
        query.bindString(index, value);
    }

    void bindLong(int index, long value) {
        query.bindLong(index, value);
    }

    void release() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
