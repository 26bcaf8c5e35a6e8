/*
 * Stand-in for the native stream client library (network client, video and audio decoder,
 * OpenGL renderer for the headset), which can't be had or run here. A Robolectric shadow that
 * answers the native methods of WirelessHMDClient: it keeps what it is handed in plain fields and
 * prints one line a call, so a run shows what crossed to the client. It streams, decodes and
 * draws nothing.
 */
package com.telnotix.wirelessgvr;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.Surface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as a small state machine over its public fields, which tests can read: init stores every
 * argument, resets all other state and sets initialized; initRenderer succeeds only after init;
 * start succeeds only when initialized, the renderer is ready and either autoConnect is set or
 * presetServer is non-empty, and only then keeps the surfaces and sets streaming. renderNative
 * counts frames only while streaming and always returns 0, and getDecoderGLTexture gives fixed IDs
 * 1 and 2 once the renderer is ready, else 0. terminate clears the three flags but keeps recorded
 * values; cleanup drops the activity, surfaces and bitmaps.
 */
@Implements(WirelessHMDClient.class)
public class ShadowWirelessHMDClient {
    public Activity activity;
    public int width;
    public int height;
    public boolean immersiveStopFrame;
    public long avgBitRate;
    public int audioBitRate;
    public int audioChannels;
    public int audioSamplingRate;
    public String presetServer;
    public String dumpPath;
    public boolean autoConnect;
    public long discoveryTimeoutMS;

    public boolean initialized;
    public boolean rendererReady;
    public boolean streaming;
    public int frames;
    public Surface videoSurface;
    public Surface uiSurface;
    public boolean videoStreamDump;
    public boolean decodedVideoStreamDump;
    public boolean audioStreamDump;
    public boolean decodedAudioStreamDump;
    public String dumpLocation;
    public boolean networkConnected;
    public final List<Bitmap> animationBitmaps = new ArrayList<>();
    public final List<Bitmap> uiBitmaps = new ArrayList<>();

    private static void log(String call) {
        System.out.println("WirelessHMDClient." + call);
    }

    private static String size(Bitmap bitmap) {
        return bitmap == null ? "null" : bitmap.getWidth() + "x" + bitmap.getHeight();
    }

    @Implementation
    protected boolean init(Activity activity, int width, int height, boolean immersiveStopFrame, long avgBitRate,
                           int audioBitRate, int audioChannels, int audioSamplingRate, String presetServer,
                           String dumpPath, boolean autoConnect, long discoveryTimeoutMS) {
        log("init(width=" + width + ", height=" + height + ", immersiveStopFrame=" + immersiveStopFrame
                + ", avgBitRate=" + avgBitRate + ", audioBitRate=" + audioBitRate + ", audioChannels=" + audioChannels
                + ", audioSamplingRate=" + audioSamplingRate + ", presetServer='" + presetServer + "', dumpPath='"
                + dumpPath + "', autoConnect=" + autoConnect + ", discoveryTimeoutMS=" + discoveryTimeoutMS + ")");
        this.activity = activity;
        this.width = width;
        this.height = height;
        this.immersiveStopFrame = immersiveStopFrame;
        this.avgBitRate = avgBitRate;
        this.audioBitRate = audioBitRate;
        this.audioChannels = audioChannels;
        this.audioSamplingRate = audioSamplingRate;
        this.presetServer = presetServer;
        this.dumpPath = dumpPath;
        this.autoConnect = autoConnect;
        this.discoveryTimeoutMS = discoveryTimeoutMS;
        rendererReady = streaming = false;
        videoStreamDump = decodedVideoStreamDump = audioStreamDump = decodedAudioStreamDump = false;
        networkConnected = false;
        frames = 0;
        videoSurface = uiSurface = null;
        dumpLocation = null;
        animationBitmaps.clear();
        uiBitmaps.clear();
        initialized = true;
        return true;
    }

    @Implementation
    protected boolean initRenderer(Surface surface) {
        log("initRenderer(" + surface + ")");
        rendererReady = initialized;
        return rendererReady;
    }

    @Implementation
    protected void terminate() {
        log("terminate()");
        initialized = rendererReady = streaming = false;
    }

    @Implementation
    protected void enableVideoStreamDump(boolean enable) {
        log("enableVideoStreamDump(" + enable + ")");
        videoStreamDump = enable;
    }

    @Implementation
    protected void enableDecodedVideoStreamDump(boolean enable) {
        log("enableDecodedVideoStreamDump(" + enable + ")");
        decodedVideoStreamDump = enable;
    }

    @Implementation
    protected void enableAudioStreamDump(boolean enable) {
        log("enableAudioStreamDump(" + enable + ")");
        audioStreamDump = enable;
    }

    @Implementation
    protected void enableDecodedAudioStreamDump(boolean enable) {
        log("enableDecodedAudioStreamDump(" + enable + ")");
        decodedAudioStreamDump = enable;
    }

    @Implementation
    protected int getDecoderGLTexture(boolean rightEye) {
        int texture = rendererReady ? (rightEye ? 2 : 1) : 0;
        log("getDecoderGLTexture(rightEye=" + rightEye + ") = " + texture);
        return texture;
    }

    @Implementation
    protected int renderNative(long texObj, long texUV, boolean onlyOneEye, Bitmap alignmentMarker) {
        log("renderNative(texObj=" + texObj + ", texUV=" + texUV + ", onlyOneEye=" + onlyOneEye
                + ", alignmentMarker=" + size(alignmentMarker) + ")");
        if (streaming) {
            frames++;
        }
        return 0;
    }

    @Implementation
    protected void cleanup() {
        log("cleanup()");
        activity = null;
        videoSurface = uiSurface = null;
        animationBitmaps.clear();
        uiBitmaps.clear();
    }

    @Implementation
    protected void setNetworkConnected(boolean isConnected) {
        log("setNetworkConnected(" + isConnected + ")");
        networkConnected = isConnected;
    }

    @Implementation
    protected void setDumpLocation(String dumpLocation) {
        log("setDumpLocation('" + dumpLocation + "')");
        this.dumpLocation = dumpLocation;
    }

    @Implementation
    protected boolean start(Surface videoSurface, Surface uiSurface) {
        boolean hasServer = autoConnect || (presetServer != null && !presetServer.isEmpty());
        boolean started = initialized && rendererReady && hasServer;
        log("start(" + videoSurface + ", " + uiSurface + ") = " + started);
        if (started) {
            this.videoSurface = videoSurface;
            this.uiSurface = uiSurface;
            streaming = true;
        }
        return started;
    }

    @Implementation
    protected void stop() {
        log("stop()");
        streaming = false;
    }

    @Implementation
    protected void addUIBitmaps(Bitmap bitmap) {
        log("addUIBitmaps(" + size(bitmap) + ")");
        uiBitmaps.add(bitmap);
    }

    @Implementation
    protected void addAnimationBitmap(Bitmap bitmap) {
        log("addAnimationBitmap(" + size(bitmap) + ")");
        animationBitmaps.add(bitmap);
    }
}
