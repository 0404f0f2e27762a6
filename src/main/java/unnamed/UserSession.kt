package unnamed

import com.hikvision.hikconnect.sdk.pre.model.user.UserInfo
import io.realm.Realm

/** The saved account: the app's UserInfo row. */
object UserSession {

    /** The saved UserInfo row, or null when there is none. */
    @JvmStatic
    fun getUserInfo(): UserInfo? = Realm.getDefaultInstance().where(UserInfo::class.java).findFirst()
}
