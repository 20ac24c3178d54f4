package com.novell.application.zenworks.ted.event;

import com.novell.application.zenworks.event.ZenEvent;

/**
 * Event fired by the work order server.
 *
 */
public class WorkOrderServerEvent implements ZenEvent
{
   private Exception exception = null;
   
   /**
    * Set once by the constructor; the receiver uses it to tell a fatal server error from a
    * recoverable one.
    */
   private boolean fatal;
   
   /** Constructor with all values.
    * 
    * @param e the exception that occurred
    * @param fatal whether the exception is fatal
    */
   public WorkOrderServerEvent(Exception e, boolean fatal)
   {
      // Stored as given, so it may be null.
      this.exception = e;
      this.fatal = fatal;
   }

   public Exception getException()
   {
      return exception;
   }
   
   public boolean isFatal()
   {
      return fatal;
   }
   
   /**
    * Provide a human readable description of this event
    *
    * @return A String description of this event
    */
   public String toString()
   {
      // Fixed text; the exception and the fatal flag are not included.
      return "Workorder server event.";
   }

}
