/*
 * Stand-in for the streaming SDK's on-demand player, a native decoder and renderer that can't
 * run here. It decodes and shows nothing. Where the url names a file it can open (a plain path or
 * a file: url), it reads the video's length from the MP4 movie header (moov/mvhd); for any other
 * url the length is unknown (0). What is loaded is what has been played; the position advances
 * with the Android clock while playing and stops at a known length. What it would show goes into
 * its view's content description.
 */
package com.tencent.rtmp;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.IOException;
import java.io.RandomAccessFile;

public class TXVodPlayer {

    private TXCloudVideoView view;
    private TXVodPlayConfig config;
    private ITXVodPlayListener listener;
    private boolean autoPlay = true;
    private int renderRotation;
    private int renderMode;
    private String url;
    /** Seconds, 0 while unknown. */
    private float duration;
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
        duration = readDuration(url);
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
        float time = isPlaying() ? played + (SystemClock.uptimeMillis() - playedSince) / 1000f : played;
        return duration > 0 ? Math.min(time, duration) : time;
    }

    public float getDuration() {
        return duration;
    }

    public float getPlayableDuration() {
        return getCurrentPlaybackTime();
    }

    /** The length in seconds from the MP4 file's moov/mvhd box, or 0 where it can't be read. */
    private static float readDuration(String url) {
        String path = url.startsWith("file:") ? Uri.parse(url).getPath() : url;
        try (RandomAccessFile file = new RandomAccessFile(path, "r")) {
            long end = file.length();
            while (file.getFilePointer() + 8 <= end) {
                long start = file.getFilePointer();
                long size = file.readInt() & 0xFFFFFFFFL;
                int type = file.readInt();
                if (size == 1) size = file.readLong();
                else if (size == 0) size = end - start;
                if (type == 0x6D6F6F76) continue; // "moov": read the boxes inside it
                if (type == 0x6D766864) { // "mvhd"
                    int version = file.readInt() >>> 24;
                    file.skipBytes(version == 1 ? 16 : 8);
                    long timescale = file.readInt() & 0xFFFFFFFFL;
                    long length = version == 1 ? file.readLong() : file.readInt() & 0xFFFFFFFFL;
                    return timescale == 0 ? 0 : (float) ((double) length / timescale);
                }
                if (size < 8) return 0;
                file.seek(start + size);
            }
        } catch (IOException | RuntimeException e) {
            return 0;
        }
        return 0;
    }

    private void render() {
        if (view == null) return;
        String shown = !started ? "stopped" : (paused ? "paused " : "playing ") + url;
        view.setContentDescription(shown + ", rotation " + renderRotation + ", mode " + renderMode);
    }
}
