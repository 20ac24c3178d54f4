package com.novell.managewise.nodemanagement.namespace;

import com.novell.managewise.lego.ErrorListener;
import com.novell.managewise.lego.LegoException;
import com.novell.managewise.lego.SnmpPropertiesProvider;

import java.util.Properties;
import java.util.Vector;

/**
 * The operating system and service containers a node's agent instruments: a container counts when
 * the agent has rows in the table its view shows. Only the containers whose table the views name
 * are asked for.
 */
class OSEntries
{
	/** Container, first column of its table. */
	private static final String[][] CONTAINERS = {
		{NodeManagement.VOLUMES_CONTAINER, ".1.3.6.1.4.1.23.2.28.2.14.1.2"},
		{NodeManagement.CONNECTIONS_CONTAINER, ".1.3.6.1.4.1.23.2.28.3.8.1.1"},
		{NodeManagement.QUEUE_CONTAINER, ".1.3.6.1.4.1.23.2.28.4.2.1.2"},
		{NodeManagement.NLMS_CONTAINER, ".1.3.6.1.4.1.23.2.28.9.1.1.2"},
		{NodeManagement.INSTALLED_SOFTWARE_CONTAINER, ".1.3.6.1.2.1.25.6.3.1.2"},
		{NodeManagement.VOLUMES_CONTAINER, ".1.3.6.1.2.1.25.3.8.1.2"},
		{NodeManagement.MEMORY_CONTAINER, ".1.3.6.1.2.1.25.2.3.1.2"},
		{NodeManagement.LOGICAL_BOARDS_CONTAINER, ".1.3.6.1.2.1.2.2.1.2"}
	};

	static Vector getOSEntries(SnmpPropertiesProvider provider, ErrorListener errorHandler)
		throws LegoException
	{
		Properties props = provider.getProtocolProperties();
		Vector result = new Vector();
		for (int i = 0; i < CONTAINERS.length; i++)
		{
			if (!result.contains(CONTAINERS[i][0]) && MIBList.isInstrumented(props, errorHandler, CONTAINERS[i][1]))
			{
				result.addElement(CONTAINERS[i][0]);
			}
		}
		return result;
	}
}
