package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicysnmptrap;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Lookup of the SNMP trap policy's texts, used by the dialog, the panel and the snap-in.
 */
class SnmpTrapPolicy
{
	static final ResourceBundle res = ResourceBundle.getBundle("com.novell.application.zenworks.admin.ndssnapins.classes.locpolicysnmptrap.SnmpTrapPolicyResourceBundle");

	private static final int MISSING_RESOURCE = 1;

	/**
	 * A missing key becomes an AdminError with code MISSING_RESOURCE.
	 */
	static String getString(String key)
	{
		try
		{
			return res.getString(key);
		}
		catch (MissingResourceException e)
		{
			throw new AdminError(MISSING_RESOURCE, "com.novell.application.zenworks.admin.ndssnapins.classes.locpolicysnmptrap.SnmpTrapPolicy");
		}
	}
}
