/*
 * Embeds a camera live-stream pusher into the host module's window and drives it from script
 * calls. open() checks runtime permissions, then builds the pusher and its config from two
 * settings fragments and instance fields (resolution, beauty, camera, mirror). It then starts the
 * camera preview, inserts the view and fetches a default push address in the background. start()
 * pushes to a given or fetched rtmp address, while stop() and close() tear the stream down, and
 * close() also releases the view. setContext and setUzModule must be called before open(), which
 * uses both.
 */
package com.meldebex.live.livepusher;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.meldebex.live.livepusher.exception.LivePushException;
import com.meldebex.live.livepusher.state.LivePushState;
import com.meldebex.live.livepusher.utils.PhoneUtils;
import com.meldebex.live.livepusher.utils.ResourceUtils;
import com.meldebex.live.sdk.R;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the open/close/start/stop state methods; the two push listener callbacks near the end
 * are left empty.
 */
public class LivePushController implements LivePushState,ITXLivePushListener{

    private static final String TAG = "&#LivePushController";

    private Context context;
    private UZModule uzModule;

    /**
     * Passed with the permission request; the grant result is delivered to the host activity, not
     * to this class.
     */
    private static final int REQUEST_CODE = 100;
    /**
     * JSON keys read from the push address response; only the URL_PUSH value is stored.
     */
    private static final String URL_PLAY_ACC = "url_play_acc";
    private static final String URL_PLAY_HLS = "url_play_hls";
    private static final String URL_PLAY_RTMP = "url_play_rtmp";
    private static final String URL_PLAY_FLV = "url_play_flv";
    private static final String URL_PUSH = "url_push";

    /**
     * Set true once start() succeeds and false in stopRTMPPush().
     */
    private boolean isPushing = false;
    /**
     * Written by the fetch callback on an OkHttp thread; start() falls back to it when no url is
     * passed.
     */
    private String pushURL;
    private TXLivePusher livePusher;
    private TXLivePushConfig livePushConfig;
    private TXCloudVideoView pusherView;
    /**
     * Both fragments are created once in open() and kept across close(), so their loaded settings
     * persist between sessions.
     */
    private PusherSettingFragment mPushSettingFragment;
    private PusherMoreFragment mPushMoreFragment;

    /**
     * Applied in open() before setPushScene runs; setPushScene then overwrites it per quality
     * type, so the new value takes effect on the next open().
     */
    private int mCurrentVideoResolution = 1;
    /**
     * Default beauty values passed to setBeautyFilter in open(); the setters below change them for
     * later calls.
     */
    private int beautyStyle = 0;
    private int beautyLevel = 6;
    private int whiteningLevel = 5;
    private int ruddyLevel = 2;
    /**
     * open() switches the camera once when this is false, so the choice carries over across open()
     * calls.
     */
    private boolean frontCamera = true;
    private boolean isMirror = false;

    private OkHttpClient mOkHttpClient = null;

    /**
     * Set right after the request is queued; once set, later open() calls skip the fetch.
     */
    private boolean mIsGettingRTMPURL = false;

    /**
     * Collects whichever of the four permissions are not yet granted and requests them all in one
     * dialog. It returns false right after requesting, without waiting for the answer. Below
     * Android 6.0 permissions are granted at install, so it returns true.
     */
    public boolean checkPublishPermission() {
        // android 6.0 以上需要动态申请权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> tmpList = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                tmpList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                tmpList.add(Manifest.permission.CAMERA);
            }
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                tmpList.add(Manifest.permission.RECORD_AUDIO);
            }
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                tmpList.add(Manifest.permission.READ_PHONE_STATE);
            }
            if (tmpList.size() != 0) {
                ActivityCompat.requestPermissions(uzModule.activity(), tmpList.toArray(new String[0]), REQUEST_CODE);
                return false;
            }
        }
        return true;
    }
    @Override
    public void open(UZModuleContext moduleContext) {
        // A missing permission makes open() throw; the caller has to call open() again after the
        // user grants it.
        if (!checkPublishPermission()){
            throw new LivePushException("权限检查失败");
        }
        // A width or height of 0 becomes MATCH_PARENT (-1); x and y are used unchanged as margins.
        int x = moduleContext.optInt("x");
        int y = moduleContext.optInt("y");
        int w = moduleContext.optInt("w");
        int h = moduleContext.optInt("h");
        w = w == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : w;
        h = h == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : h;
        livePusher = new TXLivePusher(context);
        livePushConfig = new TXLivePushConfig();
        livePushConfig.setVideoEncodeGop(5);
        livePusher.setConfig(livePushConfig);
        pusherView = new TXCloudVideoView(context);
        pusherView.setMinimumWidth(w);
        pusherView.setMinimumHeight(h);

        // Each fragment loads its saved config from the context when it is first created.
        if (mPushSettingFragment == null) {
            mPushSettingFragment = new PusherSettingFragment();
            mPushSettingFragment.loadConfig(context);
        }

        if (mPushMoreFragment == null) {
            mPushMoreFragment = new PusherMoreFragment();
            mPushMoreFragment.loadConfig(context);
        }
        pusherView.setVisibility(View.VISIBLE);
        livePusher.setPushListener(this);
        livePushConfig.setVideoResolution(mCurrentVideoResolution);
        livePusher.setBeautyFilter(beautyStyle, beautyLevel, whiteningLevel, ruddyLevel);

        // The first rotation sync runs before the portrait check below; the pusher is not yet
        // pushing, so it only sets render rotation and home orientation.
        if (PhoneUtils.isActivityCanRotation(context)) {
            setRotationForActivity(-1);
        }

        livePusher.setMute(false);

        // Portrait keeps home orientation 1 with no render rotation; landscape uses home
        // orientation 0 and rotates the render by 90.
        int renderRotation = 0;
        if (mPushMoreFragment.isPortrait()) {
            livePushConfig.setHomeOrientation(1);
        } else {
            livePushConfig.setHomeOrientation(0);
            renderRotation = 90;
        }
        livePusher.setRenderRotation(renderRotation);
        // With auto-rotation on, the display's rotation replaces the orientation chosen just
        // above: render rotation goes back to 0 and the home orientation follows the display.
        if (PhoneUtils.isActivityCanRotation(context)) {
            setRotationForActivity(-1);
        }

        livePusher.setMirror(isMirror);
        // Clears the watermark and disables touch focus, zoom, audio-only push and ear monitoring,
        // then applies the whole config at once.
        livePushConfig.setWatermark(null, 0, 0, 0);
        livePushConfig.setTouchFocus(false);
        livePushConfig.setEnableZoom(false);
        livePushConfig.enablePureAudioPush(false);
        livePushConfig.enableAudioEarMonitoring(false);
        livePusher.setConfig(livePushConfig);

        // Applies the saved quality type and adaptive bitrate; setPushScene also replaces
        // livePushConfig with the pusher's current config.
        setPushScene(mPushSettingFragment.getQualityType(), mPushSettingFragment.isEnableAdjustBitrate());

        if (!frontCamera){
            livePusher.switchCamera();
        }

        // Reads the config back from the pusher and sets the saved audio channels and sample rate
        // on it again before reapplying.
        TXLivePushConfig _config = livePusher.getConfig();
        _config.setAudioChannels(mPushSettingFragment.getAudioChannels());
        _config.setAudioSampleRate(mPushSettingFragment.getAudioSampleRate());

        livePusher.setConfig(_config);

        livePusher.startCameraPreview(pusherView);
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(w, h);
        rlp.leftMargin = x;
        rlp.topMargin = y;
        // With no fixedOn the view goes into the current window; otherwise it is inserted into the
        // named frame.
        String fixedOn = moduleContext.optString("fixedOn");
        if(TextUtils.isEmpty(fixedOn)){
            uzModule.insertViewToCurWindow(pusherView,rlp);
        }else{
            uzModule.insertViewToCurWindow(pusherView,rlp,fixedOn);
        }
        // The push address arrives asynchronously, so a start() with no url soon after open() may
        // find pushURL still empty and throw.
        getRTMPPusherFromServer();
    }
    /**
     * Needs a pusher from open(), because stopRTMPPush uses the pusher and the view; afterwards
     * the pusher, config and view are dropped and open() must be called again.
     */
    @Override
    public void close(UZModuleContext moduleContext) {
        stopRTMPPush();
        if (pusherView != null) {
            uzModule.removeViewFromCurWindow(pusherView);
            pusherView.onDestroy();
            pusherView = null;
            livePushConfig = null;
            livePusher = null;
        }
    }
    @Override
    public void start(UZModuleContext moduleContext) {
        String inputPushUrl = moduleContext.optString("url");
        String rtmpUrl = "";
        Log.i("input push url ", "当前开始播放地址:" + inputPushUrl);
        if (TextUtils.isEmpty(inputPushUrl)) {
            if (TextUtils.isEmpty(pushURL)) {
                throw new LivePushException("推流地址未传入");
            }
            inputPushUrl = pushURL;
        }
        if (!TextUtils.isEmpty(inputPushUrl)) {
            // A url without "###" splits into one element, the whole string.
            String[] rtmpUrlStrings = inputPushUrl.split("###");
            if (rtmpUrlStrings.length > 0) {
                rtmpUrl = rtmpUrlStrings[0];
            }
        }
        if (TextUtils.isEmpty(rtmpUrl) || !rtmpUrl.trim().toLowerCase().startsWith("rtmp://")) {
            throw new LivePushException("推流地址不合法，目前支持rtmp推流!");
        } else if (livePusher.startPusher(rtmpUrl.trim()) == -5) {
            String errInfo = uzModule.activity().getString(R.string.livepusher_license_check_fail);
            stopRTMPPush();
            throw new LivePushException(errInfo);
        }
        // Reached only when the address passed both checks and startPusher did not return -5.
        isPushing = true;
    }

    @Override
    public void stop(UZModuleContext moduleContext){
        stopRTMPPush();
    }
    public void refreshView(UZModuleContext moduleContext){
        int x = moduleContext.optInt("x");
        int y = moduleContext.optInt("y");
        int w = moduleContext.optInt("w");
        int h = moduleContext.optInt("h");
        w = w == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : w * 3;
        h = h == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : h * 3;
        // Width and height are tripled while x and y are not, e.g. w=120 gives a 360 px wide view;
        // 0 stays -1, which fills the parent. Requires open() to have created pusherView.
        pusherView.setMinimumWidth(w);
        pusherView.setMinimumHeight(h);
        // Position is set through setX/setY translation rather than through the margins that
        // open() used.
        pusherView.setX(x);
        pusherView.setY(y);
        // Reuses the layout params created when open() inserted the view, overwriting only width
        // and height.
        ViewGroup.LayoutParams layoutParams = pusherView.getLayoutParams();
        layoutParams.width = w;
        layoutParams.height = h;
        pusherView.setLayoutParams(layoutParams);
        pusherView.refreshDrawableState();
    }
    /**
     * Stores all four values first, so the getters reflect this call, then applies the stored
     * values; needs a pusher from open().
     */
    public void setBeautyStyle(int beautyStyle,int beautyLevel,int whitenessLevel,int ruddinessLevel) {
        setBeautyStyle(beautyStyle);
        setBeautyLevel(beautyLevel);
        setWhiteningLevel(whitenessLevel);
        setRuddyLevel(ruddinessLevel);
        livePusher.setBeautyFilter(this.beautyStyle, this.beautyLevel, whiteningLevel, ruddyLevel);
    }

    /////////////////////////////////////////////////////////////////////////////////
//
//                      内部函数
//
/////////////////////////////////////////////////////////////////////////////////
    private void setRotationForActivity(int _angle) {
        // An angle of -1 reads the display's current rotation (0 to 3); any other value is used as
        // given.
        int angle = 0;
        if (_angle == -1) {
            angle = uzModule.activity().getWindowManager().getDefaultDisplay().getRotation();
        } else {
            angle = _angle;
        }
        int pushRotation = 1;

        // maps the display rotation to the pusher's home orientation
        switch (angle) {
            // Traced: rotation 0 gives 1, 1 gives 0, 2 gives 3 and 3 gives 2; any other angle
            // keeps 1.
            case 0:
                pushRotation = 1;
                break;
            case 1:
                pushRotation = 0;
                break;
            case 2:
                pushRotation = 3;
                break;
            case 3:
                pushRotation = 2;
                break;
            default:
                break;
        }
        // Resets render rotation to 0, which overrides the 90 that open() sets for landscape.
        livePusher.setRenderRotation(0);
        livePushConfig.setHomeOrientation(pushRotation);
        // While pushing, the config is applied at once and the preview restarted unless private
        // mode is on; otherwise the change waits for a later setConfig, such as the one in open().
        if (livePusher.isPushing()) {
            livePusher.setConfig(livePushConfig);
            if (!mPushMoreFragment.isPrivateMode()) {
                livePusher.stopCameraPreview(true);
                livePusher.startCameraPreview(pusherView);
            }
        }
    }

    /**
     * Quality types 1 to 7 are passed to setVideoQuality unchanged, and each records a resolution
     * value, e.g. type 5 stores 6. Other types leave quality alone but still refresh the audio and
     * hardware settings below. Nothing happens before open() has created the pusher.
     */
    private void setPushScene(int type, boolean enableAdjustBitrate) {
        Log.i(TAG, "setPushScene: type = " + type + " enableAdjustBitrate = " + enableAdjustBitrate);

        switch (type) {
            case 1:
                if (livePusher != null) {
                    livePusher.setVideoQuality(1, enableAdjustBitrate, false);
                    mCurrentVideoResolution = 0;
                }
                break;
            case 2:
                if (livePusher != null) {
                    livePusher.setVideoQuality(2, enableAdjustBitrate, false);
                    mCurrentVideoResolution = 1;
                }
                break;
            case 3:
                if (livePusher != null) {
                    livePusher.setVideoQuality(3, enableAdjustBitrate, false);
                    mCurrentVideoResolution = 2;
                }
                break;
            case 4:
                if (livePusher != null) {
                    livePusher.setVideoQuality(4, enableAdjustBitrate, false);
                    mCurrentVideoResolution = 1;
                }
                break;
            case 5:
                if (livePusher != null) {
                    livePusher.setVideoQuality(5, enableAdjustBitrate, false);
                    mCurrentVideoResolution = 6;
                }
                break;
            case 6:
                if (livePusher != null) {
                    livePusher.setVideoQuality(6, enableAdjustBitrate, false);
                    mCurrentVideoResolution = 0;
                }
                break;
            case 7:
                if (livePusher != null) {
                    livePusher.setVideoQuality(7, enableAdjustBitrate, false);
                    mCurrentVideoResolution = 30;
                }
                break;
            default:
                break;
        }

        if (livePusher != null) {
            // Replacing livePushConfig keeps later edits, such as rotation or the pause image,
            // working on the pusher's current config object.
            livePushConfig = livePusher.getConfig();

            livePushConfig.setAudioChannels(mPushSettingFragment.getAudioChannels());
            livePushConfig.setAudioSampleRate(mPushSettingFragment.getAudioSampleRate());

            // Hardware acceleration is only switched on here, never off.
            if (mPushSettingFragment.isHWAcc()) {
                livePushConfig.setHardwareAcceleration(1);
            }
            livePusher.setConfig(livePushConfig);
        }
    }

    /**
     * Stops background music, preview and push, and detaches the listener before the pusher stops.
     * It then hides the view (close() removes it) and clears the pause image.
     */
    private void stopRTMPPush() {
        livePusher.stopBGM();
        livePusher.stopCameraPreview(true);
        livePusher.setPushListener(null);
        livePusher.stopPusher();
        pusherView.setVisibility(View.GONE);
        livePushConfig.setPauseImg(null);
        if (mPushMoreFragment != null) {
            mPushMoreFragment.closePrivateModel();
        }
        isPushing = false;
    }

    private void getRTMPPusherFromServer() {
        if (!mIsGettingRTMPURL) {
            // The client is built once with 10-second connect, read and write timeouts, then
            // reused.
            if (mOkHttpClient == null) {
                mOkHttpClient = new OkHttpClient().newBuilder()
                        .connectTimeout(10, TimeUnit.SECONDS)
                        .readTimeout(10, TimeUnit.SECONDS)
                        .writeTimeout(10, TimeUnit.SECONDS)
                        .build();
            }

            // The feature param pushUrlServer can point the fetch at another server.
            String reqUrl = uzModule.getFeatureValue("mMeldebexLive", "pushUrlServer");
            // Falls back to a built-in test endpoint when the feature value is empty.
            if (TextUtils.isEmpty(reqUrl)) reqUrl = "https://lvb.qcloud.com/weapp/utils/get_test_pushurl";
            Request request = new Request.Builder()
                    .url(reqUrl)
                    .addHeader("Content-Type", "application/json; charset=utf-8")
                    .build();

            Log.d(TAG, "start fetch push url");
            Call call = mOkHttpClient.newCall(request);
            // The request runs asynchronously; open() returns before any result arrives.
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e(TAG, "获取测试的推流地址失败", e);
                    // OkHttp calls back on its own thread: the toast goes to the UI thread.
                    uzModule.activity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(uzModule.activity(), uzModule.activity().getString(R.string.livepusher_get_url_fail), Toast.LENGTH_SHORT).show();
                        }
                    });
                }

                @Override
                public void onResponse(Call call, final Response response) throws IOException {
                    // A non-success response leaves pushURL unchanged and is only closed.
                    if (response.isSuccessful()) {
                        try {
                            assert response.body() != null;
                            final JSONObject jsonRsp = new JSONObject(response.body().string());
                            Log.d(TAG, "get test push url response :" + jsonRsp.toString());
                            // optString returns an empty string when the key is missing, so
                            // pushURL can become empty and start() would then throw.
                            pushURL = jsonRsp.optString(URL_PUSH);
                            jsonRsp.optString(URL_PLAY_RTMP);
                            jsonRsp.optString(URL_PLAY_FLV);
                            jsonRsp.optString(URL_PLAY_HLS);
                            jsonRsp.optString(URL_PLAY_ACC);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // Closing releases the response body and its connection on every path,
                    // including after a JSON error.
                    response.close();
                }
            });

            mIsGettingRTMPURL = true;
        }
    }

    /**
     * Push events and network status are received but ignored.
     */
    @Override
    public void onPushEvent(int i, Bundle bundle) {

    }

    @Override
    public void onNetStatus(Bundle bundle) {

    }

    public UZModule getUzModule() {
        return uzModule;
    }

    public void setUzModule(UZModule uzModule) {
        this.uzModule = uzModule;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Also initialises ResourceUtils, which decodeResource uses for filter bitmaps.
     */
    public void setContext(Context context) {
        this.context = context;
        ResourceUtils.init(context);
    }

    public int getBeautyLevel() {
        return beautyLevel;
    }

    public void setBeautyLevel(int beautyLevel) {
        this.beautyLevel = beautyLevel;
    }

    public int getBeautyStyle() {
        return beautyStyle;
    }

    public void setBeautyStyle(int beautyStyle) {
        this.beautyStyle = beautyStyle;
    }

    public int getWhiteningLevel() {
        return whiteningLevel;
    }

    public void setWhiteningLevel(int whiteningLevel) {
        this.whiteningLevel = whiteningLevel;
    }

    public int getRuddyLevel() {
        return ruddyLevel;
    }

    public void setRuddyLevel(int ruddyLevel) {
        this.ruddyLevel = ruddyLevel;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    public void setFrontCamera(boolean frontCamera) {
        this.frontCamera = frontCamera;
    }

    /**
     * The field flips only when a pusher exists, so it stays in step with the actual camera.
     */
    public void switchCamera(){
        if (livePusher != null) {
            frontCamera = !frontCamera;
            livePusher.switchCamera();
        }
    }

    /**
     * Toggles mirroring, e.g. from false to true, and applies it only when a pusher exists.
     */
    public void setMirror(){
        if (livePusher != null) {
            isMirror = !isMirror;
            livePusher.setMirror(isMirror);
        }
    }

    /**
     * Any non-zero enableAdust turns adaptive bitrate on.
     */
    public void setVideoQuality(int videoQuality,int enableAdust){
        setPushScene(videoQuality, enableAdust != 0);
    }

    /**
     * Passing -1 follows the display's current rotation.
     */
    public void setPlayRotation(int rotation) {
        setRotationForActivity(rotation);
    }

    public void setMute(int isMute) {
        if (livePusher != null) {
            livePusher.setMute(isMute != 0);
        }
    }

    /**
     * An unknown item type gives a null bitmap, which is passed to the beauty manager as is.
     */
    public void setFilter(int itemType) {
        if (livePusher != null) {
            Bitmap bmp = decodeFilterResource(itemType);
            livePusher.getBeautyManager().setFilter(bmp);
        }

    }

    public void setFilterStrength(float strength) {
        if (livePusher != null) {
            livePusher.getBeautyManager().setFilterStrength(strength);
        }
    }

    /**
     * Maps item types 1 to 17 to filter drawables; any other type keeps resId 0 and returns null.
     */
    private Bitmap decodeFilterResource(int itemType) {
        int resId = 0;

        switch (itemType) {
            case 1:
                resId = R.drawable.beauty_filter_biaozhun;
                break;
            case 2:
                resId = R.drawable.beauty_filter_yinghong;
                break;
            case 3:
                resId = R.drawable.beauty_filter_yunshang;
                break;
            case 4:
                resId = R.drawable.beauty_filter_chunzhen;
                break;
            case 5:
                resId = R.drawable.beauty_filter_bailan;
                break;
            case 6:
                resId = R.drawable.beauty_filter_yuanqi;
                break;
            case 7:
                resId = R.drawable.beauty_filter_chaotuo;
                break;
            case 8:
                resId = R.drawable.beauty_filter_xiangfen;
                break;
            case 9:
                resId = R.drawable.beauty_filter_white;
                break;
            case 10:
                resId = R.drawable.beauty_filter_langman;
                break;
            case 11:
                resId = R.drawable.beauty_filter_qingxin;
                break;
            case 12:
                resId = R.drawable.beauty_filter_weimei;
                break;
            case 13:
                resId = R.drawable.beauty_filter_fennen;
                break;
            case 14:
                resId = R.drawable.beauty_filter_huaijiu;
                break;
            case 15:
                resId = R.drawable.beauty_filter_landiao;
                break;
            case 16:
                resId = R.drawable.beauty_filter_qingliang;
                break;
            case 17:
                resId = R.drawable.beauty_filter_rixi;
                break;
            default:
                break;
        }

        if (resId == 0) {
            return null;
        } else {
            return decodeResource(resId);
        }
    }
    /**
     * Setting the target density to the resource's own density makes the decoder skip density
     * scaling, so the bitmap keeps the drawable's pixel size.
     */
    private Bitmap decodeResource(int resId) {
        TypedValue value = new TypedValue();
        ResourceUtils.getResources().getValue(resId, value, true);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inTargetDensity = value.density;
        return BitmapFactory.decodeResource(ResourceUtils.getResources(), resId, opts);
    }

}
