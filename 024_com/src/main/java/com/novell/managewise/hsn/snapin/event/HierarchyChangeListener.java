package com.novell.managewise.hsn.snapin.event;

import java.util.EventListener;

/**
 * Interface class which defines the interface for getting a change listeners 
 * notificaiton when Hierarchy for a Namesapce Snapin is modified
 */
public interface HierarchyChangeListener extends EventListener {
    /**
     * This method is called whenever an object is added, deleted or moved
     *
     * @param notification the notification object
     */
	void hierarchyChanged(HierarchyChangeEvent notification);
}
