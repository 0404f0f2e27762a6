package io.realm;

import java.util.List;

import unnamed.Row;

/** Stand-in for Realm's ProxyState: what a managed proxy holds of its Realm and row. */
public class ProxyState<E extends RealmModel> {

    /** Under construction: true until the proxy's constructor calls a(). */
    boolean b = true;
    Row c;
    BaseRealm e;
    /** Whether writes made while under construction (the model's defaults) reach the row. */
    boolean f;
    List<String> g;

    public ProxyState(E model) {
    }

    /** The proxy is made: from now on its setters write through the normal path. */
    public void a() {
        b = false;
    }
}
