/*
 * Runs MainActivity under Robolectric with WirelessHMDClient shadowed, then checks what the
 * activity handed to the client. The shadow's fields record every value passed in. Settings is a
 * singleton shared by every test, so @Before saves the six values the tests change and @After
 * writes them back. Robolectric's setup() does not drive a GL thread, so the tests call
 * onSurfaceCreated and onDrawFrame themselves on the test thread.
 */
package com.telnotix.wirelessgvr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.Network;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;

/** Runs the launcher as Android does; the test plays the GL thread by calling the Renderer. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Settings settings = Settings.getInstance();
    /**
     * The shadow of the same singleton the activity uses, so its fields show exactly what the
     * activity passed.
     */
    private final ShadowWirelessHMDClient client = Shadow.extract(WirelessHMDClient.getInstance());
    private int width;
    private int height;
    private String preferredServer;
    private boolean autoConnect;
    private boolean inputVideoDump;
    private boolean outputAudioDump;

    @Before
    public void saveSettings() {
        width = settings.getWidth();
        height = settings.getHeight();
        preferredServer = settings.getPreferredServer();
        autoConnect = settings.isAutoConnect();
        inputVideoDump = settings.isInputVideoDump();
        outputAudioDump = settings.isOutputAudioDump();
    }

    @After
    public void restoreSettings() {
        settings.setResolution(width, height);
        settings.setPreferredServer(preferredServer);
        settings.setAutoConnect(autoConnect);
        settings.setInputVideoDump(inputVideoDump);
        settings.setOutputAudioDump(outputAudioDump);
    }

    @Test
    public void launchHandsTheSettingsToTheClientAndStreamsUntilDestroyed() {
        // Values this test does not set, such as bit rates, channels and the discovery timeout,
        // are checked against the Settings defaults. Changing those defaults breaks the assertions
        // below.
        settings.setResolution(1920, 1080);
        settings.setPreferredServer("streamer.local");
        settings.setInputVideoDump(true);
        settings.setOutputAudioDump(true);

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // gl and config are null; the activity reads neither.
        activity.onSurfaceCreated(null, null);
        activity.onDrawFrame(null);
        activity.onDrawFrame(null);

        assertEquals(1920, client.width);
        assertEquals(1080, client.height);
        // The client's immersiveStopFrame receives isSeparateEyeProcessing, so this checks that
        // setting's current value.
        assertTrue(client.immersiveStopFrame);
        assertEquals(50000000L, client.avgBitRate);
        assertEquals(256000, client.audioBitRate);
        assertEquals(2, client.audioChannels);
        assertEquals(44100, client.audioSamplingRate);
        assertEquals("streamer.local", client.presetServer);
        assertTrue(client.autoConnect);
        // The discovery timeout setting multiplied by 1000 in onCreate.
        assertEquals(3000L, client.discoveryTimeoutMS);
        String dumpPath = activity.getExternalFilesDir(null).getAbsolutePath();
        assertEquals(dumpPath, client.dumpPath);
        assertEquals(dumpPath, client.dumpLocation);
        assertTrue(client.videoStreamDump);
        assertFalse(client.decodedVideoStreamDump);
        assertFalse(client.audioStreamDump);
        assertTrue(client.decodedAudioStreamDump);

        assertEquals(32, client.animationBitmaps.size());
        for (int frame = 0; frame < 32; frame++) {
            // Assumes the R ids of progressanimation0001 to 0032 are consecutive.
            int id = R.drawable.progressanimation0001 + frame;
            assertTrue("frame " + frame, BitmapFactory.decodeResource(activity.getResources(), id)
                    .sameAs(client.animationBitmaps.get(frame)));
        }
        assertEquals(1, client.uiBitmaps.size());
        assertTrue(BitmapFactory.decodeResource(activity.getResources(), R.drawable.nonetwork)
                .sameAs(client.uiBitmaps.get(0)));
        // True because the ConnectivityManager in this test run reports an active network, which
        // seeds the flag.
        assertTrue(client.networkConnected);
        assertTrue(client.streaming);
        // Two draws while streaming; the shadow counts frames only while streaming is true.
        assertEquals(2, client.frames);

        // pause reaches onPause, which calls stop.
        controller.pause();
        assertFalse(client.streaming);
        controller.stop().destroy();
        // destroy runs terminate, which clears initialized, and then cleanup, which empties the
        // bitmap lists.
        assertFalse(client.initialized);
        assertTrue(client.animationBitmaps.isEmpty());
    }

    @Test
    public void noServerToStreamFromIsShownAndEndsTheActivity() {
        // With no auto-connect and an empty server, the shadow's start returns false.
        // onSurfaceCreated then posts the no_servers message, and runOnUiThread runs it at once on
        // this thread.
        settings.setAutoConnect(false);
        settings.setPreferredServer("");

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.onSurfaceCreated(null, null);

        assertEquals(activity.getString(R.string.no_servers), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aLostNetworkIsToldToTheClient() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(client.networkConnected);

        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        Network network = connectivity.getActiveNetwork();
        // Fires onLost on every registered callback, including the one the activity registered in
        // onCreate.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onLost(network);
        }

        assertFalse(client.networkConnected);
    }
}
