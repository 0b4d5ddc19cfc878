// Stand-in for DivKit storage's raw JSON table.
package storage

open class RowHolder
