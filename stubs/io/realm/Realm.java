package io.realm;

import android.content.Context;

/** Stand-in for Realm (skeleton; the Realm stand-in fills it). */
public class Realm {

    private static final Realm INSTANCE = new Realm();

    public static void init(Context context) {
    }

    public static Realm getDefaultInstance() {
        return INSTANCE;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>();
    }

    public <E extends RealmModel> E a(E object, ImportFlag... flags) {
        return object;
    }
}
