// Stand-in for DivKit storage's query: opens its cursor.
package database

import android.database.Cursor

fun interface DbRow {
    fun openCursor(): Cursor
}
