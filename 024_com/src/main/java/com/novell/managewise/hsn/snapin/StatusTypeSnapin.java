package com.novell.managewise.hsn.snapin;

import com.novell.application.console.snapin.Snapin;
import com.novell.managewise.hsn.snapin.status.CompositeStatus;
import com.novell.managewise.hsn.snapin.status.DecendantStatus;
import com.novell.managewise.hsn.snapin.status.IndividualStatus;

/**
 * updateDecendantStatus runs before computeCompositeStatus. If it does not update the
 * DecendantStatus, the computation may report NONE. computeCompositeStatus returns nothing and
 * fills retValue instead, which comes from createCompositeStatus. setDecendantStatusNone purges a
 * DecendantStatus whose condition no longer applies.
 */
public interface StatusTypeSnapin extends Snapin 
{
    
    /**
     * Gets the individual status type for the status type snapin.
     *
     * @return The individual status type.
     */
    String getStatusType();
    
    /**
     * This method is called to purge the current decendant status when a condition
     * decides itself is no longer applicable to the composite status on the 
     * object status snapin.  Typically this method is called when a condition has
     * decides to go unknown.
     *
     * @param dst the DecendantStatus to purge.
     */
    void setDecendantStatusNone(DecendantStatus dst);
    
    /**
     * This method is called to opportunity to update the DecendantStatus.
     * It should update the DecendantStatus so the next call to 
     * computeCompositeStatus can do a computation.  If the DecendantStatus
     * is not updated then computeCompositeStatus has the option of returning
     * a NONE status.
     *
     * @param c the Composite status to use to update the DTS with.
     * @param ddst the DecendantStatus to update.
     */
    void updateDecendantStatus(CompositeStatus c, DecendantStatus ddst);
    
    /**
     * The work horse routine for computing the composite status for a status type.
     * You look at the IndividualStatus to determine the condition status, then
     * the DecendantStatus to get the previous status of this status type, then writing
     * the CompositeStatus.
     *
     * @param obj The individual status to base the composite status compuation against.
     * @param ddst The DecendantStatus to use to load up the composite status for the object.
     * @param retValue The CompositeStatus returned from this operation.
     */
    void computeCompositeStatus(IndividualStatus obj, DecendantStatus ddst, CompositeStatus retValue);
    
    /**
     * Used by the engine to determine how the comparison compositeStatus is compared
     * to this status type.  If a inherit status rule has been established, the state
     * can be compared against the DecendantStatus.
     *
     * @param left the CompositeStatus to compare.
     * @param right the DecendantStatus to compare against.
     *
     * @return The comparison of the CompositeStatus vs. the DecendantStatus.
     */
    int compareStatus(CompositeStatus left, DecendantStatus right);
    
    /**
     * Creates a new instance of the CompositeStatus object that is specific to the
     * implementation of the ObjectStatusSnapin that is a companion to the status
     * type snapin.
     *
     */
    CompositeStatus createCompositeStatus();
}
