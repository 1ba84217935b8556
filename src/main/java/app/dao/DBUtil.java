package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

/** Room's DBUtil as CommonDaoImpl calls it: b(db, query) = query(db, query, false, null). */
final class DBUtil {
    private DBUtil() {
    }

    static Cursor b(RoomDatabase db, SupportSQLiteQuery query) {
        return androidx.room.util.DBUtil.query(db, query, false, null);
    }
}
