/*
 * Stand-in for the streaming SDK's global settings, which no registry serves. It keeps the
 * licence it is given; it never holds a valid one (see TXLivePusher.startPusher).
 */
package com.tencent.rtmp;

import android.content.Context;

public class TXLiveBase {

    private static final TXLiveBase INSTANCE = new TXLiveBase();

    private String licenceUrl;
    private String licenceKey;

    public static TXLiveBase getInstance() {
        return INSTANCE;
    }

    public void setLicence(Context context, String url, String key) {
        this.licenceUrl = url;
        this.licenceKey = key;
    }
}
