/*
 * Maps integer MSI error codes to localized message text, and for codes not in the table builds a
 * generic message followed by the number. The table is filled once in the static initializer with
 * strings from ServicesRes. After that it is only read, through getErrorString, so each lookup
 * returns the text resolved when the class was initialized.
 */
package com.novell.application.servman.services.process;

import com.novell.application.servman.services.ServicesRes;

import java.util.HashMap;

public class MSIErrorCode 
{
	/**
	 * Keys are boxed Integer codes and values are the resolved message Strings; the map is private
	 * and written only in the static block, so after class loading it is never modified.
	 */
	private static HashMap m_errorCodes = new HashMap();
	
	/**
	 * Runs once, when the class is initialized, so every resource key below is resolved at that
	 * moment rather than on each lookup.
	 */
	static
	{
	
		// The codes are not contiguous: only 0, 13, 87, 120, 1259, 1601 to 1645 and 3010 are
		// present, and anything else takes the fallback path in getErrorString.
		m_errorCodes.put(new Integer(0), ServicesRes.getString("ERROR_SUCCESS") );
		m_errorCodes.put(new Integer(13), ServicesRes.getString("ERROR_INVALID_DATA") );
		m_errorCodes.put(new Integer(87), ServicesRes.getString("ERROR_INVALID_PARAMETER") );
		m_errorCodes.put(new Integer(120), ServicesRes.getString("ERROR_CALL_NOT_IMPLEMENTED") );
		m_errorCodes.put(new Integer(1259), ServicesRes.getString("ERROR_APPHELP_BLOCK") );
		m_errorCodes.put(new Integer(1601), ServicesRes.getString("ERROR_INSTALL_SERVICE_FAILURE") );
		m_errorCodes.put(new Integer(1602), ServicesRes.getString("ERROR_INSTALL_USEREXIT") );
		m_errorCodes.put(new Integer(1603), ServicesRes.getString("ERROR_INSTALL_FAILURE") );
		m_errorCodes.put(new Integer(1604), ServicesRes.getString("ERROR_INSTALL_SUSPEND") );
		m_errorCodes.put(new Integer(1605), ServicesRes.getString("ERROR_UNKNOWN_PRODUCT") );
		m_errorCodes.put(new Integer(1606), ServicesRes.getString("ERROR_UNKNOWN_FEATURE") );
		m_errorCodes.put(new Integer(1607), ServicesRes.getString("ERROR_UNKNOWN_COMPONENT") );
		m_errorCodes.put(new Integer(1608), ServicesRes.getString("ERROR_UNKNOWN_PROPERTY") );
		m_errorCodes.put(new Integer(1609), ServicesRes.getString("ERROR_INVALID_HANDLE_STATE") );
		m_errorCodes.put(new Integer(1610), ServicesRes.getString("ERROR_BAD_CONFIGURATION") );
		m_errorCodes.put(new Integer(1611), ServicesRes.getString("ERROR_INDEX_ABSENT") );
		m_errorCodes.put(new Integer(1612), ServicesRes.getString("ERROR_INSTALL_SOURCE_ABSENT") );
		m_errorCodes.put(new Integer(1613), ServicesRes.getString("ERROR_INSTALL_PACKAGE_VERSION") );
		m_errorCodes.put(new Integer(1614), ServicesRes.getString("ERROR_PRODUCT_UNINSTALLED") );
		m_errorCodes.put(new Integer(1615), ServicesRes.getString("ERROR_BAD_QUERY_SYNTAX") );
		m_errorCodes.put(new Integer(1616), ServicesRes.getString("ERROR_INVALID_FIELD") );
		// There is no entry for 1617, so getErrorString(1617) returns the unknownMSIError text
		// followed by 1617.
		m_errorCodes.put(new Integer(1618), ServicesRes.getString("ERROR_INSTALL_ALREADY_RUNNING") );
		m_errorCodes.put(new Integer(1619), ServicesRes.getString("ERROR_INSTALL_PACKAGE_OPEN_FAILED") );
		m_errorCodes.put(new Integer(1620), ServicesRes.getString("ERROR_INSTALL_PACKAGE_INVALID") );
		m_errorCodes.put(new Integer(1621), ServicesRes.getString("ERROR_INSTALL_UI_FAILURE") );
		m_errorCodes.put(new Integer(1622), ServicesRes.getString("ERROR_INSTALL_LOG_FAILURE") );
		m_errorCodes.put(new Integer(1623), ServicesRes.getString("ERROR_INSTALL_LANGUAGE_UNSUPPORTED") );
		m_errorCodes.put(new Integer(1624), ServicesRes.getString("ERROR_INSTALL_TRANSFORM_FAILURE") );
		m_errorCodes.put(new Integer(1625), ServicesRes.getString("ERROR_INSTALL_PACKAGE_REJECTED") );
		m_errorCodes.put(new Integer(1626), ServicesRes.getString("ERROR_FUNCTION_NOT_CALLED") );
		m_errorCodes.put(new Integer(1627), ServicesRes.getString("ERROR_FUNCTION_FAILED") );
		m_errorCodes.put(new Integer(1628), ServicesRes.getString("ERROR_INVALID_TABLE") );
		m_errorCodes.put(new Integer(1629), ServicesRes.getString("ERROR_DATATYPE_MISMATCH") );
		m_errorCodes.put(new Integer(1630), ServicesRes.getString("ERROR_UNSUPPORTED_TYPE") );
		m_errorCodes.put(new Integer(1631), ServicesRes.getString("ERROR_CREATE_FAILED") );
		m_errorCodes.put(new Integer(1632), ServicesRes.getString("ERROR_INSTALL_TEMP_UNWRITABLE") );
		m_errorCodes.put(new Integer(1633), ServicesRes.getString("ERROR_INSTALL_PLATFORM_UNSUPPORTED") );
		m_errorCodes.put(new Integer(1634), ServicesRes.getString("ERROR_INSTALL_NOTUSED") );
		m_errorCodes.put(new Integer(1635), ServicesRes.getString("ERROR_PATCH_PACKAGE_OPEN_FAILED") );
		m_errorCodes.put(new Integer(1636), ServicesRes.getString("ERROR_PATCH_PACKAGE_INVALID") );
		m_errorCodes.put(new Integer(1637), ServicesRes.getString("ERROR_PATCH_PACKAGE_UNSUPPORTED") );
		m_errorCodes.put(new Integer(1638), ServicesRes.getString("ERROR_PRODUCT_VERSION") );
		m_errorCodes.put(new Integer(1639), ServicesRes.getString("ERROR_INVALID_COMMAND_LINE") );
		m_errorCodes.put(new Integer(1640), ServicesRes.getString("ERROR_INSTALL_REMOTE_DISALLOWED") );
		m_errorCodes.put(new Integer(1641), ServicesRes.getString("ERROR_SUCCESS_REBOOT_INITIATED") );
		m_errorCodes.put(new Integer(1642), ServicesRes.getString("ERROR_PATCH_TARGET_NOT_FOUND") );
		m_errorCodes.put(new Integer(1643), ServicesRes.getString("ERROR_PATCH_PACKAGE_REJECTED") );
		m_errorCodes.put(new Integer(1644), ServicesRes.getString("ERROR_INSTALL_TRANSFORM_REJECTED") );
		m_errorCodes.put(new Integer(1645), ServicesRes.getString("ERROR_INSTALL_REMOTE_PROHIBITED") );
		// 3010 is the only entry above 1645, so codes from 1646 to 3009 are all unknown.
		m_errorCodes.put(new Integer(3010), ServicesRes.getString("ERROR_SUCCESS_REBOOT_REQUIRED") );
	}
	/**
	 * A code found in the table returns its stored text, and a missing code gets a built fallback
	 * message, so the result is never null.
	 */
	public static String getErrorString( int errorCode )
	{
		// The int is boxed so that it matches the Integer keys by equals, which means a primitive
		// 1603 finds the entry stored under new Integer(1603).
		Object errString = m_errorCodes.get( new Integer(errorCode) );
		if ( errString == null )
		{
			// Concatenation appends the decimal code with no separator, so -5 gives the
			// unknownMSIError text directly followed by "-5"; any spacing must come from the
			// resource text.
			return ServicesRes.getString("unknownMSIError") + errorCode;
		}
		else
		{
			// Values are stored as Strings, so toString returns the message itself.
			return errString.toString();
		}
		
	}
}
