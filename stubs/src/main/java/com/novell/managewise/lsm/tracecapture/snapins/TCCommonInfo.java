// Stand-in for the trace capture snap-in's shared state (com.novell.managewise.lsm.tracecapture.snapins.TCCommonInfo):
// no file of the project holds the trace capture snap-ins; their panes read the texts, the tracer and the console from here.
package com.novell.managewise.lsm.tracecapture.snapins;

import com.novell.application.console.snapin.Shell;
import com.novell.utility.trace.Tracer;

import java.util.ResourceBundle;

public class TCCommonInfo
{
    /** The capture texts (tracecapture.utils.TCProperties). */
    public static ResourceBundle tcProp_ =
        ResourceBundle.getBundle("com.novell.managewise.lsm.tracecapture.utils.TCProperties");

    public static Tracer tracer_ = Tracer.getTracer("TRACECAPTURE", "Trace Capture");

    /** The console the capture snap-in was started in; null outside the console. */
    public static Shell shell = null;
}
