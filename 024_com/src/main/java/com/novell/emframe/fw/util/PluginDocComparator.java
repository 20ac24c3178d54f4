package com.novell.emframe.fw.util;

import java.util.Comparator;

import org.jdom.Document;

/**
 * Orders plugin documents by their id, ignoring case; a document without an id comes first.
 */
public class PluginDocComparator implements Comparator
{
	public int compare(Object o1, Object o2)
	{
		String id1 = ((Document)o1).getRootElement().getChildTextTrim("id");
		String id2 = ((Document)o2).getRootElement().getChildTextTrim("id");
		if (id1 == null)
			return id2 == null ? 0 : -1;
		if (id2 == null)
			return 1;
		return id1.compareToIgnoreCase(id2);
	}
}
