/*
 * Wraps an exception together with an underlying cause, joining the cause's text to its own
 * message after " -- " and printing the cause's stack trace after its own. getMessageString and
 * getLocalizedMessageString are package-level helpers, also used by LinkedRuntimeException, that
 * each return the first non-null text from a fixed sequence of the cause's texts.
 */
package com.novell.managewise.utility;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * The super class for exceptions that can include other exceptions as the root
 * cause of their failure.
 */
public class LinkedException extends Exception implements com.novell.java.lang.HasRootCause {

    /**
     * Set once by the constructor and read directly by every message and stack-trace method, so
     * those methods expect it to be non-null.
     */
    protected Throwable rootCause;

    static final String exceptionSeparatorStr = " -- ";

    public LinkedException(String msg, Throwable rootCause) {
        super(msg);
        this.rootCause = rootCause;
    }

    /**
     * Prefers the plain message and falls back to toString(), so a cause created with no message
     * is reported by its class name.
     */
    static String getMessageString(Throwable someException) {
        String msg = someException.getMessage();
        if (msg == null) {
            msg = someException.toString();
        }
        if (msg == null) {
            msg = someException.getLocalizedMessage();
        }
        return msg;
    }

    /**
     * Uses the same fallback idea with the order changed: localized text, then the plain message,
     * then toString().
     */
    static String getLocalizedMessageString(Throwable someException) {
        String msg = someException.getLocalizedMessage();
        if (msg == null) {
            msg = someException.getMessage();
        }
        if (msg == null) {
            msg = someException.toString();
        }
        return msg;
    }

    public Throwable getRootCause() {
        return rootCause;
    }

    /**
     * Example: new LinkedException("Load failed", new java.io.IOException("disk
     * full")).getMessage() returns "Load failed -- disk full".
     */
    public String getMessage() {
        return super.getMessage() + exceptionSeparatorStr
                + getMessageString(rootCause);
    }

    public String getLocalizedMessage() {
        return super.getMessage() + exceptionSeparatorStr
                + getLocalizedMessageString(rootCause);
    }

    /**
     * The separator goes out between the two traces so that they read as one chain.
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
