package com.novell.managewise.hsn.snapin.status;

/**
 * DecendantStatus is a specialized interface for decendant
 * Status Value, This extends the HSNStatus and adds optimization 
 * so that chekcing is done on less fields. Decendant Status encapsulates
 * Individual status of all the decendants. To calculate status information of
 * the decendant type object, we need to experess it as a composition of the
 * status of the set of decendant objects. In addition to comparison functions,
 * this interface defines a method so that the call on this need not need
 * knowledge of the underlying object, its derived parts, if only interested in knowing 
 * if these collective decendants have status worst.
 * @see com.novell.managewise.hsn.snapin.status.HSNStatus
 */
public interface DecendantStatus extends HSNStatus {

   /**
   	* This method is used for comparing if the status is 
   	* equal, lesser or bigger than the status which is 
   	* passed in as a parameter.We do field level comparison for 
   	* speeding up the status comparisons
   	*
   	* @param status such with which current status is to be compared
   	* @return lesser,greater or equal status values(1,-1,0)
   	*/
	int compareTo(DecendantStatus status);
	
   /**
   	* This method is used for finding if the components
   	* of the status are valid or no. If any of the status value 
   	* is found to be invalid then this method should be overloaded 
   	* to reflect that for this status the mathematical composition 
   	* cannot be done and the value can be treated only in a boolean way
   	*
   	* @return true if this status is valid for composition
   	*/ 
	boolean isStatusValid();
	
	/**
	 * The method returns the method if this 
	 * Decendant is returning the worst status 
	 * or not. The best status and the MIN_VALUE is 
	 * sometimed good guage to find if the computation 
	 * can be stopped. Hence this helper method		 
	 * 
	 * @return wether this status value is the worst status value
	 */
	boolean isStatusMax();
}
