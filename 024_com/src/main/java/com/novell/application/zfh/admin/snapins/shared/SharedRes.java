package com.novell.application.zfh.admin.snapins.shared;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 *	<p>Class for retrieving localized resource strings</p>
 */
public final class SharedRes
{
	/**
	 * Must name the package that holds the SharedResourceBundle classes. The bundle base name
	 * below is built from it and resolved as a fully qualified class name.
	 */
	private static final String PACKAGE_NAME = 
		new String( "com.novell.application.zfh.admin.snapins.shared" );

	/**
	 * Base name passed to ResourceBundle.getBundle, which also tries suffixed classes for the
	 * locale, such as SharedResourceBundle_de for German. It is also the text carried by the error
	 * thrown from getString.
	 */
	private static final String RESOURCE_BUNDLE_NAME = 
		new String( PACKAGE_NAME + ".SharedResourceBundle" );

	/**
	 * Loaded once, when this class initializes, for the default locale in effect at that moment,
	 * so later locale changes are not picked up. If no bundle can be found, the
	 * MissingResourceException escapes the static initializer and this class fails to load.
	 */
	private final static ResourceBundle m_res = 
		ResourceBundle.getBundle( RESOURCE_BUNDLE_NAME );

	/**
	 * Error code handed to AdminError when a key has no entry in the bundle chain.
	 */
	private final static int MISSING_RESOURCE = 1;


	/**
	 * String label that indicates a value is on.
	 */
	public static final String STRING_ON = "STRING_ON";

	/**
	 * String label that indicates a value is off.
	 */
	public static final String STRING_OFF = "STRING_OFF";
	
	/**
	 * String label that indicates a value is "true".
	 */
	public static final String STRING_TRUE = "STRING_TRUE";

	/**
	 * String label that indicates a value is "false".
	 */
	public static final String STRING_FALSE = "STRING_FALSE";

	/**
	 * String label that indicates the attribute is "Yes".
	 */
	public static final String STRING_YES = "STRING_YES";

	/**
	 * String label that indicates the attribute is "No".
	 */
	public static final String STRING_NO = "STRING_NO";

	/**
	 * String label that indicates an attribute value has not been set.
	 */
	public static final String EMPTY_ATTR_STRING = "EMPTY_ATTR_STRING";

	/**
	 * Handheld Service label.
	 */
	public static final String HANDHELD_SERVICE_LABEL = "HANDHELD_SERVICE_LABEL";

	/**
	 * Application label for Palm.
	 */
	public static final String PALM_APP_LABEL = "PALM_APP_LABEL";

	/**
	 * Creator ID label.
	 */
	public static final String CREATOR_ID_LABEL = "CREATOR_ID_LABEL";

	/**
	 * Database label for Palm.
	 */
	public static final String PALM_DATABASE_LABEL = "PALM_DATABASE_LABEL";

	/**
	 * Windows CE Application label.
	 */
	public static final String WIN_CE_APPLICATION_LABEL = "WIN_CE_APPLICATION_LABEL";

	/**
	 * GUID label.
	 */
	public static final String GUID_LABEL = "GUID_LABEL";

	/**
	 * Name label.
	 */
	public static final String NAME_LABEL = "NAME_LABEL";

	/**
	 * Description label.
	 */
	public static final String DESCRIPTION_LABEL = "DESCRIPTION_LABEL";

	/**
	 * Unknown server type value label.
	 */
	public static final String SERVER_TYPE_UNKNOWN = "SERVER_TYPE_UNKNOWN";

	/**
	 * HotSync server type value label.
	 */
	public static final String SERVER_TYPE_HOTSYNC = "SERVER_TYPE_HOTSYNC";

	/**
	 * PalmServer server type value label.
	 */
	public static final String SERVER_TYPE_PALMSERVER = "SERVER_TYPE_PALMSERVER";

	/**
	 * XTNDConnect server type value label.
	 */
	public static final String SERVER_TYPE_XTNDCONNECT = "SERVER_TYPE_XTNDCONNECT";

	/**
	 * ActiveSync server type value label.
	 */
	public static final String SERVER_TYPE_ACTIVESYNC = "SERVER_TYPE_ACTIVESYNC";

	/**
	 * IP server type value label.
	 */
	public static final String SERVER_TYPE_IPSERVER = "SERVER_TYPE_IPSERVER";

	/**
	 * Pager device type value label.
	 */
	public static final String RIM_DEVICE_TYPE_PAGER = "RIM_DEVICE_TYPE_PAGER";

	/**
	 * OEM device type value label.
	 */
	public static final String RIM_DEVICE_TYPE_OEM = "RIM_DEVICE_TYPE_OEM";

	/**
	 * Palm device type value label.
	 */
	public static final String RIM_DEVICE_TYPE_PALM = "RIM_DEVICE_TYPE_PALM";

	/**
	 * Unknown policy state value label.
	 */
	public static final String POLICY_STATE_UNKNOWN = "POLICY_STATE_UNKNOWN";

	/**
	 * Pending policy state value label.
	 */
	public static final String POLICY_STATE_PENDING = "POLICY_STATE_PENDING";

	/**
	 * Enforced policy state value label.
	 */
	public static final String POLICY_STATE_ENFORCED = "POLICY_STATE_ENFORCED";

	/**
	 * Error policy state value label.
	 */
	public static final String POLICY_STATE_ENFORCE_ERR = "POLICY_STATE_ENFORCE_ERR";

	/**
	 * Disabled policy state value label.
	 */
	public static final String POLICY_STATE_DISABLED = "POLICY_STATE_DISABLED";

	/**
	 * Deleted application status value label.
	 */
	public static final String APP_STATUS_DELETED = "APP_STATUS_DELETED";

	/**
	 * Installed application status value label.
	 */
	public static final String APP_STATUS_INSTALLED = "APP_STATUS_INSTALLED";

	/**
	 * Pending application status value label.
	 */
	public static final String APP_STATUS_PENDING = "APP_STATUS_PENDING";

	/**
	 * Failed application status value label.
	 */
	public static final String APP_STATUS_FAILED = "APP_STATUS_FAILED";

	/**
	 * New application status value label.
	 */
	public static final String APP_STATUS_NEW = "APP_STATUS_NEW";

	/**
	 * Requested application status value label.
	 */
	public static final String APP_STATUS_REQUESTED = "APP_STATUS_REQUESTED";

	/**
	 * Suspended application status value label.
	 */
	public static final String APP_STATUS_SUSPENDED = "APP_STATUS_SUSPENDED";

	/**
	 * Postponed application status value label.
	 */
	public static final String APP_STATUS_POSTPONED = "APP_STATUS_POSTPONED";

	/**
	 * Cancelled application status value label.
	 */
	public static final String APP_STATUS_CANCELLED = "APP_STATUS_CANCELLED";

	/**
	 * Unknown application status value label.
	 */
	public static final String APP_STATUS_UNKNOWN = "APP_STATUS_UNKNOWN";

	/**
	 * Inventory Viewer "Error" dialog title.
	 */
	public static final String IVIEWER_ERROR_TITLE = "IVIEWER_ERROR_TITLE";

	/**
	 * Inventory Viewer error label.
	 */
	public static final String IVIEWER_ERROR_SERVER_HISTORY = "IVIEWER_ERROR_SERVER_HISTORY";

	/**
	 * Inventory Viewer error label.
	 */
	public static final String IVIEWER_ERROR_DB_LOCATION = "IVIEWER_ERROR_DB_LOCATION";

	/**
	 * Inventory Viewer error label.
	 */
	public static final String IVIEWER_ERROR_REMOTE_PATH = "IVIEWER_ERROR_REMOTE_PATH";

	/**
	 * Inventory Viewer error label.
	 */
	public static final String IVIEWER_ERROR_GUID = "IVIEWER_ERROR_GUID";

	/**
	 * Inventory Viewer error label.
	 */
	public static final String IVIEWER_ERROR_EXEC_COMMAND = "IVIEWER_ERROR_EXEC_COMMAND";

	/**
	 * Retrieves a string from the resource bundle.
	 * @param key String key identifying the resource string.
	 * @return Localized resource string.
	 */
	public static String getString( String key )
	{
		// This default is never returned, because the lookup either assigns a value or the method
		// throws.
		String result = "";
		try
		{
			// Searches the locale's bundle first, then its parents down to the base
			// SharedResourceBundle. A null key throws NullPointerException, which is not caught
			// here.
			result = m_res.getString( key );
		} 
		catch( MissingResourceException mre )
		{
			// Must be unchecked, since the method declares no throws. It carries the code and the
			// bundle name but not the key, so the caller cannot tell from it which key was
			// missing.
			throw new AdminError( 
				MISSING_RESOURCE, RESOURCE_BUNDLE_NAME );
		}

		return result;
	}
}
