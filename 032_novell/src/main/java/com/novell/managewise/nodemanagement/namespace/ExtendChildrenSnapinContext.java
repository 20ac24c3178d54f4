package com.novell.managewise.nodemanagement.namespace;

import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.context.SnapinContext;

/**
 * The context an extend children snap-in is loaded with: the container whose children it gives.
 */
public class ExtendChildrenSnapinContext extends SnapinContext
{
	private ObjectEntry objectEntry;

	public ExtendChildrenSnapinContext(ObjectEntry objectEntry)
	{
		super(new DefaultObjectEntryCollection(objectEntry));
		this.objectEntry = objectEntry;
	}

	public ObjectEntry getObjectEntry()
	{
		return objectEntry;
	}
}
