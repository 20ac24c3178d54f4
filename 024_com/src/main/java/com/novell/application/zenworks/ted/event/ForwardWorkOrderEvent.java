package com.novell.application.zenworks.ted.event;

import com.novell.application.zenworks.event.ZenEvent;
import com.novell.application.zenworks.ted.work.WorkOrder;

/**
 * Event that forwards a work order to its target.
 *
 */
public class ForwardWorkOrderEvent implements ZenEvent
{
   private WorkOrder order;

   /** Constructor with all values.
    *
 * @param order the work order to forward
 */
public ForwardWorkOrderEvent(WorkOrder order)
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
      // Dereferences the order, so the order must be non-null here.
      return "Forward work order for " + order.toString();
   }

   /** Gets the work order to forward
    * 
    * @return the work order
    */
      public WorkOrder getWorkOrder() 
      {
         return order;
      }
}
