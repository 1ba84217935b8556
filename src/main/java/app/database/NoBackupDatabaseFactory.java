/*
 * Builds the database handle for each open request as a no-backup database using the request's
 * name and callback, after checking the name.
 */
package app.database;

import android.content.Context;

import checks.Intrinsics;
import framework.NoBackupDatabase;
import sqlite.DatabaseConfig;

public final class NoBackupDatabaseFactory implements DatabaseConfig.Factory {

    /**
     * Held from construction and passed to every database this factory creates.
     */
    public final Context context;

    public NoBackupDatabaseFactory(Context context) {
        this.context = context;
    }

    @Override // sqlite.DatabaseConfig.Factory
    public final DatabaseConfig create(DatabaseConfig.OpenConfig openConfig) {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        String str = openConfig.name;
        DatabaseConfig.OpenCallback callback = openConfig.callback;
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Null and empty names are both rejected with IllegalArgumentException before anything is
        // built.
        if (str == null || str.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.".toString());
        }
        return new NoBackupDatabase(context, str, callback, true, true);
    }
}
