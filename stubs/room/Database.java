// Stand-in name for Room's RoomDatabase, as the merged code names it.
package room;

import androidx.room.RoomDatabase;

public abstract class Database extends RoomDatabase {
}
