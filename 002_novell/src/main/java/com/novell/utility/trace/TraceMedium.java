package com.novell.utility.trace;

import java.util.Date;

/**
 * Defines a standard interface for all Tracer media classes.
 *
 */
public interface TraceMedium {


    /**
     * <code>CONSOLE</code> is the medium used by TraceMediumConsole.
     */
    static final String CONSOLE="CONSOLE";

    /**
     * <code>WINDOW</code> is the medium used by TraceMediumWindow
     */
    static final String WINDOW ="WINDOW";

    /**
     * <code>FILE</code> is the medium used by TraceMediumFile.
     */
    static final String FILE   ="FILE";

    /**
     * <code>TABLE</code> is the name of the table medium.
     */
    static final String TABLE   ="TABLE";


    /**
     * getMediumName() allows a GUI to get the name for a pull-down
     * menu.
     */
    String getMediumName();


    /**
     * For file media, this is the full path of the directory.
     * Otherwise, consult specific medium for proper name.
     */
    void setTargetName( String targetName );


    /**
     * For file media, this is the directory path.  Depending on
     * medium, consult specific medium for interpretation.
     */
    String getTargetName();


    /**
     * Note: class instance names must be set before calling
     * open().
     */
    void setClassInstanceName( String className );

    /**
     * Open a file, console, window, or other medium.
     */
    void open();

    /**
     * Close a file, console, gui, or other medium.
     */
    void close();

    /**
     * Turns the medium on or off.
     * @param isEnabled When true, enables the medium.
     */
    void setEnabled( boolean isEnabled );

    /**
     * You can call this to determine enabled status.
     */
    boolean isEnabled();


    /**
     * Sets the FilterLevel bound kept by the medium. The console, file and window media here do
     * not override this pair, so they share their base class's handling.
     */
    void setMaximumOutputLevel( FilterLevel maximumOutputLevel );
    /**
     * Returns the bound most recently given to setMaximumOutputLevel.
     */
    FilterLevel getMaximumOutputLevel();

    /**
     * Returns a constant String containing the name of your configurator class.
     * (See the TraceMediumFile source for an example.)
     */
    String getConfiguratorClassName();



    /**
     * Print the specified output to whatever device is in effect.
     *
     * @param level The trace Level of this output (indicates importance)
     * @param className The name of the class being traced.
     * @param methodName The name of the method being traced.
     * @param timeStamp A <CODE>java.util.Date</CODE> instance containing the
     *          time stamp applied to this trace
     * @param threadName A string identifying the thread involved in the
     *          trace.
     * @param traceMessage The message to be traced.
     */
    void out( FilterLevel level, String className, String methodName, Date timeStamp, String threadName, String traceMessage );


}  // interface TraceMedium
