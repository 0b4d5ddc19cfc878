// Stand-in for DivKit's storage: its open database.
package ba;

import android.database.sqlite.SQLiteDatabase;

public final class b_2 {
    public final SQLiteDatabase c;

    public b_2(SQLiteDatabase c) {
        this.c = c;
    }
}
