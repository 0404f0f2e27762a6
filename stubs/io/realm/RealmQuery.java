package io.realm;

/** Stand-in for Realm's RealmQuery (skeleton until the Realm stand-in lands). */
public class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> clazz;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public E findFirst() {
        return realm.first(clazz);
    }
}
