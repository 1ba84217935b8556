package s4;

import androidx.room.RoomDatabase;

/** Room's RoomDatabase under the name the dao adapters' constructors take it by. */
public abstract class u_2 extends RoomDatabase {
}
