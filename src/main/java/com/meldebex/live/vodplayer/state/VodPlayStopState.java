/*
 * Stopped state: start plays again through the controller and moves to started, and close tears
 * the player down and moves to closed. Open, stop, pause and resume are only logged.
 */
package com.meldebex.live.vodplayer.state;

import android.util.Log;

import com.meldebex.live.vodplayer.VodPlayController;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

public class VodPlayStopState extends AbstractVodPlayState {
    @Override
    public void open(UZModuleContext module) {
        Log.i("&#VodPlayStopState", "already stop ~ ");
    }

    @Override
    public void close(UZModuleContext module) {
        VodPlayController vodPlayController = super.getVodPlayerContext().getVodPlayController();
        // No stop call is needed before close, since playback has already been stopped.
        vodPlayController.close(module);
        super.getVodPlayerContext().setCurrentState(VodPlayContext.closeState);
        Log.i("&#VodPlayStopState", "close ok ~ ");
    }

    @Override
    public void start(UZModuleContext module) {
        VodPlayController vodPlayController = super.getVodPlayerContext().getVodPlayController();
        // The player kept by stop is reused; if start throws, as it does for an empty url, the
        // state stays stopped.
        vodPlayController.start(module);
        super.getVodPlayerContext().setCurrentState(VodPlayContext.startState);
        Log.i("&#VodPlayStopState", "start ok ~ ");
    }

    @Override
    public void stop(UZModuleContext module) {
        Log.i("&#VodPlayStopState", "already stop ~ ");
    }

    @Override
    public void pause(UZModuleContext module) {
        Log.i("&#VodPlayStopState", "already stop ~ ");
    }

    @Override
    public void resume(UZModuleContext module) {
        Log.i("&#VodPlayStopState", "already stop ~ ");
    }

}
