package com.meldebex.live.livepusher;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The pusher's saved orientation and private mode, read from the app's SharedPreferences;
 * portrait and private mode off when nothing is saved.
 */
public class PusherMoreFragment {

    private static final String SP_NAME = "sp_pusher_more";

    private boolean portrait = true;
    private boolean privateMode = false;

    public void loadConfig(Context context) {
        SharedPreferences s = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        portrait = s.getBoolean("portrait", portrait);
        privateMode = s.getBoolean("private_mode", privateMode);
    }

    public boolean isPortrait() {
        return portrait;
    }

    public boolean isPrivateMode() {
        return privateMode;
    }

    public void closePrivateModel() {
        privateMode = false;
    }
}
