/* Stand-in for the streaming SDK's pusher listener; the stand-in sends no events. */
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePushListener {

    void onPushEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
