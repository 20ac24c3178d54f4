package com.novell.zenworks.desktop.inventory.query;

import java.util.EventListener;

/**
 * gotValue runs on whichever thread dispatches, not necessarily the event thread.
 */
public interface GetCountListener extends EventListener {
	public void gotValue(GetCountEvent evt);
}
