/*
 * Unchecked counterpart of LinkedException, with the same message joining and trace printing. It
 * calls LinkedException's helpers, so both classes build identical text for the same message and
 * cause.
 */
package com.novell.managewise.utility;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * A subclass of RuntimeException that supports linking it to another throwable 
 * when the RuntimeException is thrown.
 * 
 */
public class LinkedRuntimeException extends RuntimeException implements com.novell.java.lang.HasRootCause {
    protected Throwable rootCause;
    /**
     * Same " -- " value as LinkedException's separator, but private here.
     */
    private static final String exceptionSeparatorStr = " -- ";

    public LinkedRuntimeException(String msg, Throwable rootCause) {
        super(msg);
        this.rootCause = rootCause;
    }

    public Throwable getRootCause() {
        return rootCause;
    }

    /**
     * Example: a message of "Bad state" and a cause whose message is null give "Bad state -- "
     * followed by the cause's toString().
     */
    public String getMessage() {
        return super.getMessage() + exceptionSeparatorStr +
                LinkedException.getMessageString(rootCause);
    }

    public String getLocalizedMessage() {
        return super.getMessage() + exceptionSeparatorStr +
                LinkedException.getLocalizedMessageString(rootCause);
    }

    /**
     * Prints its own trace, then the separator, then the cause's trace, all to System.err.
     */
    public void printStackTrace() {
        super.printStackTrace();
        System.err.print(exceptionSeparatorStr);
        rootCause.printStackTrace();

    }

    public void printStackTrace(PrintStream s) {
        super.printStackTrace(s);
        s.print(exceptionSeparatorStr);
        rootCause.printStackTrace(s);
    }

    public void printStackTrace(PrintWriter w) {
        super.printStackTrace(w);
        w.print(exceptionSeparatorStr);
        rootCause.printStackTrace(w);
    }
}
