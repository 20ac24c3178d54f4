package com.novell.security.japi.nmas;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;

import java.util.Enumeration;

/**
 * The product options of a login policy ("sasNMASProductOptions", an octet string). The low two
 * bits of the first byte tell the edition state: 0 the base edition (one method a sequence; the
 * evaluation may be turned on), 1 the evaluation turned on, 2 the full edition (no evaluation page);
 * in states 1 and 2 a sequence may hold several methods. The other bits and bytes are kept as read.
 */
public class NMASPO
{
	private byte[] flags;

	/**
	 * Reads the options of the login policy object; false when the object cannot be read or
	 * holds no options.
	 */
	public boolean readPO(NDSNamespace ns, ObjectEntry loginPolicyOE)
	{
		flags = null;
		try
		{
			NSObject details = ((AdminNamespace)ns).getDetails(loginPolicyOE);
			ObjectAttribute options = details == null ? null : details.getAttribute("sasNMASProductOptions");
			if (options == null)
				return false;
			Enumeration values = options.getValueComponents();
			if (!values.hasMoreElements())
				return false;
			byte[] value = ((HexValue)values.nextElement()).getValue();
			if (value == null || value.length == 0)
				return false;
			flags = value.clone();
			return true;
		}
		catch (SPIException e)
		{
			return false;
		}
	}

	/**
	 * The options read; null before a successful read.
	 */
	public byte[] getFlags()
	{
		return flags;
	}
}
