package com.novell.managewise.hsn.snapin.event;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.managewise.hsn.snapin.status.IndividualStatus;

import java.util.EventObject;

/**
 * HSN Status Change Event is fired when a new status is set for an Object.
 */
public class StatusChangeEvent extends EventObject {

	private ObjectEntry obj;
	private IndividualStatus status;
	private IndividualStatus oldStatus;
	
    /**
     * Creates a new StatusChangeEvent for a specified objectEntry
     * carrying the objects new and old status.
     *
     * @param objectEntry The snapin objectEntry of the status changed.
     */    
	public StatusChangeEvent(ObjectEntry objectEntry, IndividualStatus newStatusVal, IndividualStatus oldStatusVal) { 
		// EventObject rejects a null source with IllegalArgumentException, so objectEntry must be
		// non-null.
		super(objectEntry);
		this.obj = objectEntry;
		this.status = newStatusVal;
		// Neither status is checked; carrying both lets a listener compare old against new with
		// IndividualStatus.compareTo.
		this.oldStatus = oldStatusVal;
	}
	
    /**
     * Returns the snapin objectentry along with its full path in the namespace of a status change event.
     *
     * @return The object entry of the status change event.
     */
	public ObjectEntry getObjectEntry() {
		return this.obj;
	}
	
    /**
     * Returns the new status value of the objectEntry of this status change event.
     *
     * @return The new status value of the objectEntry.
     */
	public IndividualStatus getStatusValue() {
		return status;
	}
	
    /**
     * Return the old status value, of the resource
     */
	public IndividualStatus getOldStatusValue() {
		return oldStatus;
	}	
}
