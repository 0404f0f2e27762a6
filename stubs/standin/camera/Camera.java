package standin.camera;

import android.graphics.SurfaceTexture;
import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for a camera and its video stream, which the app reaches through the maker's play SDK,
 * not to be had here. A player opens the stream of the camera added under a device serial and
 * channel onto its surface, and stops it. Like a device, the stream reports its steps to the
 * player's handler: 101 connected, 102 stream started, 103 stream header, then 104 first picture
 * with the video width and height in arg1 and arg2; or, after 101, 105 with the error code the
 * camera refuses the stream with. No camera under that serial and channel answers as an offline
 * device (400042).
 */
public class Camera {

    private static final Map<String, Camera> CAMERAS = new HashMap<>();

    private final int videoWidth;
    private final int videoHeight;
    private int refusal;
    private Stream stream;

    public Camera(int videoWidth, int videoHeight) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
    }

    public static void add(String deviceSerial, int channelNo, Camera camera) {
        CAMERAS.put(deviceSerial + "/" + channelNo, camera);
    }

    /** From now on the camera refuses a stream with this error code (0: it streams again). */
    public void refuse(int errorCode) {
        refusal = errorCode;
    }

    /** The stream the camera sends now, null when none. */
    public Stream stream() {
        return stream;
    }

    public static Stream open(String deviceSerial, int channelNo, SurfaceTexture surface, Handler handler) {
        Camera camera = CAMERAS.get(deviceSerial + "/" + channelNo);
        Stream stream = new Stream(camera, surface, handler);
        if (camera == null) {
            stream.post(105, 400042, 0);
            return stream;
        }
        stream.post(101, 0, 0);
        if (camera.refusal != 0) {
            stream.post(105, camera.refusal, 0);
            return stream;
        }
        camera.stream = stream;
        stream.post(102, 0, 0);
        stream.post(103, 0, 0);
        stream.post(104, camera.videoWidth, camera.videoHeight);
        return stream;
    }

    public static class Stream {

        /** Where the pictures go. */
        public final SurfaceTexture surface;
        private final Camera camera;
        private final Handler handler;

        Stream(Camera camera, SurfaceTexture surface, Handler handler) {
            this.camera = camera;
            this.surface = surface;
            this.handler = handler;
        }

        private void post(int what, int arg1, int arg2) {
            handler.obtainMessage(what, arg1, arg2, this).sendToTarget();
        }

        /** Ends the stream; steps the player has not handled yet are taken back. */
        public void stop() {
            handler.removeCallbacksAndMessages(this);
            if (camera != null && camera.stream == this) {
                camera.stream = null;
            }
        }
    }
}
