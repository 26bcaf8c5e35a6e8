package com.telnotix.wirelessgvr;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.Surface;

/**
 * Java face of the stream client. Each native method here throws UnsatisfiedLinkError if no JNI
 * implementation is loaded when it is first called.
 */
class WirelessHMDClient {

    private static WirelessHMDClient self;

    /**
     * Creates the object on the first call only, and every caller gets that same object back.
     */
    public static WirelessHMDClient getInstance(){
        if(self == null) {
            self = new WirelessHMDClient();
        }

        return self;
    }

    //initialize the wireless client
    public native boolean init(Activity activity, int width, int height, boolean immersiveStopFrame, long avgBitRate, int audioBitRate,
                                int audioChannels, int audioSamplingRate, String presetServer, String dumpPath,
                                boolean autoConnect, long discoveryTimeoutMS);

    //initialize the renderer on the given surface
    public native boolean initRenderer(Surface surface);

    //terminate the wireless client
    public native void terminate();

    //enable or disable the video stream dump
    public native void enableVideoStreamDump(boolean enable);

    //enable or disable the decoded video stream dump
    public native void enableDecodedVideoStreamDump(boolean enable);

    //enable or disable the audio stream dump
    public native void enableAudioStreamDump(boolean enable);

    //enable or disable the decoded audio stream dump
    public native void enableDecodedAudioStreamDump(boolean enable);

    //get the opengl texture used by the stream decoder
    public native int getDecoderGLTexture(boolean rightEye);

    //render through opengl
    public native int renderNative(long texObj, long texUV, boolean onlyOneEye, Bitmap alignmentMarker);

    //cleans up what was created during init
    public native void cleanup();

    //tells the client whether we have a network connection
    public native void setNetworkConnected(boolean isConnected);

    //tells the client where the dump files should be generated
    public native void setDumpLocation(String dumpLocation);

    //starts the stream client
    public native boolean start(Surface videoSurface, Surface uiSurface);

    //stops the stream client
    public native void stop();

    //adds the ui bitmaps
    public native void addUIBitmaps(Bitmap bitmap);

    //adds an animation bitmap
    public native void addAnimationBitmap(Bitmap bitmap);
}
