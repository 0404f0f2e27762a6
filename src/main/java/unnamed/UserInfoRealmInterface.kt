/*
 * Declares a realmGet$ and realmSet$ pair for each of thirteen UserInfo fields: eleven nullable
 * Strings, loginmode as an Int and cloudAvailable as a Boolean.
 */
package unnamed

/** The realmGet$/realmSet$ accessors of UserInfo, which its Realm proxy overrides. */
interface UserInfoRealmInterface {

    fun `realmGet$userId`(): String?

    fun `realmSet$userId`(value: String?)

    fun `realmGet$username`(): String?

    fun `realmSet$username`(value: String?)

    fun `realmGet$phone`(): String?

    fun `realmSet$phone`(value: String?)

    fun `realmGet$email`(): String?

    fun `realmSet$email`(value: String?)

    fun `realmGet$rfSessionId`(): String?

    fun `realmSet$rfSessionId`(value: String?)

    fun `realmGet$sessionid`(): String?

    fun `realmSet$sessionid`(value: String?)

    /**
     * loginmode and cloudAvailable are non-null primitives, so unlike the String? fields they can
     * never be read or stored as null.
     */
    fun `realmGet$loginmode`(): Int

    fun `realmSet$loginmode`(value: Int)

    fun `realmGet$loginaccount`(): String?

    fun `realmSet$loginaccount`(value: String?)

    fun `realmGet$logintc`(): String?

    fun `realmSet$logintc`(value: String?)

    fun `realmGet$password`(): String?

    fun `realmSet$password`(value: String?)

    fun `realmGet$userCode`(): String?

    fun `realmSet$userCode`(value: String?)

    fun `realmGet$nikeName`(): String?

    fun `realmSet$nikeName`(value: String?)

    /**
     * RealmProxyTest writes true through one managed UserInfo and reads it back through a fresh
     * query.
     */
    fun `realmGet$cloudAvailable`(): Boolean

    fun `realmSet$cloudAvailable`(value: Boolean)
}
