package com.novell.managewise.nodemanagement.namespace;

import com.novell.managewise.lego.DisplayStringDataItem;
import com.novell.managewise.lego.ErrorListener;
import com.novell.managewise.lego.LegoException;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.SnmpPropertiesProvider;
import com.novell.managewise.lego.TextDataDefinition;

import java.util.Properties;
import java.util.Vector;

/**
 * The MIBs a node's agent instruments: a MIB counts when the agent has a variable under its
 * root. Only the MIBs whose root the node views name are asked for.
 */
class MIBList
{
	/** MIB name, root OID. */
	private static final String[][] MIBS = {
		{"HOST-RESOURCES-MIB", ".1.3.6.1.2.1.25"},
		{"RFC1271-MIB", ".1.3.6.1.2.1.16.1"},
		{"RMON2-MIB", ".1.3.6.1.2.1.16.11"},
		{"BRIDGE-MIB", ".1.3.6.1.2.1.17"},
		{"NetWare-Server-MIB", ".1.3.6.1.4.1.23.2.28"}
	};

	static Vector getInstrumentedMibs(SnmpPropertiesProvider provider, ErrorListener errorHandler)
		throws LegoException
	{
		Properties props = provider.getProtocolProperties();
		Vector result = new Vector();
		for (int i = 0; i < MIBS.length; i++)
		{
			if (isInstrumented(props, errorHandler, MIBS[i][1]))
			{
				result.addElement(MIBS[i][0]);
			}
		}
		return result;
	}

	/**
	 * Whether the agent has a variable under the OID (a get next whose answer lies under it). No
	 * such variable is false; any other error is thrown, after the error handler has been told.
	 */
	static boolean isInstrumented(Properties props, ErrorListener errorHandler, String oid)
		throws LegoException
	{
		TextDataDefinition dd = new TextDataDefinition(new DisplayStringDataItem(new SnmpIdentifier(oid)), null);
		dd.setProtocolProperties(props);
		if (errorHandler != null)
		{
			dd.addErrorListener(errorHandler);
		}
		try
		{
			dd.syncGetAgentData();
		}
		finally
		{
			dd.close();
		}
		int status = dd.getErrorStatus();
		if (status == 2)
		{
			return false;
		}
		if (status != 0)
		{
			throw new LegoException(com.novell.managewise.lego.DataIdentifier.getErrorMessage(status));
		}
		return true;
	}
}
