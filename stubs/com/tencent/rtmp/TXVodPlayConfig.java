/* Stand-in for the streaming SDK's VOD player settings; the calls set none. */
package com.tencent.rtmp;

public class TXVodPlayConfig {
}
