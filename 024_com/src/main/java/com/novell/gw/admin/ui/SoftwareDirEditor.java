package com.novell.gw.admin.ui;

import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Debug;

import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;

/**
 * Picks a post office's software distribution directory from the system's software area
 * records: each is listed by its name (50155), and the value kept is its code (50080), as the
 * post office create dialog gives it. A value no record has is listed as it is.
 */
public class SoftwareDirEditor
	extends ChoiceEditor
{
	private static final String AREAS = "{SYSTEM RECORDS}.{SOFTWARE AREA RECORDS}";

	private ExtendedDirContext ictx;

	public SoftwareDirEditor(DsuiLayout lm, ExtendedDirContext ictx)
	{
		super(lm);
		this.ictx = ictx;
	}

	protected void loadChoices(String key)
	{
		combo.removeAllItems();
		if (ictx == null) {
			return;
		}
		NamingEnumeration areas = null;
		try {
			String[] ids = { "50155", "50080" };
			areas = ictx.list(AREAS);
			while (areas.hasMore()) {
				NameClassPair pair = (NameClassPair) areas.next();
				Attributes attrs = ictx.getAttributes(AREAS + "." + pair.getName(), ids);
				Attribute name = attrs.get(ids[0]);
				Attribute code = attrs.get(ids[1]);
				if (name != null && code != null) {
					addChoice(code.get(), String.valueOf(name.get()));
				}
			}
		}
		catch (NamingException e) {
			// no software areas: only the object's own value is listed
			Debug.traceException(e);
		}
		finally {
			if (areas != null) {
				try {
					areas.close();
				}
				catch (NamingException e) {
					Debug.traceException(e);
				}
			}
		}
	}
}
