package com.novell.install.zenworks;

/**
 * Holds information about the Remote Management Server component (RMS)
 * installation on the server, such as its old and new installation paths.
 *
 */
public class RMServerInfo extends ZENServerInfo
{
    /**
     * <code>true</code> if a pre-Midas version of Remote Management is
     * installed.<br><br>
     */
    protected boolean preMidasInstallExists;
	
    /**
     * A String representation of the oldRMNetPath.<br><br>
     */
	protected String oldRMNetPath;
	
    /**
     * A String representation of the oldRMUncPath.<br><br>
     */
	protected String oldRMUncPath;
	
    /**
     * A String representation of the oldRMLocalPath.<br><br>
     */
	protected String oldRMLocalPath;
	
    /**
     * A String representation of the newRMNetPath.<br><br>
     */
	protected String newRMNetPath;
	
    /**
     * A String representation of the newRMUncPath.<br><br>
     */
	protected String newRMUncPath;
	
    /**
     * A String representation of the newRMLocalPath.<br><br>
     */
	protected String newRMLocalPath;
	
    /**
     * A String representation of the WOLServiceDN.<br><br>
     */
	protected String WOLServiceDN;
	
    /**
     * The forceConfigure flag.<br><br>
     */
	protected boolean forceConfigure;

    /**
     * This constructor should be invoked when an application needs an instance 
     * of <code>RMServerInfo</code> for reporting errors that occurred before 
     * data collection could begin.
     *
     * @param error A reference to any error(s) encountered.
     */
    protected RMServerInfo(String error)
    {
    	// This is for errors found before data collection, so data and warnings are passed as
    	// null.
    	this(error, null, null);
    }

    /**
     * This constructor should be invoked when an application needs an instance 
     * of <code>RMServerInfo</code> for reporting errors or installation data 
     * for the Remote Management Server component.
     *
     * @param error       A reference to any error(s) encountered.
     * @param data        The reporting data for the Remote Management Server.
     * @param warnings    Any warnings encountered.
     */
    protected RMServerInfo(String error, String data, String warnings)
    {
        // The superclass holds error, data and warnings. Both constructors are protected, so only
        // this package and subclasses can create instances, such as the result that preCopy casts.
        super(error, data, warnings);
    }
}
