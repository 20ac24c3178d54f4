/*
 * Loads the status panel resource bundle once and looks up its entries by key. Callers pass one of
 * the key constants below to getString or getObject. A key missing from the bundle surfaces as an
 * AdminError with code 1 and the package name, not as MissingResourceException.
 */
package com.novell.application.zenworks.common.ui.statuspanel;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/*
 * Class for accessing the status panel resource bundle.
 */
final class Res
{
	static final String PACKAGE_NAME =
		new String( "com.novell.application.zenworks.common.ui.statuspanel");
	static final String RESOURCE_BUNDLE_NAME =
		new String( PACKAGE_NAME + ".StatusPanelResourceBundle");

	/**
	 * Loaded when the class is first initialized, using the default locale; if no bundle is found,
	 * getBundle throws and class initialization fails.
	 */
	private static final ResourceBundle res = ResourceBundle.getBundle( RESOURCE_BUNDLE_NAME);
	
    /**
     * The error code both lookup methods pass to AdminError.
     */
    private static final int MISSING_RESOURCE = 1;


    //--------------- Generic labels -------------------------

    public static final String SERVER_LABEL =
		"SERVER_LABEL";
    public static final String REMOTE_LABEL =
		"REMOTE_LABEL";
    public static final String SNMP_TRAP_LABEL =
		"SNMP_TRAP_LABEL";
    public static final String LOG_LABEL =
		"LOG_LABEL";
    public static final String FILENAME_LABEL =
		"FILENAME_LABEL";
    public static final String DELETE_LOG =
		"DELETE_LOG";
    public static final String DAYS =
		"DAYS";
    public static final String EMAIL_LABEL =
		"EMAIL_LABEL";
    
    //--------------- Messages -------------------------

    public static final String NO_MESSAGES =
		"NO_MESSAGES";
    public static final String ERROR_MESSAGES =
		"ERROR_MESSAGES";
    public static final String SUCCESS_MESSAGES =
		"SUCCESS_MESSAGES";
    public static final String WARNING_MESSAGES =
		"WARNING_MESSAGES";
    public static final String INFORMATION_MESSAGES =
		"INFORMATION_MESSAGES";
    public static final String TRACE_MESSAGES =
		"TRACE_MESSAGES";
    public static final String DEVELOPER_TRACE_MESSAGES =
		"DEVELOPER_TRACE_MESSAGES";
    public static final String SAVE_FAILED =
		"SAVE_FAILED";
    
    //--------------- Static Methods -------------------------

	/**
	 * Throws AdminError - Missing Resource
	 */

	static String getString( String key)
	{
	    try
		{
		    return res.getString( key);
		}
	    catch ( MissingResourceException mre)
		{
		    // The missing key and the original exception are dropped; only the code and the
		    // package name reach the caller.
		    throw new AdminError( MISSING_RESOURCE, PACKAGE_NAME);
		}
	}
	
	static Object getObject( String objKey)
	{
		try
			{
				// Returns the stored value uncast; callers cast it to the type they expect.
				return res.getObject(objKey);
			}
		catch ( MissingResourceException mre)
			{
				throw new AdminError( MISSING_RESOURCE, PACKAGE_NAME);
			}
	}
}
