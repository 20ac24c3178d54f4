package com.novell.application.zenworks.ted.event;

import com.novell.application.zenworks.event.ZenEvent;

/** Event to terminate the workorders with the unique ID specified.
 */
public final class TerminateWorkorderEvent implements ZenEvent
{
   private String uniqueID;



   /** Constructor with all values.
    * 
    * @param uniqueID the unique ID of the workorders to terminate
    */
   public TerminateWorkorderEvent(String uniqueID)
   {
      // One ID may match several workorders; all of them are to be terminated.
      this.uniqueID = uniqueID;
   }

   /**
    * Provide a human readable description of this event
    *
    * @return A String description of this event
    */
   public String toString()
   {
      // A null ID prints as "null" in the text.
      return "Terminate workorder " + uniqueID;
   }
   
   /** Gets the unique ID to terminate.
    * 
    * @return the unique ID
    */
   public String getUniqueID()
   {
      return uniqueID;
   }

}
