// Stand-in for WorkManager's Room insertion adapters merged by kind: 1 Preference rows, 2 SystemIdInfo rows, 3 WorkProgress rows.
package app.core;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;
import androidx.work.Data;
import room.InsertionAdapter;

public final class EntityInsertAdapter extends InsertionAdapter {
    public final Object owner;
    public final int kind;

    public EntityInsertAdapter(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        if (kind == 1) {
            return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
        }
        if (kind == 3) {
            return "INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)";
        }
        return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`generation`,`system_id`) VALUES (?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        if (kind == 1) {
            Preference preference = (Preference) entity;
            statement.bindString(1, preference.key);
            if (preference.value == null) {
                statement.bindNull(2);
            } else {
                statement.bindLong(2, preference.value);
            }
            return;
        }
        if (kind == 3) {
            WorkProgress progress = (WorkProgress) entity;
            statement.bindString(1, progress.workSpecId);
            statement.bindBlob(2, Data.toByteArrayInternal(progress.progress));
            return;
        }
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
