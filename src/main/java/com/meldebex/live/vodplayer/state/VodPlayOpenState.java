/*
 * Open state, reached once the view is in place: start plays through the controller and moves to
 * the started state, and close tears the player down and moves to closed. Open is ignored as
 * already done, and stop, pause and resume are ignored since nothing plays yet.
 */
package com.meldebex.live.vodplayer.state;

import android.util.Log;

import com.meldebex.live.vodplayer.VodPlayController;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

public class VodPlayOpenState extends AbstractVodPlayState {
    @Override
    public void open(UZModuleContext module) {
        Log.i("&#VodPlayOpenState", "already open ~ ");
    }

    @Override
    public void close(UZModuleContext module) {
        VodPlayController vodPlayController = super.getVodPlayerContext().getVodPlayController();
        // Closing from here needs no stop call, because playback never started.
        vodPlayController.close(module);
        super.getVodPlayerContext().setCurrentState(VodPlayContext.closeState);
        Log.i("&#VodPlayOpenState", "close ok ~ ");
    }

    @Override
    public void start(UZModuleContext module) {
        VodPlayController vodPlayController = super.getVodPlayerContext().getVodPlayController();
        // If start throws, as it does for an empty url, the state stays open.
        vodPlayController.start(module);
        super.getVodPlayerContext().setCurrentState(VodPlayContext.startState);
        Log.i("&#VodPlayOpenState", "start ok ");
    }

    @Override
    public void stop(UZModuleContext module) {
        Log.i("&#VodPlayOpenState", "not start ~ ");
    }

    @Override
    public void pause(UZModuleContext module) {
        Log.i("&#VodPlayOpenState", "not start ~ ");
    }

    @Override
    public void resume(UZModuleContext module) {
        Log.i("&#VodPlayOpenState", "not start ~ ");
    }
}
