/*
 * Lifecycle operations shared by the controller, the context and each state; each one takes the
 * host's module call arguments.
 */
package com.meldebex.live.liveplayer.state;

import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

public interface LivePlayState {

    void open(UZModuleContext context);
    void close(UZModuleContext context);
    void start(UZModuleContext context);
    void stop(UZModuleContext context);

}
