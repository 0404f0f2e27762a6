package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.Row;

/**
 * Stand-in for Realm's Table: one model's rows kept in memory, each an array of column values
 * (String, Long or Boolean; a new row holds null, 0 or false). The "native pointer" is the table's
 * place in a registry, as the proxies call the static native* methods with it.
 */
public class Table {

    private static final List<Table> TABLES = new ArrayList<>();

    private final long nativePtr;
    private final OsObjectSchemaInfo schema;
    private final List<Object[]> rows = new ArrayList<>();

    public Table(OsObjectSchemaInfo schema) {
        this.schema = schema;
        synchronized (TABLES) {
            nativePtr = TABLES.size();
            TABLES.add(this);
        }
    }

    private static Table of(long nativePtr) {
        synchronized (TABLES) {
            return TABLES.get((int) nativePtr);
        }
    }

    public long getNativePtr() {
        return nativePtr;
    }

    /** The table's name: its model's class name. */
    public String b() {
        return schema.name;
    }

    public long size() {
        return rows.size();
    }

    /** The primary key's column index, or -1 when the model has none. */
    public long getPrimaryKey() {
        return schema.primaryKey;
    }

    /** The row at the index. */
    public Row d(long row) {
        return new Row(this, row);
    }

    /** The index of the first row whose column is null, or -1. */
    public long g(long column) {
        return find(column, null);
    }

    /** The index of the first row whose column holds the string, or -1. */
    public long a(long column, String value) {
        return find(column, value);
    }

    public void a(long column, long row) {
        set(column, row, null);
    }

    public void a(long column, long row, String value) {
        set(column, row, value);
    }

    public void a(long column, long row, long value) {
        set(column, row, value);
    }

    public void a(long column, long row, boolean value) {
        set(column, row, value);
    }

    /** The index of the first row whose column equals the value, or -1. */
    public synchronized long find(long column, Object value) {
        for (int row = 0; row < rows.size(); row++) {
            if (Objects.equals(rows.get(row)[(int) column], value)) {
                return row;
            }
        }
        return -1;
    }

    public synchronized Object get(long column, long row) {
        return rows.get((int) row)[(int) column];
    }

    public synchronized void set(long column, long row, Object value) {
        rows.get((int) row)[(int) column] = value;
    }

    synchronized long addRow() {
        Object[] row = new Object[schema.columns.size()];
        for (int column = 0; column < row.length; column++) {
            RealmFieldType type = schema.types.get(column);
            row[column] = type == RealmFieldType.INTEGER ? (Object) 0L : type == RealmFieldType.BOOLEAN ? (Object) false : null;
        }
        rows.add(row);
        return rows.size() - 1;
    }

    public static long nativeFindFirstNull(long nativePtr, long column) {
        return of(nativePtr).g(column);
    }

    public static long nativeFindFirstString(long nativePtr, long column, String value) {
        return of(nativePtr).a(column, value);
    }

    public static void nativeSetString(long nativePtr, long column, long row, String value, boolean isDefault) {
        of(nativePtr).set(column, row, value);
    }

    public static void nativeSetNull(long nativePtr, long column, long row, boolean isDefault) {
        of(nativePtr).set(column, row, null);
    }

    public static void nativeSetLong(long nativePtr, long column, long row, long value, boolean isDefault) {
        of(nativePtr).set(column, row, value);
    }

    public static void nativeSetBoolean(long nativePtr, long column, long row, boolean value, boolean isDefault) {
        of(nativePtr).set(column, row, value);
    }

    /**
     * insert met a primary key value already in the table. Realm's insert would stop here; the
     * app's proxies go on writing that row (see their insert), so nothing is refused.
     */
    public static void a(Object primaryKeyValue) {
    }
}
