/*
 * Started state: open and start only log; stop stops the controller and moves to the stop state,
 * and close first stops and then closes the controller before moving to the close state.
 */
package com.meldebex.live.livepusher.state;

import android.util.Log;

import com.meldebex.live.livepusher.LivePushController;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

/**
 * do things when start
 */
public class LivePushStartState extends AbstractLivePushState {
	@Override
	public void open(UZModuleContext moduleContext) {
		Log.i("&#LivePushStartState", "already start ~ ");
	}

	@Override
	public void close(UZModuleContext moduleContext) {
		LivePushController controller = super.getLivePushContext().getController();
		// Stopping before closing ends the running push first, matching what stop followed by
		// close would do through the stop state.
		controller.stop(moduleContext);
		controller.close(moduleContext);
		super.getLivePushContext().setCurrentPushState(LivePushContext.closeState);
		Log.i("&#LivePushStartState", "close ok ~ ");
	}

	@Override
	public void start(UZModuleContext moduleContext) {
		Log.i("&#LivePushStartState", "already start ~ ");
	}

	@Override
	public void stop(UZModuleContext moduleContext) {
		LivePushController controller = super.getLivePushContext().getController();
		controller.stop(moduleContext);
		super.getLivePushContext().setCurrentPushState(LivePushContext.stopState);
		Log.i("&#LivePushStartState", "stop ok ~ ");
	}
}
