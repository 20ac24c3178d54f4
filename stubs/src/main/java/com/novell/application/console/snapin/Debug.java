// Stand-in for the console host's com.novell.application.console.snapin.Debug (the host program is not part of the project).
package com.novell.application.console.snapin;

/** The host's trace of snap-in failures: printed to standard error. */
public class Debug
{
    public static void out(String message)
    {
        System.err.println(message);
    }

    public static void out(Throwable exception)
    {
        exception.printStackTrace();
    }
}
