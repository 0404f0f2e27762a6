package io.realm.exceptions;

/** Stand-in for Realm's RealmException: a refused Realm operation. */
public class RealmException extends RuntimeException {

    public RealmException(String message) {
        super(message);
    }
}
