package io.realm.internal;

import io.realm.exceptions.RealmException;

/** Stand-in for Realm's OsObject: adds rows to a table. */
public class OsObject {

    public static long createRow(Table table) {
        return table.addRow();
    }

    /** Adds a row holding the primary key value; a value already in the table is refused. */
    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumn, Object value) {
        if (table.find(primaryKeyColumn, value) != -1) {
            throw new RealmException("Primary key value already exists in " + table.b() + ": " + value);
        }
        long row = table.addRow();
        table.set(primaryKeyColumn, row, value);
        return row;
    }
}
