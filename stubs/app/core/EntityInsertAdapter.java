// Stand-in for WorkManager's Room insertion adapters merged by kind: 1 Preference rows, 2 SystemIdInfo rows.
package app.core;

import androidx.sqlite.db.SupportSQLiteStatement;

import room.Database;
import room.InsertionAdapter;

public final class EntityInsertAdapter extends InsertionAdapter {
    public final Object owner;
    public final int kind;

    public EntityInsertAdapter(Object owner, Database database, int kind) {
        super(database);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        if (kind == 1) {
            return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
        }
        return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`generation`,`system_id`) VALUES (?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        SystemIdInfo info = (SystemIdInfo) entity;
        if (info.workSpecId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, info.workSpecId);
        }
        statement.bindLong(2, info.generation);
        statement.bindLong(3, info.systemId);
    }
}
