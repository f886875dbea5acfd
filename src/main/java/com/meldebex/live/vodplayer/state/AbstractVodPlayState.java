package com.meldebex.live.vodplayer.state;

/**
 * Base for the shared singleton states. Its context is rebound on every setCurrentState.
 */
public abstract class AbstractVodPlayState implements VodPlayState {
    private VodPlayContext livePlayerContext;

    public VodPlayContext getVodPlayerContext() {
        return livePlayerContext;
    }

    public void setVodPlayerContext(VodPlayContext vodPlayContext) {
        this.livePlayerContext = vodPlayContext;
    }
}
