package com.novell.application.zenworks.nal.common.lib.exceptions;

/**
 *  Axt error exception class, carrying the offending line number and text.
 */

public class AxtException extends ZenAppExceptions {

    // Member variables.
    public int  lineNum;
    /**
     * The no-argument constructor leaves these at 0 and null, so toString then shows "null" for
     * the text.
     */
    public String lineText;

    public AxtException () {
       super ("", 0);
    }

    /**
     * The error string starts empty; the detail is carried by lineNum and lineText.
     */
    public AxtException(int errorCode, int lineNumber, String line) {
        super ("", errorCode);
        lineNum = lineNumber;
        lineText = line;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer(75);

        sb.append ("Axt Exception\n");

        // Save the error code and the error text
        sb.append ("   Error code: ");
        sb.append (errorCode);
        sb.append ("\n   Line number: ");
        sb.append (lineNum);
        sb.append ("\n   Line text: ");
        sb.append (lineText);
        sb.append ('\n');

        return sb.toString();
    } // toString

}
