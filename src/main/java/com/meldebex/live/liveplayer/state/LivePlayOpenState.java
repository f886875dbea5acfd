/*
 * Open state: the view exists but nothing plays. Start begins playback and moves to the start
 * state, close removes the view and moves to the close state, and open and stop only log.
 */
package com.meldebex.live.liveplayer.state;

import android.util.Log;

import com.meldebex.live.liveplayer.LivePlayController;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

public class LivePlayOpenState extends AbstractLivePlayState {

    @Override
    public void open(UZModuleContext module) {
        Log.i("&#LiveOpenState","already open ~ ");
    }

    @Override
    public void close(UZModuleContext context) {
        LivePlayController livePlayerController = super.getLivePlayerContext().getLivePlayerController();
        livePlayerController.close(context);
        super.getLivePlayerContext().setCurrentLiveState(LivePlayContext.closeState);
        Log.i("&#LiveOpenState","close ok ~ ");
    }


    @Override
    public void start(UZModuleContext context) {
        LivePlayController livePlayerController = super.getLivePlayerContext().getLivePlayerController();
        livePlayerController.start(context);
        // Reached only when controller.start returns normally; a rejected URL or a failed
        // startPlay throws first and the context stays open.
        super.getLivePlayerContext().setCurrentLiveState(LivePlayContext.startState);
        Log.i("&#LiveOpenState","start ok ");
    }

    @Override
    public void stop(UZModuleContext context) {
        Log.i("&#LiveOpenState","not start ~ ");
    }
}
