package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.internal.OsObject;
import io.realm.internal.Table;

import java.util.Set;

import unnamed.Row;

/**
 * Stand-in for Realm's OsObjectBuilder: gathers one object's column values, then creates its row
 * (b) or writes them over the row that has its primary key (a). The import flags only spare
 * unchanged writes in Realm, which makes no difference in memory.
 */
public class OsObjectBuilder {

    private final Table table;
    private final Object[] values;

    public OsObjectBuilder(Table table, long maxColumnIndex, Set<ImportFlag> flags) {
        this.table = table;
        this.values = new Object[(int) maxColumnIndex + 1];
    }

    public void a(long column, String value) {
        values[(int) column] = value;
    }

    public void a(long column, Integer value) {
        values[(int) column] = value.longValue();
    }

    public void a(long column, Boolean value) {
        values[(int) column] = value;
    }

    /** Writes the values over the existing row with the same primary key. */
    public void a() {
        write(table.find(table.getPrimaryKey(), values[(int) table.getPrimaryKey()]));
    }

    /** Creates the row (with its primary key, when the model has one) and returns it. */
    public Row b() {
        long primaryKey = table.getPrimaryKey();
        long row = primaryKey < 0 ? OsObject.createRow(table)
                : OsObject.createRowWithPrimaryKey(table, primaryKey, values[(int) primaryKey]);
        write(row);
        return table.d(row);
    }

    private void write(long row) {
        for (int column = 0; column < values.length; column++) {
            table.set(column, row, values[column]);
        }
    }
}
