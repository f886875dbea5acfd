/*
 * Paused state: resume restarts playback and returns to the started state, stop stops it and moves
 * to stopped, and close stops, then closes, before moving to closed. Open, start and pause are
 * only logged.
 */
package com.meldebex.live.vodplayer.state;

import android.util.Log;

import com.meldebex.live.vodplayer.VodPlayController;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

public class VodPlayPauseState extends AbstractVodPlayState {
    @Override
    public void open(UZModuleContext module) {
        Log.i("&#VodPlayPauseState", "already start ~ ");
    }

    @Override
    public void close(UZModuleContext module) {
        VodPlayController vodPlayController = super.getVodPlayerContext().getVodPlayController();
        // Playback is stopped before close so the listener is cleared while the player still
        // exists; close then sets the player to null.
        vodPlayController.stop(module);
        vodPlayController.close(module);
        super.getVodPlayerContext().setCurrentState(VodPlayContext.closeState);
        Log.i("&#VodPlayPauseState", "close ok ~ ");
    }

    @Override
    public void start(UZModuleContext module) {
        Log.i("&#VodPlayPauseState", "already start ~ ");
    }

    @Override
    public void stop(UZModuleContext module) {
        VodPlayController vodPlayController = super.getVodPlayerContext().getVodPlayController();
        vodPlayController.stop(module);
        // The player stays alive in the stopped state, so a later start can reuse it.
        super.getVodPlayerContext().setCurrentState(VodPlayContext.stopState);
        Log.i("&#VodPlayPauseState", "stop ok ~ ");
    }

    @Override
    public void pause(UZModuleContext module) {
        Log.i("&#VodPlayPauseState", "already pause ~ ");
    }

    @Override
    public void resume(UZModuleContext module) {
        VodPlayController vodPlayController = super.getVodPlayerContext().getVodPlayController();
        // The controller resumes only if the player is not already playing.
        vodPlayController.resume(module);
        super.getVodPlayerContext().setCurrentState(VodPlayContext.startState);
        Log.i("&#VodPlayPauseState", "pause ok ~ ");
    }


}
