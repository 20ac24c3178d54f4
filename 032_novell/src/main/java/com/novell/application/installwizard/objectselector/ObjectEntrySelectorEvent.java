package com.novell.application.installwizard.objectselector;

import com.novell.application.console.snapin.ObjectEntry;

/**
 * An entry was picked or dropped in the selector panel; the host's event of the same name carries
 * the entry and the action.
 */
public class ObjectEntrySelectorEvent
	extends com.novell.application.console.util.objectentryselector.ObjectEntrySelectorEvent
{
	public ObjectEntrySelectorEvent(Object source, ObjectEntry oe, int action)
	{
		super(source, oe, action);
	}
}
