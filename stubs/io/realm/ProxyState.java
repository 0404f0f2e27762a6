package io.realm;

/** Stand-in for Realm's ProxyState (skeleton; the Realm stand-in fills it). */
public class ProxyState<E extends RealmModel> {
}
