package com.novell.application.zenworks.ted.event;

import com.novell.application.zenworks.event.ZenEvent;
import com.novell.application.zenworks.ted.work.WorkOrder;

/**
 * Event fired when work order has completed.
 *
 */
public abstract class WorkOrderCompletedEvent
   implements ZenEvent
{

    /** The work order that was acted on.
    */
   private WorkOrder order;

   /** Does the work order need to try again.
    */
   private boolean retry = false;

   /** if an exception related to the work order occurred, its in here
    * for debug purposes.
    */
   private Throwable throwable = null;
   
   /** Lets the workorder engine know if and how well the
    * distribution went
    */
   private int status = STATUS_SUCCESS;

   /**
   * The work order succeeded.
   */
   public static final int STATUS_SUCCESS = 0;

   /**
   * Some form of error has occurred and should be logged
   * so we know what happened.
   */
   public static final int STATUS_ERROR = 1;

   /**
   * The work order was stopped by a shutdown.
   */
   public static final int STATUS_SHUTDOWN = 2;

   /**
   * The work order has been terminated.
   */
   public static final int STATUS_TERMINATED = 3;

   /** Constructor with all values.
    * 
    * @param order the order that completed
    * @param status one of the STATUS values
    */
   public WorkOrderCompletedEvent(WorkOrder order, int status)
   {
      // Shorter constructors all end in the four-argument one, with retry false and no throwable.
      this(order, status, false, null);
   }

   /** Constructor with all values.
    * 
    * @param order the order that completed
    * @param status one of the STATUS values
    * @param r whether the order needs to be sent again
    */
   public WorkOrderCompletedEvent(WorkOrder order, int status, boolean r)
   {
      this(order, status, r, null);
   }

   /** Constructor with all values.
    * 
    * @param order the order that completed
    * @param status one of the STATUS values
    * @param retry whether the order needs to be sent again
    * @param e the throwable related to the work order, or null
    */
   public WorkOrderCompletedEvent(WorkOrder order, int status, boolean retry, Throwable e)
   {
      // The status default above is always replaced here. Status is not checked against the STATUS
      // constants.
      this.order = order;
      this.retry = retry;
      this.throwable = e;
      // Only four STATUS values are defined, 0 to 3; TERMINATED has no counterpart in AgentEvent.
      this.status = status;
   }

   /** Gets the order in play.
    * 
    * @return the order
    */
   public WorkOrder getWorkOrder()
   {
      return order;
   }

   /** if an order needs to be sent again.
    * 
    * @return the retry
    */
   public boolean getRetry()
   {
      return retry;
   }

   /** Gets the throwable related to the work order
    * 
    * @return the Throwable
    */
   public Throwable getThrowable()
   {
       // Null when the order finished without an exception being passed in.
       return throwable;
   }

   /** Gets the status of the event
    * 
    * @return the status
    */
   public int getStatus()
   {
      return status;
   }

}
