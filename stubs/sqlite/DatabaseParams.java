// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper settings (name, callback and flags).
package sqlite;

import android.content.Context;

public final class DatabaseParams {
    public Context context;
    public String name;
    public Object callback;
    public boolean useNoBackupDirectory;
    public boolean allowDataLossOnRecovery;
    public boolean writeAheadLoggingEnabled;
}
