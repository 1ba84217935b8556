package w4;

import androidx.sqlite.db.SupportSQLiteStatement;

/** SupportSQLiteStatement as the tag adapters bind it: q0 = bindNull, c0 = bindString, f0 = bindLong. */
public final class g_2 {
    private final SupportSQLiteStatement statement;

    public g_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void q0(int index) {
        statement.bindNull(index);
    }

    public void c0(int index, String value) {
        statement.bindString(index, value);
    }

    public void f0(int index, long value) {
        statement.bindLong(index, value);
    }
}
