/*
 * Drives one video-on-demand player and its on-screen view for a UZModule, carrying out the
 * commands that the state classes pass on. open builds the TXVodPlayer, a fresh config and a
 * TXCloudVideoView placed in the current window; start binds that view and plays a url; stop,
 * pause and resume act on the same player; close stops it, then removes and destroys the view. The
 * player and view fields are shared by all methods. start needs open to have run, while the other
 * calls skip their work when the player is null, and close resets both fields so the next open
 * builds new ones.
 */
package com.meldebex.live.vodplayer;

import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.meldebex.live.vodplayer.exception.VodPlayException;
import com.meldebex.live.vodplayer.state.VideoState;
import com.meldebex.live.vodplayer.state.VodPlayState;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

public class VodPlayController implements VodPlayState , VideoState {
    public static final String TAG = "&#VodPlayController";
    private UZModule uzModule;
    private TXVodPlayer mVodPlayer = null;
    private TXVodPlayConfig mPlayConfig;
    private int mCurrentRenderMode = 1;
    private int mCurrentRenderRotation = 0;
    private float mPlayRate = 1.0f;
    private long mStartPlayTS = 0;
    private TXCloudVideoView mPlayerView;
    private boolean mHWDecode = false;

    /**
     * Holds the module whose window receives the player view; no player exists until open runs.
     */
    public VodPlayController(UZModule uzModule) {
        this.uzModule = uzModule;
    }

    @Override
    public void open(UZModuleContext module) {
        //拼装布局
        int x = module.optInt("x");
        int y = module.optInt("y");
        int w = module.optInt("w");
        int h = module.optInt("h");

        // A zero width or height becomes MATCH_PARENT, so w=0, h=300 gives a full-width view 300
        // tall at (x, y).
        if (w == 0)
            w = FrameLayout.LayoutParams.MATCH_PARENT;
        if (h == 0)
            h = FrameLayout.LayoutParams.MATCH_PARENT;

        // An existing player is reused, but the config and the view below are created anew on
        // every call.
        if (mVodPlayer == null) {
            mVodPlayer = new TXVodPlayer(module.getContext());
        }
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(w, h);
        rlp.leftMargin = x;
        rlp.topMargin = y;
        mPlayConfig = new TXVodPlayConfig();
        mVodPlayer.setConfig(mPlayConfig);

        mPlayerView = new TXCloudVideoView(module.getContext());
        String fixedOn = module.optString("fixedOn");
        // Without fixedOn the view goes straight into the current window; otherwise the name is
        // passed on to the module with the view.
        if (TextUtils.isEmpty(fixedOn)) {
            uzModule.insertViewToCurWindow(mPlayerView, rlp);
        } else {
            uzModule.insertViewToCurWindow(mPlayerView, rlp, fixedOn);
        }

    }


    @Override
    public void close(UZModuleContext module) {
        //销毁播放器
        if (mVodPlayer != null) {
            // Nulling the player here makes the next open construct a new one.
            mVodPlayer.stopPlay(true);
            mVodPlayer = null;
        }
        if (mPlayerView != null) {
            // The view is taken out of the window before onDestroy, then dropped so a later open
            // inserts a fresh one.
            uzModule.removeViewFromCurWindow(mPlayerView);
            mPlayerView.onDestroy();
            mPlayerView = null;
        }
        mPlayConfig = null;
        Log.d(TAG, "render onClose");
    }

    @Override
    public void start(UZModuleContext module) {
        String url = module.optString("url");
        // An empty url shows a toast and throws, so the calling state stays open for a retry.
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(module.getContext(), "播放地址为空", Toast.LENGTH_SHORT).show();
            throw new VodPlayException("播放地址为空");
        } else {
            // The view must be bound before startPlay; mVodPlayer is not null-checked here, so
            // open must have run.
            mVodPlayer.setPlayerView(mPlayerView);
            mVodPlayer.setAutoPlay(true);
            int result = mVodPlayer.startPlay(url);
            // A non-zero startPlay result also throws, so the calling state does not move to the
            // started state.
            if (result != 0) {
                throw new VodPlayException("播放地址为空");
            } else {
                Log.w(TAG, "time track start play：" + System.currentTimeMillis());
            }
        }
    }

    @Override
    public void stop(UZModuleContext module) {
        if (mVodPlayer != null) {
            // The listener is cleared before stopping, while the player and view stay in place so
            // a later start can reuse them.
            mVodPlayer.setVodListener(null);
            mVodPlayer.stopPlay(true);
        }
    }

    @Override
    public void pause(UZModuleContext module) {
        if (mVodPlayer != null) {
            // Pausing only a playing player, and resuming only a non-playing one, makes repeated
            // calls no-ops.
            if (mVodPlayer.isPlaying()) {
                mVodPlayer.pause();
            }
        }
    }

    @Override
    public void resume(UZModuleContext module) {
        if (mVodPlayer != null) {
            if (!mVodPlayer.isPlaying()) {
                mVodPlayer.resume();
            }
        }

    }



    /**
     * The rotation is a count of quarter turns: 1 gives 90 degrees, 3 gives 270.
     */
    public void setVodRenderRotation(int rotation) {
        if (mVodPlayer != null) {
            mVodPlayer.setRenderRotation(rotation * 90);
        }
    }

    public void setVodRenderMode(int renderMode) {
        if (mVodPlayer != null)
            mVodPlayer.setRenderMode(renderMode);
    }


    @Override
    public float currentPlaybackTime(UZModuleContext module) {
        // These queries return -1 when no player exists, for example after close.
        float retval = -1;
        if (mVodPlayer != null) {
            retval = mVodPlayer.getCurrentPlaybackTime();
        }
        return retval;
    }

    @Override
    public float duration(UZModuleContext module) {
        float retval = -1;
        if (mVodPlayer != null) {
            retval = mVodPlayer.getDuration();
        }
        return retval;
    }

    @Override
    public float playableDuration(UZModuleContext module) {
        float retval = -1;
        if (mVodPlayer != null) {
            retval = mVodPlayer.getPlayableDuration();
        }
        return retval;
    }

    /**
     * The time parameter is passed on unchanged; with no player the seek is skipped.
     */
    public void seek(UZModuleContext module) {
        int time = module.optInt("time");
        if (mVodPlayer != null) {
            mVodPlayer.seek(time);
        }
    }

    public boolean isPlaying() {
        boolean retval = false;
        if (mVodPlayer != null) {
            retval = mVodPlayer.isPlaying();
        }
        return retval;
    }
}
