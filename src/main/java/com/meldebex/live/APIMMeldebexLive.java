/*
 * Exposes live playback, live pushing and on-demand playback to the web layer as a module whose
 * script-callable methods forward to three context objects that hold state. The constructor
 * registers the licence from the module's feature configuration with TXLiveBase, then creates each
 * context in its close state. Every later call starts from that shared state. Each jsmethod_ entry
 * point passes its UZModuleContext to one context, or to a controller that context hands out, and
 * answers with a JSON object holding code and msg. Failures are caught per call, logged and sent
 * back as an error callback with code -1 instead of propagating.
 */
package com.meldebex.live;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.meldebex.live.liveplayer.state.LivePlayContext;
import com.meldebex.live.livepusher.state.LivePushContext;
import com.meldebex.live.vodplayer.state.VodPlayContext;
import com.tencent.rtmp.TXLiveBase;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONException;
import org.json.JSONObject;

public class APIMMeldebexLive extends UZModule {

    /**
     * Log tag shared by every log call in this class, for both call failures and JSON failures.
     */
    public static final String TAG = "&#APIMMeldebexLive";

    /**
     * Live player state. It is assigned only in initLivePlayerContext and serves the player entry
     * points and the two live render setters.
     */
    private LivePlayContext livePlayContext;
    /**
     * Pusher state. Its controller serves the beauty, filter, camera, mirror, quality, rotation,
     * view and mute calls.
     */
    private LivePushContext livePushContext;
    /**
     * On-demand playback state, including the queries that return a number in code instead of a
     * status.
     */
    private VodPlayContext vodPlayContext;

    public APIMMeldebexLive(UZWebView webView) {
        super(webView);
        // Both values come from the module's feature configuration under "mMeldebexLive".
        final String licenceUrl = super.getFeatureValue("mMeldebexLive", "licenceURL");
        final String licenceKey = super.getFeatureValue("mMeldebexLive", "licenceKey");

        // An empty or missing value only shows a short toast. Construction continues, and the same
        // values, possibly empty, are still handed to setLicence below.
        if (TextUtils.isEmpty(licenceUrl) || TextUtils.isEmpty(licenceKey)) {
            Toast.makeText(super.activity(), "licenceURL or licenceKey 未配置", Toast.LENGTH_SHORT).show();
        }

        // The licence is set before any context is created, so all three contexts are built after
        // the SDK has received it.
        TXLiveBase.getInstance().setLicence(context(), licenceUrl, licenceKey);

        // All three fields are assigned before the constructor returns, so the jsmethod_ calls
        // below use them without a null check.
        initLivePlayerContext();
        initLivePushContext();
        initVodPlayContext();
    }

    /**
     * Creates the player context bound to this module and puts it in its close state, so the first
     * script call is handled starting from closed.
     */
    private void initLivePlayerContext() {
        livePlayContext = new LivePlayContext(this);
        livePlayContext.setCurrentLiveState(LivePlayContext.closeState);
    }

    private void initLivePushContext() {
        livePushContext = new LivePushContext(this);
        livePushContext.setCurrentPushState(LivePushContext.closeState);
    }

    private void initVodPlayContext() {
        vodPlayContext = new VodPlayContext(this);
        vodPlayContext.setCurrentState(VodPlayContext.closeState);
    }

    /**
     * Any exception from open is logged and reported through error() with code -1 and its message.
     * The method then returns so success() is not also sent; otherwise the caller gets code 0.
     * Most entry points below follow this same shape.
     */
    public void jsmethod_openPlayer(UZModuleContext moduleContext) {
        try {
            livePlayContext.open(moduleContext);
        } catch (Exception e) {
            Log.e(TAG, "error ", e);
            error(e, moduleContext);
            return;
        }

        success(moduleContext);
    }

    public void jsmethod_closePlayer(UZModuleContext moduleContext) {
        try {
            livePlayContext.close(moduleContext);
        } catch (Exception e) {
            Log.e(TAG, "failed ", e);
            error(e, moduleContext);
            return;
        }

        success(moduleContext);
    }

    public void jsmethod_startPlay(UZModuleContext moduleContext) {
        try {
            livePlayContext.start(moduleContext);
        } catch (Exception e) {
            Log.e(TAG, "failed ", e);
            error(e, moduleContext);
            return;
        }

        success(moduleContext);
    }

    public void jsmethod_stopPlay(UZModuleContext moduleContext) {
        try {
            livePlayContext.stop(moduleContext);
        } catch (Exception e) {
            Log.e(TAG, "failed ", e);
            error(e, moduleContext);
            return;
        }

        success(moduleContext);
    }

    /**
     * No value from moduleContext is passed here or in setRenderMode, because both controller
     * calls take no arguments.
     */
    public void jsmethod_setRenderRotation (UZModuleContext moduleContext) {
        try {
            livePlayContext.getLivePlayerController().setRenderRotation();
        }catch (Exception e){
            Log.e(TAG, "error ", e);
            error(e, moduleContext);
            return;
        }

        success(moduleContext);
    }

    public void jsmethod_setRenderMode (UZModuleContext moduleContext) {
        try {
            livePlayContext.getLivePlayerController().setRenderMode();
        }catch (Exception e){
            Log.e(TAG, "error ", e);
            error(e, moduleContext);
            return;
        }

        success(moduleContext);
    }

    /**
     * Pusher calls follow the player ones. Open, close, start and stop go to the context itself,
     * while the settings below go through getController(). An exception from either obtaining the
     * controller or the call lands in the same error reply.
     */
    public void jsmethod_openPusher(UZModuleContext moduleContext) {
        try {
            livePushContext.open(moduleContext);
        } catch (Exception e) {
            Log.e(TAG, "error ", e);
            error(e, moduleContext);
            return;
        }

        success(moduleContext);
    }

    public void jsmethod_closePusher(UZModuleContext moduleContext) {
        try {
            livePushContext.close(moduleContext);
        } catch (Exception e) {
            Log.e(TAG, "error ", e);
            error(e, moduleContext);
            return;
        }

        success(moduleContext);
    }

    public void jsmethod_startPush(UZModuleContext moduleContext) {
        try {
            livePushContext.start(moduleContext);
        } catch (Exception e) {
            Log.e(TAG, "error ", e);
            error(e, moduleContext);
            return;
        }

        success(moduleContext);
    }

    public void jsmethod_stopPush(UZModuleContext moduleContext) {
        try {
            livePushContext.stop(moduleContext);
        } catch (Exception e) {
            Log.e(TAG, "error ", e);
            error(e, moduleContext);
            return;
        }

        success(moduleContext);
    }

    /**
     * The four values are read before the try block, so only the controller lookup and the
     * setBeautyStyle call are covered by the error reply.
     */
    public void jsmethod_setBeautyStyle(UZModuleContext moduleContext) {
        int beautyStyle = moduleContext.optInt("beautyStyle");
        int beautyLevel = moduleContext.optInt("beautyLevel");
        int whitenessLevel = moduleContext.optInt("whitenessLevel");
        int ruddinessLevel = moduleContext.optInt("ruddinessLevel");
        try {
            livePushContext.getController().setBeautyStyle(beautyStyle, beautyLevel, whitenessLevel, ruddinessLevel);
        } catch (Exception e) {
            Log.e(TAG, "error ", e);
            error(e, moduleContext);
            return;
        }

        success(moduleContext);
    }

    public void jsmethod_setFilter(UZModuleContext moduleContext) {
        int type = moduleContext.optInt("type");
        try {
            livePushContext.getController().setFilter(type);
        } catch (Exception e) {
            Log.e(TAG, "error ", e);
            error(e, moduleContext);
            return;
        }

        success(moduleContext);
    }

    /**
     * The cast sits inside the try, so reading strength is covered by the error reply too. A
     * double such as 0.75 reaches setFilterStrength as 0.75f.
     */
    public void jsmethod_setFilterStrength(UZModuleContext moduleContext) {
        try {
            float strength = (float)moduleContext.optDouble("strength");
            livePushContext.getController().setFilterStrength(strength);
        } catch (Exception e) {
            Log.e(TAG, "error ", e);
            error(e, moduleContext);
            return;
        }

        success(moduleContext);
    }

    public void jsmethod_switchCamera(UZModuleContext moduleContext) {
        try {
            livePushContext.getController().switchCamera();
        } catch (Exception e) {
            Log.e(TAG, "error ", e);
            error(e, moduleContext);
            return;
        }

        success(moduleContext);
    }

    public void jsmethod_setMirror(UZModuleContext moduleContext) {
        try {
            livePushContext.getController().setMirror();
        } catch (Exception e) {
            Log.e(TAG, "error ", e);
            error(e, moduleContext);
            return;
        }

        success(moduleContext);
    }

    public void jsmethod_setVideoQuality(UZModuleContext moduleContext) {
        int quality = moduleContext.optInt("quality");
        int adjustBitrate = moduleContext.optInt("adjustBitrate");
        try {
            livePushContext.getController().setVideoQuality(quality, adjustBitrate);
        } catch (Exception e) {
            Log.e(TAG, "error ", e);
            error(e, moduleContext);
            return;
        }

        success(moduleContext);
    }

    public void jsmethod_setPlayRotation(UZModuleContext moduleContext) {
        int rotationMode = moduleContext.optInt("rotationMode");
        try {
            livePushContext.getController().setPlayRotation(rotationMode);
        } catch (Exception e) {
            Log.e(TAG, "error ", e);
            error(e, moduleContext);
            return;
        }

        success(moduleContext);
    }

    /**
     * Unlike the other pusher setters, refreshView receives the whole moduleContext and reads its
     * own parameters from it.
     */
    public void jsmethod_refreshView(UZModuleContext moduleContext) {
        try {
            livePushContext.getController().refreshView(moduleContext);
        } catch (Exception e) {
            Log.e(TAG, "error ", e);
            error(e, moduleContext);
            return;
        }

        success(moduleContext);
    }

    public void jsmethod_setMute(UZModuleContext moduleContext) {
        int mute = moduleContext.optInt("mute");
        try {
            livePushContext.getController().setMute(mute);
        } catch (Exception e) {
            Log.e(TAG, "error ", e);
            error(e, moduleContext);
            return;
        }

        success(moduleContext);
    }

    /**
     * Vod calls split the same way. Open, close, start, stop, pause, resume and the time queries
     * go to vodPlayContext, while the render, seek and isVodPlaying calls go through
     * getVodPlayController().
     */
    public void jsmethod_openVodPlayer(UZModuleContext moduleContext) {
        try {
            vodPlayContext.open(moduleContext);
        } catch (Exception e) {
            Log.e(TAG, "error ", e);
            error(e, moduleContext);
            return;
        }

        success(moduleContext);
    }

    public void jsmethod_closeVodPlayer(UZModuleContext moduleContext) {
        try {
            vodPlayContext.close(moduleContext);
        } catch (Exception e) {
            Log.e(TAG, "error ", e);
            error(e, moduleContext);
            return;
        }

        success(moduleContext);
    }

    public void jsmethod_startVodPlay(UZModuleContext moduleContext) {
        try {
            vodPlayContext.start(moduleContext);
        } catch (Exception e) {
            Log.e(TAG, "error ", e);
            error(e, moduleContext);
            return;
        }

        success(moduleContext);
    }

    public void jsmethod_stopVodPlay(UZModuleContext moduleContext) {
        try {
            vodPlayContext.stop(moduleContext);
        } catch (Exception e) {
            Log.e(TAG, "error ", e);
            error(e, moduleContext);
            return;
        }

        success(moduleContext);
    }

    public void jsmethod_setVodRenderRotation (UZModuleContext moduleContext) {
        try {
            int rotation = moduleContext.optInt("rotation");
            vodPlayContext.getVodPlayController().setVodRenderRotation(rotation);
        }catch (Exception e){
            Log.e(TAG, "error ", e);
            error(e, moduleContext);
            return;
        }

        success(moduleContext);
    }

    public void jsmethod_setVodRenderMode (UZModuleContext moduleContext) {
        try {
            int rotationMode = moduleContext.optInt("rotationMode");
            vodPlayContext.getVodPlayController().setVodRenderMode(rotationMode);
        }catch (Exception e){
            Log.e(TAG, "error ", e);
            error(e, moduleContext);
            return;
        }

        success(moduleContext);
    }

    /**
     * Seek gets the whole moduleContext, so the target position is read by the controller, not
     * here.
     */
    public void jsmethod_vodSeek(UZModuleContext moduleContext) {
        try {
            vodPlayContext.getVodPlayController().seek(moduleContext);
        }catch (Exception e){
            Log.e(TAG, "error ", e);
            error(e, moduleContext);
            return;
        }

        success(moduleContext);
    }

    /**
     * The playing flag travels in code rather than a status. It is 1 when the controller reports
     * playing and 0 when it does not, both with msg SUCCESS. A failed lookup still replies through
     * error() with code -1, so a paused player yields {"code":0,"msg":"SUCCESS"}, not an error.
     */
    public void jsmethod_isVodPlaying(UZModuleContext moduleContext) {
        boolean isPlaying = false;

        try {
            isPlaying = vodPlayContext.getVodPlayController().isPlaying();
        }catch (Exception e){
            Log.e(TAG, "error ", e);
            error(e, moduleContext);
            return;
        }

        JSONObject ret = new JSONObject();
        try {
            ret.put("code", isPlaying ? 1 : 0);
            ret.put("msg", "SUCCESS");
        } catch (JSONException e) {
            Log.i(TAG, "json exception ", e);
        }
        // Replies directly rather than through success(), which would always send code 0 and lose
        // the flag.
        moduleContext.success(ret, false);
    }

    public void jsmethod_vodPause(UZModuleContext moduleContext) {
        try {
            vodPlayContext.pause(moduleContext);
        } catch (Exception e) {
            Log.e(TAG, "error ", e);
            error(e, moduleContext);
            return;
        }

        success(moduleContext);
    }

    public void jsmethod_vodResume(UZModuleContext moduleContext) {
        try {
            vodPlayContext.resume(moduleContext);
        } catch (Exception e) {
            Log.e(TAG, "error ", e);
            error(e, moduleContext);
            return;
        }

        success(moduleContext);
    }

    /**
     * The float result is cast to int for code, which drops the fraction, so 12.9 becomes 12. If
     * the context throws, time stays unused because the method returns after error().
     */
    public void jsmethod_vodCurrentPlaybackTime(UZModuleContext moduleContext) {
        float time = 0;

        try {
            time = vodPlayContext.currentPlaybackTime(moduleContext);
        }catch (Exception e){
            Log.e(TAG, "error ", e);
            error(e, moduleContext);
            return;
        }

        JSONObject ret = new JSONObject();
        try {
            ret.put("code", (int)time);
            ret.put("msg", "SUCCESS");
        } catch (JSONException e) {
            Log.i(TAG, "json exception ", e);
        }
        moduleContext.success(ret, false);
    }

    /**
     * Same truncation as vodCurrentPlaybackTime. Here a 0 in code is a duration that rounds down
     * to zero, not a status, since failures go to the error callback instead.
     */
    public void jsmethod_vodDuration(UZModuleContext moduleContext) {
        float time = 0;

        try {
            time = vodPlayContext.duration(moduleContext);
        }catch (Exception e){
            Log.e(TAG, "error ", e);
            error(e, moduleContext);
            return;
        }

        JSONObject ret = new JSONObject();
        try {
            ret.put("code", (int)time);
            ret.put("msg", "SUCCESS");
        } catch (JSONException e) {
            Log.i(TAG, "json exception ", e);
        }
        moduleContext.success(ret, false);
    }

    /**
     * Same reply shape as vodDuration, with playableDuration truncated to int in code.
     */
    public void jsmethod_vodPlayableDuration(UZModuleContext moduleContext) {
        float time = 0;

        try {
            time = vodPlayContext.playableDuration(moduleContext);
        }catch (Exception e){
            Log.e(TAG, "error ", e);
            error(e, moduleContext);
            return;
        }

        JSONObject ret = new JSONObject();
        try {
            ret.put("code", (int)time);
            ret.put("msg", "SUCCESS");
        } catch (JSONException e) {
            Log.i(TAG, "json exception ", e);
        }
        moduleContext.success(ret, false);
    }

    /**
     * Builds the failure reply: code -1 and the exception's message. Android's JSONObject removes
     * a key when given a null value, so an exception with no message yields a reply carrying only
     * code.
     */
    private void error(Exception e, UZModuleContext moduleContext) {
        JSONObject ret = new JSONObject();
        try {
            ret.put("code", -1);
            ret.put("msg", e.getMessage());
        } catch (JSONException e1) {
            // A JSONException here is only logged at info level, and the error callback below is
            // still sent with whatever was already put.
            Log.i(TAG, "json exception ", e1);
        }
        moduleContext.error(ret, false);
    }

    /**
     * Builds the standard reply for calls with no value to return: code 0 and msg SUCCESS. As in
     * error(), a JSONException is only logged, and the success callback is still sent.
     */
    private void success(UZModuleContext moduleContext) {
        JSONObject ret = new JSONObject();
        try {
            ret.put("code", 0);
            ret.put("msg", "SUCCESS");
        } catch (JSONException e1) {
            Log.i(TAG, "json exception ", e1);
        }
        moduleContext.success(ret, false);
    }

}
