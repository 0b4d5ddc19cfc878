// Stand-in for DivKit's raw JSON storage: the column lookup of its rows.
package app.storage;

import android.database.Cursor;

public class RawJsonRepository {
    public static int columnIndex(RawJsonRepository repository, Cursor cursor, String column) {
        return cursor.getColumnIndexOrThrow(column);
    }
}
