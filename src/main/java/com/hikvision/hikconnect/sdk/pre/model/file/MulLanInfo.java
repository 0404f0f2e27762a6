/*
 * A Realm model for one downloadable file, holding its version, download URL, MD5 and update type.
 * Each field is reached through a realmGet$/realmSet$ pair. On a managed object, Realm's proxy
 * subclass overrides these accessors to read and write the row, so the plain fields hold values
 * only while the object is unmanaged.
 */
package com.hikvision.hikconnect.sdk.pre.model.file;

import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;

import unnamed.MulLanInfoProxyInterface;

public class MulLanInfo implements RealmModel, MulLanInfoProxyInterface {

    private String version;
    private String downloadUrl;
    private String fileMd5;
    private int updateType;

    public MulLanInfo() {
        // Only a proxy, meaning a managed object, needs its Realm context injected while it is
        // being built; a plain instance skips this step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$version() {
        return version;
    }

    @Override
    public void realmSet$version(String value) {
        this.version = value;
    }

    @Override
    public String realmGet$downloadUrl() {
        return downloadUrl;
    }

    @Override
    public void realmSet$downloadUrl(String value) {
        this.downloadUrl = value;
    }

    @Override
    public String realmGet$fileMd5() {
        return fileMd5;
    }

    @Override
    public void realmSet$fileMd5(String value) {
        this.fileMd5 = value;
    }

    @Override
    public int realmGet$updateType() {
        return updateType;
    }

    @Override
    public void realmSet$updateType(int value) {
        this.updateType = value;
    }
}
