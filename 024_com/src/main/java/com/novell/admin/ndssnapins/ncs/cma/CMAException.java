/*
 * Carries an integer id and detail text for CMA failures; getMessage builds a prefix from the id
 * and ends with the detail text.
 */
package com.novell.admin.ndssnapins.ncs.cma;

/**
 * Exception class for wrapping exceptions from CMA connection attempts
 */
public class CMAException extends Exception
{

    public final static int UNSPECIFIED = -1;

    public final static int EXCEPTION = 0;

    public final static int CONNECTION_FAILED = 1001;

    public final static int CONNECTION_UNAVAILABLE = 1002;

    private int id = UNSPECIFIED;

    private String msg = "";

    public CMAException(Exception e)
    {
        // Keeps only the wrapped exception's message; id EXCEPTION has no case in getMessage, so
        // it reads as unspecified.
        this(EXCEPTION, e.getMessage());
    }

    public CMAException(int i)
    {
        this(i, "");
    }

    public CMAException(int i, String s)
    {
        msg = s;
        id = i;
    }

    public int getID()
    {
        return id;
    }

    /**
     * For example id 1002 with detail "timeout" gives "Connection Unavailable (1002): timeout".
     */
    public String getMessage()
    {
        switch (id)
        {
            case CONNECTION_FAILED:
                return "Connection Failed (" + CONNECTION_FAILED + "): " + msg;

            case CONNECTION_UNAVAILABLE:
                return "Connection Unavailable (" + CONNECTION_UNAVAILABLE + "): " + msg;
        }

        return "Unspecified Exception: " + msg;
    }

    public String toString()
    {
        return getMessage();
    }
}
