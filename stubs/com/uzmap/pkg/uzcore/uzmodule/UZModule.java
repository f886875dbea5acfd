/*
 * Stand-in for the app engine's module base class, which no registry serves: a module reaches
 * its activity, its feature configuration and the window through it.
 */
package com.uzmap.pkg.uzcore.uzmodule;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.uzmap.pkg.uzcore.UZWebView;

import java.io.File;

public class UZModule {

    protected Activity mContext;
    private final UZWebView webView;

    public UZModule(UZWebView webView) {
        this.webView = webView;
        this.mContext = webView.getActivity();
    }

    public Activity activity() {
        return mContext;
    }

    public Context context() {
        return mContext;
    }

    public String getFeatureValue(String feature, String param) {
        return webView.getFeatureValue(feature, param);
    }

    public void insertViewToCurWindow(View view, RelativeLayout.LayoutParams params) {
        webView.getWindow().addView(view, params);
    }

    /**
     * Adds the view into the frame named fixedOn, a layer over the whole window that is made on
     * first use; an empty name means the current window.
     */
    public void insertViewToCurWindow(View view, RelativeLayout.LayoutParams params, String fixedOn) {
        if (TextUtils.isEmpty(fixedOn)) {
            insertViewToCurWindow(view, params);
            return;
        }
        RelativeLayout window = webView.getWindow();
        ViewGroup frame = window.findViewWithTag(fixedOn);
        if (frame == null) {
            frame = new RelativeLayout(mContext);
            frame.setTag(fixedOn);
            window.addView(frame, new RelativeLayout.LayoutParams(-1, -1));
        }
        frame.addView(view, params);
    }

    public void removeViewFromCurWindow(View view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
    }

    /**
     * widget://a/b is a/b in the widget folder, fs://a/b is a/b in the app's files folder; other
     * paths stay as they are.
     */
    public String makeRealPath(String path) {
        if (path.startsWith("widget://")) {
            return new File(webView.getWidgetDir(), path.substring(9)).getPath();
        }
        if (path.startsWith("fs://")) {
            return new File(mContext.getFilesDir(), path.substring(5)).getPath();
        }
        return path;
    }
}
