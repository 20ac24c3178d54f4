package com.novell.application.zenworks.ted.event;

import com.novell.application.zenworks.ted.work.WorkOrder;

/**
 * Event fired when work order process has completed.
 *
 */
public class WorkOrderOutCompletedEvent
   extends WorkOrderCompletedEvent
{
    
   /** Constructor with all values.
    * 
    * @param order the order that completed
    * @param status one of the STATUS values
    */
   public WorkOrderOutCompletedEvent(WorkOrder order, int status)
   {
      // Defaults to no retry and no throwable through the four-argument constructor.
      this(order, status, false, null);
   }

   /** Constructor with all values.
    * 
    * @param order the order that completed
    * @param status one of the STATUS values
    * @param retry whether the order needs to be sent again
    */
   public WorkOrderOutCompletedEvent(WorkOrder order, int status, boolean retry)
   {
      this(order, status, retry, null);
   }

   /** Constructor with all values.
    * 
    * @param order the order that completed
    * @param status one of the STATUS values
    * @param retry whether the order needs to be sent again
    * @param e the throwable related to the work order, or null
    */
   public WorkOrderOutCompletedEvent(WorkOrder order, int status, boolean retry, Throwable e)
   {
      super(order, status, retry, e);
   }

   /**
    * Provide a human readable description of this event
    *
    * @return A String description of this event
    */
   public String toString()
   {
      // Describes the order, or "null" when no order is attached.
      return "Work order OUT completed... " + String.valueOf(super.getWorkOrder());
   }
    
}
