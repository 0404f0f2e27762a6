package unnamed

import android.content.Context

/** A switch kept in the app's settings, on unless they turn it off. */
object FeatureSwitch {

    const val KEY = "feature_switch"

    @JvmStatic
    fun isEnabled(): Boolean = AppConfig.getInstance().context
        .getSharedPreferences(SettingsKeys.PREFS_NAME, Context.MODE_PRIVATE)
        .getBoolean(KEY, true)
}
