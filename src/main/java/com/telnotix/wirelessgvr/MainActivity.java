/*
 * Loads the native stream library, configures the shared client from the shared Settings, and
 * hosts a GLES 2 GLSurfaceView whose renderer is the activity itself. onCreate does all setup: it
 * calls init, sets the dump flags, loads the bitmaps, and registers a default-network callback
 * that keeps the client's connected flag current. Then, on the GL thread, onSurfaceCreated readies
 * the client's renderer, takes the two eye textures and starts streaming, and onDrawFrame hands
 * every frame to renderNative. onPause stops the client, and onDestroy unregisters the callback
 * before terminate and cleanup. Failures show a toast and finish the activity on the UI thread.
 */
package com.telnotix.wirelessgvr;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.SurfaceTexture;
import android.net.ConnectivityManager;
import android.net.Network;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.Surface;
import android.widget.Toast;

import java.util.Locale;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The launcher: loads the native stream client, hands it the Settings, and lets it stream and
 * render on a GLSurfaceView.
 */
public class MainActivity extends Activity implements GLSurfaceView.Renderer {

    /**
     * Count of progress animation drawables loaded in onCreate, named progressanimation0001
     * through progressanimation0032.
     */
    private static final int ANIMATION_FRAMES = 32;

    private final Settings mSettings = Settings.getInstance();
    private final WirelessHMDClient mClient = WirelessHMDClient.getInstance();
    private GLSurfaceView mView;
    /**
     * Also marks that onCreate got past the library load; onDestroy treats null as "no client to
     * end".
     */
    private ConnectivityManager.NetworkCallback mNetworkCallback;
    private Bitmap mAlignmentMarker;
    /**
     * Both texture names are written in onSurfaceCreated and read in onDrawFrame, and both run on
     * the GL thread.
     */
    private int mLeftTexture;
    private int mRightTexture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A failed load toasts, finishes and returns before any client method is called.
        try {
            System.loadLibrary("wirelessgvr");
        } catch (UnsatisfiedLinkError e) {
            showErrorAndFinish(R.string.so_load_failure);
            return;
        }

        String dumpPath = getExternalFilesDir(null).getAbsolutePath();
        // The discovery timeout setting is in seconds and becomes milliseconds here, e.g. 3 gives
        // 3000; the long literal makes the product a long. The same dump path also goes to
        // setDumpLocation below.
        mClient.init(this, mSettings.getWidth(), mSettings.getHeight(), mSettings.isSeparateEyeProcessing(),
                mSettings.getVideoBitRate(), mSettings.getAudioBitRate(), mSettings.getChannels(),
                mSettings.getSamplingRate(), mSettings.getPreferredServer(), dumpPath,
                mSettings.isAutoConnect(), mSettings.getDiscoveryTimeout() * 1000L);
        mClient.setDumpLocation(dumpPath);
        mClient.enableVideoStreamDump(mSettings.isInputVideoDump());
        mClient.enableDecodedVideoStreamDump(mSettings.isOutputVideoDump());
        mClient.enableAudioStreamDump(mSettings.isInputAudioDump());
        mClient.enableDecodedAudioStreamDump(mSettings.isOutputAudioDump());

        // Frames are numbered from 1 and zero-padded to four digits, e.g. frame 7 looks up
        // "progressanimation0007", so bitmaps reach the client in frame order.
        for (int frame = 1; frame <= ANIMATION_FRAMES; frame++) {
            String name = String.format(Locale.US, "progressanimation%04d", frame);
            int id = getResources().getIdentifier(name, "drawable", getPackageName());
            mClient.addAnimationBitmap(BitmapFactory.decodeResource(getResources(), id));
        }
        mClient.addUIBitmaps(BitmapFactory.decodeResource(getResources(), R.drawable.nonetwork));

        ConnectivityManager connectivity = getSystemService(ConnectivityManager.class);
        // Seeds the flag from the current state, because the callback registered below only
        // reports later changes.
        mClient.setNetworkConnected(connectivity.getActiveNetwork() != null);
        mNetworkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                mClient.setNetworkConnected(true);
            }

            @Override
            public void onLost(Network network) {
                mClient.setNetworkConnected(false);
            }
        };
        connectivity.registerDefaultNetworkCallback(mNetworkCallback);

        // A solid block, alignment_marker_thickness wide by alignment_marker_height tall, filled
        // with one colour; it is passed to renderNative on every frame.
        mAlignmentMarker = Bitmap.createBitmap(
                getResources().getDimensionPixelSize(R.dimen.alignment_marker_thickness),
                getResources().getDimensionPixelSize(R.dimen.alignment_marker_height), Bitmap.Config.ARGB_8888);
        mAlignmentMarker.eraseColor(getColor(R.color.alignment_marker_color));

        mView = new GLSurfaceView(this);
        mView.setEGLContextClientVersion(2);
        mView.setRenderer(this);
        setContentView(mView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mView.onPause();
        // Streaming begins again only through onSurfaceCreated, which calls start; onResume itself
        // does not restart the client.
        mClient.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mNetworkCallback == null) {
            return; // the library never loaded, so there is no client to end
        }
        getSystemService(ConnectivityManager.class).unregisterNetworkCallback(mNetworkCallback);
        mClient.terminate();
        mClient.cleanup();
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        Surface uiSurface = mView.getHolder().getSurface();
        // This runs on the GL thread, so the toast and finish are posted to the UI thread.
        if (!mClient.initRenderer(uiSurface)) {
            runOnUiThread(() -> showErrorAndFinish(R.string.so_ogl_failure));
            return;
        }
        mLeftTexture = mClient.getDecoderGLTexture(false);
        mRightTexture = mClient.getDecoderGLTexture(true);
        // The decoder writes into a SurfaceTexture on the left-eye texture; the right-eye texture
        // reaches the client only through renderNative.
        Surface videoSurface = new Surface(new SurfaceTexture(mLeftTexture));
        if (!mClient.start(videoSurface, uiSurface)) {
            runOnUiThread(() -> showErrorAndFinish(R.string.no_servers));
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // onlyOneEye is the inverse of the stereoscopic setting: a mono setting draws one eye.
        mClient.renderNative(mLeftTexture, mRightTexture, !mSettings.isStereoscopic(), mAlignmentMarker);
    }

    /**
     * message is a string resource id.
     */
    private void showErrorAndFinish(int message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        finish();
    }
}
