/*
 * Stand-in for the streaming SDK's video view. A real one holds the native renderer's surface;
 * this one is a plain view group whose content description tells what is shown.
 */
package com.tencent.rtmp.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {

    private boolean showLog;

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public void setLogMargin(float left, float right, float top, float bottom) {
    }

    public void showLog(boolean show) {
        this.showLog = show;
    }

    /** Releases the renderer: nothing is shown any more. */
    public void onDestroy() {
        setContentDescription(null);
    }
}
