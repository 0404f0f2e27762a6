/*
 * Robolectric tests of LivePlayer and the rules BasePlayer gives it. A listener turns every
 * callback into a string in heard, so each test compares the exact event sequence. One case plays
 * a Camera, registered under CAM1 and 1 to match the params, into a PlayView's surface until
 * stopped. Others fail the checks made before playing, or refuse the stream so play fails or turns
 * to encrypt. The rest resume from pause, route unhandled messages to components, and move the
 * surface listener to a new PlayView.
 */
package unnamed;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.os.Message;

import com.hikvision.hikconnect.playui.base.playview.PlayView;
import com.hikvision.hikconnect.playui.common.ComponentKey;
import com.hikvision.hikconnect.playui.common.PlayStatus;
import com.hikvision.hikconnect.playui.common.PlaybackMode;
import com.hikvision.hikconnect.playui.common.source.PlaySource;
import com.hikvision.hikconnect.playui.common.source.PlaybackSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import standin.camera.Camera;

/** The live player playing a stand-in camera's stream into a PlayView, and BasePlayer's rules. */
@RunWith(RobolectricTestRunner.class)
public class BasePlayerTest {

    private final List<String> heard = new ArrayList<>();
    private LivePlayer player;

    private final PlayListener listener = new PlayListener() {
        @Override public void onPlayReset() { heard.add("reset"); }
        @Override public void onEncryptChanged(boolean encryptPlay) { heard.add("encrypt " + encryptPlay); }
        @Override public void onProgress(int progress) { heard.add("progress " + progress); }
        // The status is recorded with the error, so the tests see that the player is already in
        // FAILURE when it reports.
        @Override public void onError(int errorCode) { heard.add("error " + errorCode + " " + player.getStatus()); }
        @Override public void onEvent(int event) { heard.add("event " + event); }
        @Override public void onResume() { heard.add("resume"); }
        @Override public void onLoading() { heard.add("loading"); }
        @Override public void onStop() { heard.add("stop"); }
        @Override public void onPlaySuccessNotify() { heard.add("success"); }
    };

    /**
     * All three flags true is the setup that plays; the checks test turns one off at a time.
     */
    private static PlayParams params(boolean online, boolean enable, boolean ready) {
        return new PlayParams(new PlayParams.DeviceInfo("CAM1"), new PlayParams.CameraInfo(1),
                new PlayParams.DeviceStatus(online), new PlayParams.Capability(enable), ready);
    }

    private LivePlayer newPlayer(PlaySource source, PlayParams params) {
        // heard is cleared for each new player so one loop case's events never reach the next.
        heard.clear();
        player = new LivePlayer(new PlayView(RuntimeEnvironment.getApplication(), source), params);
        player.addListener(listener);
        return player;
    }

    @Test
    public void playsTheCameraStreamUntilStopped() {
        Camera camera = new Camera(1280, 720);
        Camera.add("CAM1", 1, camera);
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        PlayView view = new PlayView(screen, new PlaySource());
        screen.setContentView(view);
        player = new LivePlayer(view, params(true, true, true));
        player.addListener(listener);
        // The host hands the view's surface to its listener, the player.
        SurfaceTexture surface = new SurfaceTexture(0);
        // The camera stream must later hold this same SurfaceTexture.
        view.getPlayView().getSurfaceTextureListener().onSurfaceTextureAvailable(surface, 1280, 720);

        player.play(false);
        idleMainLooper();
        // Loading is reported twice, then progress at 25, 50 and 75 and success, only once the
        // main looper has run.
        assertEquals(asList("loading", "loading", "progress 25", "progress 50", "progress 75", "success"), heard);
        assertEquals(PlayStatus.PLAYING, player.getStatus());
        assertEquals(1280, player.getVideoWidth());
        assertEquals(720, player.getVideoHeight());
        assertSame(surface, camera.stream().surface);

        player.stop(false);
        // Stopping releases the camera's stream, which then reads null, and the last callback is
        // stop.
        assertNull(camera.stream());
        assertEquals(PlayStatus.STOP, player.getStatus());
        assertEquals("stop", heard.get(heard.size() - 1));
    }

    @Test
    public void checksBeforePlayingFailWithTheirCodes() {
        // Each case pairs params with its expected error code; null params give code 0, and every
        // case ends with FAILURE and then stop.
        Object[][] cases = {
                {null, 0}, {params(true, false, true), 1000002}, {params(true, true, false), 102003},
                {params(false, true, true), 400042}};
        for (Object[] c : cases) {
            newPlayer(new PlaySource(), (PlayParams) c[0]).play(false);
            idleMainLooper();
            assertEquals(asList("error " + c[1] + " FAILURE", "stop"), heard);
        }
        // Offline, a playback source still plays; cloud playback even when not ready.
        newPlayer(new PlaybackSource(), params(false, true, true)).play(false);
        // Read without idling, right after play, while the status is still LOADING.
        assertEquals(PlayStatus.LOADING, player.getStatus());
        newPlayer(new CloudPlaybackSource(PlaybackMode.PLAY_BACK_FROM_CLOUD), params(false, true, false)).play(false);
        assertEquals(PlayStatus.LOADING, player.getStatus());
    }

    @Test
    public void refusedStreamsFailOrTurnEncrypt() {
        Camera camera = new Camera(640, 480);
        Camera.add("CAM1", 1, camera);
        // The refused code 380070 reaches the listener as 400043 after the first progress step,
        // and getErrorCode reports the same.
        camera.refuse(380070);
        newPlayer(new PlaySource(), params(true, true, true)).play(false);
        idleMainLooper();
        assertEquals(asList("loading", "loading", "progress 25", "error 400043 FAILURE", "stop"), heard);
        assertEquals(400043, player.getErrorCode());

        // Refused with 330001 instead, play reports encrypt false and stop rather than an error,
        // and the status becomes ENCRYPT.
        camera.refuse(330001);
        heard.clear();
        player.play(false);
        idleMainLooper();
        assertEquals(asList("loading", "loading", "progress 25", "encrypt false", "stop"), heard);
        assertEquals(PlayStatus.ENCRYPT, player.getStatus());
        heard.clear();
        player.play(false);
        // In ENCRYPT, play(false) does nothing at all; only play(true) starts loading again.
        assertTrue(heard.isEmpty());
        player.play(true);
        assertEquals(asList("loading"), heard);
        assertEquals(PlayStatus.LOADING, player.getStatus());
    }

    @Test
    public void playFromPauseResumes() throws Exception {
        Camera.add("CAM1", 1, new Camera(640, 480));
        newPlayer(new PlaySource(), params(true, true, true)).play(false);
        idleMainLooper();
        Calendar start = player.getStartTime();
        assertNotNull(start);
        // Nothing in BasePlayer sets PAUSE; a pausing player would.
        Field status = BasePlayer.class.getDeclaredField("status");
        status.setAccessible(true);
        status.set(player, PlayStatus.PAUSE);
        heard.clear();
        player.play(false);
        assertEquals(asList("resume"), heard);
        // Playing from PAUSE reports resume alone and keeps the start time of the original play.
        assertEquals(start, player.getStartTime());
    }

    private static PlayComponent component(ComponentKey key, String name, boolean takes, List<String> seen) {
        PlayComponent.Info info = new PlayComponent.Info(key);
        return new PlayComponent() {
            @Override public PlayComponent.Info getInfo() { return info; }
            // The returned takes decides whether the message goes on to the next component.
            @Override public boolean handleMessage(int what, Message msg) { seen.add(name + " " + what); return takes; }
            @Override public void bindTo(PlayComponent other) { seen.add(name + " bound to " + other); }
            @Override public String toString() { return name; }
        };
    }

    @Test
    public void componentsTakeTheMessagesThePlayerDoesNotHandle() {
        // Null params are enough here because the player is never asked to play.
        newPlayer(new PlaySource(), null);
        ComponentKey key = new ComponentKey();
        List<String> seen = new ArrayList<>();
        PlayComponent first = component(key, "first", true, seen);
        PlayComponent second = component(key, "second", false, seen);
        player.addComponent(first);
        player.addComponent(second);
        // A second component under the same key replaces the first for lookup, and the newcomer is
        // bound to the one it replaces.
        assertSame(second, player.getComponent(key));
        // The player handles 113 itself and reports its arg1 as event 7; it does not handle 200,
        // which reaches components newest first, and second returning false passes it on to first.
        player.getHandler().obtainMessage(113, 7, 0).sendToTarget();
        player.getHandler().obtainMessage(200).sendToTarget();
        idleMainLooper();
        assertEquals(asList("event 7"), heard);
        assertEquals(asList("second bound to first", "second 200", "first 200"), seen);
    }

    @Test
    public void setPlayViewMovesTheSurfaceListener() {
        PlayView old = new PlayView(RuntimeEnvironment.getApplication(), new PlaySource());
        PlayView next = new PlayView(RuntimeEnvironment.getApplication(), new PlaySource());
        SurfaceTexture surface = new SurfaceTexture(0);
        next.getPlayView().setSurfaceTexture(surface);
        player = new LivePlayer(old, params(true, true, true));
        assertSame(player, old.getPlayView().getSurfaceTextureListener());
        // setPlayView clears the listener on the old view, sets the player as the new view's
        // listener and takes that view's existing SurfaceTexture.
        player.setPlayView(next);
        assertNull(old.getPlayView().getSurfaceTextureListener());
        assertSame(player, next.getPlayView().getSurfaceTextureListener());
        assertSame(surface, player.getSurfaceTexture());
    }
}
