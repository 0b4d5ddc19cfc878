// Stand-in for DivKit's storage cursor snapshot: a cursor that may be released.
package app.storage;

import android.database.Cursor;

public class CursorSnapshot {
    public final Cursor cursor;
    public boolean released;

    public CursorSnapshot(Cursor cursor) {
        this.cursor = cursor;
    }
}
