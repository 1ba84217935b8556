package s4;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** Room's SharedSQLiteStatement as the dao calls it: c = createQuery. */
public abstract class y_2 extends SharedSQLiteStatement {
    public y_2(RoomDatabase database) {
        super(database);
    }

    public abstract String c();

    @Override
    protected String createQuery() {
        return c();
    }
}
