/*
 * Queries for the playback position, total length and buffered length, each returned as a float.
 */
package com.meldebex.live.vodplayer.state;

import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

public interface VideoState {
    /**
     * 获取当前播放时间
     */
    float currentPlaybackTime(UZModuleContext moduleContext);

    /**
     * 获取当前播放的视频时长
     */
    float duration(UZModuleContext moduleContext);

    /**
     * 获取当前缓冲的时长
     */
    float playableDuration(UZModuleContext moduleContext);

}
