package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Realm (skeleton until the Realm stand-in lands: keeps the objects it is given). */
public class Realm {

    private static Realm instance = new Realm();

    private final List<Object> objects = new ArrayList<>();

    /** Opens an empty Realm for a starting application. */
    public static void init(Context context) {
        instance = new Realm();
    }

    public static Realm getDefaultInstance() {
        return instance;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /** Copies the object into the Realm and returns the managed copy. */
    public <E extends RealmModel> E a(E object, ImportFlag... flags) {
        objects.add(object);
        return object;
    }

    <E extends RealmModel> E first(Class<E> clazz) {
        for (Object o : objects) {
            if (clazz.isInstance(o)) {
                return clazz.cast(o);
            }
        }
        return null;
    }
}
