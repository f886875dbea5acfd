/*
 * Playing state: stop halts playback and moves to the stop state, and close stops, tears down the
 * view and moves to the close state. Open and start only log, so playing a new URL needs stop and
 * then start.
 */
package com.meldebex.live.liveplayer.state;

import android.util.Log;

import com.meldebex.live.liveplayer.LivePlayController;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

public class LivePlayStartState extends AbstractLivePlayState {

    @Override
    public void open(UZModuleContext context) {
        Log.i("&#LiveStartState","already start ~ ");
    }

    @Override
    public void close(UZModuleContext module) {
        LivePlayController livePlayerController = super.getLivePlayerContext().getLivePlayerController();
        // Stopping first clears the listener and halts the stream while the player still exists,
        // because close then sets the player to null.
        livePlayerController.stop(module);
        livePlayerController.close(module);
        super.getLivePlayerContext().setCurrentLiveState(LivePlayContext.closeState);
        Log.i("&#LiveStartState","close ok ~ ");
    }

    @Override
    public void start(UZModuleContext context) {
        Log.i("&#LiveStartState","already start ~ ");
    }

    @Override
    public void stop(UZModuleContext context) {
        LivePlayController livePlayerController = super.getLivePlayerContext().getLivePlayerController();
        livePlayerController.stop(context);
        super.getLivePlayerContext().setCurrentLiveState(LivePlayContext.stopState);
        Log.i("&#LiveStartState","stop ok ~ ");
    }
}
