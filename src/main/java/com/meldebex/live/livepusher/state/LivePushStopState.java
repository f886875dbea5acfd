/*
 * Stopped state: stop only logs, while open, close and start each call the matching controller
 * method and then switch the context to the shared open, close or start state.
 */
package com.meldebex.live.livepusher.state;

import android.util.Log;

import com.meldebex.live.livepusher.LivePushController;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

/**
 * do things when stop
 */
public class LivePushStopState extends AbstractLivePushState {
	@Override
	public void open(UZModuleContext moduleContext) {
		LivePushController controller = super.getLivePushContext().getController();
		controller.open(moduleContext);
		super.getLivePushContext().setCurrentPushState(LivePushContext.openState);
		Log.i("&#LivePushStopState", "open ok ~ ");
	}

	@Override
	public void close(UZModuleContext moduleContext) {
		LivePushController controller = super.getLivePushContext().getController();
		// Closes without a stop call, since the push is already stopped in this state.
		controller.close(moduleContext);
		super.getLivePushContext().setCurrentPushState(LivePushContext.closeState);
		Log.i("&#LivePushStopState", "close ok ~ ");
	}

	@Override
	public void start(UZModuleContext moduleContext) {
		// Start is allowed straight from stopped without reopening, because this calls the
		// controller's start directly.
		LivePushController controller = super.getLivePushContext().getController();
		controller.start(moduleContext);
		super.getLivePushContext().setCurrentPushState(LivePushContext.startState);
		Log.i("&#LivePushStopState", "start ok ~ ");
	}

	@Override
	public void stop(UZModuleContext moduleContext) {
		Log.i("&#LivePushStopState", "already stop ~ ");

	}
}
