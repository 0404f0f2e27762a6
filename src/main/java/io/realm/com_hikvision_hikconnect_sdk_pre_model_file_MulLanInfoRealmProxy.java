/*
 * Maps a MulLanInfo object onto a Realm table row with four columns (version, downloadUrl,
 * fileMd5, updateType), using version as the key for finding existing rows. MulLanInfoColumnInfo
 * resolves the column indexes once, and the accessor methods read and write through the row held
 * in proxyState using those indexes. The static helpers bring data in from JSON objects, JSON
 * streams or unmanaged objects, either finding the row whose version matches or creating a new
 * one; the insert variants write straight to the native table. createDetachedCopy goes the other
 * way, filling a plain MulLanInfo from a managed one. Every proxy is constructed only after the
 * thread-local context from BaseRealm.f has been filled with its realm, row and column info, and
 * realm$injectObjectContext copies those values into proxyState.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.hikvision.hikconnect.sdk.pre.model.file.MulLanInfo;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ColumnInfo;
import unnamed.MulLanInfoProxyInterface;
import unnamed.Row;

/**
 * Subclasses MulLanInfo so a managed instance can stand in for the model type, while the
 * realmGet$/realmSet$ methods of MulLanInfoProxyInterface read and write the backing row instead
 * of Java fields.
 */
public class com_hikvision_hikconnect_sdk_pre_model_file_MulLanInfoRealmProxy extends MulLanInfo
        implements RealmObjectProxy, MulLanInfoProxyInterface {

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext fills them, and every accessor,
     * hashCode and equals dereference them, so a proxy used before injection fails with a
     * NullPointerException.
     */
    private MulLanInfoColumnInfo columnInfo;
    private ProxyState<MulLanInfo> proxyState;

    /**
     * Holds the column indexes for the four MulLanInfo fields, so accessors use a stored long
     * instead of looking up a column by name on every call.
     */
    @SuppressWarnings("unused")
    static final class MulLanInfoColumnInfo extends ColumnInfo {
        long versionColumn;
        long downloadUrlColumn;
        long fileMd5Column;
        long updateTypeColumn;
        /**
         * Passed as the size argument to OsObjectBuilder in copy and update.
         */
        long maxColumnIndex;

        MulLanInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 4 matches the four addColumnDetails calls below; adding a field to the
            // model means changing both.
            super(4);
            // The name "MulLanInfo" must match getSimpleClassName and the name given to the schema
            // builder, or the lookup finds a different class or none at all.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MulLanInfo");
            this.versionColumn = addColumnDetails("version", "version", objectSchemaInfo);
            this.downloadUrlColumn = addColumnDetails("downloadUrl", "downloadUrl", objectSchemaInfo);
            this.fileMd5Column = addColumnDetails("fileMd5", "fileMd5", objectSchemaInfo);
            this.updateTypeColumn = addColumnDetails("updateType", "updateType", objectSchemaInfo);
            // Read from the same object schema that the four columns were resolved against.
            this.maxColumnIndex = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.a);
        }

        /**
         * Copies every index field, including maxColumnIndex; a column added to this class but
         * left out here would keep the destination's stale index.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MulLanInfoColumnInfo src = (MulLanInfoColumnInfo) rawSrc;
            final MulLanInfoColumnInfo dst = (MulLanInfoColumnInfo) rawDst;
            dst.versionColumn = src.versionColumn;
            dst.downloadUrlColumn = src.downloadUrlColumn;
            dst.fileMd5Column = src.fileMd5Column;
            dst.updateTypeColumn = src.updateTypeColumn;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    com_hikvision_hikconnect_sdk_pre_model_file_MulLanInfoRealmProxy() {
        proxyState.a();
    }

    /**
     * The early return makes repeated calls harmless: once proxyState exists, the first injected
     * realm, row and column info are kept.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context that newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject fill just before they construct a proxy, so the values
        // copied here describe the row that caller picked.
        final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
        this.columnInfo = (MulLanInfoColumnInfo) context.c;
        this.proxyState = new ProxyState<MulLanInfo>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$version() {
        proxyState.e.e();
        return (java.lang.String) proxyState.c.getString(columnInfo.versionColumn);
    }

    /**
     * This setter never stores a value. When proxyState.b is false it calls proxyState.e.e() and
     * then always throws RealmException; when proxyState.b is true it returns without doing
     * anything. On a managed proxy, version is fixed once the row exists.
     */
    @Override
    public void realmSet$version(String value) {
        if (!proxyState.b) {
            // Primary Key
            proxyState.e.e();
            throw new RealmException("Primary key field 'version' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$downloadUrl() {
        proxyState.e.e();
        return (java.lang.String) proxyState.c.getString(columnInfo.downloadUrlColumn);
    }

    /**
     * Two write paths. When proxyState.b is true, the call does nothing unless proxyState.f is
     * also set, and then it writes through the row's table by column and row index. A null value
     * uses the two-argument table call and a non-null value uses the three-argument one. When
     * proxyState.b is false, it calls proxyState.e.e() and then writes to the row directly.
     */
    @Override
    public void realmSet$downloadUrl(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().a(columnInfo.downloadUrlColumn, row.getIndex());
            } else {
                row.getTable().a(columnInfo.downloadUrlColumn, row.getIndex(), value);
            }
            return;
        }
        proxyState.e.e();
        if (value == null) {
            proxyState.c.setNull(columnInfo.downloadUrlColumn);
            return;
        }
        proxyState.c.setString(columnInfo.downloadUrlColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$fileMd5() {
        proxyState.e.e();
        return (java.lang.String) proxyState.c.getString(columnInfo.fileMd5Column);
    }

    /**
     * Same two-path logic as realmSet$downloadUrl, applied to fileMd5Column.
     */
    @Override
    public void realmSet$fileMd5(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().a(columnInfo.fileMd5Column, row.getIndex());
            } else {
                row.getTable().a(columnInfo.fileMd5Column, row.getIndex(), value);
            }
            return;
        }
        proxyState.e.e();
        if (value == null) {
            proxyState.c.setNull(columnInfo.fileMd5Column);
            return;
        }
        proxyState.c.setString(columnInfo.fileMd5Column, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$updateType() {
        proxyState.e.e();
        return (int) proxyState.c.getLong(columnInfo.updateTypeColumn);
    }

    /**
     * Same two-path logic as the string setters, except that int cannot be null, so there is no
     * null branch and the value is widened to long on the direct path.
     */
    @Override
    public void realmSet$updateType(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.getTable().a(columnInfo.updateTypeColumn, row.getIndex(), value);
            return;
        }
        proxyState.e.e();
        proxyState.c.setLong(columnInfo.updateTypeColumn, (long) value);
    }

    /**
     * Declares three STRING columns and one INTEGER column under "MulLanInfo". The version column
     * gets a different flag pattern from the others, and updateType's last flag differs from the
     * strings', which fits its null rejection in the JSON paths.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MulLanInfo", 4);
        builder.a("version", RealmFieldType.STRING, true, true, false);
        builder.a("downloadUrl", RealmFieldType.STRING, false, false, false);
        builder.a("fileMd5", RealmFieldType.STRING, false, false, false);
        builder.a("updateType", RealmFieldType.INTEGER, false, false, true);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the live schema, so the indexes come from the schema actually present rather
     * than from expectedObjectSchemaInfo.
     */
    public static MulLanInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MulLanInfoColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "MulLanInfo";
    }

    public static final class ClassNameHelper {
    }

    /**
     * With update true, the method first looks for an existing row whose version equals the JSON's
     * version. A JSON null looks for a null version through a separate lookup call. Only when no
     * row is found, or update is false, does it create a new object. Fields absent from the JSON
     * are left untouched in either case.
     */
    public static MulLanInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com_hikvision_hikconnect_sdk_pre_model_file_MulLanInfoRealmProxy obj = null;
        if (update) {
            final Table table = realm.b(MulLanInfo.class);
            // The version column index is read from the Realm's column info for MulLanInfo, not
            // from a cached instance, so it matches the open schema.
            final long pkColumnIndex = ((MulLanInfoColumnInfo) realm.g.c(MulLanInfo.class)).versionColumn;
            long rowIndex;
            if (json.isNull("version")) {
                rowIndex = table.g(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, json.getString("version"));
            }
            // -1 is the not-found result. With update true and a JSON version of "5" missing from
            // the table, obj stays null and the creation branch below runs.
            if (rowIndex != -1L) {
                // The context must hold the realm, the found row and the column info before the
                // proxy is constructed. The finally block runs objectContext.a() even if
                // construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.f.get();
                try {
                    objectContext.a(realm, table.d(rowIndex), realm.g.c(MulLanInfo.class), false, Collections.<String> emptyList());
                    obj = new com_hikvision_hikconnect_sdk_pre_model_file_MulLanInfoRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }

        if (obj == null) {
            // The key must be present on the creation path, though it may hold JSON null. The
            // update path never reaches this check when it found a row.
            if (!json.has("version")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'version'.");
            }
            // A JSON null version is passed as a null key instead of the string "null".
            if (json.isNull("version")) {
                obj = (com_hikvision_hikconnect_sdk_pre_model_file_MulLanInfoRealmProxy) realm.a(MulLanInfo.class, null, excludeFields);
            } else {
                obj = (com_hikvision_hikconnect_sdk_pre_model_file_MulLanInfoRealmProxy) realm.a(MulLanInfo.class, json.getString("version"), excludeFields);
            }
        }
        // From here on, an existing row and a newly created one are handled the same way. For each
        // optional field, a missing key skips it and an explicit null clears it.
        final MulLanInfoProxyInterface objProxy = (MulLanInfoProxyInterface) obj;
        if (json.has("downloadUrl")) {
            if (json.isNull("downloadUrl")) {
                objProxy.realmSet$downloadUrl(null);
            } else {
                objProxy.realmSet$downloadUrl((String) json.getString("downloadUrl"));
            }
        }
        if (json.has("fileMd5")) {
            if (json.isNull("fileMd5")) {
                objProxy.realmSet$fileMd5(null);
            } else {
                objProxy.realmSet$fileMd5((String) json.getString("fileMd5"));
            }
        }
        // updateType is an int, so an explicit JSON null throws IllegalArgumentException. A
        // missing key leaves the existing or default value in place.
        if (json.has("updateType")) {
            if (json.isNull("updateType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateType' to null.");
            } else {
                objProxy.realmSet$updateType((int) json.getInt("updateType"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token into an unmanaged MulLanInfo and only then hands it to
     * the Realm. Nothing is written to the Realm if the stream fails or a check throws partway
     * through.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static MulLanInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final MulLanInfo obj = new MulLanInfo();
        final MulLanInfoProxyInterface objProxy = (MulLanInfoProxyInterface) obj;
        reader.beginObject();
        // Records that the "version" key appeared even when its value was null, because only a
        // missing key is rejected.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("version")) {
                // A JSON null must be consumed with skipValue before moving on, or the next
                // nextName call would find the reader still positioned on the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$version(null);
                } else {
                    objProxy.realmSet$version((String) reader.nextString());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("downloadUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$downloadUrl(null);
                } else {
                    objProxy.realmSet$downloadUrl((String) reader.nextString());
                }
            } else if (name.equals("fileMd5")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$fileMd5(null);
                } else {
                    objProxy.realmSet$fileMd5((String) reader.nextString());
                }
            } else if (name.equals("updateType")) {
                // The null is skipped before the throw, but the exception still aborts the whole
                // read and leaves the reader inside the object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updateType' to null.");
                } else {
                    objProxy.realmSet$updateType((int) reader.nextInt());
                }
            } else {
                // Unknown keys have their values skipped, including nested objects or arrays, so
                // extra JSON fields do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so an object without "version" is read to its end before
        // being rejected.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'version'.");
        }
        // Passes the filled object to realm.a with an empty ImportFlag array and returns what that
        // call gives back.
        return realm.a(obj, new ImportFlag[0]);
    }

    /**
     * Wraps an existing row in a new proxy by filling the thread-local context first, because the
     * proxy takes its realm, row and column info from that context. Column info here comes from
     * realm.k(), not realm.g.
     */
    private static com_hikvision_hikconnect_sdk_pre_model_file_MulLanInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.f.get();
        objectContext.a(realm, row, realm.k().c(MulLanInfo.class), false, Collections.<String>emptyList());
        com_hikvision_hikconnect_sdk_pre_model_file_MulLanInfoRealmProxy proxyObject = new com_hikvision_hikconnect_sdk_pre_model_file_MulLanInfoRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Returns the object unchanged when it is already managed by a Realm with the same g() value.
     * It rejects objects from a Realm whose c field differs. Otherwise it uses the cache, updates
     * the row whose version matches when update is true, and falls back to copy when no row
     * matches.
     */
    public static MulLanInfo copyOrUpdate(Realm realm, MulLanInfoColumnInfo columnInfo, MulLanInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // An unmanaged object, or a proxy with no realm, skips both checks and is always
            // copied or used to update a row.
            if (objectProxy.realmGet$proxyState().e != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().e;
                // Thrown before the g() comparison, so an object from another Realm instance with
                // a different c value is rejected even if both would compare equal by g().
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.g().equals(realm.g())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.f.get();
        // The cache maps each source object to the managed proxy already made for it in this
        // operation, so a source reached twice yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MulLanInfo) cachedRealmObject;
        }

        com_hikvision_hikconnect_sdk_pre_model_file_MulLanInfoRealmProxy realmObject = null;
        boolean canUpdate = update;
        // Example: update is true and the source's version is "2". If a row with version "2"
        // exists, it is updated in place. If not, rowIndex is -1, canUpdate turns false, and a new
        // row is copied in.
        if (canUpdate) {
            Table table = realm.b(MulLanInfo.class);
            long pkColumnIndex = columnInfo.versionColumn;
            String value = ((MulLanInfoProxyInterface) object).realmGet$version();
            long rowIndex;
            if (value == null) {
                rowIndex = table.g(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.a(realm, table.d(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_hikvision_hikconnect_sdk_pre_model_file_MulLanInfoRealmProxy();
                    // The proxy is cached before update runs, so any later lookup of the same
                    // source within this operation returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged source by loading all four values, version included,
     * into an OsObjectBuilder. The row from builder.b() is then wrapped in a new proxy.
     */
    public static MulLanInfo copy(Realm realm, MulLanInfoColumnInfo columnInfo, MulLanInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MulLanInfo) cachedRealmObject;
        }
        MulLanInfoProxyInterface unmanagedSource = (MulLanInfoProxyInterface) newObject;
        Table table = realm.b(MulLanInfo.class);
        // maxColumnIndex from columnInfo sizes the builder, and flags are passed straight through.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        builder.a(columnInfo.versionColumn, unmanagedSource.realmGet$version());

        builder.a(columnInfo.downloadUrlColumn, unmanagedSource.realmGet$downloadUrl());

        builder.a(columnInfo.fileMd5Column, unmanagedSource.realmGet$fileMd5());

        // updateType is boxed because the builder takes an object; a source value of 0 is written
        // as Integer 0, not skipped.
        builder.a(columnInfo.updateTypeColumn, Integer.valueOf(unmanagedSource.realmGet$updateType()));

        com_hikvision_hikconnect_sdk_pre_model_file_MulLanInfoRealmProxy realmObject = newProxyInstance(realm, builder.b());
        // Recorded so repeat references to newObject in the same operation resolve to this proxy
        // instead of copying again.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes one object straight to the native table and returns its row index. A proxy already
     * managed by a Realm with the same g() value returns its current row index and writes nothing.
     */
    public static long insert(Realm realm, MulLanInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().e != null
                && ((RealmObjectProxy) object).realmGet$proxyState().e.g().equals(realm.g())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().c.getIndex();
        }
        Table table = realm.b(MulLanInfo.class);
        long tableNativePtr = table.getNativePtr();
        MulLanInfoColumnInfo columnInfo = (MulLanInfoColumnInfo) realm.g.c(MulLanInfo.class);
        long pkColumnIndex = columnInfo.versionColumn;
        String primaryKeyValue = ((MulLanInfoProxyInterface) object).realmGet$version();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // When no row has this version, a new row is created with it. When one exists, Table.a is
        // called with the key, and the field writes below still run against that found row.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.a((Object) primaryKeyValue);
        }
        // Cached before the field writes so callers can map the object to its row index.
        cache.put(object, rowIndex);
        // Null strings are skipped, not written, so a null downloadUrl or fileMd5 leaves whatever
        // the row already held. insertOrUpdate writes an explicit null instead.
        String realmGet$downloadUrl = ((MulLanInfoProxyInterface) object).realmGet$downloadUrl();
        if (realmGet$downloadUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.downloadUrlColumn, rowIndex, realmGet$downloadUrl, false);
        }
        String realmGet$fileMd5 = ((MulLanInfoProxyInterface) object).realmGet$fileMd5();
        if (realmGet$fileMd5 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileMd5Column, rowIndex, realmGet$fileMd5, false);
        }
        // updateType is always written because an int has no null to skip.
        Table.nativeSetLong(tableNativePtr, columnInfo.updateTypeColumn, rowIndex, ((MulLanInfoProxyInterface) object).realmGet$updateType(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are fetched once for the
     * whole iterator, and every element is cast to MulLanInfo, so a mixed iterator fails with
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(MulLanInfo.class);
        long tableNativePtr = table.getNativePtr();
        MulLanInfoColumnInfo columnInfo = (MulLanInfoColumnInfo) realm.g.c(MulLanInfo.class);
        long pkColumnIndex = columnInfo.versionColumn;
        MulLanInfo object = null;
        while (objects.hasNext()) {
            object = (MulLanInfo) objects.next();
            // Objects already in the cache are skipped entirely, so a duplicate in the iterator is
            // written once.
            if(!cache.containsKey(object)) {
                // Objects already managed by a Realm with the same g() value are only recorded
                // with their row index and are not rewritten.
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().e != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().e.g().equals(realm.g())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().c.getIndex());
                    continue;
                }
                String primaryKeyValue = ((MulLanInfoProxyInterface) object).realmGet$version();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.a((Object) primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$downloadUrl = ((MulLanInfoProxyInterface) object).realmGet$downloadUrl();
                if (realmGet$downloadUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.downloadUrlColumn, rowIndex, realmGet$downloadUrl, false);
                }
                String realmGet$fileMd5 = ((MulLanInfoProxyInterface) object).realmGet$fileMd5();
                if (realmGet$fileMd5 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fileMd5Column, rowIndex, realmGet$fileMd5, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.updateTypeColumn, rowIndex, ((MulLanInfoProxyInterface) object).realmGet$updateType(), false);
            }
        }
    }

    /**
     * Same lookup as insert, but an existing row with the same version is overwritten without the
     * Table.a call, and null strings are written as null. After this call, every column of the row
     * reflects the source object.
     */
    public static long insertOrUpdate(Realm realm, MulLanInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().e != null
                && ((RealmObjectProxy) object).realmGet$proxyState().e.g().equals(realm.g())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().c.getIndex();
        }
        Table table = realm.b(MulLanInfo.class);
        long tableNativePtr = table.getNativePtr();
        MulLanInfoColumnInfo columnInfo = (MulLanInfoColumnInfo) realm.g.c(MulLanInfo.class);
        long pkColumnIndex = columnInfo.versionColumn;
        String primaryKeyValue = ((MulLanInfoProxyInterface) object).realmGet$version();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // Unlike insert, a null here clears the column, so a row that had a downloadUrl loses it
        // if the new object has none.
        String realmGet$downloadUrl = ((MulLanInfoProxyInterface) object).realmGet$downloadUrl();
        if (realmGet$downloadUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.downloadUrlColumn, rowIndex, realmGet$downloadUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.downloadUrlColumn, rowIndex, false);
        }
        String realmGet$fileMd5 = ((MulLanInfoProxyInterface) object).realmGet$fileMd5();
        if (realmGet$fileMd5 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileMd5Column, rowIndex, realmGet$fileMd5, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fileMd5Column, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.updateTypeColumn, rowIndex, ((MulLanInfoProxyInterface) object).realmGet$updateType(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, using the same per-object rules. It skips cached objects and
     * only records the row index of objects already managed by a Realm with the same g() value.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(MulLanInfo.class);
        long tableNativePtr = table.getNativePtr();
        MulLanInfoColumnInfo columnInfo = (MulLanInfoColumnInfo) realm.g.c(MulLanInfo.class);
        long pkColumnIndex = columnInfo.versionColumn;
        MulLanInfo object = null;
        while (objects.hasNext()) {
            object = (MulLanInfo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().e != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().e.g().equals(realm.g())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().c.getIndex());
                    continue;
                }
                String primaryKeyValue = ((MulLanInfoProxyInterface) object).realmGet$version();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$downloadUrl = ((MulLanInfoProxyInterface) object).realmGet$downloadUrl();
                if (realmGet$downloadUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.downloadUrlColumn, rowIndex, realmGet$downloadUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.downloadUrlColumn, rowIndex, false);
                }
                String realmGet$fileMd5 = ((MulLanInfoProxyInterface) object).realmGet$fileMd5();
                if (realmGet$fileMd5 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fileMd5Column, rowIndex, realmGet$fileMd5, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fileMd5Column, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.updateTypeColumn, rowIndex, ((MulLanInfoProxyInterface) object).realmGet$updateType(), false);
            }
        }
    }

    /**
     * Builds an unmanaged MulLanInfo holding the managed object's four values. The cache records
     * the depth at which each copy was made, so an object reached again at a shallower depth is
     * refilled instead of reused.
     */
    public static MulLanInfo createDetachedCopy(MulLanInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null input, the result is null instead of a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MulLanInfo unmanagedObject;
        // On the first visit, a fresh MulLanInfo is cached together with currentDepth before its
        // fields are set.
        if (cachedObject == null) {
            unmanagedObject = new MulLanInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: cached at depth 1 and now visited at depth 2, the cached copy is returned
            // as is. Cached at depth 3 and now visited at depth 1, the same copy is reused, its
            // depth drops to 1, and its fields are copied again below.
            if (currentDepth >= cachedObject.a) {
                return (MulLanInfo) cachedObject.b;
            } else {
                unmanagedObject = (MulLanInfo) cachedObject.b;
                cachedObject.a = currentDepth; // Reset currentDepth
            }
        }
        MulLanInfoProxyInterface unmanagedCopy = (MulLanInfoProxyInterface) unmanagedObject;
        MulLanInfoProxyInterface realmSource = (MulLanInfoProxyInterface) realmObject;
        // All four fields are flat values, so the copy needs no recursion and does not use
        // currentDepth or maxDepth past the cache bookkeeping.
        unmanagedCopy.realmSet$version(realmSource.realmGet$version());
        unmanagedCopy.realmSet$downloadUrl(realmSource.realmGet$downloadUrl());
        unmanagedCopy.realmSet$fileMd5(realmSource.realmGet$fileMd5());
        unmanagedCopy.realmSet$updateType(realmSource.realmGet$updateType());

        return unmanagedObject;
    }

    /**
     * Loads all four values from newObject into a builder over the MulLanInfo table and ends with
     * builder.a(). It returns the managed realmObject passed in, not newObject. The version value
     * is the same one copyOrUpdate used to find the row.
     */
    static MulLanInfo update(Realm realm, MulLanInfoColumnInfo columnInfo, MulLanInfo realmObject, MulLanInfo newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        MulLanInfoProxyInterface realmObjectSource = (MulLanInfoProxyInterface) newObject;
        Table table = realm.b(MulLanInfo.class);
        // Built the same way as in copy; the two methods differ in ending with builder.a() rather
        // than builder.b() and in returning the proxy passed in.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        builder.a(columnInfo.versionColumn, realmObjectSource.realmGet$version());

        builder.a(columnInfo.downloadUrlColumn, realmObjectSource.realmGet$downloadUrl());

        builder.a(columnInfo.fileMd5Column, realmObjectSource.realmGet$fileMd5());

        builder.a(columnInfo.updateTypeColumn, Integer.valueOf(realmObjectSource.realmGet$updateType()));

        builder.a();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because the accessors below read through the row. An invalid proxy prints
        // "Invalid object" instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as MulLanInfo =
        // proxy[{version:1.0},{downloadUrl:null},{fileMd5:abc},{updateType:2}], with null strings
        // spelled as null.
        StringBuilder stringBuilder = new StringBuilder("MulLanInfo = proxy[");
        stringBuilder.append("{version:");
        stringBuilder.append(realmGet$version() != null ? realmGet$version() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{downloadUrl:");
        stringBuilder.append(realmGet$downloadUrl() != null ? realmGet$downloadUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fileMd5:");
        stringBuilder.append(realmGet$fileMd5() != null ? realmGet$fileMd5() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updateType:");
        stringBuilder.append(realmGet$updateType());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm's g() value, the table name and the row index, the same three values
     * equals compares, so equal proxies always get equal hash codes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e.g();
        String tableName = proxyState.c.getTable().b();
        long rowIndex = proxyState.c.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR-ing its high and low halves. Row 5 gives
        // 5, while row 4294967297 (2^32 + 1) gives 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share the realm's g() value, the table name and the row
     * index. Field values are never compared, so two rows with identical contents are still
     * unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared instead of instanceof, so a plain MulLanInfo never equals a proxy
        // even when it holds the same values.
        if (o == null || getClass() != o.getClass()) return false;

        com_hikvision_hikconnect_sdk_pre_model_file_MulLanInfoRealmProxy aMulLanInfo = (com_hikvision_hikconnect_sdk_pre_model_file_MulLanInfoRealmProxy)o;

        String path = proxyState.e.g();
        String otherPath = aMulLanInfo.proxyState.e.g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.c.getTable().b();
        String otherTableName = aMulLanInfo.proxyState.c.getTable().b();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.getIndex() != aMulLanInfo.proxyState.c.getIndex()) return false;

        return true;
    }

}
