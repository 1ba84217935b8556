/*
 * Supplies, through c(), the fixed statement text that deletes every row of the pages table, for
 * the y_2 base.
 */
package app.dao;

import s4.u_2;
import s4.y_2;

public final class DeleteAllPagesQuery extends y_2 {
    public DeleteAllPagesQuery(u_2 database) {
        super(database);
    }

    public DeleteAllPagesQuery(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public final String c() {
        return "DELETE FROM pages";
    }
}
