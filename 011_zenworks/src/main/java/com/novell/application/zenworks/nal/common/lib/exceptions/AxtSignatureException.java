/*
 * Exception for Axt signature errors that carries only an error code. The error string given to
 * the base class is always empty, and toString reports just the code.
 */
package com.novell.application.zenworks.nal.common.lib.exceptions;

/**
 *  Axt signature error exception class.
 */

public class AxtSignatureException extends ZenAppExceptions {

    public AxtSignatureException () {
       super ("", 0);
    }

    public AxtSignatureException(int errorCode) {
        super ("", errorCode);
    }

    public String toString() {
        StringBuffer sb = new StringBuffer(50);

        sb.append ("Axt Signature Exception\n");

        // Save the error code
        sb.append ("   Error Code: ");
        sb.append (errorCode);
        sb.append ('\n');

        return sb.toString();
    } // toString

}
