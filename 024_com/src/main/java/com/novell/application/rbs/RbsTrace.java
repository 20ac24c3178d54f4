package com.novell.application.rbs;

import com.novell.utility.trace.Tracer;

/**
 * The trace of the role based services.
 */
public class RbsTrace
{
	private static Tracer tracer = Tracer.getTracer("RBS", "RbsTrace");

	public static void trace(String message)
	{
		tracer.out(Tracer.BRIEF, message);
	}

	public static void trace(Throwable t)
	{
		tracer.out(Tracer.BRIEF, t.toString(), t);
	}
}
