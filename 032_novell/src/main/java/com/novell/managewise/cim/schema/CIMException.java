package com.novell.managewise.cim.schema;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * All CIM exceptions thrown by this implementation of a CIM objects are an
 * instance of this class.
 */
public class CIMException extends Exception {
    public CIMException(String message) {
        super (message);
    }

    /**
     * Holds the cause of the exception, or null if the exception was not caused
     * by another exception.
     */
    private Throwable m_RootCause = null;

    /**
     * Create an exception with the indicated cause.
     */
    public CIMException(Throwable rootCause) {

        // The message is taken from the cause, so getMessage() is null when the cause has none. A
        // null rootCause throws NullPointerException here.
        this (rootCause.getMessage());
        if (rootCause instanceof CIMException) {
            // A CIMException cause is not kept; only its message is used.
            return;
        }
        // Only a cause that is not a CIMException is kept, so getRootCause() never returns a
        // CIMException.
        m_RootCause = rootCause;
    }

    public Throwable getRootCause() {
        return m_RootCause;
    }

    /**
     * Print the stack trace to the standard error stream. If there is a root
     * cause then dump the root cause's stack trace rather than this
     * CIMException's stack trace.
     * 
     * @see java.lang.Throwable#printStackTrace()
     */
    public void printStackTrace() {
        // When a cause is held, only the cause's trace is printed, not the frames of this
        // exception.
        if (m_RootCause == null) {
            super.printStackTrace();
        } else {
            m_RootCause.printStackTrace();
        }
    }

    /**
     * Print the stack trace to the given <code>PrintStream</code>. If there
     * is a root cause then dump the root cause's stack trace rather than this
     * CIMException's stack trace.
     * 
     * @param s A {@link java.io.PrintStream PrintStream}
     * 
     * @see java.lang.Throwable#printStackTrace(java.io.PrintStream)
     */
    public void printStackTrace(PrintStream s) {
        if (m_RootCause == null) {
            super.printStackTrace(s);
        } else {
            m_RootCause.printStackTrace(s);
        }
    }

    /**
     * Print the stack trace to the given <code>PrintWriter</code>. If there
     * is a root cause then dump the root cause's stack trace rather than this
     * CIMException's stack trace.
     * 
     * @param s A {@link java.io.PrintWriter PrintWriter}
     * 
     * @see java.lang.Throwable#printStackTrace(java.io.PrintWriter)
     */
    public void printStackTrace(PrintWriter s) {
        if (m_RootCause == null) {
            super.printStackTrace(s);
        } else {
            m_RootCause.printStackTrace(s);
        }
    }

    /**
     * Dump out some minimal information about the exception for use in error
     * message displays to a user.
     * 
     * Override to add more exception information, or to dump information in a
     * different format.
     * 
     * @return Minimal information about this and the root cause exception that
     *         is returned as a String.
     * 
     * @see java.lang.Object#toString()
     */
    public String toString() {
        // Example: message "bad" with an IOException cause gives "bad[java.io.IOException]". With
        // a null message, only the class name is returned.
        String message = getMessage();
        String cause = null;
        if (m_RootCause == null) {
            cause = this.getClass().getName();
        } else {
            cause = m_RootCause.getClass().getName();
        }

        if (message == null) {
            return cause;
        } else {
            return (message + "[" + cause + "]");
        }
    }

    /**
     * Convenience method to print the stack trace of the given Throwable.
     * 
     * @param x Exception for which to print the stack trace
     */
    public static void printStackTrace(Throwable x) {
        // This static overload takes the throwable as an argument; it does not print this
        // exception.
        x.printStackTrace();
    }
}
