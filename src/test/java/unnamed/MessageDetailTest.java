/*
 * Robolectric tests that open the alarm message detail screen with an AlarmLogInfoEx in its intent
 * and check the picture it ends up showing, pixel by pixel. Pictures are solid-colour PNGs written
 * to a temporary folder and passed as file URIs, so loading runs through the real image loader.
 * Some cases drive the presenter directly, with view holders of their own or by calling its
 * listeners in a fixed order. The wake-up cases point the app at a local CloudServer through
 * shared preferences before the screen opens. One case checks AlarmInfoHolder, whose state is
 * static.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hikvision.hikconnect.sdk.alarm.AlarmLogInfoEx;
import com.hikvision.hikconnect.sdk.pre.http.bean.device.TransmissionResp;
import com.ys.universalimageloader.core.assist.FailReason;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import standin.cloud.BatteryCamera;
import standin.cloud.CloudServer;

/**
 * The alarm message detail screen and its presenter, with pictures served as files. Native graphics:
 * the default (legacy) mode draws no lines, text or bitmaps drawn through a Matrix.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MessageDetailTest {

    /**
     * Opaque ARGB colours; MAIN and SECOND fill the two pictures, C3 and RED are expected from the
     * face box and its badge, and FAILED, CALL_HELP and ENCRYPTED are the expected top-left pixels
     * of the placeholders.
     */
    private static final int MAIN = 0xFF0000FF, SECOND = 0xFF00FF00, C3 = 0xFF2D8CF0, RED = 0xFFE53935;
    private static final int FAILED = 0xFF9E9E9E, CALL_HELP = 0xFFFF9800, ENCRYPTED = 0xFF37474F;

    /**
     * A fresh folder for each test, deleted afterwards; a file URI under it that is never written
     * gives a picture that fails to load.
     */
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /**
     * Returns a file URI string, which is the form the image loader is given for both alarm
     * pictures.
     */
    private String picture(int width, int height, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless and ignores the quality argument, so decoded pixels equal the colour
        // exactly and assertEquals on pixels can hold.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        File file = dir.newFile();
        Files.write(file.toPath(), png.toByteArray());
        return Uri.fromFile(file).toString();
    }

    /**
     * The payload type chooses how the pictures are combined (1008 for call-help, 10 and 1010 for
     * face boxes in these tests); customerInfo carries the face fields separated by '|', and an
     * empty string gives no box.
     */
    private static AlarmLogInfoEx alarm(String payload, String pic, String second, String customerInfo) {
        AlarmLogInfoEx alarm = new AlarmLogInfoEx();
        alarm.setPayloadType(payload);
        alarm.setAlarmPicUrl(pic);
        alarm.setRelativePicUrl(second);
        alarm.setCustomerInfo(customerInfo);
        // Matches the serial that wakesASleepingCamera registers with the cloud server.
        alarm.setDeviceSerial("C1");
        return alarm;
    }

    private static MessageDetailActivity open(AlarmLogInfoEx alarm) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageDetailActivity.class)
                .putExtra(MessageDetailActivity.EXTRA_ALARM, alarm);
        // setup() takes the activity through create, start and resume, so loading has already
        // begun when this returns.
        return Robolectric.buildActivity(MessageDetailActivity.class, intent).setup().get();
    }

    /**
     * Polls up to 1000 times with 10 ms sleeps, about 10 s at most, idling the main looper each
     * time so that results posted to it are run; the final assert makes a timeout fail rather than
     * hang.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The picture the screen shows once its progress is hidden. */
    private static Bitmap shown(MessageDetailActivity screen) throws InterruptedException {
        // A hidden progress bar is the screen's sign that loading has ended, whether it succeeded
        // or not.
        await(() -> screen.findViewById(R.id.message_progress).getVisibility() == View.GONE);
        BitmapDrawable drawable = (BitmapDrawable) ((ImageView) screen.findViewById(R.id.message_image)).getDrawable();
        // Null when no drawable was set, as for payload 1010 without a box width.
        return drawable == null ? null : drawable.getBitmap();
    }

    private static String wakeStatus(MessageDetailActivity screen) {
        return ((TextView) screen.findViewById(R.id.message_wake_status)).getText().toString();
    }

    @Test
    public void callHelpOverlaysTheSecondPictureTopRight() throws Exception {
        Bitmap shown = shown(open(alarm("1008", picture(1000, 800, MAIN), picture(50, 50, SECOND), "")));
        assertEquals(1000, shown.getWidth());
        assertEquals(800, shown.getHeight());
        // The second picture covers x 700 to 999 and y 0 to 167, a 300 x 168 corner; the two MAIN
        // checks pin the edges one pixel outside it.
        assertEquals(SECOND, shown.getPixel(700, 0));
        assertEquals(SECOND, shown.getPixel(999, 167));
        assertEquals(MAIN, shown.getPixel(699, 0));
        assertEquals(MAIN, shown.getPixel(999, 168));

        // Without a main picture the CALL_HELP placeholder is shown, 12 px wide, even though the
        // second picture exists.
        Bitmap placeholder = shown(open(alarm("1008", null, picture(50, 50, SECOND), "")));
        assertEquals(12, placeholder.getWidth());
        assertEquals(CALL_HELP, placeholder.getPixel(0, 0));

        // the same presenter goes on to a message whose second picture fails: its own is shown as is
        MessageDetailActivity screen = open(alarm("1008", null, null, ""));
        MessageDetailPresenter presenter = new MessageDetailPresenter(screen);
        ProgressBar first = new ProgressBar(screen), next = new ProgressBar(screen);
        ImageView image = new ImageView(screen);
        // Waiting on this holder's progress makes sure the first load has ended before the next
        // one starts on the same presenter.
        presenter.loadSpecialImage(alarm("1008", picture(1000, 800, MAIN), picture(50, 50, SECOND), ""), new MessageDetailActivity.MessageAdapter.MessageViewHolder(new ImageView(screen), first));
        await(() -> first.getVisibility() == View.GONE);
        // gone.png is never written, so the second picture fails.
        presenter.loadSpecialImage(alarm("1008", picture(1000, 800, MAIN), Uri.fromFile(new File(dir.getRoot(), "gone.png")).toString(), ""), new MessageDetailActivity.MessageAdapter.MessageViewHolder(image, next));
        await(() -> next.getVisibility() == View.GONE);
        // The top-right pixel is still MAIN, so no overlay was drawn.
        assertEquals(MAIN, ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(999, 0));
    }

    @Test
    public void faceBoxWithMemberPictureAndScore() throws Exception {
        // box at (100, 300), 400 x 200 on a 1000 x 800 picture; score 87.5 shown as 88%
        Bitmap shown = shown(open(alarm("10", picture(1000, 800, MAIN), picture(50, 50, SECOND), "x|y|875|100|375|250|400")));
        // The member picture fills x 760 to 999 and y 0 to 287 of the top-right corner.
        assertEquals(SECOND, shown.getPixel(760, 0));
        assertEquals(SECOND, shown.getPixel(999, 287));
        assertEquals(MAIN, shown.getPixel(759, 0));
        // Outline pixels are C3 on the left edge and at (110, 497), while (150, 497) and the
        // inside point (205, 360) stay MAIN: the box is not filled and its bottom edge is not
        // drawn through x 150.
        assertEquals(C3, shown.getPixel(100, 400));
        assertEquals(C3, shown.getPixel(110, 497));
        assertEquals(MAIN, shown.getPixel(150, 497));
        assertEquals(MAIN, shown.getPixel(205, 360));
        // Reference badge: 100 x 60 red with white "88%" at size 38, centred by its text bounds
        // with integer division; sameAs needs every pixel equal, so the screen must draw it the
        // same way.
        Bitmap badge = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888);
        badge.eraseColor(RED);
        Paint text = new Paint();
        text.setTextSize(38);
        text.setColor(Color.WHITE);
        Rect bounds = new Rect();
        text.getTextBounds("88%", 0, 3, bounds);
        new Canvas(badge).drawText("88%", 50 - bounds.width() / 2, 30 + bounds.height() / 2, text);
        // The badge sits 3 px inside the box corner: (100, 300) + 3 gives (103, 303).
        assertTrue(badge.sameAs(Bitmap.createBitmap(shown, 103, 303, 100, 60)));

        // Payload 1010 with only six fields shows no picture at all.
        assertNull(shown(open(alarm("1010", picture(1000, 800, MAIN), picture(50, 50, SECOND), "x|y|875|100|375|250"))));
    }

    @Test
    public void narrowBoxScalesTheBadge() throws Exception {
        // 120 px wide: badge 60 x 36
        Bitmap shown = shown(open(alarm("1010", picture(1000, 800, MAIN), picture(50, 50, SECOND), "x|y|875|100|375|250|120")));
        // Scaled badge spans x 103 to 162 and y 303 to 338 (103 + 60 - 1, 303 + 36 - 1); the two
        // checks just past each edge fail to be red.
        assertEquals(RED, shown.getPixel(162, 338));
        assertNotEquals(RED, shown.getPixel(164, 338));
        assertNotEquals(RED, shown.getPixel(162, 340));
    }

    @Test
    public void failedAndEncryptedPicturesShowTheirPlaceholders() throws Exception {
        // gone.png is never written, so loading fails and the FAILED placeholder is shown.
        Bitmap failed = shown(open(alarm("1008", Uri.fromFile(new File(dir.getRoot(), "gone.png")).toString(), null, "")));
        assertEquals(FAILED, failed.getPixel(0, 0));

        AlarmLogInfoEx encrypted = alarm("1008", picture(100, 100, MAIN), null, "");
        // Marked encrypted, the picture fails to decrypt and the ENCRYPTED placeholder is shown.
        encrypted.setEncrypted(true);
        assertEquals(ENCRYPTED, shown(open(encrypted)).getPixel(0, 0));

        // the main picture fails to decrypt while the second is still loading
        MessageDetailActivity screen = open(alarm("1008", null, null, ""));
        MessageDetailPresenter presenter = new MessageDetailPresenter(screen);
        ImageView image = new ImageView(screen);
        MessageDetailActivity.MessageAdapter.MessageViewHolder holder = new MessageDetailActivity.MessageAdapter.MessageViewHolder(image, new ProgressBar(screen));
        // Listeners are called by hand in a fixed order: second started, main fails, second
        // completes; the placeholder must survive the later completion.
        presenter.setCurrentViewHolder(holder);
        MessageDetailPresenter.RelativeImageListener second = new MessageDetailPresenter.RelativeImageListener(presenter, encrypted, "1008", holder);
        second.onLoadingStarted(null, null);
        new MessageDetailPresenter.MainImageListener(presenter, encrypted, "1008", holder)
                .onLoadingFailed(null, null, new FailReason(FailReason.FailType.DECRYPT_CODE_ERROR));
        second.onLoadingComplete(null, null, Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888));
        assertEquals(ENCRYPTED, ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0));
    }

    @Test
    public void loadingStatesAndAFailedMainPicture() throws Exception {
        MessageDetailActivity screen = open(alarm("1008", null, null, ""));
        MessageDetailPresenter presenter = new MessageDetailPresenter(screen);
        ImageView image = new ImageView(screen);
        ProgressBar progress = new ProgressBar(screen);
        Bitmap main = Bitmap.createBitmap(1000, 800, Bitmap.Config.ARGB_8888);
        AlarmLogInfoEx alarm = alarm("1008", picture(1000, 800, MAIN), picture(50, 50, SECOND), "");

        // no main state yet: nothing is composed, even with pictures at hand
        presenter.setCurrentViewHolder(new MessageDetailActivity.MessageAdapter.MessageViewHolder(image, progress));
        // Both bitmaps are given, yet with no load begun the FAILED placeholder is shown and
        // progress is hidden.
        presenter.updateImageView(new Bitmap[] {main, main}, alarm, null, "1008");
        assertEquals(FAILED, ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0));
        assertEquals(View.GONE, progress.getVisibility());

        // both pictures loading
        image.setImageDrawable(null);
        progress.setVisibility(View.VISIBLE);
        presenter.loadSpecialImage(alarm, presenter.getCurrentViewHolder());
        // While both loads run, an empty result shows FAILED but leaves progress visible; the real
        // load then replaces it with the 1000 px main picture.
        presenter.updateImageView(new Bitmap[2], alarm, null, "1008");
        assertEquals(FAILED, ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0));
        assertEquals(View.VISIBLE, progress.getVisibility());
        await(() -> progress.getVisibility() == View.GONE);
        assertEquals(1000, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void wakesASleepingCamera() throws Exception {
        // The finally block stops the server even when an assertion fails.
        CloudServer cloud = CloudServer.start();
        try {
            BatteryCamera camera = new BatteryCamera();
            cloud.addDevice("C1", camera);
            pointAt(cloud);
            MessageDetailActivity screen = open(alarm("1008", null, null, ""));
            screen.findViewById(R.id.message_wake_up).performClick();
            await(() -> !wakeStatus(screen).isEmpty());
            assertEquals(screen.getString(R.string.message_wake_up_success), wakeStatus(screen));
            // Success needs both the status text and the camera leaving sleep.
            assertFalse(camera.isAsleep());
        } finally {
            cloud.stop();
        }
    }

    @Test
    public void wakeUpFailsAfterTheThirdPollWithTheCloudUnreachable() throws Exception {
        CloudServer cloud = CloudServer.start();
        // Stopped at once, so its URL refuses connections.
        cloud.stop();
        pointAt(cloud);
        MessageDetailActivity screen = open(alarm("1008", null, null, ""));
        long start = System.currentTimeMillis();
        screen.findViewById(R.id.message_wake_up).performClick();
        await(() -> !wakeStatus(screen).isEmpty());
        // Failure is reported only after at least 2 s of retrying.
        assertTrue(System.currentTimeMillis() - start >= 2000);
        assertEquals(screen.getString(R.string.message_wake_up_failed), wakeStatus(screen));

        // an answer without a body is a failure too
        MessageDetailActivity other = open(alarm("1008", null, null, ""));
        // Called directly with an empty response: a reply without a body counts as a failure.
        new MessageDetailPresenter.CancelSleepObserver(new MessageDetailPresenter(other)).onNext(new TransmissionResp());
        assertEquals(screen.getString(R.string.message_wake_up_failed), wakeStatus(other));
    }

    private static void pointAt(CloudServer cloud) {
        // commit() writes synchronously, so the base URL is stored before the screen that reads it
        // opens.
        RuntimeEnvironment.getApplication().getSharedPreferences(AppConfig.PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putString(AppConfig.KEY_BASE_URL, cloud.baseUrl()).commit();
    }

    @Test
    public void alarmInfoHolderFollowsTheFeatureSwitch() {
        AlarmLogInfoEx first = new AlarmLogInfoEx();
        AlarmInfoHolder.setModeAndEnable(first, 2, true);
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE)
                .edit().putBoolean(FeatureSwitch.KEY, false).commit();
        // With the switch off this call is ignored: the first alarm, mode 2 and enabled stay.
        AlarmInfoHolder.setModeAndEnable(new AlarmLogInfoEx(), 3, false);
        assertSame(first, AlarmInfoHolder.getAlarmInfoForTrans());
        assertEquals(2, AlarmInfoHolder.getMode());
        assertTrue(AlarmInfoHolder.isEnabled());

        // reset() restores the defaults: no alarm, mode 1, disabled.
        AlarmInfoHolder.reset();
        assertNull(AlarmInfoHolder.getAlarmInfoForTrans());
        assertEquals(1, AlarmInfoHolder.getMode());
        assertFalse(AlarmInfoHolder.isEnabled());
    }
}
