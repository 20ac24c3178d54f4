package com.novell.utility.trace;

import java.awt.Component;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;

/**
 * A Tracer object represents a program subsystem you are interested in.  The
 * subsystem is referred to by a unique tracer ID (e.g. "Dragon.1.4.987") as
 * well as a human readable name (e.g. "El Dorado").  You can dynamically
 * control (i.e. "at run-time") how much tracing data to generate for each
 * of the highlighted subsystems.
 * <pre>
 *
 * You can create an arbitrary number of tracers, but you should only
 * need one for each class to highlight areas inside the class.  To
 * create a tracer object, the syntax is
 *
 * Tracer tracer = Tracer.getTracer(&lt;TracerID&gt;, &lt;TracerName&gt;); 
 *
 * Here's an example of how to create a tracer object for class "Foobar":
 *
 * public class Foobar 
 * {
 *         public Foobar()
 *         {
 *             // highlight the constructor
 *             try {
 *                  tracer = Tracer.getTracer("foobar.constructor", "Foobar Constructor");
 *                  tracer.out(Tracer.BRIEF, "Enter");
 *             }
 *             finally {
 *                  tracer.out(Tracer.BRIEF, "Leave");
 *                  tracer = null;
 *             }
 *         }
 *
 *         public void foo()
 *         {
 *             // highlight foo()
 *             try {
 *                  t = Tracer.getTracer("foobar.foo","Foobar foo()");
 *                  t.out(Tracer.VERBOSE, "Enter");
 *                  ....
 *             }
 *             finally {
 *                  t.out(Tracer.BRIEF, "Leave");
 *                  t = null;
 *             }
 *         }
 *
 *         public void foobar(int a)
 *         {
 *             ....
 *         }
 *
 *         public static void main(String args[])
 *         {
 *             ....
 *         }
 * }
 *
 * </pre>
 * @see com.novell.utility.trace
 * @see com.novell.utility.trace.TracerConfigurator
 */

public class Tracer
{
    // Predefined trace levels
    public final static FilterLevel NONE = new FilterLevel(0);
    /**
     * Report levels share one numeric scale with trace levels, and a message passes when its level
     * is at or below the tracer's filter level. ERROR (1) therefore passes even a BRIEF (10)
     * filter.
     */
    public final static ReportLevel ERROR = new ReportLevel(1);
    public final static ReportLevel WARNING = new ReportLevel(2);
    public final static ReportLevel INFORMATION = new ReportLevel(3);

    public final static TraceLevel BRIEF = new TraceLevel(10);
    public final static TraceLevel MODERATE = new TraceLevel(20);
    public final static TraceLevel VERBOSE = new TraceLevel(30);

    public final static TraceLevel DEBUG1 = new TraceLevel(31);
    public final static TraceLevel DEBUG2 = new TraceLevel(32);
    public final static TraceLevel DEBUG3 = new TraceLevel(33);
    public final static TraceLevel DEBUG4 = new TraceLevel(34);
    public final static TraceLevel DEBUG5 = new TraceLevel(35);
    public final static TraceLevel DEBUG6 = new TraceLevel(36);
    public final static TraceLevel DEBUG7 = new TraceLevel(37);
    public final static TraceLevel DEBUG8 = new TraceLevel(38);
    public final static TraceLevel DEBUG9 = new TraceLevel(39);
    public final static TraceLevel DEBUG10 = new TraceLevel(40);


    /**
     * ALL (100) is above DEBUG10 (40), so every predefined level passes it. Unlike the other
     * levels, it is not final.
     */
    public static FilterLevel ALL = new FilterLevel(100);

    public final static DialogType SYNCHRONOUS = new DialogType(1);
    public final static DialogType ASYNCHRONOUS = new DialogType(2);

    public final static ReportOption DEFAULT_OPTION= new ReportOption(-1);
    public final static ReportOption YES_NO_OPTION = new ReportOption(0);
    public final static ReportOption YES_NO_CANCEL_OPTION = new ReportOption(1);
    public final static ReportOption OK_CANCEL_OPTION = new ReportOption(2);

    public final static SubsystemType BACKGROUND = new SubsystemType(1);
    public final static SubsystemType FOREGROUND = new SubsystemType(2);
    public final static SubsystemType BOTH = new SubsystemType(3);

    /**
     * YES_OPTION and OK_OPTION are both 0, so a returned selection only has meaning together with
     * the ReportOption that was shown.
     */
    public final static int YES_OPTION = 0;
    public final static int NO_OPTION = 1;
    public final static int CANCEL_OPTION = 2;
    public final static int OK_OPTION = 0;
    public final static int CLOSED_OPTION = -1;

    String subsystemName;
    String subsystemID;
    SubsystemType subsystemType;
    FilterLevel level;

    /**
     * This is shared by all tracers and is set at most once, through setClassInstanceName.
     */
    static String classInstanceName = null;

    AsyncReporter asyncReporter = null;

    /**
     * One MessageBox serves the synchronous dialogs of every tracer.
     */
    static MessageBox msgBox = new MessageBox();

    Tracer(String _subsystemID, String _subsystemName, SubsystemType _type, FilterLevel _level)
    {
        this.subsystemID = _subsystemID;
        this.subsystemName = _subsystemName;
        this.level = _level;
        this.subsystemType = _type;
        // Each tracer owns its own AsyncReporter, so asynchronous reports queue per tracer.
        this.asyncReporter = new AsyncReporter();
    }

    /**
     * Create or return a previously created tracer instance.
     * The level argument is not used.
     * @param _subsystemID The unique ID of the subsystem.
     * @param _subsystemName A human readable name for the subsystem.
     * @param _type The subsystem type.
     * @param _level Ignored.
     * @return a tracer instance.
     */
    public static Tracer getTracer(String _subsystemID, String _subsystemName, SubsystemType _type, FilterLevel _level)
    {
        return TracerFactory.getTracer(_subsystemID, _subsystemName, _type);
    }
    
    /**
     * Create or return a tracer instance.  If the tracer already exists in memory, a reference
     * to that instance is returned.
     * @param _subsystemID The unique ID of the subsystem.
     * @param _subsystemName A human readable name for the subsystem.
     * @return a fully functional tracer instance.
     */
    public static Tracer getTracer(String _subsystemID, String _subsystemName, SubsystemType _type)
	{
        return TracerFactory.getTracer(_subsystemID, _subsystemName, _type);
	}
    
    public static Tracer getTracer(String _subsystemID, String _subsystemName)
	{
        // Defaults to FOREGROUND, so report() on this tracer can show dialogs.
        return getTracer(_subsystemID, _subsystemName, FOREGROUND);
	}

    static boolean getStackTraceStatus()
    {
        return (TracerFactory.getStackTraceStatus());        
    }

    static void setStackTraceStatus(boolean _status)
    {
        TracerFactory.setStackTraceStatus(_status);
    }

    /**
     * Get the tracer's name.
     * @return a human readable name for the tracer.
     */
    public final String getSubsystemName()     
	{
       return subsystemName; 
	}
    /**
     * Get the unique Identifier for the subsystem represented by the tracer.
     * @return the subsystemID of the tracer.
     */
    public final String getSubsystemID() 
	{
        return subsystemID; 
	}
    /**
     * The level must not be null, because traceEnabled, out and report all read its value.
     */
    final void setTraceLevel(FilterLevel _level)
    { 
	    level = _level;
    }

    /**
     * Re-load and refresh tracer settings.
     */
    public static void refreshTracerSettings()
    {
        TracerFactory.refreshTracerSettings();
    }

    /**
     * Print tracer infomation to stdout for debugging.
     */
    public static void debugPrint()
    {
        TracerFactory.debugPrint();
    }

    /**
     * Checks to see if a trace level is enabled or not.
     * @param _level
     * @return true if the trace level is enabled, false otherwise.
     */
    public final boolean traceEnabled(FilterLevel _level)
    {
        // Lower numbers are more severe. With a MODERATE (20) filter, BRIEF (10) and MODERATE are
        // enabled but VERBOSE (30) is not.
        return _level.level <= level.level;
    }

    /**
     * Returns the printed stack trace as a String. t must not be null.
     */
    static String dumpStack(Throwable t)
    {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        t.printStackTrace(pw);
        pw.flush();
        return (sw.toString());
    }

    /**
     * Sends the message to all the media specified in the tracer settings.
     * @param _level
     * @param msgString
     * @param t
     */
    public final void out(TraceLevel _level, String msgString, Throwable t)
    {
        // The filter runs before the Date is built, so a disabled message costs only one
        // comparison. The timestamp is taken when the message is sent.
        if (_level.level > level.level)
	    {
		    //message level is above the current threshold, do nothing.
		    return;
	    }
        Date currentDate = new Date();
        MediaManager.out(_level, subsystemID, subsystemName, currentDate, msgString, t);
    }

    /**
     * Sends the message to all the media specified in the tracer settings.
     * @param _level
     * @param msgString
     */
    public final void out(TraceLevel _level, String msgString)
    {
        if (_level.level > level.level)
	    {
		    //message level is above the current threshold, do nothing.
		    return;
	    }
        out(_level, msgString, null);
    }

    /**
     * Sends the message to all the media specified in the tracer settings.
     * @param _level
     * @param t
     */
    public final void out(TraceLevel _level, Throwable t)
    {
        if (_level.level > level.level)
	    {
		    //message level is above the current threshold, do nothing.
		    return;
	    }
        out(_level, null, t);
    }


    /**
     * The level parameter shadows the field; this.level is the tracer's filter.
     */
    public int report(Component parent, ReportLevel level, ReportOption option,
                      DialogType dlgType, String msgString, Throwable t)
    {
        Date currentDate = new Date();
        int selection = OK_OPTION;

        // Only media output is filtered by level. A report filtered out here still reaches the
        // dialog steps below unless the tracer is BACKGROUND.
        if (level.level <= this.level.level)
        {
            MediaManager.out(level, subsystemID, subsystemName, currentDate, msgString, t);
        }

        // This is an identity comparison against the shared constant. BACKGROUND tracers never
        // show a dialog and always return OK_OPTION.
        if (subsystemType == BACKGROUND)
            return OK_OPTION;

        // An asynchronous report is queued and returns OK_OPTION at once, so the user's answer
        // never reaches the caller.
        if (dlgType == ASYNCHRONOUS)
        {
            asyncReporter.addMsgToQueue(parent, level, subsystemName, msgString, t);
            return OK_OPTION;
        }

        // Only this synchronous path returns what the user actually chose.
        selection = msgBox.report(parent, level, option, dlgType, subsystemName, msgString, t);
        return selection;
    }


    public int report(Component parent, ReportLevel level, DialogType dlgType,
                      String msgString, Throwable t)
    {
        return report(parent, level, Tracer.DEFAULT_OPTION, dlgType, msgString, t);
    }

    public int report(Component parent, ReportLevel level, ReportOption option,
                      DialogType dlgType, String msgString)
    {
        return report(parent, level, option, dlgType, msgString, null);
    }

    public int report(Component parent, ReportLevel level, DialogType dlgType,
                      String msgString)
    {
        return report(parent, level, Tracer.DEFAULT_OPTION, dlgType, msgString,
                null);
    }

    public int reportAsync(Component parent, ReportLevel level, String msgString)
    {
        return report(parent, level, ASYNCHRONOUS, msgString, null);
    }

    public int reportSync(Component parent, ReportLevel level, ReportOption option,
                          String msgString)
    {
        return report(parent, level, option, SYNCHRONOUS, msgString, null);
    }

    public int reportAsync(Component parent, ReportLevel level, String msgString,
                           Throwable t)
    {
        return report(parent, level, ASYNCHRONOUS, msgString, t);
    }

    public int reportSync(Component parent, ReportLevel level, ReportOption option,
                          String msgString, Throwable t)
    {
        return report(parent, level, option, SYNCHRONOUS, msgString, t);
    }

    public int reportSync(Component parent, ReportLevel level, String msgString)
    {
        return report(parent, level, DEFAULT_OPTION, SYNCHRONOUS, msgString, null);
    }

    public int reportSync(Component parent, ReportLevel level, String msgString,
                          Throwable t)
    {
        return report(parent, level, DEFAULT_OPTION, SYNCHRONOUS, msgString, t);
    }

    public int report(ReportLevel level, ReportOption option, DialogType dlgType,
                      String msgString, Throwable t)
    {
        // A null parent is passed on to the dialog code.
        return report(null, level, option, dlgType, msgString, t);
    }

    public int report(ReportLevel level, DialogType dlgType, String msgString,
                      Throwable t)
    {
        return report(null, level, Tracer.DEFAULT_OPTION, dlgType, msgString, t);
    }

    public int report(ReportLevel level, ReportOption option, DialogType dlgType,
                      String msgString)
    {
        return report(null, level, option, dlgType, msgString, null);
    }

    public int report(ReportLevel level, DialogType dlgType, String msgString)
    {
        return report(null, level, Tracer.DEFAULT_OPTION, dlgType, msgString,
                null);
    }

    public int reportAsync(ReportLevel level, String msgString)
    {
        return report(null, level, ASYNCHRONOUS, msgString, null);
    }

    public int reportSync(ReportLevel level, ReportOption option,
                          String msgString)
    {
        return report(null, level, option, SYNCHRONOUS, msgString, null);
    }

    public int reportAsync(ReportLevel level, String msgString, Throwable t)
    {
        return report(null, level, ASYNCHRONOUS, msgString, t);
    }

    public int reportSync(ReportLevel level, ReportOption option,
                          String msgString, Throwable t)
    {
        return report(null, level, option, SYNCHRONOUS, msgString, t);
    }

    public int reportSync(ReportLevel level, String msgString)
    {
        return report(null, level, DEFAULT_OPTION, SYNCHRONOUS, msgString, null);
    }

    public int reportSync(ReportLevel level, String msgString, Throwable t)
    {
        return report(null, level, DEFAULT_OPTION, SYNCHRONOUS, msgString, t);
    }

    public String toString()
    {
        return subsystemName;
    }
    public static String getClassInstanceName()
    {
        return classInstanceName;
    }

    public static void setClassInstanceName(String classElementName)
    {
        // The first call wins, and later calls are ignored, so MediaManager is given the name only
        // once. Passing null leaves it unset, so a later call can still set it.
        if (classInstanceName == null)
        {
            classInstanceName = classElementName;
            MediaManager.setClassInstanceName(classInstanceName);
        }
    }
    
    public static void main(String []args)
    {

    }
}
