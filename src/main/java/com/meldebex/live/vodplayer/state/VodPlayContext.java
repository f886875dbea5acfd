/*
 * Entry point for player commands: each call is handed to the current state, which runs the
 * controller and then picks the next state through setCurrentState. The five state objects are
 * static, so every context in the process shares them, and each call therefore binds the state to
 * this context before dispatching. The constructor leaves the current state null, so
 * setCurrentState must be called before any command or query.
 */
package com.meldebex.live.vodplayer.state;

import com.meldebex.live.vodplayer.VodPlayController;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

public class VodPlayContext implements VodPlayState , VideoState {
    /**
     * 打开状态
     */
    public final static VodPlayOpenState openState = new VodPlayOpenState();
    /**
     * 关闭状态
     */
    public final static VodPlayCloseState closeState = new VodPlayCloseState();
    /**
     * 开始播放状态
     */
    public final static VodPlayStartState startState = new VodPlayStartState();

    /**
     * 停止播放状态
     */
    public final static VodPlayStopState stopState = new VodPlayStopState();

    /**
     * 暂停播放状态
     */
    public final static VodPlayPauseState pauseState = new VodPlayPauseState();

    /**
     * 当前状态
     */
    private AbstractVodPlayState currentState;

    /**
     * Created in the constructor and used by every state for the real player work; replacing it
     * with setVodPlayController affects only later commands.
     */
    private VodPlayController vodPlayController;

    private UZModule uzModule;

    public VodPlayContext(UZModule uzModule) {
        this.uzModule = uzModule;
        vodPlayController = new VodPlayController(uzModule);
    }

    @Override
    public void open(UZModuleContext module) {
        // Rebinding on each call matters because another context may have rebound the same static
        // state object in between.
        currentState.setVodPlayerContext(this);
        currentState.open(module);
    }

    @Override
    public void close(UZModuleContext module) {
        currentState.setVodPlayerContext(this);
        currentState.close(module);
    }

    @Override
    public void start(UZModuleContext module) {
        currentState.setVodPlayerContext(this);
        currentState.start(module);
    }

    @Override
    public void stop(UZModuleContext module) {
        currentState.setVodPlayerContext(this);
        currentState.stop(module);
    }

    @Override
    public void pause(UZModuleContext module) {
        currentState.setVodPlayerContext(this);
        currentState.pause(module);
    }

    @Override
    public void resume(UZModuleContext module) {
        currentState.setVodPlayerContext(this);
        currentState.resume(module);
    }


    public AbstractVodPlayState getCurrentState() {
        return currentState;
    }

    /**
     * Also binds the new state to this context, so the state can act at once.
     */
    public void setCurrentState(AbstractVodPlayState currentState) {
        this.currentState = currentState;
        this.currentState.setVodPlayerContext(this);
    }

    public VodPlayController getVodPlayController() {
        return vodPlayController;
    }

    public void setVodPlayController(VodPlayController vodPlayController) {
        this.vodPlayController = vodPlayController;
    }

    public UZModule getUzModule() {
        return uzModule;
    }

    public void setUzModule(UZModule uzModule) {
        this.uzModule = uzModule;
    }

    /**
     * 获取当前播放器播放的 时间
     */
    @Override
    public float currentPlaybackTime(UZModuleContext moduleContext) {
        currentState.setVodPlayerContext(this);
        // Only a state that implements VideoState answers. Among the shown states that is only the
        // started state, so while open, paused or stopped these queries return -1.
        return currentState instanceof VideoState ? ((VideoState) currentState).currentPlaybackTime(moduleContext) : -1;
    }

    /**
     * 获取当前播放器时长
     */
    @Override
    public float duration(UZModuleContext moduleContext) {
        currentState.setVodPlayerContext(this);
        return currentState instanceof VideoState ? ((VideoState) currentState).duration(moduleContext) : -1;
    }

    /**
     * 获取当前播放器最大可播放时长
     */
    @Override
    public float playableDuration(UZModuleContext moduleContext) {
        currentState.setVodPlayerContext(this);
        return currentState instanceof VideoState ? ((VideoState) currentState).playableDuration(moduleContext) : -1;
    }
}
