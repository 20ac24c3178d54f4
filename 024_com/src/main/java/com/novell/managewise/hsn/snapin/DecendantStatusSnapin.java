package com.novell.managewise.hsn.snapin;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectNotFoundException;
import com.novell.application.console.snapin.Snapin;
import com.novell.managewise.hsn.snapin.status.DecendantStatus;

/**
 * setDecendantStatus and invalidateDecendantStatus both require a write lock on the hierarchy.
 * Both throw ObjectNotFoundException when the object has been deleted. Both return true when the
 * object does not roll up a composite status from its descendants. After setDecendantStatus
 * writes, fireStatusChangedEvent still has to be called so the change reaches the status type
 * snapin. The DecendantStatus passed in holds only this object's own status, never a composite.
 * Extra entries are made with DecendantStatus.clone().
 */
public interface DecendantStatusSnapin extends Snapin 
{
    
    /**
     * Gets the decendent status type for the decendent status snapin.
     *
     * @return The decendent status type (namespace).
     */
    String getStatusType();
    
    /**
     * Gets the <code>DecendantStatus</code> for the object.
     *
     * @param obj The ObjectEntry to get the decendent status for.
     *
     * @return The <code>DecendantStatus</code> for the object.
     */
    DecendantStatus getDecendantStatus(ObjectEntry obj);
    
    /**
     * Removes the <code>DecendantStatus</code> on the object.
     *
     * @param obj The ObjectEntry to delete the decendent status information for.
     */
    void deleteDecendantStatus(ObjectEntry obj);
    
    /**
     * When using this method you MUST have a write lock on the hierarchy, if you
     * do not it may result in a runtime exception being thrown.  Once data
     * has been written to the decendant status database then fireStatusChangedEvent()
     * on the DecendentStatusEvent interface should be called. This additional call is
     * needed so that is status not in the event chain, it can get to the status type
     * snapin to be boiled up the hierarchy.
     *
     * @param obj The ObjectEntry to set the decendent status for.
     * @param dss The data coming in from a Condition that needs to be added to the 
     *            decendent status database previously obtained by calling getDecendantStatus
     *            which will populate the dss. If more then one dss is desired then use the
     *            method DecendantStatus.clone() to put more then one dss into the database.
     *            The DecendantStatus passed in should only contain status information that pertains
     *            to this object; in other words, don't call getDecendantStatus on an object
     *            and update the decendantStatus with a composite status and try to push that into
     *            the database.  
     *
     * @return true if the DSS does not roll-up/compute the composite status. Otherwise, false; 
     * @exception ObjectNotFoundException 
     */
    boolean setDecendantStatus(ObjectEntry obj, DecendantStatus dss) throws ObjectNotFoundException;
    
    /**
     * When using this method you must have a write lock on the Hierarchy. It actually
     * doesn't do anything important because it is no longer the DST's responsibility 
     * to store or decide if anything needs to be marked unknown. All we need to do here 
     * is tell the status type headed by the object that its time to figure out if this
     * object needs to be marked out of date so it doesn't show up in the event masks
     * and force all the decendants to persist this change into the status database.
     *
     * @param obj The object entry that was asked to be invalidated.
     *
     * @return true if obj does not compute composite from its decendent list; 
     *         otherwise, returns false indicating that it rolls up/computes its
     *         composite status from its decendent list.
     * @exception ObjectNotFoundException if the object being invalidated has been deleted
     *         out from under us.
     */
    boolean invalidateDecendantStatus(ObjectEntry obj) throws ObjectNotFoundException;
}
