/*
 * Stand-in for the security-label service's native wrapper com.novell.security.japi.gams.GAMSWrap
 * (a JNI library talking to the label service on a server). This stand-in keeps the labels in
 * memory for the run: a table of defined labels and the labels set on (object, attribute)
 * pairs. Return codes: 0 for success, a negative code for failure.
 */
package com.novell.security.japi.gams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GAMSWrap
{
	/** No such label or no more entries. */
	public static final int ERR_NO_SUCH_ENTRY = -601;
	/** No server connection was opened. */
	public static final int ERR_NO_CONNECTION = -625;

	private static final List labels = new ArrayList();
	private static final Map appLabels = new HashMap();
	private static String tree;

	/** Opens the connection to the label service of the tree. */
	public static synchronized int GetServerConnection(String treeName, String context)
	{
		if (treeName == null)
			return ERR_NO_CONNECTION;
		tree = treeName;
		return 0;
	}

	/**
	 * Reads the label set on an attribute of an object.
	 *
	 * @param type receives the label type in element 0
	 * @param hrl receives the label in element 0
	 */
	public static synchronized int GetAppLabel(String objectDN, String attribute, int[] type, String[] hrl)
	{
		if (tree == null)
			return ERR_NO_CONNECTION;
		Object[] entry = (Object[]) appLabels.get(key(objectDN, attribute));
		if (entry == null)
			return ERR_NO_SUCH_ENTRY;
		type[0] = ((Integer) entry[0]).intValue();
		hrl[0] = (String) entry[1];
		return 0;
	}

	/** Sets the label on an attribute of an object; a null label removes it. */
	public static synchronized int SetAppLabel(String objectDN, String attribute, int type, String hrl)
	{
		if (tree == null)
			return ERR_NO_CONNECTION;
		if (hrl == null)
			appLabels.remove(key(objectDN, attribute));
		else
		{
			appLabels.put(key(objectDN, attribute), new Object[] { new Integer(type), hrl });
			if (!labels.contains(hrl))
				labels.add(hrl);
		}
		return 0;
	}

	/**
	 * Lists the defined labels, one a call. The iterator starts at -1; each call puts the next
	 * label in hrl[0] and moves the iterator on, back to -1 after the last one.
	 */
	public static synchronized int ScanHRLs(int flags, int[] iter, String[] hrl)
	{
		if (tree == null)
			return ERR_NO_CONNECTION;
		int next = iter[0] + 1;
		if (next >= labels.size())
			return ERR_NO_SUCH_ENTRY;
		hrl[0] = (String) labels.get(next);
		iter[0] = next + 1 < labels.size() ? next : -1;
		return 0;
	}

	/**
	 * Compares two labels (a clearance and a label, as the access page asks): 3 when each
	 * dominates the other, 1 when only the first dominates, 0 when the first does not dominate
	 * the second. This stand-in keeps no levels or categories, so a label dominates only itself.
	 * ERR_NO_SUCH_ENTRY for a label that is not defined.
	 */
	public static synchronized int HRLCompare(int flags1, String hrl1, int flags2, String hrl2)
	{
		if (tree == null)
			return ERR_NO_CONNECTION;
		if (!labels.contains(hrl1) || !labels.contains(hrl2))
			return ERR_NO_SUCH_ENTRY;
		return hrl1.equals(hrl2) ? 3 : 0;
	}

	private static String key(String objectDN, String attribute)
	{
		return String.valueOf(objectDN).toUpperCase() + "\n" + attribute;
	}
}
