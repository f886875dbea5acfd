/*
 * Holds one push controller and the current state, and forwards each of open, close, start and
 * stop to that state after pointing it back at this context. The state objects make the controller
 * calls and then replace the current state through setCurrentPushState, so the transition rules
 * live in the state classes rather than here. The current state starts null, so
 * setCurrentPushState must be called before any of the four operations.
 */
package com.meldebex.live.livepusher.state;

import com.meldebex.live.livepusher.LivePushController;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

public class LivePushContext implements LivePushState {
	/**
	 * These states are static singletons shared by every context, so each call rebinds the current
	 * state's back-reference to the context that calls it.
	 */
	public static final LivePushOpenState openState = new LivePushOpenState();
	public static final LivePushCloseState closeState = new LivePushCloseState();
	public static final LivePushStartState startState = new LivePushStartState();
	public static final LivePushStopState stopState = new LivePushStopState();



	private AbstractLivePushState currentPushState;
	private UZModule uzModule;
	private LivePushController controller;

	/**
	 * Builds the controller from the module, handing it both the module and its Android context;
	 * no initial state is chosen here.
	 */
	public LivePushContext(UZModule uzModule) {

		this.uzModule = uzModule;
		LivePushController controller = new LivePushController();
		controller.setUzModule(uzModule);
		controller.setContext(uzModule.context());
		this.controller = controller;
	}



	@Override
	public void open(UZModuleContext moduleContext) {
		// Rebinding comes first because the state is a shared singleton whose back-reference may
		// still point at another context.
		currentPushState.setLivePushContext(this);
		currentPushState.open(moduleContext);
	}

	@Override
	public void close(UZModuleContext moduleContext) {
		currentPushState.setLivePushContext(this);
		currentPushState.close(moduleContext);
	}

	@Override
	public void start(UZModuleContext moduleContext) {
		currentPushState.setLivePushContext(this);
		currentPushState.start(moduleContext);
	}

	@Override
	public void stop(UZModuleContext moduleContext) {
		currentPushState.setLivePushContext(this);
		currentPushState.stop(moduleContext);
	}

	public AbstractLivePushState getCurrentPushState() {
		return currentPushState;
	}

	public void setCurrentPushState(AbstractLivePushState currentPushState) {
		this.currentPushState = currentPushState;
		this.currentPushState.setLivePushContext(this);
	}

	public LivePushController getController() {
		return controller;
	}

	public void setController(LivePushController controller) {
		this.controller = controller;
	}
}
