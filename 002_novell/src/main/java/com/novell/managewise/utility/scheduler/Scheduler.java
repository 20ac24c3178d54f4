/*
 * Runs ScheduleTask objects at the times they report, repeating each one until its next execution
 * time goes negative. Each scheduler owns one controller thread that watches the earliest entry in
 * a SchedulerQueue and waits on that queue's monitor until the entry is due or another call
 * notifies it. A due entry is moved to the queue's ready list, and an ExecuteTask is handed to the
 * thread pool, or run on the controller thread when there is no pool. ExecuteTask runs the task
 * outside the lock, then reschedules or drops its entry. Every access to the queue here holds its
 * monitor.
 */
package com.novell.managewise.utility.scheduler;

import com.novell.managewise.utility.threadpool.DefaultThreadPool;
import com.novell.managewise.utility.threadpool.DefaultThreadPoolPolicy;
import com.novell.managewise.utility.threadpool.ThreadPool;
import com.novell.utility.trace.Tracer;

import java.util.Date;

public class Scheduler
{
  private Thread          m_controlThread;         
  private SchedulerQueue  m_tasks;
  /**
   * One shared executor instance; each run takes whichever entry is next on the ready list, not a
   * fixed task.
   */
  private Runnable        m_taskExecutor;
  private ThreadPool      m_threadPool;
  private String          m_name; 
  /**
   * Checked by the controller loop and the executor so both stop once close has run.
   */
  private boolean         m_closed = false;
  Tracer tracer = Tracer.getTracer ("Scheduler", "Scheduler",
                                    Tracer.BACKGROUND);
  private static int m_schedulerCount = 0;
  /**
   * Volatile so the unlocked first check in getDefaultInstance sees a fully built instance.
   */
  private static volatile Scheduler singleton = null;
  static Class schedulerClass = null;

  /**
   * Double-checked lazy creation, locked on the Scheduler Class object, which is loaded once
   * through classForName and then kept in schedulerClass.
   */
  public static Scheduler getDefaultInstance() {
    if (singleton == null) {
        synchronized ( (schedulerClass == null) ? (schedulerClass= classForName("com.novell.managewise.utility.scheduler.Scheduler")) : schedulerClass ) {
          if (singleton == null) {
            // No thread pool, so every task of the default instance runs on its controller thread,
            // and a slow task delays all later ones.
            singleton = new Scheduler(null, "DefaultSingleton");
          }      
        }
    }    
    return singleton;         
  }
  
  /**
   * Static and synchronized so schedulers built at the same time on different threads still get
   * distinct numbered names from the shared counter.
   */
  private static synchronized String schedulerName()
  {
    String schedulerName;
    m_schedulerCount ++;
    schedulerName = "Schdeuler-" + Integer.toString(m_schedulerCount );
    return schedulerName;
  }
   
  public Scheduler (  )
  {
     this (null,null);
  }

  public Scheduler (ThreadPool threadPool )
  {
    this (threadPool, null);
  }
  /**
   * A null name gets a generated one, which also names the controller thread.
   */
  public Scheduler (ThreadPool threadPool, String name)
  {
    m_threadPool = threadPool;
    if (name == null )
      m_name = schedulerName();
    else 
      m_name = name;
    m_taskExecutor = new ExecuteTask();
    m_controlThread = new Thread( new Controller(),
                                  m_name+":Controller");
    m_tasks = new SchedulerQueue();
    // The thread must start only after m_tasks is set, because Controller locks and waits on
    // m_tasks straight away.
    m_controlThread.start();
  }

  /**
   * Rejects a negative first time; zero or a past time is accepted and runs on the next controller
   * pass.
   */
  public void addScheduleTask( ScheduleTask task )
  {
    SchedulerQueueEntry t;
    if ( task.getNextExecutionTime() < 0 ) 
      throw new IllegalArgumentException(
          "Task initial execution time has to be greater than 0");

    synchronized( m_tasks ) 
    {
      // Adds after close are dropped silently, with no exception.
      if ( m_closed ) 
        return;
      t = m_tasks.addTask(task);
      if ( tracer.traceEnabled ( Tracer.DEBUG10 ) )
        tracer.out(Tracer.DEBUG10, "task added: "+t+" "+task);
      // Only a new earliest entry needs a wake-up, because the controller is waiting on the old
      // first entry's time. For example, if it is waiting 5000 ms and the new task is due in 100
      // ms, notify makes it recompute its wait.
      if ( m_tasks.getFirstQueueEntry() == t ) 
      {       
        if ( tracer.traceEnabled ( Tracer.DEBUG10 ) )
          tracer.out(Tracer.DEBUG10, "task is first: ");
        m_tasks.notify();
      }
      else
        if ( tracer.traceEnabled ( Tracer.DEBUG10 ) )
          tracer.out(Tracer.DEBUG10, "task is not first: ");
    }
  }

  /**
   * Removes the task's entry even while the task is running; ExecuteTask then finds no task for
   * the entry and does not reschedule it.
   */
  public void cancelScheduleTask( ScheduleTask task )
  {
    synchronized ( m_tasks ) 
    {    
      if ( tracer.traceEnabled ( Tracer.DEBUG10 ) )
        tracer.out(Tracer.DEBUG10,"Cancelling the task : " + task + 
            " Task Size : " + m_tasks.size());
      m_tasks.removeTask(task);
      if ( tracer.traceEnabled ( Tracer.DEBUG10 ) )
        tracer.out(Tracer.DEBUG10,
                   "m_tasks size after cancelling  : " + m_tasks.size()
                  );
    }
  }
        
  class ExecuteTask 
    implements Runnable
  {
    Tracer tracer = Tracer.getTracer ("ExecuteTask", "ExecuteTask",
                                      Tracer.BACKGROUND);
    /**
     * Takes one ready entry under the lock, runs its task without the lock so adds and cancels are
     * not blocked, then relocks to decide the entry's fate.
     */
    public void run()
    {
      SchedulerQueueEntry entry;
      ScheduleTask task;
      boolean success = true;
      boolean schedulingBroken = false;
      
      synchronized ( m_tasks ) {
        if ( m_closed )
          return;
        entry = m_tasks.getReadyQueueEntry();
        if ( entry == null ) {
          // this shouldn't be happening...unless the scheduler is closed...
          if ( tracer.traceEnabled ( Tracer.DEBUG1 ) )
            tracer.out(Tracer.DEBUG1, 
                       "QueueEntry is null...this shouldn't be happening...unless the scheduler is closed"); 
          return;
        }
        task = m_tasks.getScheduleTask(entry);
        if ( task == null )
        {
          m_tasks.removeQueueEntry(entry); 
          if ( tracer.traceEnabled ( Tracer.DEBUG1 ) )
            tracer.out(Tracer.DEBUG1, 
                       "Task for ready QueueEntry is null...QueueEntry : "+entry);
          return;
        }
      }
      
      if ( tracer.traceEnabled ( Tracer.DEBUG10 ) )
        tracer.out(Tracer.DEBUG10, "task run: "+entry+" "+task);
      
      try {
        // Only Exception is caught; a task that throws is removed below and never runs again.
        task.run();
      } catch ( Exception e ) {
        success = false;
        if ( tracer.traceEnabled ( Tracer.DEBUG1 ) )
          tracer.out(Tracer.DEBUG1, "Scheduler task : "+task +
                     " threw an exception.",e);
      }
      synchronized( m_tasks)
      {
        ScheduleTask taskCheck = m_tasks.getScheduleTask(entry);
        // The entry no longer maps to this task if it was cancelled or the queue was closed while
        // the task ran.
        if ( taskCheck == null || ! task.equals(taskCheck) ) {
          schedulingBroken = true;
          if ( tracer.traceEnabled ( Tracer.DEBUG10 ) )
            tracer.out(Tracer.DEBUG10, "Task seems to have been cancelled " +
              "after scheduled time, so not recheduling : " + entry);
        }
        if (success == true  && !schedulingBroken)
        {
          // The task sets its own next time. A negative value means no further runs.
          task.updateNextExecutionTime();
          if ( task.getNextExecutionTime() >=0 )
          {
            // Rekeys the entry from its parked Long.MAX_VALUE slot to the new time.
            m_tasks.reschedule(entry);
            // If the rescheduled entry is now earliest, the controller may still be in a long wait
            // on a later entry, so wake it.
            if ( ( m_tasks.size() > 0 ) &&
                 ( m_tasks.getFirstQueueEntry() == entry ) )
              m_tasks.notify();
          }
          else 
            m_tasks.removeQueueEntry(entry);
        }
        else
          m_tasks.removeQueueEntry(entry);
      }
    }
  }
  
  class Controller 
    implements Runnable
  {
    Tracer tracer = Tracer.getTracer ("Controller", "Controller",
                                      Tracer.BACKGROUND);
    /**
     * Loops until close. Each pass holds the lock only to inspect the head entry and wait, then
     * dispatches the executor outside the lock.
     */
    public void run()
    {
      long difference;
      boolean signalled = false;
      SchedulerQueueEntry entry;
      Date now;

      while ( (!m_closed) )
      {
        synchronized( m_tasks )
        {
          if ( m_tasks.size() > 0 )
          {
            try {
              entry = m_tasks.getFirstQueueEntry();
              now = new Date();
              // Milliseconds until the head entry is due. For example, 1500 due minus 1000 now
              // gives 500 and a 500 ms wait, while a result of 0 or less means it is ready now.
              difference = entry.m_nextExecutionTime - now.getTime();
              if ( tracer.traceEnabled ( Tracer.DEBUG10 ) )
                tracer.out(Tracer.DEBUG10, "timeLeft: "+difference);
              // A notify from an add, a reschedule or close cuts the wait short. The loop then
              // recomputes from the current head.
              if ( difference > 0 )
                m_tasks.wait(difference);
              else {
                signalled = true;

                if ( tracer.traceEnabled ( Tracer.DEBUG10 ) )
                  tracer.out(Tracer.DEBUG10, "taskready: "+entry);
                // Parks the entry at Long.MAX_VALUE so the next pass does not pick the same entry
                // again while it runs.
                m_tasks.taskIsReady(entry);
              }
            } catch ( InterruptedException ie ) { }
          }
          else 
          {
            try {
              m_tasks.wait();
            } catch ( InterruptedException ie ) { }
          }
        }
        // With no pool, the executor runs on this thread, so the next time check waits for the
        // task to finish.
        if ( signalled )
        {
          signalled = false;
          if (m_threadPool != null)
            m_threadPool.addTask(m_taskExecutor);
          else
            m_taskExecutor.run();
        }
      }
    }
  }
                                                                                
  /**
   * Clears all entries and wakes the controller so its loop can see m_closed and end.
   */
  public void close()
  {
    synchronized ( m_tasks )
    {
      m_closed = true;
      m_tasks.close();
      if ( tracer.traceEnabled ( Tracer.DEBUG10 ) )
        tracer.out(Tracer.DEBUG10, "notified called in close: ");
      m_tasks.notify();
    }
  }

  /**
   * Demo that uses a pool to schedule two FibonacciNumber tasks and ten PrimeNumber tasks, then
   * sleeps 20 seconds.
   */
  public static void main( String args[] )
  {
    ThreadPool threadPool = 
        new DefaultThreadPool(
        new DefaultThreadPoolPolicy(2,10,8,4,24), 
        "Scheduler Thread Pool");
    Scheduler scheduler = new Scheduler(threadPool);
                                                                                
    scheduler.addScheduleTask(new FibonacciNumber("100",500));
    scheduler.addScheduleTask(new FibonacciNumber("1000",200));
    int i;
    // i takes 100, 110 … 190, giving ten tasks, each also given the scheduler.
    for(i = 100 ; i < 200 ; i += 10 )
    {
      scheduler.addScheduleTask(new PrimeNumber(Integer.toString(i), i, scheduler));
    }
    
    try {
     Thread.sleep(20000);
    } catch (Exception e) {
    }
  }

   /**
    * Loads the named class; used to obtain the lock object for the default instance.
    */
   static Class classForName(String name) {
      try {
         return Class.forName(name);
      } catch (ClassNotFoundException ex) {
         throw new NoClassDefFoundError(ex.getMessage());
      }
   }

}
