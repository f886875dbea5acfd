/*
 * Closed state: only open does work, creating the player view through the controller and then
 * moving the context to the open state. Close, start and stop only log, so start must come after
 * an open.
 */
package com.meldebex.live.liveplayer.state;

import android.util.Log;

import com.meldebex.live.liveplayer.LivePlayController;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

public class LivePlayCloseState extends AbstractLivePlayState {

    @Override
    public void open(UZModuleContext module) {
        LivePlayController livePlayerController = super.getLivePlayerContext().getLivePlayerController();
        livePlayerController.open(module);
        // The state changes only after controller.open returns, so an exception while inserting
        // the view leaves the context closed.
        super.getLivePlayerContext().setCurrentLiveState(LivePlayContext.openState);
        Log.i("&#LivePlayCloseState","open ok ~ ");
    }

    @Override
    public void close(UZModuleContext context) {
        Log.i("&#LiveCloseState","already close ~ ");
    }

    @Override
    public void start(UZModuleContext context) {
        Log.i("&#LiveCloseState","already close ~ ");
    }

    @Override
    public void stop(UZModuleContext context) {
        Log.i("&#LiveCloseState","already close ~ ");
    }

}
