/*
 * Wraps a Tencent TXLivePlayer and its TXCloudVideoView for a UZModule host. Open builds the view
 * and inserts it into the current window, start checks the URL, picks a play type and starts
 * playback, stop halts it, and close removes the view and drops the view, player and config. The
 * state classes call these methods in lifecycle order, and the player, config and view fields are
 * the state shared between those calls. Render rotation, render mode and hardware decoding are
 * kept in fields and pushed to the player on each start, so values set before start take effect
 * then.
 */
package com.meldebex.live.liveplayer;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.meldebex.live.liveplayer.exception.LivePlayException;
import com.meldebex.live.liveplayer.state.LivePlayState;
import com.meldebex.live.sdk.R;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

public class LivePlayController implements LivePlayState {

    public static final String TAG = "&#LivePlayController";

    /**
     * Activity type codes; checkPlayURL treats only LIVE_PLAY and REALTIME_PLAY specially and
     * rejects the URL for every other code.
     */
    public static final int ACTIVITY_TYPE_PUBLISH = 1;
    public static final int ACTIVITY_TYPE_LIVE_PLAY = 2;
    public static final int ACTIVITY_TYPE_VOD_PLAY = 3;
    public static final int ACTIVITY_TYPE_LINK_MIC = 4;
    public static final int ACTIVITY_TYPE_REALTIME_PLAY = 5;


    private UZModule uzModule;

    private int activityType;
    private int cacheStrategy = 0;
    private boolean mHWDecode = false;
    private int currentPlayType = 0;
    private int currentRenderMode = 0;
    private int currentRenderRotation = 0;
    private TXLivePlayer livePlayer;
    private TXLivePlayConfig playerConfig;
    private TXCloudVideoView playerView;
    private Context context;
    private String  playUrl;

    @Override
    public void open(UZModuleContext module) {
        setActivityType(ACTIVITY_TYPE_LIVE_PLAY);

        int x = module.optInt("x");
        int y = module.optInt("y");

        int w = module.optInt("w");
        int h = module.optInt("h");

        // A size of 0, which is what optInt gives when w or h is absent, becomes MATCH_PARENT, so
        // an open call with no size fills the parent.
        if (w == 0) w = ViewGroup.LayoutParams.MATCH_PARENT;
        if (h == 0) h = ViewGroup.LayoutParams.MATCH_PARENT;

        setPlayerView(new TXCloudVideoView(this.getContext()));
        this.getPlayerView().setMinimumWidth(w);
        this.getPlayerView().setMinimumHeight(h);

        this.getPlayerView().setLogMargin(0,0,0,0);
        this.getPlayerView().showLog(false);

        setPlayerConfig(new TXLivePlayConfig());
        // An existing player is kept; after close has set it to null, the next open builds a new
        // one with the current Context.
        setLivePlayer(this.getLivePlayer() != null ?this.getLivePlayer() : new TXLivePlayer(this.getContext()));

        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(w, h);
        rlp.leftMargin = x;
        rlp.topMargin = y;

        // With no fixedOn value the view goes into the current window; otherwise fixedOn is passed
        // on to the host's insert call.
        String fixedOn = module.optString("fixedOn");
        if (TextUtils.isEmpty(fixedOn)){
            uzModule.insertViewToCurWindow(getPlayerView(), rlp);
        }else {
            uzModule.insertViewToCurWindow(getPlayerView(), rlp, fixedOn);
        }
    }

    @Override
    public void close(UZModuleContext context) {
        // The null check makes a second close a no-op; because the player is nulled here, open
        // must run again before start, pause, resume or seek.
        if (playerView != null){
            uzModule.removeViewFromCurWindow(playerView);
            playerView.onDestroy();
            playerView = null;
            playerConfig = null;
            livePlayer = null;
        }
    }

    @Override
    public void start(UZModuleContext context) {
        String url = context.optString("url");
        Log.i(TAG, "当前开始播放地址:"+url);
        // checkPlayURL also sets currentPlayType as a side effect, so it must run before startPlay
        // reads that value.
        if (checkPlayURL(url)) {
            setPlayUrl(url);
            // When already playing, only the stored URL changes; the earlier stream keeps playing
            // and the call returns without error.
            if (isPlaying()) {
                Log.d("IsPlaying","true ~ ");
                return;
            }
            TXLivePlayer mLivePlayer = this.getLivePlayer();
            // The view, decoding and render settings are pushed on every start, so changes made
            // while stopped apply to the next stream.
            mLivePlayer.setPlayerView(this.getPlayerView());
            mLivePlayer.enableHardwareDecode(mHWDecode);
            mLivePlayer.setRenderRotation(getCurrentRenderRotation());
            mLivePlayer.setRenderMode(getCurrentRenderMode());

            TXLivePlayConfig config = this.getPlayerConfig();
            config.setEnableMessage(true);
            mLivePlayer.setConfig(config);

            int result = mLivePlayer.startPlay(this.getPlayUrl(), getCurrentPlayType()); // result返回值：0 success;  -1 empty url; -2 invalid url; -3 invalid playType;
            // Any nonzero result becomes a LivePlayException, and a code outside -1..-3 gives a
            // null message. The exception is thrown before the state classes switch state, so the
            // caller stays in its previous state.
            if (result != 0) {
                String error = null;
                if (result == -1) {
                    error = "-1 empty url";
                } else if (result == -2) {
                    error = "-2 invalid url";
                } else if (result == -3) {
                    error = "-3 invalid playType";
                }
                Log.d("StartPlay","FAILED : " +error);
                throw new LivePlayException(error);
            }
            Log.d("StartPlay","ok ~");
        }else {
            // The rejected URL has already produced a Toast in checkPlayURL; this exception
            // carries only a generic message.
            throw new LivePlayException("check play url failed");
        }
    }


    // Toggles between rotation 0 and 270
    public void setRenderRotation() {
        // Without a player the field is left unchanged; a value other than 0 or 270, set through
        // setCurrentRenderRotation, is re-applied as is rather than toggled.
        if (livePlayer != null) {
            if (currentRenderRotation == 0) {
                currentRenderRotation = 270;
            } else if (currentRenderRotation == 270) {
                currentRenderRotation = 0;
            }
            livePlayer.setRenderRotation(currentRenderRotation);
        }
    }

    // Toggles between render mode 0 and 1
    public void setRenderMode() {
        // Works like the rotation toggle: it switches only between 0 and 1 and does nothing until
        // open has created a player.
        if (livePlayer != null) {
            if (currentRenderMode == 0) {
                currentRenderMode = 1;
            } else if (currentRenderMode == 1) {
                currentRenderMode = 0;
            }
            livePlayer.setRenderMode(currentRenderMode);
        }
    }

    @Override
    public void stop(UZModuleContext context) {
        TXLivePlayer livePlayer = this.getLivePlayer();
        if (livePlayer != null) {
            // The play listener is cleared before stopPlay(true), and the player object is kept so
            // a later start can reuse it.
            livePlayer.stopRecord();
            livePlayer.setPlayListener(null);
            livePlayer.stopPlay(true);
        }

    }

    /**
     * isPlaying, pause, resume and seek call the player directly, so open must have created it and
     * close must not have cleared it.
     */
    public boolean isPlaying(){
       return this.getLivePlayer().isPlaying();
    }

    public void pause(){
        this.getLivePlayer().pause();
    }

    public void resume(){
        this.getLivePlayer().resume();
    }

    public void seek(int time){
        this.getLivePlayer().seek(time);
    }

    /**
     * Returns true only for an accepted URL and sets currentPlayType on success; each rejection
     * shows a Toast using the Context field, which LivePlayContext sets from the module.
     */
    private boolean checkPlayURL(String playUrl) {
        boolean bValidInput = false;
        if (TextUtils.isEmpty(playUrl)) {
            Toast.makeText(context, R.string.liveplayer_warning_res_url_empty, Toast.LENGTH_SHORT).show();
        }
        else if (playUrl.startsWith("http://") || playUrl.startsWith("https://") || playUrl.startsWith("rtmp://")||playUrl.startsWith("/")) {
            boolean isLiveRTMP = playUrl.startsWith("rtmp://");
            boolean isLiveFLV = (playUrl.startsWith("http://") || playUrl.startsWith("https://")) && playUrl.contains(".flv");
            if (getActivityType() == ACTIVITY_TYPE_LIVE_PLAY) {
                if (isLiveRTMP) {
                    setCurrentPlayType(0);
                    bValidInput = true;
                } else if (isLiveFLV) {
                    setCurrentPlayType(1);
                    bValidInput = true;
                } else {
                    Toast.makeText(context, R.string.liveplayer_warning_res_url_invalid, Toast.LENGTH_SHORT).show();
                }
            } else if (getActivityType() == ACTIVITY_TYPE_REALTIME_PLAY) {
                if (!isLiveRTMP) {
                    Toast.makeText(context, R.string.liveplayer_warning_low_latency_format, Toast.LENGTH_SHORT).show();
                } else if (!playUrl.contains("txSecret")) {
                    Toast.makeText(context, R.string.liveplayer_warning_low_latency_singed, Toast.LENGTH_SHORT).show();
                } else {
                    setCurrentPlayType(5);
                    bValidInput = true;
                }
            } else {
                Toast.makeText(context, R.string.liveplayer_warning_res_url_invalid, Toast.LENGTH_SHORT).show();
            }
        }else {
            Toast.makeText(context, R.string.liveplayer_warning_res_url_invalid, Toast.LENGTH_SHORT).show();
        }
        return bValidInput;
    }


    public UZModule getUzModule() {
        return uzModule;
    }

    public void setUzModule(UZModule uzModule) {
        this.uzModule = uzModule;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public int getCacheStrategy() {
        return cacheStrategy;
    }

    public void setCacheStrategy(int cacheStrategy) {
        this.cacheStrategy = cacheStrategy;
    }

    public boolean ismHWDecode() {
        return mHWDecode;
    }

    public void setmHWDecode(boolean mHWDecode) {
        this.mHWDecode = mHWDecode;
    }

    public int getCurrentPlayType() {
        return currentPlayType;
    }

    public void setCurrentPlayType(int currentPlayType) {
        this.currentPlayType = currentPlayType;
    }

    public int getCurrentRenderMode() {
        return currentRenderMode;
    }

    public void setCurrentRenderMode(int currentRenderMode) {
        this.currentRenderMode = currentRenderMode;
    }

    public int getCurrentRenderRotation() {
        return currentRenderRotation;
    }

    public void setCurrentRenderRotation(int currentRenderRotation) {
        this.currentRenderRotation = currentRenderRotation;
    }

    public TXLivePlayer getLivePlayer() {
        return livePlayer;
    }

    public void setLivePlayer(TXLivePlayer livePlayer) {
        this.livePlayer = livePlayer;
    }

    public TXLivePlayConfig getPlayerConfig() {
        return playerConfig;
    }

    public void setPlayerConfig(TXLivePlayConfig playerConfig) {
        this.playerConfig = playerConfig;
    }

    public TXCloudVideoView getPlayerView() {
        return playerView;
    }

    public void setPlayerView(TXCloudVideoView playerView) {
        this.playerView = playerView;
    }
    public Context getContext(){
        return context;
    }
    public void setContext(Context context) {
        this.context = context;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

}
