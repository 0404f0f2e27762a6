/*
 * A Realm model for the signed-in account: ids, contact details, two session ids, login mode,
 * account, password, user code, nickname and a cloud flag. The public getters and setters go
 * through the realmGet$/realmSet$ accessors rather than the fields. On a managed object these
 * accessors are overridden by the Realm proxy, which reaches the database row instead of these
 * fields. LoginManager reads the account and password from here and writes the new session id
 * back, and AppConfig.isLoggedIn tests that session id.
 */
package com.hikvision.hikconnect.sdk.pre.model.user;

import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;

import unnamed.UserInfoRealmInterface;

public class UserInfo implements RealmModel, UserInfoRealmInterface {

    private String userId;
    private String username;
    private String phone;
    private String email;
    private String rfSessionId;
    private String sessionid;
    private int loginmode;
    private String loginaccount;
    private String logintc;
    private String password;
    private String userCode;
    private String nikeName;
    private boolean cloudAvailable;

    /**
     * Realm creates managed instances as proxy subclasses, which get their context injected here;
     * an instance made with new keeps its values in the plain fields.
     */
    public UserInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads through the accessor so that a managed object returns the row's value, not the unused
     * field.
     */
    public String getSessionid() {
        return realmGet$sessionid();
    }

    /**
     * Realm allows writes to a managed object only inside a write transaction.
     */
    public void setSessionid(String sessionid) {
        realmSet$sessionid(sessionid);
    }

    /**
     * LoginManager.remote sends an empty string in place of a null account.
     */
    public String getLoginaccount() {
        return realmGet$loginaccount();
    }

    /**
     * LoginManager.remote sends an empty string in place of a null password.
     */
    public String getPassword() {
        return realmGet$password();
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$userId(String value) {
        this.userId = value;
    }

    @Override
    public String realmGet$username() {
        return username;
    }

    @Override
    public void realmSet$username(String value) {
        this.username = value;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public void realmSet$phone(String value) {
        this.phone = value;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public void realmSet$email(String value) {
        this.email = value;
    }

    @Override
    public String realmGet$rfSessionId() {
        return rfSessionId;
    }

    @Override
    public void realmSet$rfSessionId(String value) {
        this.rfSessionId = value;
    }

    @Override
    public String realmGet$sessionid() {
        return sessionid;
    }

    @Override
    public void realmSet$sessionid(String value) {
        this.sessionid = value;
    }

    @Override
    public int realmGet$loginmode() {
        return loginmode;
    }

    @Override
    public void realmSet$loginmode(int value) {
        this.loginmode = value;
    }

    @Override
    public String realmGet$loginaccount() {
        return loginaccount;
    }

    @Override
    public void realmSet$loginaccount(String value) {
        this.loginaccount = value;
    }

    @Override
    public String realmGet$logintc() {
        return logintc;
    }

    @Override
    public void realmSet$logintc(String value) {
        this.logintc = value;
    }

    @Override
    public String realmGet$password() {
        return password;
    }

    @Override
    public void realmSet$password(String value) {
        this.password = value;
    }

    @Override
    public String realmGet$userCode() {
        return userCode;
    }

    @Override
    public void realmSet$userCode(String value) {
        this.userCode = value;
    }

    @Override
    public String realmGet$nikeName() {
        return nikeName;
    }

    @Override
    public void realmSet$nikeName(String value) {
        this.nikeName = value;
    }

    @Override
    public boolean realmGet$cloudAvailable() {
        return cloudAvailable;
    }

    @Override
    public void realmSet$cloudAvailable(boolean value) {
        this.cloudAvailable = value;
    }
}
