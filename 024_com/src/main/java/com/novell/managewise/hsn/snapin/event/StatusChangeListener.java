package com.novell.managewise.hsn.snapin.event;

import java.util.EventListener;

/**
 * Interface class which defines the interface for getting a status change 
 * notificaiton of a objectEntry.
 */

public interface StatusChangeListener extends EventListener {
	
    /**
	 * Notification of a status value change
	 * for a observed objectEntry
     *
     * @param e the notification event
     */
	void statusChanged(StatusChangeEvent e);
}
