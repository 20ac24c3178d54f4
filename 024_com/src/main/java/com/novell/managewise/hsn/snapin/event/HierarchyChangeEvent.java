package com.novell.managewise.hsn.snapin.event;

import com.novell.application.console.snapin.ObjectEntry;

import java.util.EventObject;

/**
 * Hierarchy Event generated when a object is added/deleted/moved
 */
public class HierarchyChangeEvent extends EventObject {

	private ObjectEntry obj;
	private ObjectEntry parent;
	private int eventType;
	
	/**
	 * Event type codes start at 1, so 0 never names one of the three operations.
	 */
	public static final int OBJECT_ADDED = 1;
	public static final int OBJECT_DELETED = 2;
	public static final int OBJECT_MOVED = 3;
	
    /**
     * Creates a new HierarchyChangeEvent for a specified ObjectEntry.
     *
     * @param objectEntry The snapin objectEntry of the hierarchy notification event.
     */    
	public HierarchyChangeEvent(ObjectEntry objectEntry, ObjectEntry parent, int eventType) {
		// EventObject rejects a null source with IllegalArgumentException, so objectEntry must be
		// non-null; parent is stored unchecked.
		super(objectEntry);
		this.obj = objectEntry;
		this.parent = parent;
		// eventType is not checked against OBJECT_ADDED, OBJECT_DELETED or OBJECT_MOVED; listeners
		// receive whatever int was passed.
		this.eventType = eventType;
	}
	
    /**
     * Returns the snapin objectentry along with its full path in the namespace of a hierarchical event.
     *
     * @return The objectentry of the hierarchical event.
     */
	public ObjectEntry getObjectEntry() {
		return this.obj;
	}

    /**
     * Returns the a Event Type signifies whether the object is added/deleted/moved
     *
     * @return The object operation associated with this event.
     */
	public int getEventType() {
		return this.eventType;
	}
	
    /**
     * Returns the parent ObjectEntry for the current object
     * for object deletion this returns the parent of the deleted object
     *
     * @return The current objects parent objectentry for the hierarchical operation
     */
	public ObjectEntry getParent() {
		return this.parent;
	}	
}
