/*
 * Stand-in for the streaming SDK's pusher, a native camera, encoder and streaming engine that
 * can't run here. It keeps what it is told and writes what its camera preview would show into
 * the preview view's content description. It never holds a valid licence, so startPusher always
 * fails the licence check.
 */
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * The listener is stored but never called, so no push events or network status ever arrive, unlike
 * the SDK, which reports them while pushing; settings change nothing but the preview text built in
 * render.
 */
public class TXLivePusher {

    /** startPusher's answer when the licence check fails. */
    public static final int LICENCE_CHECK_FAILED = -5;

    private final TXBeautyManager beautyManager = new TXBeautyManager(this);
    private TXLivePushConfig config = new TXLivePushConfig();
    private ITXLivePushListener listener;
    private TXCloudVideoView previewView;
    private boolean previewing;
    private boolean frontCamera = true;
    private boolean mirror;
    private boolean mute;
    private int renderRotation;
    private int beautyStyle, beautyLevel, whitenessLevel, ruddinessLevel;
    private int videoQuality;
    private boolean adjustBitrate;
    private boolean adjustResolution;

    public TXLivePusher(Context context) {
    }

    public void setConfig(TXLivePushConfig config) {
        this.config = config;
        render();
    }

    public TXLivePushConfig getConfig() {
        return config;
    }

    public void setPushListener(ITXLivePushListener listener) {
        this.listener = listener;
    }

    public void startCameraPreview(TXCloudVideoView view) {
        this.previewView = view;
        previewing = true;
        render();
    }

    public void stopCameraPreview(boolean clearLastFrame) {
        previewing = false;
        render();
    }

    /**
     * The url is ignored, unlike the SDK; stopPusher and stopBGM do nothing and isPushing always
     * answers false, since nothing ever streams.
     */
    public int startPusher(String url) {
        return LICENCE_CHECK_FAILED;
    }

    public void stopPusher() {
    }

    public boolean isPushing() {
        return false;
    }

    public void stopBGM() {
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
        render();
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
        render();
    }

    public void setMute(boolean mute) {
        this.mute = mute;
        render();
    }

    public void setRenderRotation(int rotation) {
        this.renderRotation = rotation;
        render();
    }

    public void setBeautyFilter(int style, int beautyLevel, int whitenessLevel, int ruddinessLevel) {
        this.beautyStyle = style;
        this.beautyLevel = beautyLevel;
        this.whitenessLevel = whitenessLevel;
        this.ruddinessLevel = ruddinessLevel;
        render();
    }

    public void setVideoQuality(int quality, boolean adjustBitrate, boolean adjustResolution) {
        this.videoQuality = quality;
        this.adjustBitrate = adjustBitrate;
        this.adjustResolution = adjustResolution;
        render();
    }

    public TXBeautyManager getBeautyManager() {
        return beautyManager;
    }

    void render() {
        if (previewView == null) return;
        if (!previewing) {
            previewView.setContentDescription("no preview");
            return;
        }
        String filter = beautyManager.filter == null ? "none"
                : String.format("#%06x", beautyManager.filter.getPixel(0, 0) & 0xffffff);
        previewView.setContentDescription((frontCamera ? "front" : "back") + " camera"
                + (mirror ? ", mirrored" : "") + (mute ? ", muted" : "")
                + ", beauty " + beautyStyle + "/" + beautyLevel + "/" + whitenessLevel + "/" + ruddinessLevel
                + ", filter " + filter + " strength " + beautyManager.filterStrength
                + ", quality " + videoQuality + (adjustBitrate ? " adjusting bitrate" : "")
                + ", home orientation " + config.homeOrientation + ", rotation " + renderRotation
                + ", audio " + config.audioChannels + "ch " + config.audioSampleRate + "Hz");
    }
}
