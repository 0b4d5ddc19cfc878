// Stand-in for DivKit storage's row: its id column, and whether it was processed.
package storage

import android.database.Cursor

class RowItem(@JvmField val holder: RowHolder, cursor: Cursor) {
    @JvmField val id: String = cursor.getString(cursor.getColumnIndexOrThrow("raw_json_id"))
    @JvmField var processed = false
}
