/*
 * Stand-in for the app engine's call context, which no registry serves: one script call's JSON
 * parameters and the callback that takes the module's answer.
 */
package com.uzmap.pkg.uzcore.uzmodule;

import android.content.Context;

import org.json.JSONObject;

public class UZModuleContext {

    /** The script's callback. */
    public interface Callback {
        void answer(boolean success, JSONObject ret);
    }

    private final Context context;
    private final JSONObject params;
    private final Callback callback;

    public UZModuleContext(Context context, JSONObject params, Callback callback) {
        this.context = context;
        this.params = params;
        this.callback = callback;
    }

    public Context getContext() {
        return context;
    }

    public int optInt(String name) {
        return params.optInt(name);
    }

    public int optInt(String name, int fallback) {
        return params.optInt(name, fallback);
    }

    public String optString(String name) {
        return params.optString(name);
    }

    public double optDouble(String name) {
        return params.optDouble(name);
    }

    public JSONObject optJSONObject(String name) {
        return params.optJSONObject(name);
    }

    public void success(JSONObject ret, boolean delete) {
        callback.answer(true, ret);
    }

    public void error(JSONObject ret, boolean delete) {
        callback.answer(false, ret);
    }
}
