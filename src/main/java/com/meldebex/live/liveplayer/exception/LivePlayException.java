/*
 * Unchecked exception that LivePlayController.start throws when the URL check or startPlay fails.
 */
package com.meldebex.live.liveplayer.exception;

public class LivePlayException extends RuntimeException{

    public LivePlayException(String msg){
        super(msg);
    }

}
