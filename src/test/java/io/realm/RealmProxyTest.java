/*
 * Robolectric tests of the Realm proxy classes for UserInfo and MulLanInfo on the default Realm.
 * They cover reading and writing a saved UserInfo through its proxy, and its masked toString. They
 * also cover creating and updating MulLanInfo rows from JSON objects and streams matched by
 * version, and copyOrUpdate. The rest cover the insert and insertOrUpdate helpers with their
 * handling of null strings, and detached copies with their cache.
 */
package io.realm;

import static io.realm.com_hikvision_hikconnect_sdk_pre_model_file_MulLanInfoRealmProxy.copyOrUpdate;
import static io.realm.com_hikvision_hikconnect_sdk_pre_model_file_MulLanInfoRealmProxy.createDetachedCopy;
import static io.realm.com_hikvision_hikconnect_sdk_pre_model_file_MulLanInfoRealmProxy.createOrUpdateUsingJsonObject;
import static io.realm.com_hikvision_hikconnect_sdk_pre_model_file_MulLanInfoRealmProxy.createUsingJsonStream;
import static io.realm.com_hikvision_hikconnect_sdk_pre_model_file_MulLanInfoRealmProxy.insert;
import static io.realm.com_hikvision_hikconnect_sdk_pre_model_file_MulLanInfoRealmProxy.insertOrUpdate;
import static org.junit.Assert.*;

import android.util.JsonReader;

import com.hikvision.hikconnect.sdk.pre.model.file.MulLanInfo;
import com.hikvision.hikconnect.sdk.pre.model.user.UserInfo;

import io.realm.com_hikvision_hikconnect_sdk_pre_model_file_MulLanInfoRealmProxy.MulLanInfoColumnInfo;
import io.realm.exceptions.RealmException;
import io.realm.internal.RealmObjectProxy;

import java.io.StringReader;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.UserSession;

/** The Realm proxies of UserInfo and MulLanInfo on the app's Realm, which CustomApplication opens. */
@RunWith(RobolectricTestRunner.class)
public class RealmProxyTest {

    private final Realm realm = Realm.getDefaultInstance();

    private static MulLanInfo lang(String version, String url, String md5, int type) {
        MulLanInfo info = new MulLanInfo();
        info.realmSet$version(version);
        info.realmSet$downloadUrl(url);
        info.realmSet$fileMd5(md5);
        info.realmSet$updateType(type);
        return info;
    }

    private MulLanInfo row(long index) {
        return realm.proxy(MulLanInfo.class, realm.b(MulLanInfo.class).d(index), false, Collections.<String>emptyList());
    }

    private static JsonReader stream(String json) {
        return new JsonReader(new StringReader(json));
    }

    @Test
    public void savedAccountIsReadAndWrittenThroughItsProxy() {
        assertNull(UserSession.getUserInfo());
        UserInfo account = new UserInfo();
        account.realmSet$loginaccount("ann");
        account.realmSet$password("secret");
        realm.a(account);

        UserInfo saved = UserSession.getUserInfo();
        // The row read back is a proxy, so its setters write to the stored row and a second query
        // sees the session id, mode and flag.
        assertTrue(saved instanceof RealmObjectProxy);
        assertEquals("ann", saved.getLoginaccount());
        saved.setSessionid("s1");
        saved.realmSet$loginmode(3);
        saved.realmSet$cloudAvailable(true);
        UserInfo again = UserSession.getUserInfo();
        assertEquals("s1", again.getSessionid());
        assertEquals(3, again.realmGet$loginmode());
        assertTrue(again.realmGet$cloudAvailable());
        // Clearing the session id through one proxy shows through the other, since both read the
        // same row.
        saved.setSessionid(null);
        assertNull(again.getSessionid());

        String text = again.toString();
        // toString prints each field as {name:value}, writes null literally and masks the password
        // as ***, so the stored password text never appears.
        assertTrue(text, text.contains("{loginaccount:ann},{logintc:null},{password:***}"));
        assertFalse(text.contains("secret"));
    }

    @Test
    public void jsonObjectCreatesAndUpdatesOnlyThePresentKeys() throws Exception {
        UserInfo user = com_hikvision_hikconnect_sdk_pre_model_user_UserInfoRealmProxy.createOrUpdateUsingJsonObject(realm,
                new JSONObject("{\"loginaccount\":\"bob\",\"loginmode\":2,\"cloudAvailable\":true}"), false);
        assertEquals(user, UserSession.getUserInfo());
        assertEquals(2, UserSession.getUserInfo().realmGet$loginmode());

        MulLanInfo created = createOrUpdateUsingJsonObject(realm,
                new JSONObject("{\"version\":\"1\",\"downloadUrl\":\"u1\",\"fileMd5\":\"m1\",\"updateType\":1}"), false);
        // Same version with update true changes only fileMd5 on the existing row; downloadUrl and
        // updateType, absent from this JSON, keep their first values.
        MulLanInfo updated = createOrUpdateUsingJsonObject(realm, new JSONObject("{\"version\":\"1\",\"fileMd5\":\"m2\"}"), true);
        assertEquals(created, updated);
        assertEquals("u1", created.realmGet$downloadUrl());
        assertEquals("m2", created.realmGet$fileMd5());
        assertEquals(1, created.realmGet$updateType());
        assertNotEquals(created, createOrUpdateUsingJsonObject(realm, new JSONObject("{\"version\":\"2\"}"), true));
        try {
            // Without a version there is nothing to match or create by, so the call throws and the
            // count stays at 2.
            createOrUpdateUsingJsonObject(realm, new JSONObject("{\"fileMd5\":\"m3\"}"), true);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        assertEquals(2, realm.b(MulLanInfo.class).size());
    }

    @Test
    public void jsonStreamNeedsTheVersion() throws Exception {
        // Unknown keys are skipped even when they hold arrays, and null is accepted for the
        // nullable fileMd5.
        MulLanInfo info = createUsingJsonStream(realm, stream("{\"other\":[1,2],\"version\":\"3\",\"fileMd5\":null,\"updateType\":4}"));
        assertTrue(info instanceof RealmObjectProxy);
        assertEquals("3", info.realmGet$version());
        assertEquals(4, info.realmGet$updateType());
        try {
            // A stream without a version throws and adds no row, leaving the count at 1.
            createUsingJsonStream(realm, stream("{\"downloadUrl\":\"u\"}"));
            fail();
        } catch (IllegalArgumentException expected) {
        }
        assertEquals(1, realm.b(MulLanInfo.class).size());
    }

    @Test
    public void nonNullableFieldSetToNullIsRefused() throws Exception {
        try {
            // updateType is an int, so null cannot be stored and both readers throw
            // IllegalArgumentException.
            createOrUpdateUsingJsonObject(realm, new JSONObject("{\"version\":\"4\",\"updateType\":null}"), false);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        try {
            createUsingJsonStream(realm, stream("{\"version\":\"5\",\"updateType\":null}"));
            fail();
        } catch (IllegalArgumentException expected) {
        }
        // The JSON object's row was made before the null was met; the stream's never was.
        assertEquals(1, realm.b(MulLanInfo.class).size());
    }

    @Test
    public void copyToRealmKeepsACopyAndRefusesOtherThreadsObjects() throws Exception {
        MulLanInfo plain = lang("6", "u6", null, 1);
        MulLanInfo managed = realm.a(plain);
        assertTrue(managed instanceof RealmObjectProxy);
        // The stored row is separate from plain: changing plain afterwards leaves the stored
        // downloadUrl as u6.
        plain.realmSet$downloadUrl("changed");
        assertEquals("u6", managed.realmGet$downloadUrl());
        // Passing an object that is already managed back returns that same instance rather than a
        // new row.
        assertSame(managed, realm.a(managed));
        try {
            // version cannot be changed on a managed row; the setter throws RealmException and the
            // value stays 6.
            managed.realmSet$version("7");
            fail();
        } catch (RealmException expected) {
        }
        assertEquals("6", managed.realmGet$version());

        MulLanInfo[] elsewhere = new MulLanInfo[1];
        // The row is fetched on another thread with that thread's Realm; handing it to this
        // thread's Realm throws IllegalArgumentException.
        Thread thread = new Thread(() -> elsewhere[0] = Realm.getDefaultInstance().where(MulLanInfo.class).findFirst());
        thread.start();
        thread.join();
        try {
            realm.a(elsewhere[0]);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void copyOrUpdateOnAnExistingVersionUpdatesThatRow() {
        MulLanInfo managed = realm.a(lang("8", "old", "m", 1));
        MulLanInfoColumnInfo columns = (MulLanInfoColumnInfo) realm.g.c(MulLanInfo.class);
        // With update true and an existing version, copyOrUpdate overwrites every field of that
        // row, null downloadUrl included, and returns an object equal to the managed one with the
        // same hash code.
        MulLanInfo result = copyOrUpdate(realm, columns, lang("8", null, "m8", 2), true, new HashMap<>(), new HashSet<>());
        assertEquals(managed, result);
        assertEquals(managed.hashCode(), result.hashCode());
        assertNull(managed.realmGet$downloadUrl());
        assertEquals("m8", managed.realmGet$fileMd5());
        assertEquals(2, managed.realmGet$updateType());
        assertEquals(1, realm.b(MulLanInfo.class).size());

        MulLanInfo other = copyOrUpdate(realm, columns, lang("9", null, null, 0), true, new HashMap<>(), new HashSet<>());
        assertNotEquals(managed, other);
        assertNotEquals(lang("8", null, "m8", 2), managed);
    }

    @Test
    public void insertKeepsOldValuesForNullStringsInsertOrUpdateWritesThem() {
        // insert returns the row index; for an existing version it reuses that row, writes the
        // non-null values and keeps fields whose new value is null.
        long row = insert(realm, lang("10", "u10", "m10", 1), new HashMap<>());
        assertEquals(row, insert(realm, lang("10", null, "m11", 2), new HashMap<>()));
        MulLanInfo ten = row(row);
        assertEquals("u10", ten.realmGet$downloadUrl());
        assertEquals("m11", ten.realmGet$fileMd5());
        assertEquals(2, ten.realmGet$updateType());

        MulLanInfo eleven = lang("11", "u11", null, 0);
        Map<RealmModel, Long> cache = new HashMap<>();
        // The iterator form does the same per object; eleven passed twice still gives one row for
        // version 11, so the table holds 2 rows.
        insert(realm, Arrays.asList(lang("10", null, null, 3), eleven, eleven).iterator(), cache);
        assertEquals("u10", ten.realmGet$downloadUrl());
        assertEquals(3, ten.realmGet$updateType());
        assertEquals(2, realm.b(MulLanInfo.class).size());

        // insertOrUpdate writes nulls too: version 10 gets the same row and its downloadUrl
        // becomes null.
        assertEquals(row, insertOrUpdate(realm, lang("10", null, "m12", 4), new HashMap<>()));
        assertNull(ten.realmGet$downloadUrl());
        MulLanInfo elevenAgain = lang("11", null, "m13", 5);
        insertOrUpdate(realm, Arrays.asList(elevenAgain, ten).iterator(), cache);
        // The list call fills the shared cache, so elevenAgain's row index is found there, and its
        // downloadUrl was overwritten with null.
        assertNull(row(cache.get(elevenAgain)).realmGet$downloadUrl());
        assertEquals(Long.valueOf(row), cache.get(ten));

        UserInfo user = new UserInfo();
        // The same plain UserInfo inserted twice with fresh caches gives two different rows,
        // unlike MulLanInfo's match on version.
        assertNotEquals(com_hikvision_hikconnect_sdk_pre_model_user_UserInfoRealmProxy.insert(realm, user, new HashMap<>()),
                com_hikvision_hikconnect_sdk_pre_model_user_UserInfoRealmProxy.insert(realm, user, new HashMap<>()));
    }

    @Test
    public void detachedCopyFollowsTheDepthRule() {
        MulLanInfo managed = realm.a(lang("12", "u", "m", 1));
        Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache = new HashMap<>();
        // A current depth of 2 past a maximum of 1 gives null instead of a copy.
        assertNull(createDetachedCopy(managed, 2, 1, cache));
        MulLanInfo copy = createDetachedCopy(managed, 3, 5, cache);
        assertFalse(copy instanceof RealmObjectProxy);
        assertEquals("u", copy.realmGet$downloadUrl());
        managed.realmSet$downloadUrl("v");
        // Depth 4 is deeper than the cached copy's depth 3, so the cached copy returns unrefreshed
        // and still holds u.
        assertSame(copy, createDetachedCopy(managed, 4, 5, cache));
        assertEquals("u", copy.realmGet$downloadUrl());
        // Depth 1 is shallower than 3, so the same copy object is refilled and now holds v.
        assertSame(copy, createDetachedCopy(managed, 1, 5, cache));
        assertEquals("v", copy.realmGet$downloadUrl());
        assertEquals(1, cache.get(managed).a);
    }
}
