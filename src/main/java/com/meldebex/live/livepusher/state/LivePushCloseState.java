/*
 * Closed state of the push state machine: only open acts, calling the controller's open and then
 * switching the context to the shared open state, while close, start and stop just log.
 */
package com.meldebex.live.livepusher.state;

import android.util.Log;

import com.meldebex.live.livepusher.LivePushController;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

/**
 * close  状态，
 */
public class LivePushCloseState extends AbstractLivePushState {
	@Override
	public void open(UZModuleContext moduleContext) {
		LivePushController controller = super.getLivePushContext().getController();
		controller.open(moduleContext);
		// The state switches only after the controller call returns, so an exception from open
		// leaves the context closed.
		super.getLivePushContext().setCurrentPushState(LivePushContext.openState);
		Log.i("&#LivePushCloseState", "open ok ~ ");
	}

	@Override
	public void close(UZModuleContext moduleContext) {
		Log.i("&#LivePushCloseState", "already close ~ ");

	}

	@Override
	public void start(UZModuleContext moduleContext) {
		Log.i("&#LivePushCloseState", "already close ~ ");

	}

	@Override
	public void stop(UZModuleContext moduleContext) {
		Log.i("&#LivePushCloseState", "already close ~ ");

	}
}
