package com.novell.utility.trace;

import java.io.IOException;
import java.io.Writer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * This class implements behavior common to all TraceMedium implementations.
 * <P> Subclasses should minimally implement methods <CODE>out()</CODE> and
 * <CODE> getMediumName()</CODE>.
 * @see com.novell.utility.trace.TraceMedium
 *
 */
public abstract class AbstractTraceMedium implements TraceMedium
{

    /**
     * The prefix strings are looked up once, when the class loads, from TracerResources.
     */
    final static String        TRACE_PREFIX_BEGIN       = TracerResources.getString("TracePrefixBegin");
    final static String        TRACE_PREFIX_END         = TracerResources.getString("TracePrefixEnd");
    final static String        TRACE_PREFIX_SEPARATOR   = TracerResources.getString("TracePrefixSeparator");

    /**
     * Month and day are not zero-padded. Time is 24-hour with milliseconds. This one formatter is
     * shared by every medium instance.
     */
    static DateFormat  dateFormatter = new SimpleDateFormat("M/d/yy HH:mm:ss.SSS");

    /**
     * False until setEnabled(true) is called.
     */
    boolean        mediumEnabled;
    /**
     * The platform separator, for example "\r\n" on Windows, ends the header line and the stack
     * trace text.
     */
    final static String lineSeparator   = System.getProperty("line.separator");
    /**
     * Null until setMaximumOutputLevel is called.
     */
    FilterLevel    maximumOutputLevel;

/**
 * Dummy implementation; override if needed.
 */
    public void open()
    {
    }

/**
 *Dummy implementation; override if needed.
 */
    public void close()
    {
    }

/**
 *
 * Dummy implementation; override if needed.
 */
    public void setClassInstanceName(String classInstName)
    {
    }

/**
 *
 * Dummy implementation; override if needed.
 */
    public void setTargetName(String targetName)
    {

    }


    /**
     * Always null here; subclasses that keep a target name must override both this and
     * setTargetName.
     */
    public String getTargetName()
    {
        return null;
    }

/**
 *Needed by subclasses to allow them to write out default (simple) trace content.
 *The default trace content typically looks like:
<br>A line with a date/time stamp and the targetName.
<br>A (possibly null) message line.
<br>The text of the throwable stack trace, if present.
<br>A line separator.
 *
 *May be used by implementations of out() in subclasses.
 *@param out Writer to use for output of default content.
 *@param level - The FilterLevel for this trace output. May be ignored.
 *@param classInstName The qualified class/instName of the trace initiator. May be ignored.
 *@param targetName The identifying target name associated with the trace. May be ignored.
 *@param timeStamp The time stamp associated with the trace. May be ignored.
 *@param msg The possibly null message to display.
 *@param throwableStackTrace Text describing throwable stack trace. May be null.
 *@exception java.io.IOException
 *@see com.novell.utility.trace.FilterLevel
 */
    protected void writeDefaultOutput(Writer out,
                                        FilterLevel        level,
                                        String             classInstName,
                                        String             targetName,
                                        Date               timeStamp,
                                        String             msg,
                                        String             throwableStackTrace)
        throws IOException
    {
		// The header line is begin prefix, time stamp, end prefix, a space, targetName, the
		// separator prefix, then msg. A null msg ends the line right after the separator.
		out.write(TRACE_PREFIX_BEGIN);
		// timeStamp must not be null, because the formatter cannot format a null Date.
		out.write(dateFormatter.format(timeStamp));
		out.write(TRACE_PREFIX_END);
		out.write(" ");
		// targetName must not be null, because Writer.write(String) throws NullPointerException on
		// null.
		out.write(targetName);
		out.write(TRACE_PREFIX_SEPARATOR);
        if (msg != null)
            out.write(msg);
		out.write(lineSeparator);
		if (throwableStackTrace != null)
		{
			out.write(throwableStackTrace);
			out.write(lineSeparator);
		}
		// Each trace entry is flushed as it is written, so it reaches the medium even if no later
		// call flushes.
		out.flush();
    }

    /**
     *Stores whether the medium is enabled; override if needed.
     */
    public void setEnabled(boolean flag)
    {
        mediumEnabled = flag;
    }

    /**
     *Returns whether the medium is enabled; override if needed.
     */
    public boolean isEnabled()
    {
        return mediumEnabled;
    }

    /**
     *Stores the maximum output level; override if needed.
     */
    public void setMaximumOutputLevel(FilterLevel level)
    {
        maximumOutputLevel = level;
    }

    /**
     *Returns the maximum output level; override if needed.
     */
    public FilterLevel getMaximumOutputLevel()
    {
        return maximumOutputLevel;
    }

    /**
     *Dummy implementation; override if needed.
     */
    public String getConfiguratorClassName()
    {
        return null;
    }

    /**
     *	This subclass responsibility method is called to actually output the trace data
     *	to some medium.
     * @param filterLevel - The FilterLevel for this trace output. May be ignored.
	 * @param classInstName The qualified class/instName of the trace initiator. May be ignored.
     * @param targetName The identifying target name associated with the trace. May be ignored.
	 * @param timestamp The time stamp associated with the trace. May be ignored.
     * @param msg The possibly null message to display.
	 * @param throwableStackTrace Text describing throwable stack trace. May be null.
     * @see com.novell.utility.trace.FilterLevel
     */
    public abstract void out(FilterLevel        filterLevel,
                             String             classInstName,
                             String             targetName,
                             Date               timestamp,
                             String             msg,
                             String             throwableStackTrace);

    /**
     * This subclass responsibility method must return a descriptive String for the
     * trace medium.
     */
    public abstract String getMediumName();
}
