package roomutil;

import androidx.room.util.DBUtil;

import sqlitedb.SupportSQLiteDatabase;

/** Room's DBUtil as AppDatabase_Impl calls it. */
public final class DbUtil {
    private DbUtil() {
    }

    public static void dropFtsSyncTriggers(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db.real);
    }
}
