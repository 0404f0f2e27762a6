package io.realm;

/** Stand-in for Realm's RealmQuery (skeleton; the Realm stand-in fills it). */
public class RealmQuery<E extends RealmModel> {

    public E findFirst() {
        return null;
    }
}
