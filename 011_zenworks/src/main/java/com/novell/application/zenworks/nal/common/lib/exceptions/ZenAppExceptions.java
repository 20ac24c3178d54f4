package com.novell.application.zenworks.nal.common.lib.exceptions;

/**
 * ZenApp error exceptions.  A base exception carrying an
 * error code and an error string.
 */
public class ZenAppExceptions extends Exception {
    /**
     * All codes here are positive, unlike the zero-or-negative AE codes, so the two sets never
     * overlap.
     */
    public final static int NO_AUTOEXEC_FILE = 0x0000D03E;

    public final static int CACHE_CANT_CREATE_INSTALL_DIR = 0x0000D031;
    public final static int CACHE_CANT_OPEN_DEST_FILE = 0x0000D032;
    public final static int CACHE_CANT_OPEN_SOURCE_FILE = 0x0000D033;
    public final static int CACHE_CANT_REMOVE_APP = 0x0000D034;
    public final static int CANT_OPEN_FILE = 0x0000D035;
    public final static int CACHE_NO_SPACE = 0x0000D036;
    public final static int UNINSTALL_ERROR = 0x0000D037;
    public final static int MSI_DLL_NOT_FOUND = 0x0000D038;
    public final static int CACHE_USER_HALTED_PROCESS = 0x0000D03D;

    // Member variables.
    protected String errorString;
    /**
     * Every constructor sets both fields. errorString is null only if null is passed in or set
     * later.
     */
    protected int errorCode;

    /**
     * No constructor passes a message to Exception, so getMessage() returns null. toString is
     * where the code and text show up.
     */
    public ZenAppExceptions () {
        errorString = "";
        errorCode = 0;
    }

    public ZenAppExceptions (String errorValue) {
        errorString = errorValue;
	errorCode = 0;
    }

    public ZenAppExceptions (int errorCode) {
        errorString = "";
        this.errorCode = errorCode;
    }

    public ZenAppExceptions(String errorValue, int errorCode) {
        errorString = errorValue;
        this.errorCode = errorCode;
    }

    /**
     * This overrides Throwable.toString, so printStackTrace shows this multi-line block as its
     * first lines.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer(75);

        sb.append ("ZenApp Exception\n");

        // Save the error code and the error text
        sb.append ("   Error code: ");
        sb.append (errorCode);
        sb.append ("\n   Error string: ");
        sb.append (errorString);
        sb.append ('\n');

        return sb.toString();
    } // toString

        /**
         * Retrieve the error code.
         * @return The error code for this exception.
         */
    public int getErrorCode() {
        return errorCode;
    } // getErrorCode

        /**
         * Set the error code.
         * @param code The error code to assign to the exception.
         */
    public void setErrorCode (int code) {
        // A changed code shows up in any later toString output.
        errorCode = code;
    } // setErrorCode

    public String getErrorString() {
        return (errorString);
    } // getErrorString

    public void setErrorString(String errorString) {
        this.errorString = errorString;
    } // setErrorString

} // class ZenAppExceptions
