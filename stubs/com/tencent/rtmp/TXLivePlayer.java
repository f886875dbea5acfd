/*
 * Stand-in for the streaming SDK's live player, a native streaming engine and renderer that
 * can't run here. It decodes nothing: it keeps what it is told and writes what it would show
 * into its view's content description.
 */
package com.tencent.rtmp;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {

    private TXCloudVideoView view;
    private TXLivePlayConfig config;
    private ITXLivePlayListener listener;
    private boolean hardwareDecode;
    private int renderRotation;
    private int renderMode;
    private String url;
    private int playType;
    private boolean playing;
    private boolean paused;
    private int seekTime;

    public TXLivePlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.view = view;
        render();
    }

    public void setConfig(TXLivePlayConfig config) {
        this.config = config;
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    public void enableHardwareDecode(boolean enable) {
        this.hardwareDecode = enable;
    }

    public void setRenderRotation(int rotation) {
        this.renderRotation = rotation;
        render();
    }

    public void setRenderMode(int mode) {
        this.renderMode = mode;
        render();
    }

    /**
     * Play types: 0 rtmp, 1 http(s) flv, 5 low-latency rtmp. Answers 0, or -1 empty url, -2 a url
     * that doesn't fit the type, -3 an unknown type.
     */
    public int startPlay(String url, int type) {
        if (TextUtils.isEmpty(url)) return -1;
        boolean fits;
        if (type == 0 || type == 5) {
            fits = url.startsWith("rtmp://");
        } else if (type == 1) {
            fits = (url.startsWith("http://") || url.startsWith("https://")) && url.contains(".flv");
        } else {
            return -3;
        }
        if (!fits) return -2;
        this.url = url;
        this.playType = type;
        playing = true;
        paused = false;
        render();
        return 0;
    }

    public void stopPlay(boolean clearLastFrame) {
        playing = false;
        paused = false;
        render();
    }

    public void stopRecord() {
    }

    public boolean isPlaying() {
        return playing;
    }

    public void pause() {
        paused = playing;
        render();
    }

    public void resume() {
        paused = false;
        render();
    }

    public void seek(int time) {
        this.seekTime = time;
    }

    private void render() {
        if (view == null) return;
        String shown = !playing ? "stopped" : (paused ? "paused " : "playing ") + url + " (type " + playType + ")";
        view.setContentDescription(shown + ", rotation " + renderRotation + ", mode " + renderMode);
    }
}
