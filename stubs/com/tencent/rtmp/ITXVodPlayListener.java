/* Stand-in for the streaming SDK's VOD player listener; the stand-in sends no events. */
package com.tencent.rtmp;

public interface ITXVodPlayListener {
}
