/*
 * Open state: open only logs, while close, start and stop each call the matching controller method
 * and then move the context to the shared close, start or stop state.
 */
package com.meldebex.live.livepusher.state;

import android.util.Log;

import com.meldebex.live.livepusher.LivePushController;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

/**
 * do things when open
 */
public class LivePushOpenState extends AbstractLivePushState {
	@Override
	public void open(UZModuleContext moduleContext) {
		Log.i("&#LiveOpenState", "already open ~ ");
	}

	@Override
	public void close(UZModuleContext moduleContext) {
		// LivePushContext binds the back-reference just before calling here, so this reaches the
		// calling context's controller.
		LivePushController controller = super.getLivePushContext().getController();
		controller.close(moduleContext);
		super.getLivePushContext().setCurrentPushState(LivePushContext.closeState);
		Log.i("&#LivePushOpenState", "close ok ~ ");
	}

	@Override
	public void start(UZModuleContext moduleContext) {
		LivePushController controller = super.getLivePushContext().getController();
		controller.start(moduleContext);
		// The state changes only after the controller call returns, so a thrown exception keeps
		// the context open.
		super.getLivePushContext().setCurrentPushState(LivePushContext.startState);
		Log.i("&#LivePushOpenState", "start ok ");
	}

	@Override
	public void stop(UZModuleContext moduleContext) {
		LivePushController controller = super.getLivePushContext().getController();
		controller.stop(moduleContext);
		super.getLivePushContext().setCurrentPushState(LivePushContext.stopState);
		Log.i("&#LivePushStartState", "stop ok ~ ");
	}
}
