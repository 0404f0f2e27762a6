package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Keeps the app's screens as the lifecycle callbacks report them: the first screen of the task is
 * the base activity, every later one is recorded in activityMap; a destroyed screen is forgotten.
 */
class ActivityStack private constructor() : Application.ActivityLifecycleCallbacks {

    @JvmField
    val activityMap: MutableMap<String, Activity> = LinkedHashMap()

    @JvmField
    var baseActivity: Activity? = null

    /** Live screens, the one resumed last at the end. */
    private val resumed = mutableListOf<Activity>()

    fun getTopActivity(): Activity? = resumed.lastOrNull()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (baseActivity == null) {
            baseActivity = activity
        } else {
            activityMap[activity.toString()] = activity
        }
        resumed.add(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        resumed.remove(activity)
        resumed.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activityMap.remove(activity.toString())
        if (baseActivity === activity) {
            baseActivity = null
        }
        resumed.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        private var instance = ActivityStack()

        /** A new, empty stack for a starting application. */
        @JvmStatic
        fun create(): ActivityStack = ActivityStack().also { instance = it }

        @JvmStatic
        fun getInstance(): ActivityStack = instance
    }
}
