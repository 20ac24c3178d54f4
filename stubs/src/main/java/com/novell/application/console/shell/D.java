// Stand-in for the console host's com.novell.application.console.shell.D (the host program is not part of the project).
package com.novell.application.console.shell;

/** The host's debug output: messages and failures go to standard error. */
public class D
{
    private static boolean stackTrace;

    public static void out(String message)
    {
        System.err.println(message);
        if (stackTrace)
        {
            new Throwable(message).printStackTrace();
        }
    }

    /** Whether out also prints where each message came from. */
    public static void setStackTrace(boolean on)
    {
        stackTrace = on;
    }

    public static void assert_(boolean condition, String message)
    {
        if (!condition)
        {
            new Throwable("assertion failed: " + message).printStackTrace();
        }
    }

    public static void reportSnapinError(Exception exception)
    {
        exception.printStackTrace();
    }
}
