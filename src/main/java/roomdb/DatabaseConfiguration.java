package roomdb;

import android.content.Context;

import sqlitehelper.SupportSQLiteOpenHelper;

/** Room's DatabaseConfiguration as AppDatabase_Impl reads it: context, name and the open-helper factory. */
public final class DatabaseConfiguration {
    public final androidx.room.DatabaseConfiguration real;
    public final Context context;
    public final String name;
    public final SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory;

    public DatabaseConfiguration(androidx.room.DatabaseConfiguration real) {
        this.real = real;
        this.context = real.context;
        this.name = real.name;
        this.sqliteOpenHelperFactory = new SupportSQLiteOpenHelper.Factory(real.sqliteOpenHelperFactory);
    }
}
