/*
 * Stand-in for the streaming SDK's on-demand player, a native decoder and renderer that can't
 * run here. It decodes nothing, so the length of a video is unknown (0) and what is loaded is
 * what has been played; the position advances with the Android clock while playing. What it
 * would show goes into its view's content description.
 */
package com.tencent.rtmp;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {

    private TXCloudVideoView view;
    private TXVodPlayConfig config;
    private ITXVodPlayListener listener;
    private boolean autoPlay = true;
    private int renderRotation;
    private int renderMode;
    private String url;
    private boolean started;
    private boolean paused;
    /** Seconds played up to playedSince (uptime millis). */
    private float played;
    private long playedSince;

    public TXVodPlayer(Context context) {
    }

    public void setConfig(TXVodPlayConfig config) {
        this.config = config;
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.view = view;
        render();
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setRenderRotation(int rotation) {
        this.renderRotation = rotation;
        render();
    }

    public void setRenderMode(int mode) {
        this.renderMode = mode;
        render();
    }

    /** Answers 0, or -1 for an empty url. */
    public int startPlay(String url) {
        if (TextUtils.isEmpty(url)) return -1;
        this.url = url;
        started = true;
        paused = !autoPlay;
        seek(0);
        return 0;
    }

    public void stopPlay(boolean clearLastFrame) {
        started = false;
        seek(0);
    }

    public boolean isPlaying() {
        return started && !paused;
    }

    public void pause() {
        seek(getCurrentPlaybackTime());
        paused = true;
        render();
    }

    public void resume() {
        seek(getCurrentPlaybackTime());
        paused = false;
        render();
    }

    public void seek(float time) {
        played = time;
        playedSince = SystemClock.uptimeMillis();
        render();
    }

    public float getCurrentPlaybackTime() {
        return isPlaying() ? played + (SystemClock.uptimeMillis() - playedSince) / 1000f : played;
    }

    public float getDuration() {
        return 0;
    }

    public float getPlayableDuration() {
        return getCurrentPlaybackTime();
    }

    private void render() {
        if (view == null) return;
        String shown = !started ? "stopped" : (paused ? "paused " : "playing ") + url;
        view.setContentDescription(shown + ", rotation " + renderRotation + ", mode " + renderMode);
    }
}
