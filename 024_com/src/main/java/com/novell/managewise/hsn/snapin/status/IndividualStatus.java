package com.novell.managewise.hsn.snapin.status;

/**
 * IndividualStatus is a specialized interface of 
 * HSNStatus, This extends the HSNStatus and adds optimization 
 * so that chekcing is done on less fields. The individual status
 * is represented by multiple vector of attribute values. The process
 * of translation a status report to a status value will have to be 
 * done by taking all these atributes into consideration
 * @see com.novell.managewise.hsn.snapin.status.HSNStatus
 */
public interface IndividualStatus extends HSNStatus {

   /**
   	* This method is used to do faster 
   	* comparisions and not component by component.
   	*
   	* @param sv
   	* @return 1 or 0 or -1
   	*/
	int compareTo(IndividualStatus sv);
	
}
