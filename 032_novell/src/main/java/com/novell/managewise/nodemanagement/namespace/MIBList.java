package com.novell.managewise.nodemanagement.namespace;

import com.novell.managewise.lego.DataDefinition;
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
			dd.addErrorListener(new AnswerErrors(errorHandler));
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

	/**
	 * Tells the error handler of every error but "no such name": a variable the agent does not
	 * have is the answer a probe asks for.
	 */
	private static class AnswerErrors implements ErrorListener
	{
		private ErrorListener m_handler;

		AnswerErrors(ErrorListener handler)
		{
			m_handler = handler;
		}

		public void ProxyNotResponding(Properties proxyProperties)
		{
			m_handler.ProxyNotResponding(proxyProperties);
		}

		public void AgentNotResponding(DataDefinition dd)
		{
			m_handler.AgentNotResponding(dd);
		}

		public void NoSuchName(DataDefinition dd, int index)
		{
		}

		public void BadValue(DataDefinition dd, int index)
		{
			m_handler.BadValue(dd, index);
		}

		public void ReadOnly(DataDefinition dd, int index)
		{
			m_handler.ReadOnly(dd, index);
		}

		public void GenericError(DataDefinition dd, int index)
		{
			m_handler.GenericError(dd, index);
		}

		public void TooBig(DataDefinition dd, int index)
		{
			m_handler.TooBig(dd, index);
		}
	}
}
