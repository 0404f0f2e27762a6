package unnamed

import io.realm.internal.OsObjectSchemaInfo

/**
 * Stand-in for Realm's ColumnInfo: a model's column indexes, which the proxy's subclass keeps in
 * its own fields. [columnCount] is how many columns the subclass adds.
 */
abstract class ColumnInfo(@Suppress("UNUSED_PARAMETER") columnCount: Int) {

    /** The index of the column named [internalName] in the model's schema. */
    protected fun addColumnDetails(javaName: String, internalName: String, objectSchemaInfo: OsObjectSchemaInfo): Long =
        objectSchemaInfo.columnIndex(internalName)

    abstract fun copy(src: ColumnInfo, dst: ColumnInfo)
}
