package com.novell.managewise.am.disp.iface;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * The SNMP trap forwarding targets of a disposition, kept in one string: targets ("host" or
 * "host:port") separated by ';'.
 */
public class TargetListUtility
{
	public static final String SEPARATOR = ";";

	/**
	 * @return the targets of the list, trimmed, empty ones left out; null for a null list
	 */
	public static Vector parseForTargets(String list)
	{
		if (list == null)
			return null;
		Vector targets = new Vector();
		StringTokenizer st = new StringTokenizer(list, SEPARATOR);
		while (st.hasMoreTokens())
		{
			String target = st.nextToken().trim();
			if (target.length() > 0)
				targets.addElement(target);
		}
		return targets;
	}

	/** @return the list string of the targets */
	public static String getTargetListFromTargets(Object[] targets)
	{
		StringBuffer list = new StringBuffer();
		for (int i = 0; i < targets.length; i++)
		{
			if (i > 0)
				list.append(SEPARATOR);
			list.append(targets[i]);
		}
		return list.toString();
	}
}
