/*
 * Maps the UserInfo model onto a Realm table of thirteen columns: eleven strings, the integer
 * loginmode and the boolean cloudAvailable. UserInfoColumnInfo looks up each field's column index
 * in the schema. On a proxy instance, every realmGet$/realmSet$ accessor reads or writes its bound
 * row through proxyState, using those indexes. Static helpers bring data in from a JSONObject,
 * from a JsonReader stream, by copying another object through OsObjectBuilder, or by writing cells
 * straight into the native table in insert and insertOrUpdate. createDetachedCopy copies a row
 * back out into a plain UserInfo. Accessors dereference columnInfo and proxyState, which
 * realm$injectObjectContext fills from the BaseRealm.f context object that newProxyInstance
 * populates just before it constructs a proxy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.hikvision.hikconnect.sdk.pre.model.user.UserInfo;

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
import unnamed.Row;
import unnamed.UserInfoRealmInterface;

/**
 * A proxy keeps its field values in a table row reached through proxyState, not in the inherited
 * UserInfo fields. Every realmGet$/realmSet$ override therefore reads or writes that row, and
 * toString, hashCode and equals work from the row as well.
 */
public class com_hikvision_hikconnect_sdk_pre_model_user_UserInfoRealmProxy extends UserInfo
    implements RealmObjectProxy, UserInfoRealmInterface {

    /**
     * Holds one column index per persisted field, resolved against the live schema. Accessors
     * therefore never hard-code positions; if the order of columns in the table changes, only this
     * lookup changes.
     */
    static final class UserInfoColumnInfo extends ColumnInfo {
        /**
         * Each ...Index field holds the value addColumnDetails returned for the field of the same
         * name. Accessors, OsObjectBuilder and the native setters all pass it as the column
         * argument.
         */
        long userIdIndex;
        long usernameIndex;
        long phoneIndex;
        long emailIndex;
        long rfSessionIdIndex;
        long sessionidIndex;
        long loginmodeIndex;
        long loginaccountIndex;
        long logintcIndex;
        long passwordIndex;
        long userCodeIndex;
        long nikeNameIndex;
        long cloudAvailableIndex;
        /**
         * Read from native code rather than counted here; copy passes it to OsObjectBuilder as the
         * size of the column range the builder has to cover.
         */
        long maxColumnIndex;

        UserInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // The 13 given to the superclass matches the thirteen addColumnDetails calls below.
            // Adding or removing a persisted field means changing this count and the schema
            // builder's count together.
            super(13);
            // Looks the table up by the literal name "UserInfo", the same name that
            // createExpectedObjectSchemaInfo builds and getSimpleClassName returns. All three must
            // stay identical.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("UserInfo");
            // Both name arguments are the same string, so each Java field name and its column name
            // match one to one.
            this.userIdIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.usernameIndex = addColumnDetails("username", "username", objectSchemaInfo);
            this.phoneIndex = addColumnDetails("phone", "phone", objectSchemaInfo);
            this.emailIndex = addColumnDetails("email", "email", objectSchemaInfo);
            this.rfSessionIdIndex = addColumnDetails("rfSessionId", "rfSessionId", objectSchemaInfo);
            this.sessionidIndex = addColumnDetails("sessionid", "sessionid", objectSchemaInfo);
            this.loginmodeIndex = addColumnDetails("loginmode", "loginmode", objectSchemaInfo);
            this.loginaccountIndex = addColumnDetails("loginaccount", "loginaccount", objectSchemaInfo);
            this.logintcIndex = addColumnDetails("logintc", "logintc", objectSchemaInfo);
            this.passwordIndex = addColumnDetails("password", "password", objectSchemaInfo);
            this.userCodeIndex = addColumnDetails("userCode", "userCode", objectSchemaInfo);
            this.nikeNameIndex = addColumnDetails("nikeName", "nikeName", objectSchemaInfo);
            this.cloudAvailableIndex = addColumnDetails("cloudAvailable", "cloudAvailable", objectSchemaInfo);
            // Taken from the native schema object referenced by objectSchemaInfo.a, after every
            // column has been registered.
            this.maxColumnIndex = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.a);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserInfoColumnInfo src = (UserInfoColumnInfo) rawSrc;
            final UserInfoColumnInfo dst = (UserInfoColumnInfo) rawDst;
            dst.userIdIndex = src.userIdIndex;
            dst.usernameIndex = src.usernameIndex;
            dst.phoneIndex = src.phoneIndex;
            dst.emailIndex = src.emailIndex;
            dst.rfSessionIdIndex = src.rfSessionIdIndex;
            dst.sessionidIndex = src.sessionidIndex;
            dst.loginmodeIndex = src.loginmodeIndex;
            dst.loginaccountIndex = src.loginaccountIndex;
            dst.logintcIndex = src.logintcIndex;
            dst.passwordIndex = src.passwordIndex;
            dst.userCodeIndex = src.userCodeIndex;
            dst.nikeNameIndex = src.nikeNameIndex;
            dst.cloudAvailableIndex = src.cloudAvailableIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     * It describes the columns this code expects, not the ones a given file actually has.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Null until realm$injectObjectContext runs. Every accessor and every native write keyed by an
     * ...Index field goes through this object.
     */
    private UserInfoColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; it also serves as the "already injected" marker
     * checked at the top of that method.
     */
    private ProxyState<UserInfo> proxyState;

    /**
     * Package-private. Within this file, newProxyInstance is its only caller, and it sets up the
     * shared context object before construction.
     */
    com_hikvision_hikconnect_sdk_pre_model_user_UserInfoRealmProxy() {
        proxyState.a();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Reads the object that newProxyInstance filled through objectContext.a before calling the
        // constructor; if that step is skipped, this picks up whatever the context holds at that
        // moment.
        final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
        this.columnInfo = (UserInfoColumnInfo) context.c;
        this.proxyState = new ProxyState<UserInfo>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    public String realmGet$userId() {
        proxyState.e.e();
        return proxyState.c.getString(columnInfo.userIdIndex);
    }

    @Override
    public void realmSet$userId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            // The two-argument table call is the null form and the three-argument call carries the
            // string, so null is never passed as a string argument.
            if (value == null) {
                row.getTable().a(columnInfo.userIdIndex, row.getIndex());
            } else {
                row.getTable().a(columnInfo.userIdIndex, row.getIndex(), value);
            }
            return;
        }
        proxyState.e.e();
        // Returns right after setNull so setString never receives null.
        if (value == null) {
            proxyState.c.setNull(columnInfo.userIdIndex);
            return;
        }
        proxyState.c.setString(columnInfo.userIdIndex, value);
    }

    @Override
    public String realmGet$username() {
        proxyState.e.e();
        return proxyState.c.getString(columnInfo.usernameIndex);
    }

    @Override
    public void realmSet$username(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().a(columnInfo.usernameIndex, row.getIndex());
            } else {
                row.getTable().a(columnInfo.usernameIndex, row.getIndex(), value);
            }
            return;
        }
        proxyState.e.e();
        if (value == null) {
            proxyState.c.setNull(columnInfo.usernameIndex);
            return;
        }
        proxyState.c.setString(columnInfo.usernameIndex, value);
    }

    @Override
    public String realmGet$phone() {
        proxyState.e.e();
        return proxyState.c.getString(columnInfo.phoneIndex);
    }

    @Override
    public void realmSet$phone(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().a(columnInfo.phoneIndex, row.getIndex());
            } else {
                row.getTable().a(columnInfo.phoneIndex, row.getIndex(), value);
            }
            return;
        }
        proxyState.e.e();
        if (value == null) {
            proxyState.c.setNull(columnInfo.phoneIndex);
            return;
        }
        proxyState.c.setString(columnInfo.phoneIndex, value);
    }

    @Override
    public String realmGet$email() {
        proxyState.e.e();
        return proxyState.c.getString(columnInfo.emailIndex);
    }

    @Override
    public void realmSet$email(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().a(columnInfo.emailIndex, row.getIndex());
            } else {
                row.getTable().a(columnInfo.emailIndex, row.getIndex(), value);
            }
            return;
        }
        proxyState.e.e();
        if (value == null) {
            proxyState.c.setNull(columnInfo.emailIndex);
            return;
        }
        proxyState.c.setString(columnInfo.emailIndex, value);
    }

    @Override
    public String realmGet$rfSessionId() {
        proxyState.e.e();
        return proxyState.c.getString(columnInfo.rfSessionIdIndex);
    }

    @Override
    public void realmSet$rfSessionId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().a(columnInfo.rfSessionIdIndex, row.getIndex());
            } else {
                row.getTable().a(columnInfo.rfSessionIdIndex, row.getIndex(), value);
            }
            return;
        }
        proxyState.e.e();
        if (value == null) {
            proxyState.c.setNull(columnInfo.rfSessionIdIndex);
            return;
        }
        proxyState.c.setString(columnInfo.rfSessionIdIndex, value);
    }

    @Override
    public String realmGet$sessionid() {
        proxyState.e.e();
        return proxyState.c.getString(columnInfo.sessionidIndex);
    }

    @Override
    public void realmSet$sessionid(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().a(columnInfo.sessionidIndex, row.getIndex());
            } else {
                row.getTable().a(columnInfo.sessionidIndex, row.getIndex(), value);
            }
            return;
        }
        proxyState.e.e();
        if (value == null) {
            proxyState.c.setNull(columnInfo.sessionidIndex);
            return;
        }
        proxyState.c.setString(columnInfo.sessionidIndex, value);
    }

    @Override
    public int realmGet$loginmode() {
        proxyState.e.e();
        return (int) proxyState.c.getLong(columnInfo.loginmodeIndex);
    }

    @Override
    public void realmSet$loginmode(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.getTable().a(columnInfo.loginmodeIndex, row.getIndex(), value);
            return;
        }
        proxyState.e.e();
        proxyState.c.setLong(columnInfo.loginmodeIndex, value);
    }

    @Override
    public String realmGet$loginaccount() {
        proxyState.e.e();
        return proxyState.c.getString(columnInfo.loginaccountIndex);
    }

    @Override
    public void realmSet$loginaccount(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().a(columnInfo.loginaccountIndex, row.getIndex());
            } else {
                row.getTable().a(columnInfo.loginaccountIndex, row.getIndex(), value);
            }
            return;
        }
        proxyState.e.e();
        if (value == null) {
            proxyState.c.setNull(columnInfo.loginaccountIndex);
            return;
        }
        proxyState.c.setString(columnInfo.loginaccountIndex, value);
    }

    @Override
    public String realmGet$logintc() {
        proxyState.e.e();
        return proxyState.c.getString(columnInfo.logintcIndex);
    }

    @Override
    public void realmSet$logintc(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().a(columnInfo.logintcIndex, row.getIndex());
            } else {
                row.getTable().a(columnInfo.logintcIndex, row.getIndex(), value);
            }
            return;
        }
        proxyState.e.e();
        if (value == null) {
            proxyState.c.setNull(columnInfo.logintcIndex);
            return;
        }
        proxyState.c.setString(columnInfo.logintcIndex, value);
    }

    @Override
    public String realmGet$password() {
        proxyState.e.e();
        return proxyState.c.getString(columnInfo.passwordIndex);
    }

    @Override
    public void realmSet$password(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().a(columnInfo.passwordIndex, row.getIndex());
            } else {
                row.getTable().a(columnInfo.passwordIndex, row.getIndex(), value);
            }
            return;
        }
        proxyState.e.e();
        if (value == null) {
            proxyState.c.setNull(columnInfo.passwordIndex);
            return;
        }
        proxyState.c.setString(columnInfo.passwordIndex, value);
    }

    @Override
    public String realmGet$userCode() {
        proxyState.e.e();
        return proxyState.c.getString(columnInfo.userCodeIndex);
    }

    @Override
    public void realmSet$userCode(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().a(columnInfo.userCodeIndex, row.getIndex());
            } else {
                row.getTable().a(columnInfo.userCodeIndex, row.getIndex(), value);
            }
            return;
        }
        proxyState.e.e();
        if (value == null) {
            proxyState.c.setNull(columnInfo.userCodeIndex);
            return;
        }
        proxyState.c.setString(columnInfo.userCodeIndex, value);
    }

    @Override
    public String realmGet$nikeName() {
        proxyState.e.e();
        return proxyState.c.getString(columnInfo.nikeNameIndex);
    }

    @Override
    public void realmSet$nikeName(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().a(columnInfo.nikeNameIndex, row.getIndex());
            } else {
                row.getTable().a(columnInfo.nikeNameIndex, row.getIndex(), value);
            }
            return;
        }
        proxyState.e.e();
        if (value == null) {
            proxyState.c.setNull(columnInfo.nikeNameIndex);
            return;
        }
        proxyState.c.setString(columnInfo.nikeNameIndex, value);
    }

    @Override
    public boolean realmGet$cloudAvailable() {
        proxyState.e.e();
        return proxyState.c.getBoolean(columnInfo.cloudAvailableIndex);
    }

    @Override
    public void realmSet$cloudAvailable(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.getTable().a(columnInfo.cloudAvailableIndex, row.getIndex(), value);
            return;
        }
        proxyState.e.e();
        proxyState.c.setBoolean(columnInfo.cloudAvailableIndex, value);
    }

    /**
     * Declares the thirteen expected columns in the same order as UserInfoColumnInfo. The last
     * flag of builder.a is true only for loginmode and cloudAvailable, the two fields for which
     * both JSON readers throw on null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 13 must equal the number of builder.a calls that follow, just as the superclass
        // count in UserInfoColumnInfo must.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserInfo", 13);
        builder.a("userId", RealmFieldType.STRING, false, false, false);
        builder.a("username", RealmFieldType.STRING, false, false, false);
        builder.a("phone", RealmFieldType.STRING, false, false, false);
        builder.a("email", RealmFieldType.STRING, false, false, false);
        builder.a("rfSessionId", RealmFieldType.STRING, false, false, false);
        builder.a("sessionid", RealmFieldType.STRING, false, false, false);
        // INTEGER backs the int field; the getter narrows it back with a cast.
        builder.a("loginmode", RealmFieldType.INTEGER, false, false, true);
        builder.a("loginaccount", RealmFieldType.STRING, false, false, false);
        builder.a("logintc", RealmFieldType.STRING, false, false, false);
        builder.a("password", RealmFieldType.STRING, false, false, false);
        builder.a("userCode", RealmFieldType.STRING, false, false, false);
        builder.a("nikeName", RealmFieldType.STRING, false, false, false);
        builder.a("cloudAvailable", RealmFieldType.BOOLEAN, false, false, true);
        return builder.a();
    }

    /**
     * Returns the single instance built at class load; callers share it and get no fresh copy.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a new UserInfoColumnInfo each time, resolving the indexes against the schemaInfo
     * passed in.
     */
    public static UserInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserInfoColumnInfo(schemaInfo);
    }

    /**
     * Must match the table name used in UserInfoColumnInfo and in the schema builder.
     */
    public static String getSimpleClassName() {
        return "UserInfo";
    }

    /**
     * Sets only the keys present in json; a missing key leaves that field as realm.a produced it.
     * An explicit JSON null clears a string field but throws IllegalArgumentException for
     * loginmode or cloudAvailable.
     */
    public static UserInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update) throws JSONException {
        // An empty exclusion list is passed on to realm.a, so no field is excluded.
        final List<String> excludeFields = Collections.<String> emptyList();
        // The result is cast to UserInfoRealmInterface below, so realm.a must return an object
        // that implements it.
        UserInfo obj = realm.a(UserInfo.class, excludeFields);
        final UserInfoRealmInterface objProxy = (UserInfoRealmInterface) obj;
        // has() is checked before isNull() so that absent keys are skipped entirely rather than
        // treated as null.
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                objProxy.realmSet$userId(null);
            } else {
                // json.getString also accepts non-string JSON values and turns them into their
                // string form; a number 42 is stored as "42".
                objProxy.realmSet$userId(json.getString("userId"));
            }
        }
        if (json.has("username")) {
            if (json.isNull("username")) {
                objProxy.realmSet$username(null);
            } else {
                objProxy.realmSet$username(json.getString("username"));
            }
        }
        if (json.has("phone")) {
            if (json.isNull("phone")) {
                objProxy.realmSet$phone(null);
            } else {
                objProxy.realmSet$phone(json.getString("phone"));
            }
        }
        if (json.has("email")) {
            if (json.isNull("email")) {
                objProxy.realmSet$email(null);
            } else {
                objProxy.realmSet$email(json.getString("email"));
            }
        }
        if (json.has("rfSessionId")) {
            if (json.isNull("rfSessionId")) {
                objProxy.realmSet$rfSessionId(null);
            } else {
                objProxy.realmSet$rfSessionId(json.getString("rfSessionId"));
            }
        }
        if (json.has("sessionid")) {
            if (json.isNull("sessionid")) {
                objProxy.realmSet$sessionid(null);
            } else {
                objProxy.realmSet$sessionid(json.getString("sessionid"));
            }
        }
        // A null here throws before realmSet$loginmode runs, but the fields set above have already
        // been written and stay written.
        if (json.has("loginmode")) {
            if (json.isNull("loginmode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'loginmode' to null.");
            } else {
                // json.getInt throws JSONException when the value cannot be read as an int, for
                // example the string "abc".
                objProxy.realmSet$loginmode(json.getInt("loginmode"));
            }
        }
        if (json.has("loginaccount")) {
            if (json.isNull("loginaccount")) {
                objProxy.realmSet$loginaccount(null);
            } else {
                objProxy.realmSet$loginaccount(json.getString("loginaccount"));
            }
        }
        if (json.has("logintc")) {
            if (json.isNull("logintc")) {
                objProxy.realmSet$logintc(null);
            } else {
                objProxy.realmSet$logintc(json.getString("logintc"));
            }
        }
        if (json.has("password")) {
            if (json.isNull("password")) {
                objProxy.realmSet$password(null);
            } else {
                objProxy.realmSet$password(json.getString("password"));
            }
        }
        if (json.has("userCode")) {
            if (json.isNull("userCode")) {
                objProxy.realmSet$userCode(null);
            } else {
                objProxy.realmSet$userCode(json.getString("userCode"));
            }
        }
        if (json.has("nikeName")) {
            if (json.isNull("nikeName")) {
                objProxy.realmSet$nikeName(null);
            } else {
                objProxy.realmSet$nikeName(json.getString("nikeName"));
            }
        }
        // Like loginmode, a null here is rejected because the field is a primitive boolean.
        if (json.has("cloudAvailable")) {
            if (json.isNull("cloudAvailable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cloudAvailable' to null.");
            } else {
                // json.getBoolean accepts a JSON boolean or the strings "true"/"false" in any
                // letter case; anything else throws JSONException.
                objProxy.realmSet$cloudAvailable(json.getBoolean("cloudAvailable"));
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static UserInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        UserInfo obj = new UserInfo();
        final UserInfoRealmInterface objProxy = (UserInfoRealmInterface) obj;
        // Must consume the opening brace before the hasNext/nextName loop; a stream that does not
        // start with an object makes beginObject throw.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("userId")) {
                // Peeks first because nextString would fail on a JSON null token; the null is
                // consumed with skipValue before the field is cleared.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$userId(null);
                } else {
                    // nextString also accepts numeric tokens and returns their text, so 7 becomes
                    // "7".
                    objProxy.realmSet$userId(reader.nextString());
                }
            } else if (name.equals("username")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$username(null);
                } else {
                    objProxy.realmSet$username(reader.nextString());
                }
            } else if (name.equals("phone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$phone(null);
                } else {
                    objProxy.realmSet$phone(reader.nextString());
                }
            } else if (name.equals("email")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$email(null);
                } else {
                    objProxy.realmSet$email(reader.nextString());
                }
            } else if (name.equals("rfSessionId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$rfSessionId(null);
                } else {
                    objProxy.realmSet$rfSessionId(reader.nextString());
                }
            } else if (name.equals("sessionid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sessionid(null);
                } else {
                    objProxy.realmSet$sessionid(reader.nextString());
                }
            } else if (name.equals("loginmode")) {
                // The null token is consumed before the throw, so the reader stays positioned
                // after the value; the object itself is abandoned.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'loginmode' to null.");
                } else {
                    // nextInt throws NumberFormatException when the token is not an int, for
                    // example 1.5.
                    objProxy.realmSet$loginmode(reader.nextInt());
                }
            } else if (name.equals("loginaccount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$loginaccount(null);
                } else {
                    objProxy.realmSet$loginaccount(reader.nextString());
                }
            } else if (name.equals("logintc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$logintc(null);
                } else {
                    objProxy.realmSet$logintc(reader.nextString());
                }
            } else if (name.equals("password")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$password(null);
                } else {
                    objProxy.realmSet$password(reader.nextString());
                }
            } else if (name.equals("userCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$userCode(null);
                } else {
                    objProxy.realmSet$userCode(reader.nextString());
                }
            } else if (name.equals("nikeName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$nikeName(null);
                } else {
                    objProxy.realmSet$nikeName(reader.nextString());
                }
            } else if (name.equals("cloudAvailable")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'cloudAvailable' to null.");
                } else {
                    // nextBoolean requires a real JSON boolean token and throws
                    // IllegalStateException on anything else, including the string "true".
                    objProxy.realmSet$cloudAvailable(reader.nextBoolean());
                }
            } else {
                // Unknown names are skipped along with their whole value, nested objects and
                // arrays included, so extra JSON keys are tolerated.
                reader.skipValue();
            }
        }
        // Consumes the closing brace. Without it, a caller reading further from the same stream
        // would be out of step.
        reader.endObject();
        // Only this point touches the realm; everything before it worked on the plain object
        // alone.
        return realm.a(obj, new ImportFlag[0]);
    }

    /**
     * Builds a proxy bound to an existing row by preparing the shared context first and
     * constructing the proxy second.
     */
    private static com_hikvision_hikconnect_sdk_pre_model_user_UserInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.f.get();
        // Loads the realm, the row, the column info for UserInfo taken from realm.k().c, false and
        // an empty list into the context before the constructor runs; realm$injectObjectContext
        // reads back context fields a through e.
        objectContext.a(realm, row, realm.k().c(UserInfo.class), false, Collections.<String> emptyList());
        com_hikvision_hikconnect_sdk_pre_model_user_UserInfoRealmProxy obj = new com_hikvision_hikconnect_sdk_pre_model_user_UserInfoRealmProxy();
        // The argument-less objectContext.a() comes after construction, so the context is only
        // prepared for the duration of this one creation.
        objectContext.a();
        return obj;
    }

    /**
     * Returns object unchanged when it already belongs to this realm. It returns a previous result
     * when cache holds one, and otherwise calls copy. The cache lets one source object that is
     * reached twice in a single operation map to one row.
     */
    public static UserInfo copyOrUpdate(Realm realm, UserInfoColumnInfo columnInfo, UserInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().e != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().e;
                // Compares realm.c with the owning realm's c field and throws
                // IllegalArgumentException when they differ, before anything is written.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Equal g() strings on both realms count as the same realm, so no copy is made.
                if (otherRealm.g().equals(realm.g())) {
                    return object;
                }
            }
        }
        BaseRealm.f.get();
        // The cache key is the caller's object itself; whether two equal-looking objects share an
        // entry depends on UserInfo's equals and hashCode.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserInfo) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads all thirteen values from newObject, hands them to an OsObjectBuilder keyed by column
     * index, and wraps the row the builder produces in a new proxy. The update parameter is not
     * read in this body.
     */
    public static UserInfo copy(Realm realm, UserInfoColumnInfo columnInfo, UserInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy can also be called directly, not only through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserInfo) cachedRealmObject;
        }

        UserInfoRealmInterface realmObjectSource = (UserInfoRealmInterface) newObject;
        Table table = realm.b(UserInfo.class);
        // Sized by maxColumnIndex so every index from UserInfoColumnInfo falls inside the
        // builder's range; the flags are passed through unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.a(columnInfo.userIdIndex, realmObjectSource.realmGet$userId());
        builder.a(columnInfo.usernameIndex, realmObjectSource.realmGet$username());
        builder.a(columnInfo.phoneIndex, realmObjectSource.realmGet$phone());
        builder.a(columnInfo.emailIndex, realmObjectSource.realmGet$email());
        builder.a(columnInfo.rfSessionIdIndex, realmObjectSource.realmGet$rfSessionId());
        builder.a(columnInfo.sessionidIndex, realmObjectSource.realmGet$sessionid());
        // The int and boolean are boxed because the builder calls here take object arguments, like
        // the string values around them.
        builder.a(columnInfo.loginmodeIndex, Integer.valueOf(realmObjectSource.realmGet$loginmode()));
        builder.a(columnInfo.loginaccountIndex, realmObjectSource.realmGet$loginaccount());
        builder.a(columnInfo.logintcIndex, realmObjectSource.realmGet$logintc());
        builder.a(columnInfo.passwordIndex, realmObjectSource.realmGet$password());
        builder.a(columnInfo.userCodeIndex, realmObjectSource.realmGet$userCode());
        builder.a(columnInfo.nikeNameIndex, realmObjectSource.realmGet$nikeName());
        builder.a(columnInfo.cloudAvailableIndex, Boolean.valueOf(realmObjectSource.realmGet$cloudAvailable()));

        // builder.b() produces the row that newProxyInstance binds to the new proxy, and the proxy
        // is what copy returns.
        com_hikvision_hikconnect_sdk_pre_model_user_UserInfoRealmProxy realmObjectCopy = newProxyInstance(realm, builder.b());
        // Recorded after creation so that later references to the same source return this proxy
        // instead of making another row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object into a new row using native setters directly, bypassing proxies, and
     * returns the row index. An object that is already a proxy of this realm gets its own row
     * index back and nothing is written.
     */
    public static long insert(Realm realm, UserInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // e is checked for null first, because calling g() on a null e would throw.
            if (objProxy.realmGet$proxyState().e != null && objProxy.realmGet$proxyState().e.g().equals(realm.g())) {
                return objProxy.realmGet$proxyState().c.getIndex();
            }
        }
        Table table = realm.b(UserInfo.class);
        long tableNativePtr = table.getNativePtr();
        // Column indexes come from realm.g.c rather than from a parameter, unlike copy and
        // copyOrUpdate.
        UserInfoColumnInfo columnInfo = (UserInfoColumnInfo) realm.g.c(UserInfo.class);
        // Creates a row with no values set yet; the setters below fill it cell by cell.
        long rowIndex = OsObject.createRow(table);
        // Caches the row index before the values are written, so the entry exists even if a setter
        // later throws.
        cache.put(object, rowIndex);
        String realmGet$userId = ((UserInfoRealmInterface) object).realmGet$userId();
        // A null string is skipped rather than written, so that cell keeps whatever value the new
        // row was created with.
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
        }
        String realmGet$username = ((UserInfoRealmInterface) object).realmGet$username();
        if (realmGet$username != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, realmGet$username, false);
        }
        String realmGet$phone = ((UserInfoRealmInterface) object).realmGet$phone();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex, rowIndex, realmGet$phone, false);
        }
        String realmGet$email = ((UserInfoRealmInterface) object).realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
        }
        String realmGet$rfSessionId = ((UserInfoRealmInterface) object).realmGet$rfSessionId();
        if (realmGet$rfSessionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rfSessionIdIndex, rowIndex, realmGet$rfSessionId, false);
        }
        String realmGet$sessionid = ((UserInfoRealmInterface) object).realmGet$sessionid();
        if (realmGet$sessionid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sessionidIndex, rowIndex, realmGet$sessionid, false);
        }
        // Written with no null check because the getter returns a primitive int, which is widened
        // to long.
        Table.nativeSetLong(tableNativePtr, columnInfo.loginmodeIndex, rowIndex, ((UserInfoRealmInterface) object).realmGet$loginmode(), false);
        String realmGet$loginaccount = ((UserInfoRealmInterface) object).realmGet$loginaccount();
        if (realmGet$loginaccount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.loginaccountIndex, rowIndex, realmGet$loginaccount, false);
        }
        String realmGet$logintc = ((UserInfoRealmInterface) object).realmGet$logintc();
        if (realmGet$logintc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logintcIndex, rowIndex, realmGet$logintc, false);
        }
        String realmGet$password = ((UserInfoRealmInterface) object).realmGet$password();
        if (realmGet$password != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passwordIndex, rowIndex, realmGet$password, false);
        }
        String realmGet$userCode = ((UserInfoRealmInterface) object).realmGet$userCode();
        if (realmGet$userCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userCodeIndex, rowIndex, realmGet$userCode, false);
        }
        String realmGet$nikeName = ((UserInfoRealmInterface) object).realmGet$nikeName();
        if (realmGet$nikeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nikeNameIndex, rowIndex, realmGet$nikeName, false);
        }
        // Always written, like loginmode, since a primitive boolean cannot be null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.cloudAvailableIndex, rowIndex, ((UserInfoRealmInterface) object).realmGet$cloudAvailable(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert. Objects already present in cache are skipped, so duplicates in the
     * iterator give one row. Column info and the native table pointer are looked up once for the
     * whole loop.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.b(UserInfo.class);
        long tableNativePtr = table.getNativePtr();
        UserInfoColumnInfo columnInfo = (UserInfoColumnInfo) realm.g.c(UserInfo.class);
        // Declared outside the loop and reassigned on each pass; next() results are cast to
        // UserInfo, so a different model type in the iterator throws ClassCastException.
        UserInfo object = null;
        while (objects.hasNext()) {
            object = (UserInfo) objects.next();
            // Being in cache means an earlier pass, or an earlier call that shares the map,
            // already handled this object.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    // A proxy of this realm is recorded with its own row index and the loop moves
                    // on without creating a row.
                    if (objProxy.realmGet$proxyState().e != null && objProxy.realmGet$proxyState().e.g().equals(realm.g())) {
                        cache.put(object, objProxy.realmGet$proxyState().c.getIndex());
                        continue;
                    }
                }
                // From here on each object is written the same way as in the single-object insert,
                // nulls skipped included.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$userId = ((UserInfoRealmInterface) object).realmGet$userId();
                if (realmGet$userId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
                }
                String realmGet$username = ((UserInfoRealmInterface) object).realmGet$username();
                if (realmGet$username != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, realmGet$username, false);
                }
                String realmGet$phone = ((UserInfoRealmInterface) object).realmGet$phone();
                if (realmGet$phone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex, rowIndex, realmGet$phone, false);
                }
                String realmGet$email = ((UserInfoRealmInterface) object).realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
                }
                String realmGet$rfSessionId = ((UserInfoRealmInterface) object).realmGet$rfSessionId();
                if (realmGet$rfSessionId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rfSessionIdIndex, rowIndex, realmGet$rfSessionId, false);
                }
                String realmGet$sessionid = ((UserInfoRealmInterface) object).realmGet$sessionid();
                if (realmGet$sessionid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sessionidIndex, rowIndex, realmGet$sessionid, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.loginmodeIndex, rowIndex, ((UserInfoRealmInterface) object).realmGet$loginmode(), false);
                String realmGet$loginaccount = ((UserInfoRealmInterface) object).realmGet$loginaccount();
                if (realmGet$loginaccount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.loginaccountIndex, rowIndex, realmGet$loginaccount, false);
                }
                String realmGet$logintc = ((UserInfoRealmInterface) object).realmGet$logintc();
                if (realmGet$logintc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.logintcIndex, rowIndex, realmGet$logintc, false);
                }
                String realmGet$password = ((UserInfoRealmInterface) object).realmGet$password();
                if (realmGet$password != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.passwordIndex, rowIndex, realmGet$password, false);
                }
                String realmGet$userCode = ((UserInfoRealmInterface) object).realmGet$userCode();
                if (realmGet$userCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userCodeIndex, rowIndex, realmGet$userCode, false);
                }
                String realmGet$nikeName = ((UserInfoRealmInterface) object).realmGet$nikeName();
                if (realmGet$nikeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nikeNameIndex, rowIndex, realmGet$nikeName, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.cloudAvailableIndex, rowIndex, ((UserInfoRealmInterface) object).realmGet$cloudAvailable(), false);
            }
        }
    }

    /**
     * Same structure as the single-object insert, except that each null string is written as an
     * explicit null instead of being skipped. The row comes from OsObject.createRow and its index
     * is returned.
     */
    public static long insertOrUpdate(Realm realm, UserInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().e != null && objProxy.realmGet$proxyState().e.g().equals(realm.g())) {
                return objProxy.realmGet$proxyState().c.getIndex();
            }
        }
        Table table = realm.b(UserInfo.class);
        long tableNativePtr = table.getNativePtr();
        UserInfoColumnInfo columnInfo = (UserInfoColumnInfo) realm.g.c(UserInfo.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$userId = ((UserInfoRealmInterface) object).realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
        } else {
            // Writes an explicit null, so the cell ends up null even when the new row started with
            // some other value.
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
        }
        String realmGet$username = ((UserInfoRealmInterface) object).realmGet$username();
        if (realmGet$username != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, realmGet$username, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.usernameIndex, rowIndex, false);
        }
        String realmGet$phone = ((UserInfoRealmInterface) object).realmGet$phone();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex, rowIndex, realmGet$phone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneIndex, rowIndex, false);
        }
        String realmGet$email = ((UserInfoRealmInterface) object).realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
        }
        String realmGet$rfSessionId = ((UserInfoRealmInterface) object).realmGet$rfSessionId();
        if (realmGet$rfSessionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rfSessionIdIndex, rowIndex, realmGet$rfSessionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rfSessionIdIndex, rowIndex, false);
        }
        String realmGet$sessionid = ((UserInfoRealmInterface) object).realmGet$sessionid();
        if (realmGet$sessionid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sessionidIndex, rowIndex, realmGet$sessionid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sessionidIndex, rowIndex, false);
        }
        // The int is written with no null alternative, as in insert.
        Table.nativeSetLong(tableNativePtr, columnInfo.loginmodeIndex, rowIndex, ((UserInfoRealmInterface) object).realmGet$loginmode(), false);
        String realmGet$loginaccount = ((UserInfoRealmInterface) object).realmGet$loginaccount();
        if (realmGet$loginaccount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.loginaccountIndex, rowIndex, realmGet$loginaccount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.loginaccountIndex, rowIndex, false);
        }
        String realmGet$logintc = ((UserInfoRealmInterface) object).realmGet$logintc();
        if (realmGet$logintc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logintcIndex, rowIndex, realmGet$logintc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logintcIndex, rowIndex, false);
        }
        String realmGet$password = ((UserInfoRealmInterface) object).realmGet$password();
        if (realmGet$password != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passwordIndex, rowIndex, realmGet$password, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passwordIndex, rowIndex, false);
        }
        String realmGet$userCode = ((UserInfoRealmInterface) object).realmGet$userCode();
        if (realmGet$userCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userCodeIndex, rowIndex, realmGet$userCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userCodeIndex, rowIndex, false);
        }
        String realmGet$nikeName = ((UserInfoRealmInterface) object).realmGet$nikeName();
        if (realmGet$nikeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nikeNameIndex, rowIndex, realmGet$nikeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nikeNameIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.cloudAvailableIndex, rowIndex, ((UserInfoRealmInterface) object).realmGet$cloudAvailable(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache-skip and same-realm rules as the bulk
     * insert but null strings written out as nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.b(UserInfo.class);
        long tableNativePtr = table.getNativePtr();
        UserInfoColumnInfo columnInfo = (UserInfoColumnInfo) realm.g.c(UserInfo.class);
        UserInfo object = null;
        while (objects.hasNext()) {
            object = (UserInfo) objects.next();
            // Objects already in cache are skipped, so an object repeated in the iterator is
            // written only once.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().e != null && objProxy.realmGet$proxyState().e.g().equals(realm.g())) {
                        cache.put(object, objProxy.realmGet$proxyState().c.getIndex());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$userId = ((UserInfoRealmInterface) object).realmGet$userId();
                if (realmGet$userId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
                } else {
                    // The null write here is the only difference from the matching step in the
                    // bulk insert.
                    Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
                }
                String realmGet$username = ((UserInfoRealmInterface) object).realmGet$username();
                if (realmGet$username != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, realmGet$username, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.usernameIndex, rowIndex, false);
                }
                String realmGet$phone = ((UserInfoRealmInterface) object).realmGet$phone();
                if (realmGet$phone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex, rowIndex, realmGet$phone, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.phoneIndex, rowIndex, false);
                }
                String realmGet$email = ((UserInfoRealmInterface) object).realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
                }
                String realmGet$rfSessionId = ((UserInfoRealmInterface) object).realmGet$rfSessionId();
                if (realmGet$rfSessionId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rfSessionIdIndex, rowIndex, realmGet$rfSessionId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rfSessionIdIndex, rowIndex, false);
                }
                String realmGet$sessionid = ((UserInfoRealmInterface) object).realmGet$sessionid();
                if (realmGet$sessionid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sessionidIndex, rowIndex, realmGet$sessionid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sessionidIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.loginmodeIndex, rowIndex, ((UserInfoRealmInterface) object).realmGet$loginmode(), false);
                String realmGet$loginaccount = ((UserInfoRealmInterface) object).realmGet$loginaccount();
                if (realmGet$loginaccount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.loginaccountIndex, rowIndex, realmGet$loginaccount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.loginaccountIndex, rowIndex, false);
                }
                String realmGet$logintc = ((UserInfoRealmInterface) object).realmGet$logintc();
                if (realmGet$logintc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.logintcIndex, rowIndex, realmGet$logintc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.logintcIndex, rowIndex, false);
                }
                String realmGet$password = ((UserInfoRealmInterface) object).realmGet$password();
                if (realmGet$password != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.passwordIndex, rowIndex, realmGet$password, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.passwordIndex, rowIndex, false);
                }
                String realmGet$userCode = ((UserInfoRealmInterface) object).realmGet$userCode();
                if (realmGet$userCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userCodeIndex, rowIndex, realmGet$userCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userCodeIndex, rowIndex, false);
                }
                String realmGet$nikeName = ((UserInfoRealmInterface) object).realmGet$nikeName();
                if (realmGet$nikeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nikeNameIndex, rowIndex, realmGet$nikeName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nikeNameIndex, rowIndex, false);
                }
                // The boolean is written unconditionally, matching the single-object
                // insertOrUpdate.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.cloudAvailableIndex, rowIndex, ((UserInfoRealmInterface) object).realmGet$cloudAvailable(), false);
            }
        }
    }

    /**
     * Copies a row's values into a plain UserInfo that has no realm binding. cache maps each
     * source to its copy and the depth where the copy was made, so the same source yields the same
     * plain object. Returns null past maxDepth or for a null source.
     */
    public static UserInfo createDetachedCopy(UserInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 0, a call at depth 0 still copies while depth 1 returns null, since only a
        // strictly greater depth stops.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserInfo();
            // The new copy is cached before its fields are filled, so any lookup of the same
            // source during the fill finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuses the cached copy as is when the new depth is not shallower than the stored a.
            // Example: stored 2, reached again at depth 1, and 1 >= 2 is false, so the fields are
            // copied again.
            if (currentDepth >= cachedObject.a) {
                return (UserInfo) cachedObject.b;
            }
            unmanagedObject = (UserInfo) cachedObject.b;
            // Lowers the stored depth to the shallower one, so a later visit at the same depth
            // returns early.
            cachedObject.a = currentDepth;
        }
        UserInfoRealmInterface unmanagedCopy = (UserInfoRealmInterface) unmanagedObject;
        UserInfoRealmInterface realmSource = (UserInfoRealmInterface) realmObject;
        // Each value is read through the source's getter and passed to the copy's setter, one
        // field at a time, in schema order.
        unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());
        unmanagedCopy.realmSet$username(realmSource.realmGet$username());
        unmanagedCopy.realmSet$phone(realmSource.realmGet$phone());
        unmanagedCopy.realmSet$email(realmSource.realmGet$email());
        unmanagedCopy.realmSet$rfSessionId(realmSource.realmGet$rfSessionId());
        unmanagedCopy.realmSet$sessionid(realmSource.realmGet$sessionid());
        unmanagedCopy.realmSet$loginmode(realmSource.realmGet$loginmode());
        unmanagedCopy.realmSet$loginaccount(realmSource.realmGet$loginaccount());
        unmanagedCopy.realmSet$logintc(realmSource.realmGet$logintc());
        unmanagedCopy.realmSet$password(realmSource.realmGet$password());
        unmanagedCopy.realmSet$userCode(realmSource.realmGet$userCode());
        unmanagedCopy.realmSet$nikeName(realmSource.realmGet$nikeName());
        unmanagedCopy.realmSet$cloudAvailable(realmSource.realmGet$cloudAvailable());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A row that is no longer valid would fail in the getters, so this check returns the fixed
        // text "Invalid object" before any getter runs.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserInfo = proxy[");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{username:");
        stringBuilder.append(realmGet$username() != null ? realmGet$username() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phone:");
        stringBuilder.append(realmGet$phone() != null ? realmGet$phone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rfSessionId:");
        stringBuilder.append(realmGet$rfSessionId() != null ? realmGet$rfSessionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sessionid:");
        stringBuilder.append(realmGet$sessionid() != null ? realmGet$sessionid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{loginmode:");
        stringBuilder.append(realmGet$loginmode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{loginaccount:");
        stringBuilder.append(realmGet$loginaccount() != null ? realmGet$loginaccount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logintc:");
        stringBuilder.append(realmGet$logintc() != null ? realmGet$logintc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{password:");
        // Prints "***" whenever the password is non-null and "null" otherwise; the stored value
        // itself never appears in the output.
        stringBuilder.append(realmGet$password() != null ? "***" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userCode:");
        stringBuilder.append(realmGet$userCode() != null ? realmGet$userCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nikeName:");
        stringBuilder.append(realmGet$nikeName() != null ? realmGet$nikeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cloudAvailable:");
        stringBuilder.append(realmGet$cloudAvailable());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.e.g();
        String tableName = proxyState.c.getTable().b();
        long rowIndex = proxyState.c.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR-ing the high half into the low half. For
        // 4294967297 (2^32 + 1), 1 ^ 1 gives 0 in the low half, so the term is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is used rather than instanceof, so an object of any other class, a plain
        // UserInfo included, is never equal.
        if (o == null || getClass() != o.getClass()) return false;

        com_hikvision_hikconnect_sdk_pre_model_user_UserInfoRealmProxy aUserInfo = (com_hikvision_hikconnect_sdk_pre_model_user_UserInfoRealmProxy)o;

        String path = proxyState.e.g();
        String otherPath = aUserInfo.proxyState.e.g();
        // Null-safe comparison: two null paths match, and a null path never matches a non-null
        // one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.c.getTable().b();
        String otherTableName = aUserInfo.proxyState.c.getTable().b();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Checked last, after both names match, because a row index alone does not identify a row
        // across tables or realms.
        if (proxyState.c.getIndex() != aUserInfo.proxyState.c.getIndex()) return false;

        return true;
    }

    /**
     * Has no members or code of its own.
     */
    public static final class ClassNameHelper {}
}
