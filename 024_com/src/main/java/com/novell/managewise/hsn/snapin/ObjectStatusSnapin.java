package com.novell.managewise.hsn.snapin;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Snapin;
import com.novell.managewise.hsn.snapin.event.StatusChangeListener;
import com.novell.managewise.hsn.snapin.status.IndividualStatus;

/**
 * getStatus may return null, so callers check before using the IndividualStatus. getStatusType
 * gives the namespace a status is kept under.
 */
public interface ObjectStatusSnapin extends Snapin {
    /**
     * Gets the individual status type for the object status snapin.
     *
     * @return The individual status type.
     */
    String getStatusType();
    
    /**
     * Gets the <code>IndividualStatus</code> the object.
     *
     * @param obj The object being requested for its individual status.
     *
     * @return The <code>IndividualStatus</code> from the object status manager. This method <strong>can</strong> return a null value.
     */
    IndividualStatus getStatus(ObjectEntry obj);
    
    /**
     * Removes the <code>IndividualStatus</code> from the status database.
     *
     * @param obj The object to have its status deleted from the objec status manager.
     */
    void deleteStatus(ObjectEntry obj);
    
    /**
     * Adds a <code>StatusChangeListener</code>.
     */
    void addStatusChangeListener(StatusChangeListener listener);
    
    /**
     * Removes a <code>StatusChangeListener</code>.
     */
    void removeStatusChangeListener(StatusChangeListener listener);
}
