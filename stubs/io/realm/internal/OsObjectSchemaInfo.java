package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Realm's OsObjectSchemaInfo: one model's columns (names, types, primary key) in the
 * order they were added, which gives each its column index. The "native pointer" a is the info's
 * place in a registry, as the proxies pass it to the static nativeGetMaxColumnIndex.
 */
public class OsObjectSchemaInfo {

    private static final List<OsObjectSchemaInfo> INFOS = new ArrayList<>();

    public final long a;
    final String name;
    final List<String> columns = new ArrayList<>();
    final List<RealmFieldType> types = new ArrayList<>();
    long primaryKey = -1;

    private OsObjectSchemaInfo(String name) {
        this.name = name;
        synchronized (INFOS) {
            a = INFOS.size();
            INFOS.add(this);
        }
    }

    public static long nativeGetMaxColumnIndex(long nativePtr) {
        synchronized (INFOS) {
            return INFOS.get((int) nativePtr).columns.size() - 1;
        }
    }

    /** The column's index, or -1 when the model has no such column. */
    public long columnIndex(String columnName) {
        return columns.indexOf(columnName);
    }

    /** Builds a model's schema one column at a time. */
    public static final class Builder {
        private final OsObjectSchemaInfo info;

        public Builder(String className, int columnCount) {
            info = new OsObjectSchemaInfo(className);
        }

        public void a(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            if (isPrimaryKey) {
                info.primaryKey = info.columns.size();
            }
            info.columns.add(name);
            info.types.add(type);
        }

        public OsObjectSchemaInfo a() {
            return info;
        }
    }
}
