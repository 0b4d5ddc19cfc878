// Stand-in for androidx.sqlite's framework open helper: a plain SQLiteOpenHelper of the named database.
package sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DatabaseHelper extends SQLiteOpenHelper {
    public final Object reference;
    public final Object callback;
    public final boolean allowDataLossOnRecovery;

    public DatabaseHelper(Context context, String name, Object reference, Object callback, boolean allowDataLossOnRecovery) {
        // The version is fixed at 1 and the callback is never called, unlike androidx.sqlite,
        // which takes its version from the callback and hands onCreate and onUpgrade to it.
        super(context, name, null, 1);
        this.reference = reference;
        this.callback = callback;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
