/*
 * Holds the shared constants of the Restrict Login snap-ins: the policy class and attribute names,
 * and keys into a static resource bundle. getString and getObject fetch localized values by key
 * and turn a missing key into an AdminError. The displayErrorMsg overloads show an error dialog,
 * either formatting the message with MessageFormat first or taking the title from the ERROR entry
 * when no title is given.
 */
package com.novell.admin.snapins.RestrictLogin;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Component;
import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

class RestrictLogin
{

	/**
	 * Same policy class name that RegisterHelperSnapin checks for in its event listener.
	 */
	public static final String	RESTRICT_LOGIN = "WS Restrict Login Policy";
	public static final String	RESTRICT_LOGIN_EXCLUSIONS_ATTR = "WM:WS RL Exclusions";
	public static final String	RESTRICT_LOGIN_INCLUSIONS_ATTR = "WM:WS RL Inclusions";
	public static final String	FILTER_USER = "User";
	public static final String	FILTER_GROUP = "Group";
	public static final String	FILTER_ORGANIZATION = "Organization";
	public static final String	FILTER_ORGANIZATIONAL_USER = "Organizational Unit";
	public static final String	FILTER_COUNTRY = "Country";

	/**
	 * Loaded once when the class is first initialized; if getBundle throws here, class
	 * initialization fails and every later use of this class fails too.
	 */
	static final ResourceBundle	res = ResourceBundle.getBundle("com.novell.admin.snapins.RestrictLogin.RestrictLoginResourceBundle");

	public static final String ERROR						            = "ERROR";
	public static final String INFORMATION					        = "INFORMATION";

	public static final String CAN_ONLY_ADD_SELF				    = "CAN_ONLY_ADD_SELF";
	public static final String SELF_EXISTS						      = "SELF_EXISTS";
	public static final String ADD_FAILED							      = "ADD_FAILED";
	public static final String RELATIONS_NOT_CORRECT		      = "RELATIONS_NOT_CORRECT";
	public static final String OPERATION_VETOED				      = "OPERATION_VETOED";
	public static final String CAN_ONLY_DELETE_SELF			      = "CAN_ONLY_DELETE_SELF";

  /**
   * The constant's name and its value differ; the bundle is keyed by the value, OBJECT_EXISTS.
   */
  public static final String OBJECT_EXISTS_IN_OTHER_LISTS   = "OBJECT_EXISTS";

  public static final String RESTRICT_LOGIN_PAGE							= "RESTRICT_LOGIN_PAGE";
  public static final String RESTRICT_LOGIN_PAGE_DESCRIPTION = "RESTRICT_LOGIN_PAGE_DESCRIPTION";

  public static final String RESTRICT_LOGIN_EXCLUSIONS_MENU 	= "RESTRICT_LOGIN_EXCLUSIONS_MENU";
  public static final String RESTRICT_LOGIN_EXCLUSIONS 				= "RESTRICT_LOGIN_EXCLUSIONS";

  public static final String RESTRICT_LOGIN_INCLUSIONS_MENU 	= "RESTRICT_LOGIN_INCLUSIONS_MENU";
  public static final String RESTRICT_LOGIN_INCLUSIONS 				= "RESTRICT_LOGIN_INCLUSIONS";

  public static final String TEXT_WIDTH 										= "TEXT_WIDTH";
  public static final String TEXT_HEIGHT 										= "TEXT_HEIGHT";

  public static final String INCLUSIVE_ADD 									= "INC_ADD";
  public static final String INCLUSIVE_DELETE 							= "INC_DELETE";
  public static final String EXCLUSIVE_ADD 									= "EXC_ADD";
  public static final String EXCLUSIVE_DELETE 								= "EXC_DELETE";
  public static final String EXCLUSION_LIST 									= "EXLCUSIONS";
  public static final String INCLUSION_LIST 									= "INCLUSIONS";
  public static final String COMPATIBILITY 										= "COMPATIBILITY";

  /**
   * Error code carried by the AdminError thrown when a key is missing from the bundle.
   */
  private static final int MISSING_RESOURCE = 1;

	static void displayErrorMsg(Component parent, String message)
	{
		// The title comes from the bundle, so a missing ERROR key makes this throw AdminError
		// before any dialog appears.
		displayErrorMsg(parent, getString(RestrictLogin.ERROR), message);
	}


	static void displayErrorMsg(Component parent, String title, String message)
	{
        NMsgBox messageDialog = new NMsgBox(parent, title, message, 3);
		messageDialog.setVisible(true);
	}


	static void displayErrorMsg(Component parent, String message, Object[] messageArguments)
	{
		// The message is a MessageFormat pattern, so braces and single quotes are special; for
		// example "Cannot add {0}" with arguments {"obj1"} becomes "Cannot add obj1" before
		// display.
		MessageFormat formatter = new MessageFormat(message);
		String output = formatter.format( messageArguments );
		displayErrorMsg(parent, output);
	}


	static String getString( String key )
	{
		// The empty default is never returned for a missing key, because that path throws instead.
		String getString = "";
		try
		{
			getString = res.getString( key );
		}
		catch (MissingResourceException mre)
		{
			// The AdminError carries only the code and this class name, not the key that was
			// missing.
			throw new AdminError( MISSING_RESOURCE,
																															 "com.novell.admin.snapins.RestrictLogin.RestrictLogin" );
		}
		return getString;
	}


	static Object getObject( String key )
	{
		Object getObject = null;
		try
		{
			// Used for entries that are not strings; for example TEXT_WIDTH yields the Integer 350
			// from the bundle, which getString would reject with a ClassCastException.
			getObject = res.getObject( key );
		}
		catch (MissingResourceException mre)
		{
			throw new AdminError( MISSING_RESOURCE,
																															 "com.novell.admin.snapins.RestrictLogin.RestrictLogin" );
		}
		return getObject;
	}

}
