package standin;

import standin.camera.StandInCamera;
import standin.cloud.CloudServer;

/**
 * Worlds around the phone for the live-view drives of tools/launch.sh ({@code setup:standin.LiveWorld$...}).
 */
public final class LiveWorld {

    private LiveWorld() {
    }

    /** "Front door" of the signed-in home had its password changed on the camera itself: the one the cloud keeps is refused. */
    public static final class PasswordChangedOnCamera {
        public static void setup() {
            CloudServer.start();
            StandInCamera.find("BVX-DEMO-000001").password = "changed-on-camera";
        }
    }
}
