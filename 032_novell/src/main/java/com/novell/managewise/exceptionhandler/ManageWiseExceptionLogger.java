package com.novell.managewise.exceptionhandler;

import com.novell.utility.trace.Tracer;

/**
 * Logs the exceptions reported in this process to the tracer subsystem that startLogging names
 * (before it is called, to its default subsystem): each one with its error class, where it
 * happened and the exception.
 */
public class ManageWiseExceptionLogger
{
    private static Tracer tracer = Tracer.getTracer("ManageWise", "ManageWise", Tracer.BACKGROUND);

    /**
     * Logs from now on to the tracer subsystem of the given name and id.
     */
    public static synchronized void startLogging(String subsystemName, String subsystemId)
    {
        tracer = Tracer.getTracer(subsystemId, subsystemName, Tracer.BACKGROUND);
    }

    static synchronized void log(ManageWiseExceptionEvent event)
    {
        tracer.out(Tracer.BRIEF, "Exception (error " + event.getError() + ") in " + event.getLocation(),
            event.getException());
    }
}
