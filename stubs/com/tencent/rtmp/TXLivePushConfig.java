/* Stand-in for the streaming SDK's pusher settings: it keeps what it is set to. */
package com.tencent.rtmp;

import android.graphics.Bitmap;

/**
 * Only stores each value and applies none, and setWatermark drops x, y and width, which the SDK
 * uses to place and size the watermark.
 */
public class TXLivePushConfig {

    int videoEncodeGop;
    int videoResolution;
    int homeOrientation = 1;
    Bitmap watermark;
    boolean touchFocus;
    boolean enableZoom;
    boolean pureAudioPush;
    boolean audioEarMonitoring;
    int audioChannels = 1;
    int audioSampleRate = 48000;
    int hardwareAcceleration;
    Bitmap pauseImg;

    public void setVideoEncodeGop(int gop) {
        this.videoEncodeGop = gop;
    }

    public void setVideoResolution(int resolution) {
        this.videoResolution = resolution;
    }

    public void setHomeOrientation(int orientation) {
        this.homeOrientation = orientation;
    }

    public void setWatermark(Bitmap watermark, int x, int y, int width) {
        this.watermark = watermark;
    }

    public void setTouchFocus(boolean touchFocus) {
        this.touchFocus = touchFocus;
    }

    public void setEnableZoom(boolean enableZoom) {
        this.enableZoom = enableZoom;
    }

    public void enablePureAudioPush(boolean enable) {
        this.pureAudioPush = enable;
    }

    public void enableAudioEarMonitoring(boolean enable) {
        this.audioEarMonitoring = enable;
    }

    public void setAudioChannels(int channels) {
        this.audioChannels = channels;
    }

    public void setAudioSampleRate(int sampleRate) {
        this.audioSampleRate = sampleRate;
    }

    public void setHardwareAcceleration(int mode) {
        this.hardwareAcceleration = mode;
    }

    public void setPauseImg(Bitmap img) {
        this.pauseImg = img;
    }
}
