/*
 * Stand-in for the console host's object creator API (com.novell.admin.snapins.creator):
 * the context that creator snap-ins get in initSnapin; it names the container that the new
 * object goes into.
 */
package com.novell.admin.snapins.creator;

import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.context.SnapinContext;

public class CreatorSnapinContext extends SnapinContext
{
	private final ObjectEntry parent;

	public CreatorSnapinContext(ObjectEntry parent)
	{
		super(new DefaultObjectEntryCollection(parent));
		this.parent = parent;
	}

	/**
	 * The container that the new object goes into.
	 */
	public ObjectEntry getObjectEntry()
	{
		return parent;
	}
}
