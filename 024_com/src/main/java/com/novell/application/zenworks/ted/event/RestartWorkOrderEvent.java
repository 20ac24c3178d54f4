package com.novell.application.zenworks.ted.event;

import com.novell.application.zenworks.event.ZenEvent;
import com.novell.application.zenworks.ted.work.WorkOrder;

/**
 * Event that restarts a work order.
 *
 */
public class RestartWorkOrderEvent implements ZenEvent
{
   private WorkOrder order;

   /** Constructor with all values.
    *
 * @param order the work order to restart
 */
public RestartWorkOrderEvent(WorkOrder order)
{
   this.order = order;
}

   /**
    * Provide a human readable description of this event
    *
    * @return A String description of this event
    */
   public String toString()
   {
      // Needs both the order and its destination to be non-null.
      return "Restart " + order.toString() + " to " + order.getDestination().getHostAddress();
   }

   /** Gets the work order to restart.
    * 
    * @return the work order
    */
      public WorkOrder getWorkOrder() 
      {
         return order;
      }
}
