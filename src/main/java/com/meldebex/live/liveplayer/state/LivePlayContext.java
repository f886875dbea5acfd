/*
 * Owns one LivePlayController per UZModule and forwards each lifecycle call to its current state
 * object, which calls the controller and then replaces the current state. Open moves closed to
 * open and start moves open to started. Stop moves started to stopped, start moves stopped back to
 * started, and close moves open, started or stopped to closed. Calls that do not fit the current
 * state are only logged.
 */
package com.meldebex.live.liveplayer.state;

import com.meldebex.live.liveplayer.LivePlayController;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

public class LivePlayContext implements LivePlayState {

    /**
     * The states are shared static instances. Each call rebinds the current state's context
     * reference first, so the state drives the controller of the context that called it.
     */
    public static final LivePlayOpenState openState = new LivePlayOpenState();
    public static final LivePlayCloseState closeState = new LivePlayCloseState();
    public static final LivePlayStartState startState = new LivePlayStartState();
    public static final LivePlayStopState stopState =  new LivePlayStopState();

    /**
     * The constructor does not set this, so setCurrentLiveState must be called, for example with
     * closeState, before open, close, start or stop.
     */
    private AbstractLivePlayState currentLiveState;
    private LivePlayController livePlayerController;
    private UZModule uzModule;

    public LivePlayContext(UZModule module){
        this.uzModule = module;
        // The controller gets the module for inserting the view and the module's Context for
        // creating the player and showing Toasts.
        LivePlayController livePlayerController = new LivePlayController();
        livePlayerController.setUzModule(module);
        livePlayerController.setContext(module.context());
        this.livePlayerController = livePlayerController;
    }

    @Override
    public void open(UZModuleContext module) {
        currentLiveState.setLivePlayerContext(this);
        currentLiveState.open(module);
    }

    @Override
    public void close(UZModuleContext context) {
        currentLiveState.setLivePlayerContext(this);
        currentLiveState.close(context);
    }


    @Override
    public void start(UZModuleContext context) {
        currentLiveState.setLivePlayerContext(this);
        currentLiveState.start(context);
    }

    @Override
    public void stop(UZModuleContext context) {
        currentLiveState.setLivePlayerContext(this);
        currentLiveState.stop(context);
    }


    public LivePlayState getCurrentLiveState() {
        return currentLiveState;
    }

    public void setCurrentLiveState(AbstractLivePlayState currentLiveState) {
        this.currentLiveState = currentLiveState;
        this.currentLiveState.setLivePlayerContext(this);
    }

    public LivePlayController getLivePlayerController() {
        return livePlayerController;
    }

    public void setLivePlayerController(LivePlayController livePlayerController) {
        this.livePlayerController = livePlayerController;
    }

    public UZModule getUzModule() {
        return uzModule;
    }

    public void setUzModule(UZModule uzModule) {
        this.uzModule = uzModule;
    }

}
