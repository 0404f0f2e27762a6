package io.realm;

import io.realm.internal.RealmObjectProxy;

/** Stand-in for Realm's RealmObject: only isValid, which the proxies' toString calls. */
public abstract class RealmObject {

    /** A proxy is valid once it was made over a row of a Realm; an unmanaged object always is. */
    public static boolean isValid(RealmModel object) {
        return !(object instanceof RealmObjectProxy) || ((RealmObjectProxy) object).realmGet$proxyState().e != null;
    }
}
