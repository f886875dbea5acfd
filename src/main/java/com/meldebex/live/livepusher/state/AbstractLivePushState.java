/*
 * Gives every concrete push state a settable back-reference to the context whose controller it
 * calls and whose current state it replaces.
 */
package com.meldebex.live.livepusher.state;

public abstract class AbstractLivePushState implements LivePushState {

	private LivePushContext livePushContext;

	public LivePushContext getLivePushContext() {
		return livePushContext;
	}

	public void setLivePushContext(LivePushContext livePushContext) {
		this.livePushContext = livePushContext;
	}
}
