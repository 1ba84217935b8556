package sqlitedb;

/** androidx.sqlite's SupportSQLiteDatabase as AppDatabase_Impl uses it: execSQL; real is the database itself. */
public final class SupportSQLiteDatabase {
    public final androidx.sqlite.db.SupportSQLiteDatabase real;

    public SupportSQLiteDatabase(androidx.sqlite.db.SupportSQLiteDatabase real) {
        this.real = real;
    }

    public void execSQL(String sql) {
        real.execSQL(sql);
    }
}
