package sqlitehelper;

import android.content.Context;

/**
 * androidx.sqlite's SupportSQLiteOpenHelper, its Configuration and its Factory as AppDatabase_Impl
 * builds them; real is the helper itself.
 */
public final class SupportSQLiteOpenHelper {
    public final androidx.sqlite.db.SupportSQLiteOpenHelper real;

    public SupportSQLiteOpenHelper(androidx.sqlite.db.SupportSQLiteOpenHelper real) {
        this.real = real;
    }

    public static final class Configuration {
        final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration real;

        public Configuration(Context context, String name, androidx.sqlite.db.SupportSQLiteOpenHelper.Callback callback,
                boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
            real = new androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration(context, name, callback,
                    useNoBackupDirectory, allowDataLossOnRecovery);
        }
    }

    public static final class Factory {
        private final androidx.sqlite.db.SupportSQLiteOpenHelper.Factory real;

        public Factory(androidx.sqlite.db.SupportSQLiteOpenHelper.Factory real) {
            this.real = real;
        }

        public SupportSQLiteOpenHelper create(Configuration configuration) {
            return new SupportSQLiteOpenHelper(real.create(configuration.real));
        }
    }
}
