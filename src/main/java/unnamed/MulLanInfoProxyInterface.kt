package unnamed

/** The realmGet$/realmSet$ accessors of MulLanInfo, which its Realm proxy overrides. */
interface MulLanInfoProxyInterface {

    fun `realmGet$version`(): String?

    fun `realmSet$version`(value: String?)

    fun `realmGet$downloadUrl`(): String?

    fun `realmSet$downloadUrl`(value: String?)

    fun `realmGet$fileMd5`(): String?

    fun `realmSet$fileMd5`(value: String?)

    fun `realmGet$updateType`(): Int

    fun `realmSet$updateType`(value: Int)
}
