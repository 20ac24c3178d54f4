package com.novell.managewise.lego;

import com.novell.utility.trace.Tracer;

import java.util.ResourceBundle;

/**
  * The tracers of the lego subsystems, named from the subsystem names bundle.
  */
public class LegoLog {
	private static final ResourceBundle s_Names =
		ResourceBundle.getBundle("com.novell.managewise.lego.resources.LegoSubSystemNamesBundle");

	public static final Tracer Client = Tracer.getTracer("LEGO_CLIENT", s_Names.getString("LEGO_CLIENT"));
	public static final Tracer Trend = Tracer.getTracer("LEGO_TREND", s_Names.getString("LEGO_TREND"));
}
