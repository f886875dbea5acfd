/*
 * Started state, the only one that also answers the time queries: pause, stop and close act on the
 * running player and move to paused, stopped and closed, while resume calls the controller and
 * stays started. Open and start are only logged. Each query reads the controller of the bound
 * context, which returns -1 if the player is gone.
 */
package com.meldebex.live.vodplayer.state;

import android.util.Log;

import com.meldebex.live.vodplayer.VodPlayController;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

public class VodPlayStartState extends AbstractVodPlayState implements VideoState {
    @Override
    public void open(UZModuleContext module) {
        Log.i("&#VodPlayStartState", "already start ~ ");
    }

    @Override
    public void close(UZModuleContext module) {
        VodPlayController vodPlayController = super.getVodPlayerContext().getVodPlayController();
        // As in the paused state, stop runs before close, clearing the listener while the player
        // is still there.
        vodPlayController.stop(module);
        vodPlayController.close(module);
        super.getVodPlayerContext().setCurrentState(VodPlayContext.closeState);
        Log.i("&#VodPlayStartState", "close ok ~ ");
    }

    @Override
    public void start(UZModuleContext module) {
        Log.i("&#VodPlayStartState", "already start ~ ");
    }

    @Override
    public void stop(UZModuleContext module) {
        VodPlayController vodPlayController = super.getVodPlayerContext().getVodPlayController();
        vodPlayController.stop(module);
        super.getVodPlayerContext().setCurrentState(VodPlayContext.stopState);
        Log.i("&#VodPlayStartState", "stop ok ~ ");
    }

    @Override
    public void pause(UZModuleContext module) {
        VodPlayController vodPlayController = super.getVodPlayerContext().getVodPlayController();
        // The controller skips the pause if the player is not playing, yet the state still becomes
        // paused.
        vodPlayController.pause(module);
        super.getVodPlayerContext().setCurrentState(VodPlayContext.pauseState);
        Log.i("&#VodPlayStartState", "pause ok ~ ");
    }

    @Override
    public void resume(UZModuleContext module) {
        VodPlayController vodPlayController = super.getVodPlayerContext().getVodPlayController();
        // Resume here does nothing while the player is already playing, and the state stays
        // started.
        vodPlayController.resume(module);
        super.getVodPlayerContext().setCurrentState(VodPlayContext.startState);
        Log.i("&#VodPlayPauseState", "pause ok ~ ");
    }


    /**
     * 获取当前播放器播放的 时间
     */
    @Override
    public float currentPlaybackTime(UZModuleContext module) {
        return super.getVodPlayerContext().getVodPlayController().currentPlaybackTime(module);
    }

    /**
     * 获取当前播放器时长
     */
    @Override
    public float duration(UZModuleContext module) {
        return super.getVodPlayerContext().getVodPlayController().duration(module);
    }


    /**
     * 获取当前播放器最大可播放时长
     */
    @Override
    public float playableDuration(UZModuleContext module) {
        return super.getVodPlayerContext().getVodPlayController().playableDuration(module);
    }
}
