// Stand-in for WorkManager's SystemIdInfo delete statements merged by kind: 0 one generation, 1 every generation.
package app.core;

import androidx.room.SharedSQLiteStatement;

import room.Database;

public final class SharedStatement extends SharedSQLiteStatement {
    public final int kind;

    public SharedStatement(Object owner, Database database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        return kind == 0 ? "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?"
                : "DELETE FROM SystemIdInfo where work_spec_id=?";
    }
}
