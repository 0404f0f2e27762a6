package io.realm;

/** Stand-in for Realm's RealmQuery: a query over a model's table (only findFirst). */
public class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> clazz;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /** The first row as a managed proxy, or null when there is none. */
    public E findFirst() {
        return realm.first(clazz);
    }
}
