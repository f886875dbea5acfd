/*
 * Closed state: only open does work, building the player view through the controller and then
 * switching the context to the open state. Every other command just logs.
 */
package com.meldebex.live.vodplayer.state;

import android.util.Log;

import com.meldebex.live.vodplayer.VodPlayController;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

public class VodPlayCloseState extends AbstractVodPlayState {

    @Override
    public void open(UZModuleContext module) {
        VodPlayController vodPlayController = super.getVodPlayerContext().getVodPlayController();
        vodPlayController.open(module);
        // The switch comes after the controller call, so if the controller's open throws, the
        // context stays closed.
        super.getVodPlayerContext().setCurrentState(VodPlayContext.openState);
        Log.i("&#VodPlayCloseState", "open ok ~ ");
    }

    @Override
    public void close(UZModuleContext module) {
        Log.i("&#VodPlayCloseState", "already close ~ ");
    }

    @Override
    public void start(UZModuleContext module) {
        Log.i("&#VodPlayCloseState", "already close ~ ");
    }

    @Override
    public void stop(UZModuleContext module) {
        Log.i("&#VodPlayCloseState", "already close ~ ");
    }

    @Override
    public void pause(UZModuleContext module) {
        Log.i("&#VodPlayCloseState", "already close ~ ");
    }

    @Override
    public void resume(UZModuleContext module) {
        Log.i("&#VodPlayCloseState", "already close ~ ");
    }
}
