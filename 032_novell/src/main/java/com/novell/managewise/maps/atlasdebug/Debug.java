package com.novell.managewise.maps.atlasdebug;

import com.novell.utility.trace.Tracer;

/**
 * The Debug class has a bunch of static functions that allow one to log output and errors
 * via the Tracer utility.
 */
public class Debug
{
    // The tracer for debug output
    private static final Tracer s_tracer;
    private static final String ATLAS_TRACER_SYSTEM = "Atlas";
    private static final String ATLAS_TRACER_COMPONENT = "Atlas Debug";

    /**
     * Runs once when the class loads; every method writes to this one tracer.
     */
    static
    {
        // Get the tracer from the tracing system and component name
        s_tracer = Tracer.getTracer(ATLAS_TRACER_SYSTEM, ATLAS_TRACER_COMPONENT);
    }

	/**
	 * Kept for compatibility; has no effect.
	 */
    public static void enableConsoleOut()
	{
	}

	/**
	 * Kept for compatibility; has no effect.
	 */
    public static void disableConsoleOut()
	{
	}

    /**
	 * The print method is provided so that code can be easily replaced from "System.out.println(message)"
	 * to "Debug.println(message)". Messages are sent on the Debug5 (verbose) tracer level.
	 */
	public static void print(String message)
	{
		// A null message is dropped without any output.
		if (message != null)
			s_tracer.out(Tracer.DEBUG5, message);
	}

	/**
	 * The printError method is provided so that code can be easily replaced from "e.printStackTrace()"
	 * to "Debug.printError(e)". You can also just pass an error message instead of an actual exception.
	 * Messages are sent on the Brief tracer level.
	 */
    public static void printError(Object errorObject)
	{
		// A null argument logs nothing.
		if (errorObject == null)
			return;

		// A Throwable is passed as its own argument to the tracer. Any other object is logged
		// through its string form after a fixed prefix.
		if (errorObject instanceof Throwable)
		{
			s_tracer.out(Tracer.BRIEF, "Logging the following exception", (Throwable) errorObject);
		}
		else
		{
			s_tracer.out(Tracer.BRIEF, "Logging the following error:\n" + errorObject);
		}
	}

    /**
	 * Logs the given string on the Debug5 (verbose) tracer level.
	 */
    public static void printLog(String s)
	{
		// Behaves exactly like print and log.
		if (s != null)
			s_tracer.out(Tracer.DEBUG5, s);
	}

	/**
	 * Kept for compatibility; has no effect.
	 */
	public static void openLogFile(String fileName)
	{
	}

	/**
	 * Kept for compatibility; has no effect.
	 */
	public static void closeLogFile()
	{
	}

	/**
	 * Kept for compatibility; has no effect.
	 */
    public static void seekToEnd()
	{
	}

	/**
	 * The log method is provided so that code can be easily replaced from "System.out.println(message)"
	 * to "Debug.log(message)". Messages are sent on the Debug5 (verbose) tracer level.
	 */
	public static void log(String message)
	{
		// Same behaviour as print: Debug5 level, and null is ignored.
		if (message != null)
			s_tracer.out(Tracer.DEBUG5, message);
	}

}
