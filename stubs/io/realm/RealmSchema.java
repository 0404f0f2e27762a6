package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ColumnInfo;

/**
 * Stand-in for Realm's schema: each model's table and column info, built from its proxy's
 * getExpectedObjectSchemaInfo() and createColumnInfo(...).
 */
public class RealmSchema {

    private final Map<Class<?>, ColumnInfo> columnInfos = new HashMap<>();
    private final Map<Class<?>, Table> tables = new HashMap<>();

    RealmSchema(Class<?>... models) {
        try {
            List<OsObjectSchemaInfo> objectSchemaInfos = new ArrayList<>();
            for (Class<?> model : models) {
                objectSchemaInfos.add((OsObjectSchemaInfo) proxyClass(model).getMethod("getExpectedObjectSchemaInfo").invoke(null));
            }
            OsSchemaInfo schemaInfo = new OsSchemaInfo(objectSchemaInfos);
            for (int i = 0; i < models.length; i++) {
                columnInfos.put(models[i], (ColumnInfo) proxyClass(models[i])
                        .getMethod("createColumnInfo", OsSchemaInfo.class).invoke(null, schemaInfo));
                tables.put(models[i], new Table(objectSchemaInfos.get(i)));
            }
        } catch (ReflectiveOperationException e) {
            throw unwrap(e);
        }
    }

    /** The model's column indexes. */
    public ColumnInfo c(Class<? extends RealmModel> clazz) {
        // A model not passed to the constructor gives null here, as it does in table below;
        // Realm's own schema throws a RealmException for a class that is not part of it.
        return columnInfos.get(clazz);
    }

    Table table(Class<? extends RealmModel> clazz) {
        return tables.get(clazz);
    }

    /** The model's proxy class: io.realm. + its full name with '_' for '.' + RealmProxy. */
    static Class<?> proxyClass(Class<?> model) {
        try {
            return Class.forName("io.realm." + model.getName().replace('.', '_') + "RealmProxy", true, model.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(model.getName() + " is not a Realm model of this app", e);
        }
    }

    /** What a proxy's static method or constructor threw, or the reflection failure. */
    static RuntimeException unwrap(ReflectiveOperationException e) {
        Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
        return cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
    }
}
