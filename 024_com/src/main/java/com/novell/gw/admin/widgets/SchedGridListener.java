package com.novell.gw.admin.widgets;

import java.util.EventListener;

/**
 * Told when the selection of a SchedGrid changes.
 */
public interface SchedGridListener extends EventListener
{
	void schedGridChanged(SchedGridEvent e);
}
