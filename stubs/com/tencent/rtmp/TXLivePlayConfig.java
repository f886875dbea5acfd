/* Stand-in for the streaming SDK's live player settings. */
package com.tencent.rtmp;

public class TXLivePlayConfig {

    boolean enableMessage;

    public void setEnableMessage(boolean enable) {
        this.enableMessage = enable;
    }
}
