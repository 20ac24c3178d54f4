package com.novell.managewise.hsn.snapin.status;

/**
 * CompositeStatus is a specialized interface for Composite 
 * Status Value, This extends the HSNStatus and adds optimization 
 * so that chekcing is done on less fields. CompositeValue encapsulates
 * Individual status of the CompositeObject it self, DecendantStatus 
 * and the ParentStatus. The composite status value for CompositeObject is
 * calcualted as a composition of all the 3 status by taking the worst amongst 
 * them.
 * @see com.novell.managewise.hsn.snapin.status.HSNStatus
 */
public interface CompositeStatus extends HSNStatus {

   /**
   	* This method is used for comparing if the status is 
   	* equal, lesser or bigger than the status which is 
   	* passed in as a parameter.
   	*
   	* @param status such with which current status is to be compared
   	* @return lesser,greater or equal status values(1,-1,0)
   	*/
	int compareTo(CompositeStatus status);
	
   /**
   	* This method is used for finding if the three components
   	* of the status are valid or no. If any of the status value 
   	* is found to be invalid then this method should be overloaded 
   	* to reflect that for this status the mathematical composition 
   	* cannot be done and the value can be treated only in a boolean way
   	*
   	* @return true if this status is valid for composition
   	*/ 
	boolean isStatusValid();

}
