package com.novell.managewise.am.disp.iface;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * A target of the alarm forwarder: a domain and the host of its domain agent. A list of targets
 * is kept in one string, entries separated by ';', each entry "domain name,domain host".
 */
public class TargetAddress
{
	public static final String ENTRY_SEPARATOR = ";";
	public static final String FIELD_SEPARATOR = ",";

	public String domainName;
	public String domainHost;

	public TargetAddress(String domainName, String domainHost)
	{
		this.domainName = domainName;
		this.domainHost = domainHost;
	}

	/**
	 * @param list a target list string; null gives an empty list
	 * @return the TargetAddress of each entry; an entry without a host gets an empty host
	 */
	public static Vector parseForAddresses(String list)
	{
		Vector addresses = new Vector();
		if (list == null)
			return addresses;
		StringTokenizer entries = new StringTokenizer(list, ENTRY_SEPARATOR);
		while (entries.hasMoreTokens())
		{
			String entry = entries.nextToken().trim();
			if (entry.length() == 0)
				continue;
			int idx = entry.indexOf(FIELD_SEPARATOR);
			if (idx == -1)
				addresses.addElement(new TargetAddress(entry, ""));
			else
				addresses.addElement(new TargetAddress(entry.substring(0, idx).trim(),
													   entry.substring(idx + 1).trim()));
		}
		return addresses;
	}

	/** @return the target list string of the TargetAddress elements */
	public static String getTargetAddressListFromAddresses(Vector addresses)
	{
		StringBuffer list = new StringBuffer();
		for (int i = 0; i < addresses.size(); i++)
		{
			TargetAddress addr = (TargetAddress)addresses.elementAt(i);
			if (i > 0)
				list.append(ENTRY_SEPARATOR);
			list.append(addr.domainName).append(FIELD_SEPARATOR).append(addr.domainHost);
		}
		return list.toString();
	}
}
