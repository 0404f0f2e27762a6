/*
 * Reads the alarm from the launching intent, hands its picture view and progress bar to
 * MessageDetailPresenter, and connects the wake button to the presenter. The presenter reports
 * back through the MessageDetailView methods: either image callback hides the progress bar, and
 * the wake result is written into the status text.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.hikvision.hikconnect.sdk.alarm.AlarmLogInfo
import com.hikvision.hikconnect.sdk.alarm.AlarmLogInfoEx
import com.ys.universalimageloader.core.assist.FailReason

import unnamed.MessageDetailActivity.MessageAdapter.MessageViewHolder

/**
 * The alarm message detail screen, opened with the alarm (extra EXTRA_ALARM): shows its picture as
 * the presenter composes it, and wakes the sleeping camera from its button.
 */
class MessageDetailActivity : Activity(), MessageDetailView {

    private lateinit var presenter: MessageDetailPresenter

    private lateinit var wakeStatus: TextView

    override val context: Context
        get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_detail)
        // The cast throws if the extra is missing or is another type, so the screen must be
        // started with an AlarmLogInfoEx under EXTRA_ALARM.
        val alarm = intent.getSerializableExtra(EXTRA_ALARM) as AlarmLogInfoEx
        // Kept in a field because onSuccess and onFailure write into it later.
        wakeStatus = requireViewById(R.id.message_wake_status)
        presenter = MessageDetailPresenter(this)
        // The presenter gets the image view and progress bar wrapped in a view holder, and passes
        // that same holder back in the image callbacks.
        presenter.loadSpecialImage(alarm, MessageViewHolder(requireViewById(R.id.message_image), requireViewById(R.id.message_progress)))
        // Each tap asks the presenter to wake the camera for the same alarm, and repeated taps
        // each start another request.
        requireViewById<View>(R.id.message_wake_up).setOnClickListener { presenter.wakeUpDevice(alarm) }
    }

    /**
     * Only the progress bar changes here; the flag, bitmap and alarm passed in are not used.
     */
    override fun onSpecialImageComplete(flag: String, bitmap: Bitmap?, ex: AlarmLogInfo, viewHolder: MessageViewHolder, imageView: ImageView) {
        viewHolder.progress.visibility = View.GONE
    }

    /**
     * A failed load also hides the progress bar, so the spinner stops in both outcomes.
     */
    override fun onSpecialImageFailed(failReason: FailReason?, imageView: ImageView, ex: AlarmLogInfo, viewHolder: MessageViewHolder) {
        viewHolder.progress.visibility = View.GONE
    }

    override fun onSuccess() {
        wakeStatus.setText(R.string.message_wake_up_success)
    }

    override fun onFailure() {
        wakeStatus.setText(R.string.message_wake_up_failed)
    }

    /** The screen shows one message; only its view holder is used. */
    class MessageAdapter {
        class MessageViewHolder(val imageView: ImageView, val progress: ProgressBar)
    }

    companion object {
        /**
         * The intent key under which the alarm is stored.
         */
        const val EXTRA_ALARM = "alarm"
    }
}
