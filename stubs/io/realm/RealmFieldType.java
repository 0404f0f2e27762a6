package io.realm;

/** Stand-in for Realm's RealmFieldType: the column types the app's models use. */
public enum RealmFieldType {
    INTEGER,
    BOOLEAN,
    STRING
}
