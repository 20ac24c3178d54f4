/*
 * Central access to this package's localized resources. The bundle is loaded once, when the class
 * is first used. The string constants are its keys: the panel, snapin and dialog look up tab,
 * menu, button and label text through getString. Both lookup methods turn a missing key into an
 * AdminError with code MISSING_RESOURCE. Callers therefore get an unchecked admin error instead of
 * a MissingResourceException.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicyxmlurl;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

class XmlUrlPolicy 
{
	public final static String NAME = new String("com.novell.application.zenworks.admin.ndssnapins.classes.locpolicyxmlurl");

	/**
	 * Loaded during class initialization. If the bundle cannot be found, ResourceBundle.getBundle
	 * throws, and the first use of this class fails.
	 */
	static final ResourceBundle res = ResourceBundle.getBundle("com.novell.application.zenworks.admin.ndssnapins.classes.locpolicyxmlurl.XmlUrlPolicyResourceBundle");

	/**
	 * Error code that getString and getObject pass to AdminError when a key is absent.
	 */
	private static final int MISSING_RESOURCE = 1;

	/**
	 * Each constant's value equals its name, so for example XmlUrlPolicy.OK and the literal "OK"
	 * used by AddXmlUrlDlg look up the same entry.
	 */
	public final static String ADD						= "ADD";
	public final static String REMOVE					= "REMOVE";
	public final static String DELETE                                    = "DELETE";
	public final static String ERROR					= "ERROR";
	public final static String WARNING					= "WARNING";
	public final static String INFORMATION				= "INFORMATION";
	public final static String CANCEL					= "CANCEL";
	public final static String CLOSE					= "CLOSE";
	public final static String HELP                                      = "HELP";
	public final static String OK						= "OK";
	
	public final static String XML_URL_POLICY					= "XML_URL_POLICY";
	public final static String XML_URL_POLICY_PAGE_TAB			= "XML_URL_POLICY_PAGE_TAB";
	public final static String XML_URL_POLICY_PAGE_MENU			= "XML_URL_POLICY_PAGE_MENU";
	public final static String XML_URL_POLICY_PAGE_NAME			= "XML_URL_POLICY_PAGE_NAME";
	public final static String XML_URL_POLICY_PAGE_DESCRIPTION	= "XML_URL_POLICY_PAGE_DESCRIPTION";

	public final static String XML_URL_POLICY_SCHEDULE_PAGE_TAB				= "XML_URL_POLICY_SCHEDULE_PAGE_TAB";
	public final static String XML_URL_POLICY_SCHEDULE_PAGE_MENU			= "XML_URL_POLICY_SCHEDULE_PAGE_MENU";
	public final static String XML_URL_POLICY_SCHEDULE_PAGE_NAME			= "XML_URL_POLICY_SCHEDULE_PAGE_NAME";
	public final static String XML_URL_POLICY_SCHEDULE_PAGE_DESCRIPTION		= "XML_URL_POLICY_SCHEDULE_PAGE_DESCRIPTION";

	public final static String XML_URL_LABEL					= "XML_URL_LABEL";
	public final static String NEW_URL_LABEL					= "NEW_URL_LABEL";
	public final static String ADD_XML_URL_TITLE				= "ADD_XML_URL_TITLE";
	public final static String ENTER_XML_URL_TITLE				= "ENTER_XML_URL_TITLE";
        public final static String DIALOG_FONT                                  = "DIALOG_FONT";


	static String getString(String key)
	{
		try
		{
			return res.getString(key);
		}
		catch (MissingResourceException e)
		{
			// The key that was missing is not included in the error; only the fixed code and text
			// are passed.
			throw new AdminError(MISSING_RESOURCE, "com.novell.application.servman.admin.ndssnapins.classes.xmlurlpolicy.XmlUrlPolicy");
		}
	}
	
	/**
	 * Same lookup as getString, but returns the raw entry for resources that are not strings.
	 */
	static Object getObject(String objKey)
	{
		try
		{
			return res.getObject(objKey);
		}
		catch (MissingResourceException e)
		{
			throw new AdminError(MISSING_RESOURCE, "com.novell.application.servman.admin.ndssnapins.classes.xmlurlpolicy.XmlUrlPolicy");
		}
	}
	
}
