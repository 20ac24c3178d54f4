package com.novell.application.zenworks.nalted.admin.ndssnapins.classes.distribution.wizard;

import com.novell.admin.common.exceptions.AdminError;

import java.awt.Font;
import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * All the resources are stored in ResourceBundle file DistributionWizardResourceBundle. User can get a 
 * string value from the resource file by calling getString(key); 
 */
public final class DistributionWizardRes
{
	/** package name that contains resource bundle */
	public static final String PACKAGE_NAME = new String(
			"com.novell.application.zenworks.nalted.admin.ndssnapins.classes.distribution.wizard");

	/** resource file name that store all the strings. */
	public static final String RESOURCE_BUNDLE_NAME = new String(PACKAGE_NAME
			+ ".DistributionWizardResourceBundle");
	
	/**
	 * Loaded once when the class initializes. If the bundle cannot be found, getBundle throws
	 * MissingResourceException here. That surfaces as ExceptionInInitializerError rather than
	 * AdminError.
	 */
	static final ResourceBundle res = ResourceBundle
			.getBundle(RESOURCE_BUNDLE_NAME);

    /**
     * One error code is used for every missing key. The key name is not reported, only
     * PACKAGE_NAME.
     */
    private static final int MISSING_RESOURCE = 1;
    
	/**
	 * Each key constant's value is identical to its name and must match a key in the bundle. A
	 * mismatch shows up only when that key is looked up.
	 */
	public static final String ERROR = "ERROR";

	public static final String INVALID_CONTAINER = "INVALID_CONTAINER";

	public static final String ILLEGAL_CHAR = "ILLEGAL_CHAR";

	public static final String DESCRIPTION = "DESCRIPTION";

	public static final String OBJECT_ALREADY_EXISTS = "OBJECT_ALREADY_EXISTS";

	public static final String CREATE_NAL_AGENT_PROPERTIES_TITLE = "CREATE_NAL_AGENT_PROPERTIES_TITLE";
	
	public static final String MODIFY_SITE_DISTRIBUTION_TITLE = "MODIFY_SITE_DISTRIBUTION_TITLE";

	public static final String DESCRIPTION_NEW_APP_CONTAINER = "DESCRIPTION_NEW_APP_CONTAINER";

	public static final String NAME_CONTAINER_TOP_LABEL = "NAME_CONTAINER_TOP_LABEL";

	public static final String NAME = "NAME";

	public static final String CONTAINER = "CONTAINER";

	public static final String SUBSCRIBER = "SUBSCRIBER";

	public static final String DESCRIPTION_NAME_CONTAINER = "DESCRIPTION_NAME_CONTAINER";

	public static final String NEW_APP_OBJECT_DESTINATION = "NEW_APP_OBJECT_DESTINATION";

	public static final String DESTINATION_VOLUME_LIST = "DESTINATION_VOLUME_LIST";

	public static final String ADD = "ADD";

	public static final String DELETE = "DELETE";

	public static final String DESTINATION_TITLE = "DESTINATION_TITLE";

	public static final String VOLUME_VARIABLE = "VOLUME_VARIABLE";

	public static final String VOLUME_TITLE = "VOLUME_TITLE";

	public static final String VOLUME_ORDER_DES = "VOLUME_ORDER_DES";

	public static final String DIRECTORY_PATH_TITLE = "DIRECTORY_PATH_TITLE";

	public static final String DIRECTORY_PATH_DES = "DIRECTORY_PATH_DES";

	public static final String DEFAULT_DIRECTORY_PATH = "DEFAULT_DIRECTORY_PATH";

	public static final String USER_DEFINED_DIRECTORY_PATH = "USER_DEFINED_DIRECTORY_PATH";

	public static final String ADD_VOLUME_DLG_TITLE = "ADD_VOLUME_DLG_TITLE";

	public static final String ADD_VOLUME_DLG_LABEL = "ADD_VOLUME_DLG_LABEL";

	public static final String REPLICATION_EXTENT = "REPLICATION_EXTENT";

	public static final String REPLICATION_EXTENT_DES = "REPLICATION_EXTENT_DES";

	public static final String REPLICATION_SYMMETRIC_DES = "REPLICATION_SYMMETRIC_DES";

	public static final String REPLICATION_FILES_DES = "REPLICATION_FILES_DES";

	public static final String REPLICATION_ASSOCIATIONS_DES = "REPLICATION_ASSOCIATIONS_DES";

	public static final String FOLDERING_DES = "FOLDERING_DES";
	
	public static final String REPLICATION_ASSOCIATIONS_FLAGS_DES = "REPLICATION_ASSOCIATIONS_FLAGS_DES";

	public static final String MAINTAIN_SOURCE_TITLE = "MAINTAIN_SOURCE_TITLE";

	public static final String MAINTAIN_SOURCE_CB = "MAINTAIN_SOURCE_CB";

	public static final String FILES_CB = "FILES_CB";

	public static final String ASSOCIATIONS_CB = "ASSOCIATIONS_CB";

	public static final String FOLDERING_CB = "FOLDERING_CB";
	
	public static final String ASSOCIATIONS_FLAGS_CB = "ASSOCIATIONS_FLAGS_CB";

	public static final String LB_FT_TITLE = "LB_FT_TITLE";

	public static final String LOAD_BALANCE = "LOAD_BALANCE";

	public static final String FAULT_TOLERANCE = "FAULT_TOLERANCE";

	public static final String NONE = "NONE";

	public static final String SOURCE_ROOT_CONTEXT = "SOURCE_ROOT_CONTEXT";

	public static final String APP_TITLE = "APP_TITLE";

	
	public static final String NAL_APP_TABLE_TITLE = "NAL_APP_TABLE_TITLE";
	
	
	public static final String OK = "OK";

	public static final String CANCEL = "CANCEL";

	public static final String INTRO_TITLE = "INTRO_TITLE";
	
	public static final String INTRO_DES = "INTRO_DES";

	public static final String SUMMARY_TITLE = "SUMMARY_TITLE";

	public static final String OBJECT_NAME_EQUALS = "OBJECT_NAME_EQUALS";

	public static final String CONATINER_EQUALS = "CONATINER_EQUALS";

	public static final String DESTINATION_CONTAINERS_HEADING = "DESTINATION_CONTAINERS_HEADING";

	public static final String CHANNELS_HEADING = "CHANNELS_HEADING";

	public static final String TARGET_VOLUME_LIST_EQUALS = "TARGET_VOLUME_LIST_EQUALS";

	public static final String USE_DEFAULT_TARGET_EQUALS = "USE_DEFAULT_TARGET_EQUALS";

	public static final String USER_DEFINED_TARGET_EQUALS = "USER_DEFINED_TARGET_EQUALS";

	public static final String SELECTED_SYMMETRIC = "SELECTED_SYMMETRIC";

	public static final String SELECTED_NON_SYMMETRIC = "SELECTED_NON_SYMMETRIC";

	public static final String SELECTED_FILES = "SELECTED_FILES";

	public static final String SELECTED_NO_FILES = "SELECTED_NO_FILES";

	public static final String SELECTED_ASSOCIATIONS = "SELECTED_ASSOCIATIONS";

	public static final String SELECTED_NO_ASSOCIATIONS = "SELECTED_NO_ASSOCIATIONS";

	public static final String SELECTED_ALWAYS_REPLICATE = "SELECTED_ALWAYS_REPLICATE";

	public static final String SELECTED_NO_ALWAYS_REPLICATE = "SELECTED_NO_ALWAYS_REPLICATE";

	public static final String SELECTED_LOAD_BALANCE = "SELECTED_LOAD_BALANCE";
	
	public static final String SELECTED_FAULT_TOLERANCE = "SELECTED_FAULT_TOLERANCE";

	public static final String SELECTED_NONE = "SELECTED_NONE";

	public static final String APP_LIST_LABEL = "APP_LIST_LABEL";

	public static final String ERROR_NO_APPS = "ERROR_NO_APPS";

	public static final String ERROR_BAD_APP =  "ERROR_BAD_APP";

	public static final String ERROR_BAD_APP_FILES =  "ERROR_BAD_APP_FILES";
	
	public static final String ERROR_CANNOT_DISTRIBUTE =  "ERROR_CANNOT_DISTRIBUTE";

	public static final String USER = "USER";

	public static final String WS = "WS";
	
	public static final String CREATE_SITE_DISTRIBUTION_ERROR="CREATE_SITE_DISTRIBUTION_ERROR";
	
	public static final String CREATE_NSOBJ_VETOED="CREATE_NSOBJ_VETOED";
	
	public static final String MODIFY_SITE_DISTRIBUTION_ERROR="MODIFY_SITE_DISTRIBUTION_ERROR";
	
	public static final String MODIFY_NSOBJ_VETOED="MODIFY_NSOBJ_VETOED";
	
	
	public static final String REGATHER_ON_APP_REVISION_NUM = "REGATHER_ON_APP_REVISION_NUM";
	
	public static final String REGATHER_ON_APP_REVISION_NUM_TXT = "REGATHER_ON_APP_REVISION_NUM_TXT";	
	
	public static final String REGATHER_ON_APP_REVISION_NUM_T = "REGATHER_ON_APP_REVISION_NUM_T";
	
	public static final String DO_NOT_MODIFY_SOURCE_PATH_T = "DO_NOT_MODIFY_SOURCE_PATH_T";
	
	public static final String DO_NOT_MODIFY_SOURCE_PATH = "DO_NOT_MODIFY_SOURCE_PATH";
	
	public static final String DO_NOT_MODIFY_SOURCE_PATH_DES="DO_NOT_MODIFY_SOURCE_PATH_DES";
	
	public static final String DO_NOT_MODIFY_SOURCE_PATH_ERROR="DO_NOT_MODIFY_SOURCE_PATH_ERROR";
	
	public static final String USE_SUB_VARIABLE = "USE_SUB_VARIABLE";
	
	public static final String USE_SUB_VARIABLE_SHORT = "USE_SUB_VARIABLE_SHORT";
	
	public static final String USE_DEFAULT_PATH_ONLY = "USE_DEFAULT_PATH_ONLY";
	
	public static final String CHAINED_APP = "CHAINED_APP";
	
	public static final String SOURCEPATH_INVALIDE_MAPDRV_MSG = "SOURCEPATH_INVALIDE_MAPDRV_MSG";
	
	public static final String NULL_SOURCEPATH_MSG = "NULL_SOURCEPATH_MSG";
	
	public static final String MSI_TRANSFORM_INVALIDE_MAPDRV_MSG = "MSI_TRANSFORM_INVALIDE_MAPDRV_MSG";
	
	public static final String MSI_PATCH_INVALIDE_MAPDRV_MSG = "MSI_PATCH_INVALIDE_MAPDRV_MSG";

    /**
     * Returns the string value of the resource key passed into the function.
     * When the resource is not found, AdminError is thrown.
     * 
     * @throws AdminError
     * @return String <code>String</code> object of the string value of the
     *         resource key.
     */
	public static String getString(String key)
	{
		try
		{
			return res.getString(key);
		} catch (MissingResourceException ex)
		{
            // Only MissingResourceException is converted here; the caught exception and the
            // requested key are not carried into the AdminError.
            throw new AdminError(MISSING_RESOURCE, PACKAGE_NAME); 
		}
	}

    /**
     * Returns the string value of the passed key, formatted with
     * <code>MessageFormat</code>. When the resource is not found,
     * AdminError is thrown. It substitutes param into the format string
     * containing {x} where x starts from 0. The passed key specifies the
     * format string.
     * 
     * @param key
     *            <code>String</code> resource key that specifies string object
     * @param param
     *            <code>String</code> string object that adds to string value of
     *            the resource key.
     * 
     * @throws AdminError
     * @return String <code>String</code> object of the string value of the
     *         resource key.
     */

	public static String getFormattedString(String key, String param)
	{
		try
		{
			// The bundle string is a MessageFormat pattern, so a single quote starts quoted text
			// and a literal apostrophe must be written as two. For example, the pattern "Copy to
			// {0}" with param "VOL1" yields "Copy to VOL1".
			MessageFormat form = new MessageFormat(res.getString(key));
			// Only {0} receives a value; any {1} or higher in the pattern is printed as literal
			// text. A malformed pattern throws IllegalArgumentException, which is not caught here.
			Object[] args = new String[] { param };
			return form.format(args);
		} catch (MissingResourceException ex)
		{
            throw new AdminError(MISSING_RESOURCE, PACKAGE_NAME);
		}
	}

    /**
     * Returns the string value of the passed key, formatted with
     * <code>MessageFormat</code>. When the resource is not found,
     * AdminError is thrown.
     * 
     * @param key
     *            <code>String</code> resource key that specifies string object
     * @param params
     *            <code>String (Array)</code> array of string objects that
     *            adds to string value of the resource key.
     * 
     * @throws AdminError
     * @return String <code>String</code> object of the string value of the
     *         resource key.
     */

	public static String getFormattedString(String key, String[] params)
	{
		try
		{
			MessageFormat form = new MessageFormat(res.getString(key));
			// The array is used as the argument list, so params[0] fills {0], params[1] fills {1},
			// and so on. A null entry prints as "null".
			return form.format(params);
		} catch (MissingResourceException ex)
		{
            throw new AdminError(MISSING_RESOURCE, PACKAGE_NAME);
		}
	}

	/**
	 * Looks up an object in the ResourceBundle. This is used for objects such
	 * as Fonts as opposed to objects Strings only.
	 * 
	 * @throws AdminError
	 * @return The value of the resource key
	 */
	public static Object getObject(String key)
	{
		try
		{
			// Returns whatever object the bundle holds; callers cast it themselves.
			return res.getObject(key);
		} catch (MissingResourceException ex)
		{
            throw new AdminError(MISSING_RESOURCE, PACKAGE_NAME);
		}
	}

	/**
	 * Looks up a Font in the ResourceBundle.
	 * 
	 * @throws AdminError
	 * @return The Font value of the resource key
	 */
	public static Font getFont(String key)
	{
		try
		{
			// The key must hold a Font object. Any other type throws ClassCastException, which is
			// not turned into AdminError. A properties-file bundle holds only strings, so this
			// needs a class-based bundle.
			return (Font)res.getObject(key);
		} catch (MissingResourceException ex)
		{
            throw new AdminError(MISSING_RESOURCE, PACKAGE_NAME);
		}
	}

	/**
	 * Looks up an int in the ResourceBundle.
	 * 
	 * @throws AdminError
	 * @return The int value of the resource key
	 */
	public static int getInt(String key)
	{
		try
		{
			// Same rule as getFont: the value must be an Integer object, not a numeric string.
			Integer i = (Integer)res.getObject(key);
			return i.intValue();
		} catch (MissingResourceException ex)
		{
            throw new AdminError(MISSING_RESOURCE, PACKAGE_NAME);
		}
	}
}
