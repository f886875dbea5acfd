/*
 * A script-callable module that floats an image across the window from a start point to an end
 * point. The config call stores the start and end offsets in dip, the duration in seconds and the
 * id used when inserting the view. The flutter call loads the bitmap, caching it by path, and
 * places an ImageView at the start offset. Once the view is attached, two animators move it by the
 * end-minus-start distance, and the view is removed when the vertical one ends. Config should run
 * first; before it, every offset and the duration are zero and the id is null.
 */
package com.dorrobex.flutter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.uzmap.pkg.uzcore.UZCoreUtil;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;
import com.uzmap.pkg.uzkit.UZUtility;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UzFlutter extends UZModule {

    /**
     * Decoded bitmaps keyed by the exact path string passed in, so repeated flutter calls with one
     * path decode only once; entries are never removed here.
     */
    private Map<String, Bitmap> mImgs = new HashMap<>();
    /**
     * Offsets are kept in dip and only converted to pixels where they are used for margins and
     * translations.
     */
    private int mOriginalX, mOriginalY; //朝向起始位置偏移量
    private int mTerminalX, mTerminalY; //朝向中止位置偏移量
    /**
     * Held in seconds and multiplied by 1000 for the animators.
     */
    private int mDuration;              //朝向动画的持续时间
    private String mFixedOn;             //所插入module的id

    public UzFlutter(UZWebView webView) {
        super(webView);
    }

    public void jsmethod_config(UZModuleContext moduleContext) {
        JSONObject original = moduleContext.optJSONObject("original");
        JSONObject terminal = moduleContext.optJSONObject("terminal");
        //默认起始点为左下角，终止点为右上角
        mOriginalX = 0;
        // Screen size is converted to dip so the defaults share units with caller-supplied
        // offsets, giving a bottom-left start and a top-right end.
        mOriginalY = getWindowHeight(mContext);
        mTerminalX = getWindowWidth(mContext);
        mTerminalY = 0;
        //更新参数
        if (original != null) {
            // Each axis falls back separately, so supplying only x keeps the default y.
            mOriginalX = original.optInt("x", mOriginalX);
            mOriginalY = original.optInt("y", mOriginalY);
        }
        if (terminal != null) {
            mTerminalX = terminal.optInt("x", mTerminalX);
            mTerminalY = terminal.optInt("y", mTerminalY);
        }
        //控制动画的持续时间
        mDuration = moduleContext.optInt("duration", 4);
        //指定插入控件的module id
        mFixedOn = moduleContext.optString("fixedOn");
        //回调
        callBack(moduleContext);
    }

    /**
     * Example: with start (0, 800) and end (400, 0), the view begins with margins of dipToPix(0)
     * and dipToPix(800), then translates by dipToPix(400) across and dipToPix(-800) down, so it
     * drifts up and to the right.
     */
    public void jsmethod_flutter(UZModuleContext moduleContext) {
        int size = moduleContext.optInt("size", 40);       //飘动的图案尺寸
        final String path = moduleContext.optString("path");
        Bitmap img = getBitmap(path);

        //图片控件
        final ImageView imgView = new ImageView(mContext);
        imgView.setImageBitmap(img);
        // The animation starts only after attachment, so the animators act on a view that is
        // already in the window.
        imgView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                startAnimatMove(imgView);
            }

            @Override
            public void onViewDetachedFromWindow(View view) {

            }
        });
        //图片布局属性
        RelativeLayout.LayoutParams imgLayoutParams = new RelativeLayout.LayoutParams(size, size);
        //控件顶部距离父窗口顶部的距离
        imgLayoutParams.setMargins(UZUtility.dipToPix(mOriginalX), UZUtility.dipToPix(mOriginalY), 0, 0);
        //插入控件
        insertViewToCurWindow(imgView, imgLayoutParams, mFixedOn);
    }

    //动画移动
    private void startAnimatMove(final ImageView imgView) {
        //水平移动
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(imgView, "translationX", 0, UZUtility.dipToPix(mTerminalX - mOriginalX));
        //动画时间
        animatorX.setDuration(mDuration * 1000);

        //垂直移动
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(imgView, "translationY", 0, UZUtility.dipToPix(mTerminalY - mOriginalY));
        //动画时间
        animatorY.setDuration(mDuration * 1000);

        //设置监听器，动画结束后移除飘动的图片
        animatorY.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Removal is tied to the vertical animator alone; both animators share one
                // duration and start together, so the view leaves when the motion finishes.
                removeViewFromCurWindow(imgView);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        //创建动画对象
        AnimatorSet animatorSet = new AnimatorSet();//创建集合对象
        //相互组合并同时播放
        animatorSet.playTogether(animatorX, animatorY);
        //同时启动
        animatorSet.start();
    }

    /**
     * Returns the display width in dip, matching the units of the configured offsets.
     */
    private int getWindowWidth(Activity context) {
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return UZCoreUtil.pixToDip(dm.widthPixels);
    }

    private int getWindowHeight(Activity context) {
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return UZCoreUtil.pixToDip(dm.heightPixels);
    }

    private void callBack(UZModuleContext moduleContext) {
        JSONObject ret = new JSONObject();
        try {
            ret.put("status", true);
            moduleContext.success(ret, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * On a cache miss, the path goes through makeRealPath and guessInputStream, and the stream is
     * closed by try-with-resources. An IOException leaves the result null and caches nothing.
     */
    private Bitmap getBitmap(String path) {
        Bitmap img = null;
        if (mImgs.containsKey(path)) {
            img = mImgs.get(path);
        } else {
            try (InputStream in = UZUtility.guessInputStream(makeRealPath(path))) {
                img = BitmapFactory.decodeStream(in);
                mImgs.put(path, img);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return img;
    }
}
