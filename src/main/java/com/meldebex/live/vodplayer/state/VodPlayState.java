/*
 * Commands for the player lifecycle; each state and the context implement them, and the context
 * forwards each one to its current state.
 */
package com.meldebex.live.vodplayer.state;

import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

public interface VodPlayState {

    /**
     * 初始化视图布局
     */
    void open(UZModuleContext module);

    void close(UZModuleContext module);

    /**
     * 播放视频
     */
    void start(UZModuleContext module);

    void stop(UZModuleContext module);

    void pause(UZModuleContext module);

    void resume(UZModuleContext module);

}
