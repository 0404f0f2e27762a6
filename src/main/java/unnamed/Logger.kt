/*
 * Thin wrappers over android.util.Log. getTag names a class by its simple name, and log() writes
 * at debug level, the same as d().
 */
package unnamed

import android.util.Log

object Logger {

    /**
     * The simple name of an anonymous class is empty, which gives an empty tag.
     */
    @JvmStatic
    fun getTag(cls: Class<*>): String = cls.simpleName

    @JvmStatic
    fun d(tag: String?, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun i(tag: String?, msg: String) {
        Log.i(tag, msg)
    }

    @JvmStatic
    fun w(tag: String?, msg: String) {
        Log.w(tag, msg)
    }

    @JvmStatic
    fun log(tag: String?, msg: String) {
        Log.d(tag, msg)
    }
}
