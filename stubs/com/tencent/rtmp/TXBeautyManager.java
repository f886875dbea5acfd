/* Stand-in for the streaming SDK's beauty manager: it keeps the filter image and strength. */
package com.tencent.rtmp;

import android.graphics.Bitmap;

public class TXBeautyManager {

    private final TXLivePusher pusher;
    Bitmap filter;
    float filterStrength = 0.5f;

    TXBeautyManager(TXLivePusher pusher) {
        this.pusher = pusher;
    }

    public void setFilter(Bitmap filter) {
        this.filter = filter;
        pusher.render();
    }

    public void setFilterStrength(float strength) {
        this.filterStrength = strength;
        pusher.render();
    }
}
