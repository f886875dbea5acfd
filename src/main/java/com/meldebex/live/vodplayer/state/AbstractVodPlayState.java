/*
 * Base for the play states, holding the context whose controller a state drives and whose current
 * state it replaces.
 */
package com.meldebex.live.vodplayer.state;

public abstract class AbstractVodPlayState implements VodPlayState {
    private VodPlayContext vodPlayerContext;

    public VodPlayContext getVodPlayerContext() {
        return vodPlayerContext;
    }

    public void setVodPlayerContext(VodPlayContext vodPlayContext) {
        this.vodPlayerContext = vodPlayContext;
    }
}
