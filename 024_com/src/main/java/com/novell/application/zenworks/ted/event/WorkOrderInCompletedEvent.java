package com.novell.application.zenworks.ted.event;

import com.novell.application.zenworks.ted.work.WorkOrder;

/**
 * Event fired when work order process has completed.
 *
 */
public class WorkOrderInCompletedEvent
   extends WorkOrderCompletedEvent
{

   private boolean shouldDelete = false;
    
   /** Constructor with all values.
    * 
    * @param order the order that completed
    * @param status one of the STATUS values
    */
   public WorkOrderInCompletedEvent(WorkOrder order, int status)
   {
      this(order, status, null);
   }

   /** Constructor with all values.
    * 
    * @param order the order that completed
    * @param status one of the STATUS values
    * @param e the throwable related to the work order, or null
    */
   public WorkOrderInCompletedEvent(WorkOrder order, int status, Throwable e)
   {
      // Retry is always false for incoming orders; no constructor here accepts it.
      super(order, status, false, e);
   }

   /** returns whether the work order should be deleted.
    * 
    * @return the delete status
    */
   public boolean shouldDelete()
   {
      return shouldDelete;
   }

   /**
    * Provide a human readable description of this event
    *
    * @return A String description of this event
    */
   public String toString()
   {
      // Checks for a null order, so logging works even without one.
      if(super.getWorkOrder() != null)      
         return "Work order IN completed... " + super.getWorkOrder().toString();
      else
         return "Unknown work order IN completed.";
   }
   
}
