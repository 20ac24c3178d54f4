package com.novell.managewise.nodemanagement.namespace;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.SnapinException;

/**
 * A snap-in that gives the children of a node namespace container the namespace itself does not
 * know (the volumes or queues read from the agent). It is registered for the container's type
 * under NodeSnapin.EXTEND_CHILDREN_SNAPIN.
 */
public interface ExtendChildrenSnapin
{
	public ObjectEntryEnumeration getChildren(ObjectEntry parent) throws SnapinException;
}
