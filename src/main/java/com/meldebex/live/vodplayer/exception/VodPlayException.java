/*
 * Unchecked exception thrown when playback cannot start, carrying a message.
 */
package com.meldebex.live.vodplayer.exception;

public class VodPlayException extends RuntimeException {
    public VodPlayException(String str) {
        super(str);
    }
}
