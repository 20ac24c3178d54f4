package com.novell.gw.admin.ui;

import com.novell.gw.util.Debug;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchResult;

/**
 * Picks a time zone, by its name, from the time zone records of the mail system (the system
 * records of record type 103, whose description is the name), in the store's order.
 */
public class TimeZoneEditor
	extends ChoiceEditor
{
	private static final String DESCRIPTION = String.valueOf(50032);

	public TimeZoneEditor(DirContext ctx)
	{
		super(loadZones(ctx));
	}

	private static Object[] loadZones(DirContext ctx)
	{
		java.util.ArrayList names = new java.util.ArrayList();
		if (ctx == null) {
			return names.toArray();
		}
		try {
			BasicAttributes match = new BasicAttributes();
			match.put("Search Index", new Integer(399));
			match.put("Search New Record Type", new Integer(103));
			NamingEnumeration e = ctx.search("", match, new String[] { DESCRIPTION });
			while (e.hasMore()) {
				Attribute a = ((SearchResult) e.next()).getAttributes().get(DESCRIPTION);
				if (a != null && a.get() != null) {
					names.add(a.get());
				}
			}
		}
		catch (NamingException ex) {
			Debug.traceException(ex);
		}
		return names.toArray();
	}
}
