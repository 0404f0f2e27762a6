package io.realm;

import android.content.Context;

import com.hikvision.hikconnect.sdk.pre.model.file.MulLanInfo;
import com.hikvision.hikconnect.sdk.pre.model.user.UserInfo;

import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Stand-in for Realm (io.realm:realm-android-library, whose core is native code built only for
 * Android devices): the app's Realm kept in memory, one instance per thread over the same tables.
 * Each model's proxy class (io.realm.<model name with '_' for '.'>RealmProxy) gives its schema,
 * column indexes and the copy into the Realm, as it does in Realm.
 */
public class Realm extends BaseRealm {

    /** The app's models (what Realm's annotation processor lists in its generated module). */
    private static final Class<?>[] MODELS = {UserInfo.class, MulLanInfo.class};

    private static final ThreadLocal<Realm> INSTANCES = new ThreadLocal<>();

    private static String openPath;
    private static RealmSchema openSchema;

    private Realm(String path, RealmSchema schema) {
        super(path, schema);
    }

    /** Opens a new, empty Realm with the app's models for a starting application. */
    public static synchronized void init(Context context) {
        openPath = new File(context.getFilesDir(), "default.realm").getPath();
        openSchema = new RealmSchema(MODELS);
    }

    /** This thread's instance of the Realm opened by init. */
    public static synchronized Realm getDefaultInstance() {
        Realm realm = INSTANCES.get();
        if (realm == null || realm.g != openSchema) {
            realm = new Realm(openPath, openSchema);
            INSTANCES.set(realm);
        }
        return realm;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /** Copies the object into the Realm through its proxy's copyOrUpdate; returns the managed copy. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E a(E object, ImportFlag... flags) {
        Class<? extends RealmModel> model = (Class<? extends RealmModel>)
                (object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass());
        for (Method method : RealmSchema.proxyClass(model).getMethods()) {
            if (method.getName().equals("copyOrUpdate")) {
                try {
                    return (E) method.invoke(null, this, g.c(model), object, false,
                            new HashMap<RealmModel, RealmObjectProxy>(), new HashSet<>(Arrays.asList(flags)));
                } catch (ReflectiveOperationException e) {
                    throw RealmSchema.unwrap(e);
                }
            }
        }
        throw new IllegalArgumentException(model.getName() + " has no copyOrUpdate in its proxy");
    }

    /** A new row of the model's table, with no primary key, as a managed proxy. */
    <E extends RealmModel> E a(Class<E> clazz, List<String> excludeFields) {
        Table table = b(clazz);
        return proxy(clazz, table.d(OsObject.createRow(table)), true, excludeFields);
    }

    /** A new row of the model's table with the primary key value, as a managed proxy. */
    <E extends RealmModel> E a(Class<E> clazz, Object primaryKeyValue, List<String> excludeFields) {
        Table table = b(clazz);
        long row = OsObject.createRowWithPrimaryKey(table, table.getPrimaryKey(), primaryKeyValue);
        return proxy(clazz, table.d(row), true, excludeFields);
    }

    /** The model's table. */
    Table b(Class<? extends RealmModel> clazz) {
        return g.table(clazz);
    }

    /** The first row of the model's table as a managed proxy, or null when the table is empty. */
    <E extends RealmModel> E first(Class<E> clazz) {
        Table table = b(clazz);
        return table.size() == 0 ? null : proxy(clazz, table.d(0), false, Collections.<String>emptyList());
    }
}
