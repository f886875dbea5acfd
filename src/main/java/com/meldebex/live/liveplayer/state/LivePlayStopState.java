/*
 * Stopped state: start runs the URL check again on the kept player and returns to the start state,
 * and close tears down the view and moves to the close state. Open and stop only log.
 */
package com.meldebex.live.liveplayer.state;

import android.util.Log;

import com.meldebex.live.liveplayer.LivePlayController;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

public class LivePlayStopState extends AbstractLivePlayState {

    @Override
    public void open(UZModuleContext context) {
        Log.i("&#LiveStopState","already stop ~ ");
    }

    @Override
    public void close(UZModuleContext context) {
        LivePlayController livePlayController = super.getLivePlayerContext().getLivePlayerController();
        // No stop call is needed here, because this state is reached only through the start
        // state's stop, which already called controller.stop.
        livePlayController.close(context);
        super.getLivePlayerContext().setCurrentLiveState(LivePlayContext.closeState);
        Log.i("&#LiveStopState","close ok ~ ");
    }

    @Override
    public void start(UZModuleContext context) {
        LivePlayController livePlayerController = super.getLivePlayerContext().getLivePlayerController();
        livePlayerController.start(context);
        super.getLivePlayerContext().setCurrentLiveState(LivePlayContext.startState);
        Log.i("&#LiveStopState","start ok ~ ");
    }

    @Override
    public void stop(UZModuleContext context) {
        Log.i("&#LiveStopState","already stop ~ ");
    }
}
