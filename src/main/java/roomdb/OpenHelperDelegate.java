package roomdb;

import androidx.room.RoomOpenHelper;

import sqlitedb.SupportSQLiteDatabase;

/**
 * Room's RoomOpenHelper as AppDatabase_Impl builds it; its Callback is RoomOpenHelper.Delegate with
 * the database handed over as sqlitedb.SupportSQLiteDatabase.
 */
@SuppressWarnings("deprecation")
public class OpenHelperDelegate extends RoomOpenHelper {
    public OpenHelperDelegate(DatabaseConfiguration configuration, Callback delegate, String identityHash,
            String legacyHash) {
        super(configuration.real, delegate, identityHash, legacyHash);
    }

    public abstract static class Callback extends RoomOpenHelper.Delegate {
        public Callback(int version) {
            super(version);
        }

        public abstract void createAllTables(SupportSQLiteDatabase db);

        public abstract void dropAllTables(SupportSQLiteDatabase db);

        public abstract void onCreate(SupportSQLiteDatabase db);

        public abstract void onOpen(SupportSQLiteDatabase db);

        public abstract void onPreMigrate(SupportSQLiteDatabase db);

        public abstract void onPostMigrate();

        public abstract ValidationResult onValidateSchema(SupportSQLiteDatabase db);

        @Override
        public final void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
            createAllTables(new SupportSQLiteDatabase(db));
        }

        @Override
        public final void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
            dropAllTables(new SupportSQLiteDatabase(db));
        }

        @Override
        public final void onCreate(androidx.sqlite.db.SupportSQLiteDatabase db) {
            onCreate(new SupportSQLiteDatabase(db));
        }

        @Override
        public final void onOpen(androidx.sqlite.db.SupportSQLiteDatabase db) {
            onOpen(new SupportSQLiteDatabase(db));
        }

        @Override
        public final void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
            onPreMigrate(new SupportSQLiteDatabase(db));
        }

        @Override
        public final void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
            onPostMigrate();
        }

        @Override
        public final ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase db) {
            return onValidateSchema(new SupportSQLiteDatabase(db));
        }
    }
}
