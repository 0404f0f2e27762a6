package unnamed

import com.hikvision.hikconnect.sdk.pre.http.core.ApiCall
import com.hikvision.hikconnect.sdk.pre.http.core.RetrofitFactory
import com.hikvision.hikconnect.sdk.restful.exception.YSNetSDKException
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** Signs in to the cloud with the saved account. */
class LoginManager private constructor() {

    /**
     * Signs in with the saved account and keeps the new session id in its row; returns at once
     * when no account is saved. A refusal throws with the cloud's code, a network failure with
     * NETWORK_ERROR.
     */
    @Throws(YSNetSDKException::class)
    fun remote() {
        val userInfo = UserSession.getUserInfo() ?: return
        val resp = RetrofitFactory.create().create(UserApi::class.java)
            .login(userInfo.loginaccount ?: "", userInfo.password ?: "").execute()
        if (resp.resultCode != 0) {
            throw YSNetSDKException("login refused", resp.resultCode)
        }
        userInfo.sessionid = resp.sessionId
    }

    interface UserApi {
        @FormUrlEncoded
        @POST("v3/users/login")
        fun login(@Field("account") account: String, @Field("password") password: String): ApiCall<LoginResp>
    }

    class LoginResp(val resultCode: Int, val sessionId: String?)

    companion object {
        private val instance = LoginManager()

        @JvmStatic
        fun getInstance(): LoginManager = instance
    }
}
