package com.novell.application.zenworks.nal.common.lib.exceptions;

/**
 * ZenApp error exception carrying an AE error code and an
 * optional error string.
 */
public class AEException extends ZenAppExceptions {
    /**
     * Codes are zero or negative; -1, -6 and -9 have no constant here. The positive codes in
     * ZenAppExceptions cannot collide with these.
     */
    public final static int AE_ERR_SUCCESS = 0;            // success
    public final static int AE_ERR_CORRUPT_FILE = -2;      // profile / strings file is corrupt
    public final static int AE_ERR_CORRUPT_ENTRY = -3;     // a profile / record entry is corrupt
    public final static int AE_ERR_NO_MORE_DATA = -4;      // ran out of data unexpectedly
    public final static int AE_ERR_UNKNOWN_TYPE = -5;      // unknown entry type encountered
    // a profile entry has an unknown value type
    public final static int AE_ERR_UNKNOWN_VALUE_TYPE = -7;
    public final static int AE_ERR_NO_MEMORY = -8;         // unable to allocate memory
    // unable to open profile / strings file for reading
    public final static int AE_ERR_OPEN_SOURCE_FILE = -10;
    // unable to open profile / strings file for writing
    public final static int AE_ERR_OPEN_TARGET_FILE = -11;
    public final static int AE_ERR_NO_LENGTH_SPECIFIED = -12; // when editing, no length entry was found with a values entry
    public final static int AE_ERR_TOO_MUCH_DATA = -13;       // there is too much data in a profile / strings file
    public final static int AE_ERR_DATA_FRAGMENT = -14;       // data was found without an associated entry

    /**
     * The error string starts empty through the base constructor.
     */
    public AEException (int errorCode) {
        super (errorCode);
    }

    public AEException (String errorString, int errorCode) {
        super (errorString, errorCode);
    }

    /**
     * The output ends with a newline. A null error string, possible through setErrorString, prints
     * as "null".
     */
    public String toString() {
        StringBuffer sb = new StringBuffer(50);

        sb.append ("AE Exception\n");

        // Save the error code and the error text
        sb.append ("   Error code: ");
        sb.append (errorCode);
        sb.append ("\n   Error string: ");
        sb.append (errorString);
        sb.append ('\n');

        return sb.toString();
    } // toString

} // class AEException
