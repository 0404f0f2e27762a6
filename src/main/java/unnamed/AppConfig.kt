package unnamed

import android.content.Context

/**
 * The app's settings, read from SharedPreferences when the application creates the config.
 * The base URL is read on every call, so a run can point it at the cloud it starts.
 */
class AppConfig private constructor(@JvmField val context: Context) {

    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    @JvmField
    var cloudUrl: String = prefs.getString(KEY_CLOUD_URL, "") ?: ""

    /** On unless the settings turn it off. */
    @JvmField
    var bootStartEnabled: Boolean = prefs.getBoolean(KEY_BOOT_START, true)

    @JvmField
    var isLocal: Boolean = prefs.getBoolean(KEY_LOCAL, false)

    fun getBaseUrl(): String = prefs.getString(KEY_BASE_URL, DEFAULT_BASE_URL) ?: DEFAULT_BASE_URL

    companion object {
        const val PREFS_NAME = "app_config"
        const val KEY_CLOUD_URL = "cloud_url"
        const val KEY_BOOT_START = "boot_start"
        const val KEY_LOCAL = "local"
        const val KEY_BASE_URL = "base_url"
        private const val DEFAULT_BASE_URL = "http://localhost"

        private var instance: AppConfig? = null

        @JvmStatic
        fun init(context: Context): AppConfig = AppConfig(context.applicationContext).also { instance = it }

        @JvmStatic
        fun getInstance(): AppConfig = instance!!

        /** Logged in while the saved account holds a session id. */
        @JvmStatic
        fun isLoggedIn(): Boolean = !UserSession.getUserInfo()?.sessionid.isNullOrEmpty()
    }
}
