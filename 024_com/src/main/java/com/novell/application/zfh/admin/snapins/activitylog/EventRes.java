/*
 * Gives the activity-log code its localized event texts. The string constants below are the lookup
 * keys, each equal to its own name. getString resolves them through a ResourceBundle that is
 * loaded once, when the class is first initialized, for the JVM's default locale. The bundle
 * family is the EventResourceBundle classes in this package, so a key added here needs a matching
 * row in at least the base bundle. A failed lookup surfaces as an AdminError, not as a
 * MissingResourceException.
 */
package com.novell.application.zfh.admin.snapins.activitylog;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 *	Wrapper class for resources in the ResourceBundle
 */
public final class EventRes
{
	private static final String PACKAGE_NAME =
										new String("com.novell.application.zfh.admin.snapins.activitylog");

	/**
	 * Base name of the bundle family; locale variants are found by appending suffixes such as _de
	 * or _fr to it.
	 */
	private static final String RESOURCE_BUNDLE_NAME =
										new String(PACKAGE_NAME + ".EventResourceBundle");

	/**
	 * getBundle runs during class initialization with the default locale. For a default of de_DE
	 * it tries EventResourceBundle_de_DE, then EventResourceBundle_de, then the base class. If no
	 * class in the family loads, the MissingResourceException escapes the static initializer and
	 * the first use of EventRes fails.
	 */
	private static final ResourceBundle m_res =
										ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);

	/**
	 * Error code passed to AdminError by the single throw site in getString.
	 */
	private final static int MISSING_RESOURCE = 1;

	// Status strings
	public static final String UNKNOWN_STATUS_FORMAT = "UNKNOWN_STATUS_FORMAT";
	/**
	 * Status keys; the matching text for each is looked up through getString.
	 */
	public static final String STATUS_NONE = "STATUS_NONE";
	public static final String STATUS_SUCCESSFUL = "STATUS_SUCCESSFUL";
	public static final String STATUS_FAILED = "STATUS_FAILED";
	public static final String STATUS_SKIPPED = "STATUS_SKIPPED";
	public static final String STATUS_PENDING = "STATUS_PENDING";
	public static final String STATUS_ACTIVE = "STATUS_ACTIVE";
	public static final String STATUS_ACKNOWLEDGED = "STATUS_ACKNOWLEDGED";
	public static final String STATUS_CLEARED = "STATUS_CLEARED";
	public static final String STATUS_EXECUTED = "STATUS_EXECUTED";

	// Action strings
	public static final String UNKNOWN_ACTION_FORMAT = "UNKNOWN_ACTION_FORMAT";
	/**
	 * Alert and action keys share this block; each needs a row in the base bundle, or getString
	 * throws.
	 */
	public static final String ALERT_NEW_HANDHELDS = "ALERT_NEW_HANDHELDS";
	public static final String ALERT_DIST_FAILED = "ALERT_DIST_FAILED";
	public static final String ACTION_REGISTER_HANDHELD = "ACTION_REGISTER_HANDHELD";
	public static final String ACTION_QUERY_BASED_GROUP = "ACTION_QUERY_BASED_GROUP";
	public static final String ACTION_ESTABLISH_DIRECTORY = "ACTION_ESTABLISH_DIRECTORY";
	public static final String ACTION_REESTABLISH_DATABASE = "ACTION_REESTABLISH_DATABASE";
	public static final String ACTION_DEVICE_LOCK_OPERATION = "ACTION_DEVICE_LOCK_OPERATION";
	public static final String ACTION_REESTABLISH_EMAIL = "ACTION_REESTABLISH_EMAIL";
	public static final String ACTION_USER_DEVICE_ASSOC = "ACTION_USER_DEVICE_ASSOC";
	public static final String ACTION_SEND_APPLICATION = "ACTION_SEND_APPLICATION";
	public static final String ACTION_INSTALL_APPLICATION = "ACTION_INSTALL_APPLICATION";
	public static final String ACTION_UPDATE_APPLICATION = "ACTION_UPDATE_APPLICATION";
	public static final String ACTION_PROXY_STAGING_APP = "ACTION_PROXY_STAGING_APP";
	public static final String ACTION_SEND_POLICY = "ACTION_SEND_POLICY";
	public static final String ACTION_ENFORCE_POLICY = "ACTION_ENFORCE_POLICY";
	public static final String ACTION_RETRIEVAL_PROCESSING = "ACTION_RETRIEVAL_PROCESSING";
	public static final String ACTION_COLLECT_INVENTORY = "ACTION_COLLECT_INVENTORY";
	public static final String ACTION_RUNNING_TASK = "ACTION_RUNNING_TASK";

	/** Gets the resource by key. */
	public static String getString(String key)
	{
		String ret = "";
		try
		{
			// Searches the locale bundle first, then its parents, so a key missing from a
			// translated bundle still resolves from the base one.
			ret = m_res.getString(key);
		}
		catch (MissingResourceException e)
		{
			// The error carries only the code and the bundle name, not the missing key. AdminError
			// must be unchecked, because getString declares no exception.
			throw new AdminError(MISSING_RESOURCE, RESOURCE_BUNDLE_NAME);
		}
		return ret;
	}	// end of getString()...........................

}	// end of class EventRes..................................................................
