package io.realm;

/** Stand-in for Realm's RealmModel: the marker of the app's Realm model classes. */
public interface RealmModel {
}
