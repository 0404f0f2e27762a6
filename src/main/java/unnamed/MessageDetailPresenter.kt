/*
 * Shows an alarm message's picture by loading a main and a relative image through ImageLoader and
 * composing them, and wakes a sleeping device over ISAPI. loadSpecialImage clears the bitmap
 * slots, sets currentViewHolder and starts both loads. Each listener stores its state and bitmap,
 * then calls updateImageView, which waits out the other load and draws the payload-specific
 * overlay into the holder. wakeUpDevice runs ModePollTask on a Timer; each tick re-sends the
 * consumption-mode query, and the first reply with result code 0 stops polling and sends one
 * cancelSleep request whose outcome reaches the view's onSuccess or onFailure.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import com.hikvision.hikconnect.sdk.alarm.AlarmLogInfo
import com.hikvision.hikconnect.sdk.alarm.AlarmLogInfoEx
import com.hikvision.hikconnect.sdk.pre.http.api.DeviceApi
import com.hikvision.hikconnect.sdk.pre.http.bean.device.TransmissionResp
import com.hikvision.hikconnect.sdk.pre.http.core.RetrofitFactory
import com.hikvision.hikconnect.sdk.restful.exception.YSNetSDKException
import com.ys.universalimageloader.core.DisplayImageOptions
import com.ys.universalimageloader.core.ImageLoader
import com.ys.universalimageloader.core.assist.FailReason
import com.ys.universalimageloader.core.download.DecryptFileInfo
import com.ys.universalimageloader.core.listener.ImageLoadingListener

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DefaultObserver
import io.reactivex.schedulers.Schedulers

import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.Callable

import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

import unnamed.MessageDetailActivity.MessageAdapter.MessageViewHolder

class MessageDetailPresenter(private val view: MessageDetailView) {

    /**
     * Main image load state: one of the companion's MESSAGE_ constants, or -1 before any load.
     * MainImageListener writes it and updateImageView reads it; it keeps its last value across
     * loadSpecialImage calls.
     */
    @Volatile
    private var mainLoadState = -1

    /**
     * Same as mainLoadState, for the relative image, written by RelativeImageListener.
     */
    @Volatile
    private var relativeLoadState = -1

    /** Why the main image last failed; the failure branch of updateImageView shows it. */
    @Volatile
    private var mainFailReason: FailReason? = null

    /**
     * Set by loadSpecialImage. updateImageView draws into this holder rather than the one a
     * listener was built with, and reading it before the first loadSpecialImage throws
     * UninitializedPropertyAccessException.
     */
    @Volatile
    lateinit var currentViewHolder: MessageViewHolder

    /**
     * Used by QueryModeCallable and CancelSleepCallable, whose calls are subscribed on the io
     * scheduler.
     */
    private val deviceApi: DeviceApi = RetrofitFactory.create().create(DeviceApi::class.java)

    private val imageLoader: ImageLoader = ImageLoader.getInstance()

    /**
     * Slot 0 holds the main image and slot 1 the relative image. Slots are filled by the listeners;
     * loadSpecialImage empties both, so a failed picture never shows an earlier message's bitmap.
     */
    private val bitmaps = arrayOf<Bitmap?>(null, null)

    /**
     * The task wakeUpDevice scheduled last. ModePollTask cancels through this field rather than
     * itself, so any cancel stops whichever task a later wakeUpDevice call stored here.
     */
    var pollTask: TimerTask? = null

    /**
     * Called by both listeners right after each stores its state; bitmaps is the presenter's slot
     * array, and failReason is null when the calling load succeeded.
     */
    fun updateImageView(bitmaps: Array<Bitmap?>, ex: AlarmLogInfo, failReason: FailReason?, payloadType: String) {
        // When both states read as still loading, the generic failure image is shown and nothing
        // is composed.
        if (mainLoadState == 0 && relativeLoadState == 0) {
            currentViewHolder.imageView.setImageResource(R.drawable.message_detail_load_failed)
            return
        }
        // While exactly one load is still in progress, wait; that load's own callback calls this
        // again, so the picture is built once both have settled. A cancelled load stays at 0 and
        // so blocks drawing from then on.
        if (mainLoadState == 0 || relativeLoadState == 0) {
            return
        }
        // Only a main image that loaded is composed; a failed main image takes the else branch
        // even if the relative one loaded. If the relative load failed, slot 1 stays null and the
        // main bitmap is used without overlay.
        if (mainLoadState == 1) {
            var b: Bitmap? = null
            // A null main bitmap falls back to the call-help drawable. Otherwise the relative
            // image is scaled to 30% of the main width and 21% of its height and pasted top-right,
            // so a 1000x800 main image gets a 300x168 inset at x 700.
            if (payloadType == "1008") {
                b = bitmaps[0]
                val bitmap = bitmaps[1]
                if (b == null) {
                    b = BitmapFactory.decodeResource(view.context.resources, R.drawable.mesage_details_callhelp)
                } else if (bitmap != null) {
                    val w = b.width.toDouble()
                    val h = b.height.toDouble()
                    val newBitmap = Bitmap.createScaledBitmap(bitmap, (w * 0.3).toInt(), (h * 0.21).toInt(), true)
                    val result = Bitmap.createBitmap(b.width, b.height, b.config!!)
                    val canvas = Canvas(result)
                    canvas.drawBitmap(b, Matrix(), null)
                    canvas.drawBitmap(newBitmap, (b.width - newBitmap.width).toFloat(), 0f, null)
                    b = result
                }
            } else if (payloadType == "10" || payloadType == "1010") {
                // customerInfo is split on '|' and needs at least seven fields; with fewer, b
                // stays null. A non-numeric value in fields 2 to 6 makes toFloat throw.
                val dataStr = ex.customerInfo
                val dataStrs = dataStr.split("|")
                if (dataStrs.size >= 7) {
                    b = bitmaps[0]
                    val bitmap = bitmaps[1]
                    // Fields 3 to 6 are thousandths of the image size and field 2 is tenths of the
                    // score: fields 2 to 6 of 856, 250, 100, 400, 300 give level round(85.6) = 86,
                    // x 0.25, y 0.1, height 0.4 and width 0.3.
                    val heightRatio = dataStrs[5].toFloat() / 1000f
                    val widthRatio = dataStrs[6].toFloat() / 1000f
                    val xRatio = dataStrs[3].toFloat() / 1000f
                    val yRatio = dataStrs[4].toFloat() / 1000f
                    val level = (dataStrs[2].toFloat() / 10f).roundToInt()
                    if (b == null) {
                        b = BitmapFactory.decodeResource(view.context.resources, R.drawable.mesage_details_callhelp)
                    } else if (bitmap != null) {
                        // Fields 3 and 4 place the box's top-left corner; fields 6 and 5 give its
                        // width and height.
                        val boxWidth = widthRatio * b.width
                        // With that example on a 1000x800 image the box spans x 250 to 550 and y
                        // 80 to 400.
                        val boxHeight = heightRatio * b.height
                        val boxLeft = xRatio * b.width
                        val boxTop = yRatio * b.height
                        val result = Bitmap.createBitmap(b.width, b.height, b.config!!)
                        val canvas = Canvas(result)
                        canvas.drawBitmap(b, Matrix(), null)
                        // The member thumbnail's size comes from the main width alone: 240x288 for
                        // a 1000-wide image.
                        val scaleMember = Bitmap.createScaledBitmap(bitmap, (b.width.toDouble() * 0.24).toInt(), (b.width.toDouble() * 0.24 * 1.2).toInt(), true)
                        // The thumbnail goes on the side away from the box: the example box centre
                        // 400 is left of 500, so it is drawn top-right.
                        if (boxLeft + boxWidth / 2 < b.width / 2) {
                            canvas.drawBitmap(scaleMember, (b.width - scaleMember.width).toFloat(), 0f, null)
                        } else {
                            canvas.drawBitmap(scaleMember, 0f, 0f, null)
                        }

                        val paint = Paint()
                        paint.style = Paint.Style.STROKE
                        paint.strokeWidth = 2f
                        paint.color = view.context.resources.getColor(R.color.c3)

                        // An edge within 1 px of the left or top border is moved in by 2, and a
                        // right or bottom edge at 999 or more is pulled back by 2. These limits
                        // are fixed numbers, not scaled to the bitmap size.
                        val realLeft = if (boxLeft <= 1) {
                            boxLeft + 2
                        } else {
                            boxLeft
                        }
                        val realTop = if (boxTop > 1) boxTop else boxTop + 2f
                        val realRight = if (boxLeft + boxWidth >= 999f) {
                            boxLeft + boxWidth - 2
                        } else {
                            boxLeft + boxWidth
                        }
                        val realBottom = if (boxTop + boxHeight >= 999f) {
                            boxTop + boxHeight - 2
                        } else {
                            boxTop + boxHeight
                        }
                        canvas.drawRect(realLeft, realTop, realRight, realBottom, paint)

                        // Each corner gets two 15 px ticks with a 4 px stroke, inset 1 px from the
                        // adjusted box; left corners run rightwards, right corners run leftwards.
                        val mPaint = Paint()
                        mPaint.strokeWidth = 4f
                        mPaint.color = view.context.resources.getColor(R.color.c3)
                        run {
                            val startX = realLeft + 1
                            val startY = realTop + 1
                            var endX = realLeft + 16
                            var endY = realTop + 1
                            canvas.drawLine(startX, startY, endX, endY, mPaint)
                            endX = startX
                            endY = realTop + 16
                            canvas.drawLine(startX, startY, endX, endY, mPaint)

                            endX = startX
                            endY = realBottom - 16
                            canvas.drawLine(startX, realBottom - 1, endX, endY, mPaint)
                            endX = realLeft + 16
                            endY = realBottom - 1
                            canvas.drawLine(startX, realBottom - 1, endX, endY, mPaint)

                            // the right-hand corner starts from the unadjusted top edge
                            endX = realRight - 16
                            endY = startY
                            canvas.drawLine(realRight - 1, boxTop + 1, endX, endY, mPaint)
                            endX = realRight - 1
                            endY = realTop + 16
                            canvas.drawLine(realRight - 1, boxTop + 1, endX, endY, mPaint)

                            endX = realRight - 1
                            endY = realBottom - 16
                            canvas.drawLine(realRight - 1, realBottom - 1, endX, endY, mPaint)
                            endX = realRight - 16
                            endY = realBottom - 1
                            canvas.drawLine(realRight - 1, realBottom - 1, endX, endY, mPaint)
                        }

                        // Score badge: a red rectangle at the unadjusted box corner inset by 3,
                        // SCORE_RECT_WIDTH wide and three fifths as tall (100x60), unless the box
                        // is narrower than twice that width.
                        val rectPaint = Paint()
                        rectPaint.color = view.context.resources.getColor(R.color.face_image_red)
                        var scale = 1f

                        var scoreWidth = SCORE_RECT_WIDTH
                        // A narrow box shrinks the badge and its text together: boxWidth 120
                        // gives scoreWidth 60 and scale 0.6, so text size 22.8.
                        if (boxWidth / 2 < SCORE_RECT_WIDTH) {
                            scoreWidth = (boxWidth / 2).toInt()
                            scale = scoreWidth * 1.0f / SCORE_RECT_WIDTH
                        }

                        // Integer arithmetic: scoreWidth 60 gives 60 / 5 * 3 = 36.
                        val scoreHeight = scoreWidth / 5 * 3
                        run {
                            val left = boxLeft + 3
                            val top = boxTop + 3
                            val right = left + scoreWidth
                            val bottom = top + scoreHeight
                            canvas.drawRect(left, top, right, bottom, rectPaint)
                        }
                        val textPaint = Paint()
                        textPaint.textSize = 38 * scale
                        textPaint.color = view.context.resources.getColor(R.color.white)
                        // The example level 86 reads "86%".
                        val scoreStr = "$level%"

                        val textBound = Rect()
                        textPaint.getTextBounds(scoreStr, 0, scoreStr.length, textBound)

                        // Text is centred in the badge: the x offset is half the leftover width,
                        // and the baseline sits half the text height below the badge's middle;
                        // each halving is an integer division.
                        val height = textBound.height()
                        val width = textBound.width()
                        run {
                            val left = boxLeft + 3
                            val top = boxTop + 3
                            val startX = left + (scoreWidth / 2 - width / 2)
                            val startY = top + (scoreHeight / 2 + height / 2)
                            canvas.drawText(scoreStr, startX, startY, textPaint)
                        }
                        b = result
                    }
                }
            }
            // b is null only when customerInfo had too few fields or payloadType matched no case;
            // the image view is then cleared and null is passed on.
            currentViewHolder.imageView.setImageBitmap(b)

            view.onSpecialImageComplete("loadSpecialImageCompleteFlag", b, ex, currentViewHolder, currentViewHolder.imageView)
        } else {
            // The main image's reason counts, even when the relative callback comes last. A decrypt
            // error gets its own placeholder; every other failure, including a null reason, gets
            // the generic one.
            val failReason = mainFailReason ?: failReason
            if (failReason?.type == FailReason.FailType.DECRYPT_CODE_ERROR) {
                currentViewHolder.imageView.setImageResource(R.drawable.message_detail_encrypted)
            } else {
                currentViewHolder.imageView.setImageResource(R.drawable.message_detail_load_failed)
            }

            // The view is told of the failure with the chosen reason, which may be null.
            view.onSpecialImageFailed(failReason, currentViewHolder.imageView, ex, currentViewHolder)
        }
    }

    /**
     * Loads without a target view, so the bitmap only reaches the listener. Decryption is
     * requested when ex.isEncrypted is set, with the device serial and checksum handed to the
     * downloader; placeholder drawables are named for an empty URI, a failure and a decrypt
     * failure.
     */
    fun displayAlarmImage(ex: AlarmLogInfoEx, listener: ImageLoadingListener) {
        val url = ex.alarmPicUrl
        val options = DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .needDecrypt(ex.isEncrypted)
                .showImageForEmptyUri(R.drawable.message_detail_load_failed)
                .showImageOnFail(R.drawable.message_detail_load_failed)
                .showImageOnDecryptFail(R.drawable.message_detail_encrypted)
                .extraForDownloader(DecryptFileInfo(ex.deviceSerial, ex.checkSum))
                .build()
        imageLoader.loadImage(url, options, listener)
    }

    /**
     * The holder must be set before the loads start, because their callbacks draw into
     * currentViewHolder. The relative image uses plain cached options without decryption.
     */
    fun loadSpecialImage(ex: AlarmLogInfoEx, viewHolder: MessageViewHolder) {
        currentViewHolder = viewHolder
        bitmaps.fill(null)
        displayAlarmImage(ex, MainImageListener(this, ex, ex.payloadType, viewHolder))
        imageLoader.loadImage(ex.relativePicUrl, DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build(), RelativeImageListener(this, ex, ex.payloadType, viewHolder))
    }

    /** Polls the camera's consumption mode every second, up to 3 times, then cancels its sleep. */
    fun wakeUpDevice(ex: AlarmLogInfoEx) {
        // The IntRef is the remaining-query count shared with the task: runs at 0, 1 and 2 s each
        // query, and the run at 3 s finds 0 and cancels. Observable.fromCallable re-runs the
        // callable on every subscribe, so each run is a fresh request.
        val task = ModePollTask(this, Ref.IntRef().apply { element = 3 }, Observable.fromCallable(QueryModeCallable(this, ex)), ex)
        pollTask = task
        // A new Timer for each call; the first run is immediate, then one every 1000 ms.
        Timer().schedule(task, 0, 1000)
    }

    /**
     * Feeds the main image's outcome into the presenter: the bitmap goes to slot 0, and a failure
     * reason is kept in mainFailReason so updateImageView reports it even when the relative
     * callback arrives last.
     */
    class MainImageListener(private val presenter: MessageDetailPresenter, private val ex: AlarmLogInfoEx, private val code: String, private val viewHolder: MessageViewHolder) : ImageLoadingListener {

        override fun onLoadingStarted(imageUri: String?, view: View?) {
            presenter.mainLoadState = MESSAGE_LOADING
        }

        override fun onLoadingFailed(imageUri: String?, view: View?, failReason: FailReason?) {
            Logger.log(tag, ex.deviceSerial + " loadSpecialImage main fail")
            presenter.mainFailReason = failReason
            presenter.mainLoadState = MESSAGE_LOAD_FAILED
            presenter.updateImageView(presenter.bitmaps, ex, failReason, code)
        }

        override fun onLoadingComplete(imageUri: String?, view: View?, loadedBitmap: Bitmap?) {
            Logger.log(tag, ex.deviceSerial + " loadSpecialImage main complete")
            presenter.mainLoadState = MESSAGE_SHOW
            presenter.bitmaps[0] = loadedBitmap
            presenter.updateImageView(presenter.bitmaps, ex, null, code)
        }

        /**
         * Cancellation only hides the progress view and leaves the state at loading, so later
         * updateImageView calls return early and nothing is drawn.
         */
        override fun onLoadingCancelled(imageUri: String?, view: View?) {
            viewHolder.progress.setVisibility(View.GONE)
        }
    }

    /**
     * Same flow for the relative image, into slot 1; its failure reason is passed along but not
     * stored, so a stored main failure reason wins.
     */
    class RelativeImageListener(private val presenter: MessageDetailPresenter, private val ex: AlarmLogInfoEx, private val code: String, private val viewHolder: MessageViewHolder) : ImageLoadingListener {

        override fun onLoadingStarted(imageUri: String?, view: View?) {
            presenter.relativeLoadState = MESSAGE_LOADING
        }

        override fun onLoadingFailed(imageUri: String?, view: View?, failReason: FailReason?) {
            Logger.log(tag, ex.deviceSerial + " loadSpecialImage relative fail")
            presenter.relativeLoadState = MESSAGE_LOAD_FAILED
            presenter.updateImageView(presenter.bitmaps, ex, failReason, code)
        }

        override fun onLoadingComplete(imageUri: String?, view: View?, loadedBitmap: Bitmap?) {
            Logger.log(tag, ex.deviceSerial + " loadSpecialImage relative complete")
            presenter.relativeLoadState = MESSAGE_SHOW
            presenter.bitmaps[1] = loadedBitmap
            presenter.updateImageView(presenter.bitmaps, ex, null, code)
        }

        override fun onLoadingCancelled(imageUri: String?, view: View?) {
            viewHolder.progress.setVisibility(View.GONE)
        }
    }

    /**
     * Reads the device's consumption mode as a raw ISAPI request line ended by CRLF; it runs on
     * the thread it is subscribed on, which ModePollTask sets to io.
     */
    class QueryModeCallable(private val presenter: MessageDetailPresenter, private val ex: AlarmLogInfoEx) : Callable<TransmissionResp> {
        @Throws(YSNetSDKException::class)
        override fun call(): TransmissionResp {
            return presenter.deviceApi.isapi(ex.deviceSerial, ISAPI_CHANNEL_NO, "GET /ISAPI/System/consumptionMode?format=json" + LINE_SEPARATOR).execute()
        }
    }

    /**
     * Same request path with PUT to cancelSleep; only cancelSleepMode uses it.
     */
    internal class CancelSleepCallable(private val presenter: MessageDetailPresenter, private val deviceSerial: String) : Callable<TransmissionResp> {
        @Throws(YSNetSDKException::class)
        override fun call(): TransmissionResp {
            return presenter.deviceApi.isapi(deviceSerial, ISAPI_CHANNEL_NO, "PUT /ISAPI/System/consumptionMode/cancelSleep?format=json" + LINE_SEPARATOR).execute()
        }
    }

    /**
     * A reply counts as success only with non-null data and result code 0; any other reply, or an
     * error, reports failure.
     */
    class CancelSleepObserver internal constructor(private val presenter: MessageDetailPresenter) : DefaultObserver<TransmissionResp>() {

        override fun onNext(transmissionResp: TransmissionResp) {
            if (transmissionResp.data == null || transmissionResp.resultCode != 0) {
                presenter.view.onFailure()
            } else {
                presenter.view.onSuccess()
            }
        }

        override fun onError(e: Throwable) {
            presenter.view.onFailure()
        }

        override fun onComplete() {

        }
    }

    /**
     * Each run spends one unit of the shared counter before querying, and stops polling through
     * presenter.pollTask.
     */
    class ModePollTask(private val presenter: MessageDetailPresenter, private val counter: Ref.IntRef, private val observable: Observable<TransmissionResp>, private val ex: AlarmLogInfoEx) : TimerTask() {

        override fun run() {
            // Post-decrement: the check sees the old value, so with 3 the fourth run is the one
            // that cancels, leaving the counter at -1.
            if (counter.element-- == 0) {
                presenter.pollTask?.cancel()
                return
            }
            // The request goes out on io and the reply comes back on the main thread, while the
            // counter is decremented on the Timer's thread.
            observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : DefaultObserver<TransmissionResp>() {

                override fun onNext(transmissionResp: TransmissionResp) {
                    // A result code of 0 counts as awake whatever data came back; polling stops
                    // and one cancelSleep request follows.
                    if (transmissionResp.resultCode == 0) {
                        presenter.pollTask?.cancel()
                        cancelSleepMode(presenter, ex.deviceSerial)
                    } else {
                        // Failure is reported only when the counter reads 0, which the third
                        // query's run leaves behind, so earlier failed replies just let polling
                        // continue; a reply that arrives after the cancelling run sees -1 and
                        // reports nothing.
                        if (counter.element == 0) {
                            presenter.view.onFailure()
                        }
                    }
                }

                // Same rule as a reply with a non-zero result code.
                override fun onError(throwable: Throwable) {
                    if (counter.element == 0) {
                        presenter.view.onFailure()
                    }
                }

                override fun onComplete() {

                }
            })
        }
    }

    companion object {

        private val tag = "MessageDetailPresenter"

        /**
         * Load states kept in mainLoadState and relativeLoadState; updateImageView waits on
         * LOADING and composes only when the main state is SHOW.
         */
        private const val MESSAGE_LOADING = 0

        private const val MESSAGE_SHOW = 1

        private const val MESSAGE_LOAD_FAILED = 2

        /**
         * Passed as the channel argument of every ISAPI call here.
         */
        private const val ISAPI_CHANNEL_NO = 0x4d01

        private const val LINE_SEPARATOR = "\r\n"

        /**
         * Full badge width in pixels, which keeps the text scale at 1 and the text size at 38.
         */
        private const val SCORE_RECT_WIDTH = 100

        /**
         * Sends one cancelSleep request on io and hands its reply to CancelSleepObserver on the
         * main thread.
         */
        @JvmStatic private fun cancelSleepMode(presenter: MessageDetailPresenter, deviceSerial: String) {
            val observable = Observable.fromCallable(CancelSleepCallable(presenter, deviceSerial))
            observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(CancelSleepObserver(presenter))
        }
    }

}
