package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Realm's OsSchemaInfo: the Realm's schema, each model's by its class name. */
public class OsSchemaInfo {

    private final Map<String, OsObjectSchemaInfo> objectSchemaInfos = new HashMap<>();

    public OsSchemaInfo(Iterable<OsObjectSchemaInfo> objectSchemaInfos) {
        for (OsObjectSchemaInfo info : objectSchemaInfos) {
            this.objectSchemaInfos.put(info.name, info);
        }
    }

    public OsObjectSchemaInfo a(String className) {
        return objectSchemaInfos.get(className);
    }
}
