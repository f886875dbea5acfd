/*
 * Base for the state classes; it holds the LivePlayContext whose controller and current state each
 * state call acts on.
 */
package com.meldebex.live.liveplayer.state;

public abstract class AbstractLivePlayState implements LivePlayState {

    private LivePlayContext livePlayerContext;

    public LivePlayContext getLivePlayerContext() {
        return livePlayerContext;
    }

    public void setLivePlayerContext(LivePlayContext livePlayerContext) {
        this.livePlayerContext = livePlayerContext;
    }

}
