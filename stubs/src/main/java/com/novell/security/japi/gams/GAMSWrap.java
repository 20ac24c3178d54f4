/*
 * Stand-in for the security-label service's native wrapper com.novell.security.japi.gams.GAMSWrap
 * (a JNI library talking to the label service on a server). This stand-in keeps the labels in
 * memory for the run: the names defined, by type (0 label "{secrecy,...}{integrity,...}",
 * 1 clearance "read label;write label", 2/6 secrecy and 3/7 integrity categories), the labels set
 * on (object, attribute) pairs and on a policy's tags, and the users' clearance ranges. It starts
 * with the label "Default" and the clearance "Default" at it.
 * Return codes: 0 for success, a negative code for failure.
 */
package com.novell.security.japi.gams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GAMSWrap
{
	/** No such label or no more entries. */
	public static final int ERR_NO_SUCH_ENTRY = -601;
	/** No server connection was opened. */
	public static final int ERR_NO_CONNECTION = -625;

	/** A name given to a define that is already defined (or a rename to one). */
	public static final int ERR_DUPLICATE_ENTRY = -606;

	private static final Map appLabels = new HashMap();
	/** type -> (name -> definition), in the order defined. */
	private static final Map definitions = new HashMap();
	private static final Map tagLabels = new HashMap();
	private static final Map authRanges = new HashMap();
	private static final Map defaultRanges = new HashMap();
	private static String tree;

	/** The label, and the clearance reading and writing at it, that a security policy holds from its start. */
	public static final String DEFAULT = "Default";

	static
	{
		// the label and clearance pages read a policy's labels and clearances with no case for
		// none (the clearance page shows its first clearance and that clearance's labels when it
		// opens); only the category readers (LabelObject) take a scan with no name
		defs(0).put(DEFAULT, "{}{}");
		defs(1).put(DEFAULT, DEFAULT + ";" + DEFAULT);
	}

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
			// a label set on data is a label, and a clearance of that name reads and writes at it
			if (!isDefined(hrl))
			{
				defs(0).put(hrl, "");
				defs(1).put(hrl, hrl + ";" + hrl);
			}
		}
		return 0;
	}

	/**
	 * Lists the names defined of a type, one a call. The iterator starts at -1; each call puts
	 * the next name in hrl[0] and moves the iterator on, back to -1 after the last one. A type
	 * with no names gives 0 with a null name and the iterator at -1.
	 */
	public static synchronized int ScanHRLs(int type, int[] iter, String[] hrl)
	{
		if (tree == null)
			return ERR_NO_CONNECTION;
		return scan(new ArrayList(defs(type).keySet()), iter, hrl);
	}

	/** One step of a scan over items (see ScanHRLs). */
	private static int scan(List items, int[] iter, String[] item)
	{
		if (items == null || items.isEmpty())
		{
			item[0] = null;
			iter[0] = -1;
			return 0;
		}
		int next = iter[0] + 1;
		if (next >= items.size())
			return ERR_NO_SUCH_ENTRY;
		item[0] = (String) items.get(next);
		iter[0] = next + 1 < items.size() ? next : -1;
		return 0;
	}

	/**
	 * Defines a name of a type (operation 0: name and its definition) or renames one (operation
	 * 1: old name, new name; the definition stays). Labels naming a renamed category or label
	 * keep the old text.
	 */
	public static synchronized int DefineHRL(String policyDN, int operation, int type, String name, String value)
	{
		if (tree == null)
			return ERR_NO_CONNECTION;
		Map defs = defs(type);
		if (operation == 1)
		{
			if (!defs.containsKey(name))
				return ERR_NO_SUCH_ENTRY;
			if (defs.containsKey(value))
				return ERR_DUPLICATE_ENTRY;
			Map renamed = new LinkedHashMap();
			for (Iterator i = defs.entrySet().iterator(); i.hasNext();)
			{
				Map.Entry e = (Map.Entry) i.next();
				renamed.put(name.equals(e.getKey()) ? value : e.getKey(), e.getValue());
			}
			defs.clear();
			defs.putAll(renamed);
			return 0;
		}
		defs.put(name, value == null ? "" : value);
		return 0;
	}

	/** Removes a name of a type; ERR_NO_SUCH_ENTRY for a name not defined. */
	public static synchronized int DeleteHRL(String policyDN, int operation, int type, String name)
	{
		if (tree == null)
			return ERR_NO_CONNECTION;
		return defs(type).remove(name) == null ? ERR_NO_SUCH_ENTRY : 0;
	}

	/**
	 * Reads a definition, one part a call, with the iterator of ScanHRLs: for a clearance (flags
	 * 1) its read label, then its write label; for a label (flags 0) its categories of the type
	 * asked (2/6 from the secrecy part, 3/7 from the integrity part, each only if defined as that
	 * type). None gives 0 with a null part and the iterator at -1.
	 */
	public static synchronized int HRLDefinition(int flags, String name, int type, int[] iter, int[] definitionType, String[] part)
	{
		if (tree == null)
			return ERR_NO_CONNECTION;
		String definition = (String) defs(flags == 1 ? 1 : 0).get(name);
		if (definition == null)
			return ERR_NO_SUCH_ENTRY;
		List parts = new ArrayList();
		if (flags == 1)
		{
			String[] labels = definition.split(";", -1);
			for (int i = 0; i < labels.length; i++)
				parts.add(labels[i]);
		}
		else
		{
			int open = definition.indexOf('{', (type == 3 || type == 7) ? definition.indexOf('}') + 1 : 0);
			int close = open < 0 ? -1 : definition.indexOf('}', open);
			if (close > open)
			{
				String[] categories = definition.substring(open + 1, close).split(",");
				for (int i = 0; i < categories.length; i++)
					if (defs(type).containsKey(categories[i].trim()))
						parts.add(categories[i].trim());
			}
		}
		definitionType[0] = type;
		return scan(parts, iter, part);
	}

	/** Reads the label set on an attribute tag of the policy. */
	public static synchronized int GetTagLabel(String policyDN, String tagName, String attribute, int[] nativeError, String[] label)
	{
		if (tree == null)
			return ERR_NO_CONNECTION;
		String value = (String) tagLabels.get(key(policyDN, tagName + "/" + attribute));
		nativeError[0] = 0;
		label[0] = value == null ? "" : value;
		return 0;
	}

	/** Sets the label of an attribute tag of the policy; an empty label removes it. */
	public static synchronized int SetTagLabel(String policyDN, String tagName, String attribute, int flags, String label)
	{
		if (tree == null)
			return ERR_NO_CONNECTION;
		if (label == null || label.length() == 0)
			tagLabels.remove(key(policyDN, tagName + "/" + attribute));
		else if (!defs(0).containsKey(label))
			return ERR_NO_SUCH_ENTRY;
		else
			tagLabels.put(key(policyDN, tagName + "/" + attribute), label);
		return 0;
	}

	/** Makes the security policy object the label service's policy. */
	public static synchronized int InitializeSecurityPolicy(String serverName, String policyName)
	{
		if (tree == null)
			return ERR_NO_CONNECTION;
		return policyName == null || policyName.length() == 0 ? ERR_NO_SUCH_ENTRY : 0;
	}

	/** Lists a user's clearances, one a call, with the iterator of ScanHRLs (type 0, prefix = suffix). */
	public static synchronized int ScanAuthRange(String userDN, int[] iter, int[] rangeType, String[] prefix, String[] suffix)
	{
		if (tree == null)
			return ERR_NO_CONNECTION;
		List ranges = (List) authRanges.get(key(userDN, ""));
		rangeType[0] = 0;
		int result = scan(ranges, iter, prefix);
		suffix[0] = prefix[0];
		return result;
	}

	/** Removes all of a user's clearances. */
	public static synchronized int ResetAuthRanges(String userDN)
	{
		if (tree == null)
			return ERR_NO_CONNECTION;
		authRanges.remove(key(userDN, ""));
		return 0;
	}

	/** Gives a user a clearance; it must be defined. */
	public static synchronized int SetAuthRange(String userDN, String clearance)
	{
		if (tree == null)
			return ERR_NO_CONNECTION;
		if (!defs(1).containsKey(clearance))
			return ERR_NO_SUCH_ENTRY;
		List ranges = (List) authRanges.get(key(userDN, ""));
		if (ranges == null)
			authRanges.put(key(userDN, ""), ranges = new ArrayList());
		if (!ranges.contains(clearance))
			ranges.add(clearance);
		return 0;
	}

	/** Reads a user's default clearance; ERR_NO_SUCH_ENTRY when none is set. */
	public static synchronized int GetDefaultRange(String userDN, int[] rangeType, String[] prefix, String[] suffix)
	{
		if (tree == null)
			return ERR_NO_CONNECTION;
		String[] range = (String[]) defaultRanges.get(key(userDN, ""));
		if (range == null)
			return ERR_NO_SUCH_ENTRY;
		rangeType[0] = 0;
		prefix[0] = range[0];
		suffix[0] = range[1];
		return 0;
	}

	/** Sets a user's default clearance. */
	public static synchronized int SetDefaultRange(String userDN, int rangeType, String prefix, String suffix)
	{
		if (tree == null)
			return ERR_NO_CONNECTION;
		defaultRanges.put(key(userDN, ""), new String[] { prefix, suffix });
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
		if (!isDefined(hrl1) || !isDefined(hrl2))
			return ERR_NO_SUCH_ENTRY;
		return hrl1.equals(hrl2) ? 3 : 0;
	}

	private static Map defs(int type)
	{
		Map defs = (Map) definitions.get(new Integer(type));
		if (defs == null)
			definitions.put(new Integer(type), defs = new LinkedHashMap());
		return defs;
	}

	private static boolean isDefined(String name)
	{
		for (Iterator i = definitions.values().iterator(); i.hasNext();)
			if (((Map) i.next()).containsKey(name))
				return true;
		return false;
	}

	private static String key(String objectDN, String attribute)
	{
		return String.valueOf(objectDN).toUpperCase() + "\n" + attribute;
	}
}
