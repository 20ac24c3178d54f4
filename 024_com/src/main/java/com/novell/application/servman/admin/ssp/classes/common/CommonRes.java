/*
 * Maps fixed string keys to localized text, fonts and numbers held in one resource bundle, which
 * is loaded once when the class is initialized. Callers pass one of the key constants, or a
 * literal key present in the bundle, to a typed getter. Every getter turns a
 * MissingResourceException into an AdminError carrying MISSING_RESOURCE and the package name, so
 * callers handle a single checked error type. The formatting getters pass the looked-up pattern
 * through MessageFormat to fill {0}-style placeholders.
 */
package com.novell.application.servman.admin.ssp.classes.common;

import com.novell.admin.common.exceptions.AdminError;

import java.awt.Font;
import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public final class CommonRes
{
	public static final String PACKAGE_NAME = new String("com.novell.application.servman.admin.ssp.classes.common");
	public static final String RESOURCE_BUNDLE_NAME = new String(PACKAGE_NAME + ".CommonResourceBundle");
	/**
	 * The bundle is found by class name when CommonRes is first used; if no bundle of that name
	 * exists, getBundle throws, class initialization fails and no getter can run.
	 */
	static final ResourceBundle res = ResourceBundle.getBundle (RESOURCE_BUNDLE_NAME);

	/**
	 * Error code that every getter passes to AdminError when a key is absent from the bundle.
	 */
	private final static int MISSING_RESOURCE = 1;

	/**
	 * Each constant's value is its own name, and the bundle's contents use these same strings as
	 * keys, so changing a value here breaks the lookup unless the bundle entry is changed with it.
	 */
	public final static String OK = "OK";
	public final static String CANCEL = "CANCEL";
	public final static String CREATE = "CREATE";
	public final static String DELETE = "DELETE";
	public final static String ALT_DELETE = "ALT_DELETE";
	public final static String ADD = "ADD";
	public final static String ALT_ADD = "ALT_ADD";
	public final static String REMOVE = "REMOVE";
	public final static String ALT_REMOVE = "ALT_REMOVE";
	public final static String RENAME = "RENAME";
	public final static String ALT_RENAME = "ALT_RENAME";
	public final static String MODIFY = "MODIFY";
	public final static String ALT_MODIFY = "ALT_MODIFY";

	public final static String ANY = "ANY";
	public final static String EQUALS = "EQUALS";
	public final static String NOT_EQUAL = "NOT_EQUAL";
	public final static String EXISTS = "EXISTS";
	public final static String NOT_EXIST = "NOT_EXIST";
	public final static String LESS_THAN = "LESS_THAN";
	public final static String LESS_OR_EQUAL = "LESS_OR_EQUAL";
	public final static String EQUAL_TO = "EQUAL_TO";
	public final static String GREATER_THAN = "GREATER_THAN";
	public final static String GREATER_OR_EQUAL = "GREATER_OR_EQUAL";

	public final static String NAME_LABEL = "NAME_LABEL";
	public final static String ALT_NAME_LABEL = "ALT_NAME_LABEL";
	public final static String FILENAME_LABEL = "FILENAME_LABEL";
	public final static String ALT_FILENAME_LABEL = "ALT_FILENAME_LABEL";
	public final static String VERSION_LABEL = "VERSION_LABEL";
	public final static String ALT_VERSION_LABEL = "ALT_VERSION_LABEL";
	public final static String DESCRIPTION_LABEL = "DESCRIPTION_LABEL";
	public final static String ALT_DESCRIPTION_LABEL = "ALT_DESCRIPTION_LABEL";
	public final static String CONDITION_LABEL = "CONDITION_LABEL";
	public final static String ALT_CONDITION_LABEL = "ALT_CONDITION_LABEL";

	public final static String ERROR = "ERROR";
	public final static String WARNING = "WARNING";

	public final static String INVALID_SETTING = "INVALID_SETTING";
	public final static String INVALID_DATA = "INVALID_DATA";
	public final static String NO_FILENAME = "NO_FILENAME";
	public final static String NO_VALUE = "NO_VALUE";

	public final static String SERVICE_LABEL = "SERVICE_LABEL";
	public final static String ALT_SERVICE_LABEL = "ALT_SERVICE_LABEL";

	public static final String HEX_CANVAS_FONT_LARGE = "HEX_CANVAS_FONT_LARGE";
	public static final String HEX_CANVAS_FONT_SMALL = "HEX_CANVAS_FONT_SMALL";
	public static final String HEX_FONT_CUTOFF = "HEX_FONT_CUTOFF";

	public static String getString (String key)
	throws AdminError
	{
		try
		{
			return res.getString (key);
		}
		catch (MissingResourceException mre)
		{
			throw new AdminError (MISSING_RESOURCE, PACKAGE_NAME);
		}
	}

	/**
	 * The single argument is wrapped in a one-element array so it fills {0}; for example,
	 * INVALID_DATA with param Foo yields Foo in double quotes followed by "has missing or invalid
	 * data".
	 */
	public static String getFormattedString (String key, String param)
	throws AdminError
	{
		try
		{
			String[] params = new String[1];
			params[0] = param;
			return MessageFormat.format (res.getString (key), params);
		}
		catch (MissingResourceException mre)
		{
			throw new AdminError (MISSING_RESOURCE, PACKAGE_NAME);
		}
	}
	
	/**
	 * Placeholders {0}, {1} and so on take params in array order; only a missing key becomes
	 * AdminError, so a malformed pattern surfaces as MessageFormat's own IllegalArgumentException.
	 */
	public static String getFormattedString (String key, String[] params)
	throws AdminError
	{
		try
		{
			return MessageFormat.format (res.getString (key), params);
		}
		catch (MissingResourceException mre)
		{
			throw new AdminError (MISSING_RESOURCE, PACKAGE_NAME);
		}
	}
	
	public static Object getObject (String key)
	throws AdminError
	{
		try
		{
			return res.getObject (key);
		}
		catch (MissingResourceException mre)
		{
			throw new AdminError (MISSING_RESOURCE, PACKAGE_NAME);
		}
	}

	/**
	 * The key must map to a Font object such as HEX_CANVAS_FONT_LARGE; a value of another type
	 * raises ClassCastException, which is not converted to AdminError.
	 */
	public static Font getFont (String key)
	throws AdminError
	{
		try
		{
			return (Font)res.getObject (key);
		}
		catch (MissingResourceException mre)
		{
			throw new AdminError (MISSING_RESOURCE, PACKAGE_NAME);
		}
	}

	/**
	 * The value must be stored as an Integer, as HEX_FONT_CUTOFF is, and is unboxed here; a text
	 * value fails the cast instead of being parsed.
	 */
	public static int getInt (String key)
	throws AdminError
	{
		try
		{
			return ((Integer)res.getObject (key)).intValue();
		}
		catch (MissingResourceException mre)
		{
			throw new AdminError (MISSING_RESOURCE, PACKAGE_NAME);
		}
	}

}
