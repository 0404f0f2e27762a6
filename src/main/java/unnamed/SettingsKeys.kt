/*
 * Typed settings kept in the "settings" SharedPreferences file, which FeatureSwitch also reads and
 * which is separate from AppConfig's file. Each LongSetting opens the file again through
 * AppConfig's context on every read or write.
 */
package unnamed

import android.content.Context

/** Settings kept in the app's SharedPreferences. */
object SettingsKeys {

    /** -1 when unset. */
    @JvmField
    val reviewTime = LongSetting("reviewTime", -1L)

    class LongSetting(private val key: String, private val defaultValue: Long) {

        private val prefs
            get() = AppConfig.getInstance().context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

        fun get(): Long = prefs.getLong(key, defaultValue)

        fun set(value: Long) {
            // apply() writes to disk in the background, but a following get() sees the new value
            // at once.
            prefs.edit().putLong(key, value).apply()
        }
    }

    const val PREFS_NAME = "settings"
}
