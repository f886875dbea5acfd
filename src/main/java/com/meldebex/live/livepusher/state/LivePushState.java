/*
 * Four push operations shared by the context, which forwards each call, and by every state, which
 * decides what each does.
 */
package com.meldebex.live.livepusher.state;

import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

/**
 * control the livePushStatus state
 */
public interface LivePushState {
	void open(UZModuleContext moduleContext);

	void close(UZModuleContext moduleContext);

	void start(UZModuleContext moduleContext);

	void stop(UZModuleContext moduleContext);
}
