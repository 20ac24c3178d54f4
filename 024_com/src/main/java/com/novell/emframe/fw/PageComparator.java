package com.novell.emframe.fw;

import java.util.Comparator;

import org.jdom.Document;

/**
 * Orders the page documents of one object type for a property book: by the page's id, ignoring
 * case, so the pages of a type always show in the same order whatever order the registry read them.
 */
public class PageComparator implements Comparator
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
