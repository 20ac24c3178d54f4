package com.novell.application.zenworks.ted.event;

import com.novell.application.zenworks.event.ZenEvent;
import com.novell.application.zenworks.ted.agents.AgentThread;

/**
 * Event fired when an agent has completed.
 *
 */
public final class AgentEvent implements ZenEvent {

   /* The thread that just completed.
    */
   protected AgentThread thread = null;
   /* Did any errors occur.
    */
   protected int status = STATUS_COMPLETE;
   /* exception which occurred during the agents last cycle
    */
   protected Throwable throwable = null;
   
   /**
    * Set only by the constructor; tells the receiver whether the agent thread should run its cycle
    * again.
    */
   protected boolean retry = false;


   /**
   * The agent completed.
   */
   public static final int STATUS_COMPLETE = 0;

   /**
   * Some form of error has occurred and should be logged
   * so we know what happened.
   */
   public static final int STATUS_ERROR = 1;

   /**
   * The agent has been shutdown.
   */
   public static final int STATUS_SHUTDOWN = 2;



   /** Constructor with all values.
    * 
    * @param thread the agent thread that completed
    * @param status one of the STATUS values
    * @param retry whether the agent thread should retry
    * @param e the throwable related to the status, or null
    */
   public AgentEvent(AgentThread thread, int status, boolean retry, Throwable e)
   {
       // Stored as given; status is not checked against the STATUS constants, and the status
       // default above is always replaced here.
       this.thread = thread;
       this.retry = retry;
       throwable = e;
       this.status = status;
   }

   /** Gets the thread this event deals with.
   *
   * @return The AgentThread
   */
   public AgentThread getThread()
   {
       // May be null if the constructor was given null.
       return thread;
   }

   /** if the agent thread should retry
   *
   * @return the retry
   */
  public boolean getRetry()
  {
      return retry;
  }

  /** Gets the throwable related to the status
   * 
   * @return the Throwable
   */
  public Throwable getThrowable()
  {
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
