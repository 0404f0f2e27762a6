/*
 * The callbacks from MessageDetailPresenter to the message screen: a Context, the two outcomes of
 * loading the alarm picture, and the two outcomes of waking the camera. Each image callback passes
 * back the view holder and image view it was for.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView

import com.hikvision.hikconnect.sdk.alarm.AlarmLogInfo
import com.ys.universalimageloader.core.assist.FailReason

import unnamed.MessageDetailActivity.MessageAdapter.MessageViewHolder

/** What MessageDetailPresenter tells the alarm message detail screen. */
interface MessageDetailView {

    val context: Context

    fun onSpecialImageComplete(flag: String, bitmap: Bitmap?, ex: AlarmLogInfo, viewHolder: MessageViewHolder, imageView: ImageView)

    /**
     * failReason may be null.
     */
    fun onSpecialImageFailed(failReason: FailReason?, imageView: ImageView, ex: AlarmLogInfo, viewHolder: MessageViewHolder)

    fun onSuccess()

    fun onFailure()
}
