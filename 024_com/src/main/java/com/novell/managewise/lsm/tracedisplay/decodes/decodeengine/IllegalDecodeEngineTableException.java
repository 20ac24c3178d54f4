/*
 * Unchecked exception, with an optional message, for decode engine failures; callers need not
 * declare or catch it.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

public class IllegalDecodeEngineTableException extends RuntimeException {

    // Constructors
    public IllegalDecodeEngineTableException() {
    }

    public IllegalDecodeEngineTableException(String message) {
        super(message);
    }

}
