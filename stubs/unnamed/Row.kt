package unnamed

import io.realm.internal.Table

/** Stand-in for Realm's Row: one row of an in-memory Table, read and written by column index. */
class Row(val table: Table, val index: Long) {

    fun getString(column: Long): String? = table.get(column, index) as String?

    fun getLong(column: Long): Long = table.get(column, index) as Long

    fun getBoolean(column: Long): Boolean = table.get(column, index) as Boolean

    fun setString(column: Long, value: String) = table.a(column, index, value)

    fun setNull(column: Long) = table.a(column, index)

    fun setLong(column: Long, value: Long) = table.a(column, index, value)

    fun setBoolean(column: Long, value: Boolean) = table.a(column, index, value)
}
