/*
 * Unchecked exception that carries only a message describing a live push failure.
 */
package com.meldebex.live.livepusher.exception;

public class LivePushException extends RuntimeException {

	public LivePushException(String message) {
		super(message);
	}
}
