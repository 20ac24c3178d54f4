package com.novell.managewise.hsn.snapin.status;

import java.io.Serializable;

/**
 * HSNStatus is the base status interface which has to be subclassed by all the status
 * abstraction levels like the IndividualStatus, CompositeStatus and the Decendant Status.
 * This just acts as a Container for status information.
 */
public interface HSNStatus extends Serializable  {

   /**
   	* This method is used for getting the status Name of this
   	* particular status information. 
   	*
   	* @return status class name is returned
   	*/

	String getType();
   /**
   	* This method returns the status information of this object in a
   	* human readable string format. 
   	*
   	* @return status info is returned as a string
   	*/
	String toString();
}
