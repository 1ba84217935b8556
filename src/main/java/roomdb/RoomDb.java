package roomdb;

import androidx.room.RoomDatabase;

import sqlitedb.SupportSQLiteDatabase;

/** Room's RoomDatabase, for its Callback as AppDatabase_Impl calls it. */
public final class RoomDb {
    private RoomDb() {
    }

    public static final class Callback {
        private final RoomDatabase.Callback real;

        public Callback(RoomDatabase.Callback real) {
            this.real = real;
        }

        public void onOpen(SupportSQLiteDatabase db) {
            real.onOpen(db.real);
        }
    }
}
