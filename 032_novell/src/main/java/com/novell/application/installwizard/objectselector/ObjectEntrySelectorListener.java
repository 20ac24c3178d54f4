package com.novell.application.installwizard.objectselector;

/**
 * Told of each ObjectEntrySelectorEvent of the selector panel, through the host's selectionChanged.
 */
public interface ObjectEntrySelectorListener
	extends com.novell.application.console.util.objectentryselector.ObjectEntrySelectorListener
{
}
