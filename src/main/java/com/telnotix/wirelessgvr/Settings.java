/*
 * Keeps the app's video, audio, network, decoding and debug-dump configuration in one lazily
 * created shared object. getInstance builds it on first use with the defaults set in the private
 * constructor. Callers then read and overwrite each value through plain getters and setters that
 * do no range checks. Manufacturer and model are captured from android.os.Build when the object is
 * built, have no setters, and are returned upper-cased. toString prints most fields for logging
 * but leaves out the audio bit rate, channels, sampling rate and the four dump flags.
 */
package com.telnotix.wirelessgvr;

import android.os.Build;

class Settings {
    /**
     * The one shared instance; null until getInstance is first called.
     */
    private static Settings self;
    private int mWidth;
    private int mHeight;
    private boolean mSeparateEyeProcessing;
    private long mVideoBitRate;
    private boolean mStereoscopic;
    private int mAudioBitRate;
    private int mChannels;
    private int mSamplingRate;
    /**
     * Start and end port are stored separately, and neither setter checks that start stays at or
     * below end; both default to 1235, a one-port range.
     */
    private int mStartPort;
    private int mEndPort;
    /**
     * Kept as a plain int with no unit conversion in this class; the default is 3.
     */
    private int mDiscoveryTimeout;
    private String mPreferredServer;
    private boolean mAutoConnect;
    private DecoderType mDecoderType;
    private SensorType mSensorType;
    private RendererType mRendererType;
    private String mManufacturer;
    private String mModel;
    private boolean mInputVideoDump;
    private boolean mOutputVideoDump;
    private boolean mInputAudioDump;
    private boolean mOutputAudioDump;

    public enum DecoderType {
        AUTO,
        MEDIA_CODEC,
        QUALCOMM
    }

    public enum SensorType {
        AUTO,
        GEARVR,
        GENERIC
    }

    public enum RendererType {
        AUTO,
        REALHMD,
        DEBUG
    }

    /**
     * Builds the instance on the first call and returns that same object on every later call, so a
     * value changed through any setter is seen by every caller.
     */
    public static Settings getInstance() {
        if (self == null) {
            self = new Settings();
        }

        return self;
    }

    public boolean isStereoscopic() {
        return mStereoscopic;
    }

    public void setStereoscopic(boolean stereoscopic) {
        mStereoscopic = stereoscopic;
    }

    public int getWidth() {
        return mWidth;
    }

    public void setWidth(int width) {
        mWidth = width;
    }

    public int getHeight() {
        return mHeight;
    }

    public void setHeight(int height) {
        mHeight = height;
    }

    /**
     * Goes through the two single setters, so setResolution(1920, 1080) leaves width 1920 and
     * height 1080 in place of the 1440 by 1440 default.
     */
    public void setResolution(int width, int height) {
        setWidth(width);
        setHeight(height);
    }

    public long getVideoBitRate() {
        return mVideoBitRate;
    }

    /**
     * Held as a long, while the audio bit rate is an int; the 50000000 default fits either type.
     */
    public void setVideoBitRate(long bitRate) {
        mVideoBitRate = bitRate;
    }

    public int getAudioBitRate() {
        return mAudioBitRate;
    }

    public void setAudioBitRate(int audioBitRate) {
        mAudioBitRate = audioBitRate;
    }

    public int getChannels() {
        return mChannels;
    }

    public void setChannels(int channels) {
        mChannels = channels;
    }

    public int getSamplingRate() {
        return mSamplingRate;
    }

    public void setSamplingRate(int samplingRate) {
        mSamplingRate = samplingRate;
    }

    public int getStartPort() {
        return mStartPort;
    }

    public void setStartPort(int startPort) {
        mStartPort = startPort;
    }

    public int getEndPort() {
        return mEndPort;
    }

    public void setEndPort(int endPort) {
        mEndPort = endPort;
    }

    public int getDiscoveryTimeout() {
        return mDiscoveryTimeout;
    }

    public void setDiscoveryTimeout(int discoveryTimeout) {
        mDiscoveryTimeout = discoveryTimeout;
    }

    public DecoderType getDecoderType() {
        return mDecoderType;
    }

    public void setDecoderType(DecoderType decoderType) {
        mDecoderType = decoderType;
    }

    public SensorType getSensorType() {
        return mSensorType;
    }

    public void setSensorType(SensorType sensorType) {
        mSensorType = sensorType;
    }

    public RendererType getRendererType() {
        return mRendererType;
    }

    public void setRendererType(RendererType rendererType) {
        mRendererType = rendererType;
    }

    public String getPreferredServer() {
        return mPreferredServer;
    }

    public void setPreferredServer(String preferredServer) {
        mPreferredServer = preferredServer;
    }

    public boolean isAutoConnect() {
        return mAutoConnect;
    }

    public void setAutoConnect(boolean autoConnect) {
        mAutoConnect = autoConnect;
    }

    /**
     * Upper-cases on each call without changing the stored value, so a Build.MANUFACTURER of
     * "samsung" is returned as "SAMSUNG".
     */
    public String getManufacturer() {
        return mManufacturer.toUpperCase();
    }

    /**
     * Same as getManufacturer: the stored model string keeps its case and only the returned copy
     * is upper-cased.
     */
    public String getModel() {
        return mModel.toUpperCase();
    }

    public boolean isInputVideoDump() {
        return mInputVideoDump;
    }

    public void setInputVideoDump(boolean inputVideoDump) {
        mInputVideoDump = inputVideoDump;
    }

    public boolean isOutputVideoDump() {
        return mOutputVideoDump;
    }

    public void setOutputVideoDump(boolean outputVideoDump) {
        mOutputVideoDump = outputVideoDump;
    }

    public boolean isInputAudioDump() {
        return mInputAudioDump;
    }

    public void setInputAudioDump(boolean inputAudioDump) {
        mInputAudioDump = inputAudioDump;
    }

    public boolean isOutputAudioDump() {
        return mOutputAudioDump;
    }

    public void setOutputAudioDump(boolean outputAudioDump) {
        mOutputAudioDump = outputAudioDump;
    }

    public boolean isSeparateEyeProcessing() {
        return mSeparateEyeProcessing;
    }

    public void setSeparateEyeProcessing(boolean separateEyeProcessing) {
        mSeparateEyeProcessing = separateEyeProcessing;
    }

    /**
     * Private so that getInstance is the only way to create the object. Defaults: stereoscopic
     * 1440 by 1440 with separate eye processing, 50000000 video bit rate, 256000 audio bit rate, 2
     * channels at 44100, auto connect on, decoder and sensor AUTO, renderer REALHMD rather than
     * AUTO, and every dump flag off.
     */
    private Settings() {
        mWidth = 1440;
        mHeight = 1440;
        mSeparateEyeProcessing = true;
        mVideoBitRate = 50000000L;
        mStereoscopic = true;
        mAudioBitRate = 256000;
        mChannels = 2;
        mSamplingRate = 44100;
        mStartPort = 1235;
        mEndPort = 1235;
        mDiscoveryTimeout = 3;
        mPreferredServer = "";
        mAutoConnect = true;
        mDecoderType = DecoderType.AUTO;
        mSensorType = SensorType.AUTO;
        mRendererType = RendererType.REALHMD;
        mManufacturer = Build.MANUFACTURER;
        mModel = Build.MODEL;
        mInputVideoDump = false;
        mOutputVideoDump = false;
        mInputAudioDump = false;
        mOutputAudioDump = false;
    }

    @Override
    public String toString() {
        return "Settings{" +
                "mWidth=" + mWidth +
                ", mHeight=" + mHeight +
                ", mSeparateEyeProcessing=" + mSeparateEyeProcessing +
                ", mVideoBitRate=" + mVideoBitRate +
                ", mStereoscopic=" + mStereoscopic +
                ", mStartPort=" + mStartPort +
                ", mEndPort=" + mEndPort +
                ", mDiscoveryTimeout=" + mDiscoveryTimeout +
                ", mPreferredServer='" + mPreferredServer + '\'' +
                ", mAutoConnect=" + mAutoConnect +
                ", mDecoderType=" + mDecoderType +
                ", mSensorType=" + mSensorType +
                ", mRendererType=" + mRendererType +
                ", mManufacturer='" + mManufacturer + '\'' +
                ", mModel='" + mModel + '\'' +
                '}';
    }
}
