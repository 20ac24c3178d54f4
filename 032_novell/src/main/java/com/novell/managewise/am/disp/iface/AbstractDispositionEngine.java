/*
 * Runs a disposition engine as one worker thread fed by a queue. start creates the queue and the
 * thread, which runs run; addToQueue wraps an alarm with its disposition, and the queue keeps it
 * only if the subclass's toBeProcessed accepts it. run takes entries off one at a time and passes
 * them to the subclass's process until stop clears the queue field and the started flag. The flag
 * and the queue field are shared by callers and the worker, so start must come before addToQueue
 * for anything to be queued.
 */
package com.novell.managewise.am.disp.iface;

import com.novell.managewise.am.base.Alarm;
import com.novell.managewise.am.base.AlarmDisp;
import com.novell.utility.Deque;
import com.novell.utility.trace.TraceLevel;
import com.novell.utility.trace.Tracer;

public abstract class AbstractDispositionEngine implements DispositionEngine, Runnable
{
  protected AlarmDispDataDQ alarmDispDataDQ;
  protected Thread   tAlarmDispDataDQ;
  String dataThreadName = "DQ-DispositionEngine";
  /**
   * Volatile so the loop in run, on the worker thread, sees the change made by stop on another
   * thread.
   */
  volatile boolean bStarted = false;
  
  static String MODULE_NAME = "DispositionEngine";
  static Tracer tracer = null;

  public static Tracer getTracer()
  {
    // Create a tracer
    if (tracer == null)
    {
	  tracer = Tracer.getTracer(MODULE_NAME, MODULE_NAME, Tracer.BACKGROUND);
    }
    return tracer;
  }
  
  public static void printMessage(String msg)
  {
    printMessage(msg, Tracer.DEBUG5);
  }
  
  public static void printMessage(String msg, TraceLevel lvl)
  {
    Tracer txTracer = getTracer();
    if(txTracer != null)
      txTracer.out(lvl, msg);
    else
      System.out.println("[" + MODULE_NAME + "] " + msg);
  }

  /**
   * AbstractDispositionEngine
   */
  public AbstractDispositionEngine()
  {
	  // getName is abstract and called during construction, so a subclass must answer without its
	  // own instance fields, which are not yet set at this point.
	  MODULE_NAME = getName();
	  dataThreadName = "DQ-" + MODULE_NAME;
  }

  /**
   * start
   *
   */
  public void start()
  {
	  if(!bStarted)
	  {
			/* Create Data Q */
			alarmDispDataDQ = new AlarmDispDataDQ();
			tAlarmDispDataDQ = new Thread(this, dataThreadName);
			
			// Set before the thread starts so the while check in run passes on its first pass.
			bStarted = true;
			
			tAlarmDispDataDQ.start();
	  }
  }
  
  /**
   * stop
   *
   */
  public void stop()
  {
	  if(bStarted)
	  {
		  if( alarmDispDataDQ != null)
		  {
			alarmDispDataDQ.stop();
		  }
		  // With the field cleared, later addToQueue calls log and return, and getQSize reports
		  // 2001.
		  alarmDispDataDQ = null;
		
		  bStarted = false;
	  }
  }
  
  /**
   * getQSize
   *
   * @return int
   */
  public int getQSize()
  {
	// 2001 is above the manager's limit of 2000, so an engine with no queue looks full and is only
	// offered severity 4 alarms, which addToQueue then drops.
	if( alarmDispDataDQ == null)
		return 2001;
		
	return alarmDispDataDQ.getQSize();
  }

  /**
   * addToQueue
   *
   * @param alarm Alarm
   * @param alarmDisp AlarmDisp
   */
  final public void addToQueue(Alarm alarm, AlarmDisp alarmDisp)
  {
	if( !bStarted || alarmDispDataDQ == null)
	{
		printMessage(MODULE_NAME + ": Queue is not initialized", Tracer.DEBUG5);
		return;
	}
	alarmDispDataDQ.appendAlarmDispData(new AlarmDispData(alarm, alarmDisp) );
  }

  /**
   * run
   *
   */
  final public void run()
  {
	  while(bStarted)
	  {
		  // Copied once per pass so a concurrent stop setting the field to null cannot strike
		  // between the null check and the call.
		  AlarmDispDataDQ dq = alarmDispDataDQ;
		  if( dq == null)
		  {
			  printMessage(MODULE_NAME + ": Queue is not initialized", Tracer.DEBUG1);
			  return;
		  }
		  AlarmDispData alarmDispData = dq.getAlarmDispData();

		  if(alarmDispData != null)
		  {
		    printMessage(MODULE_NAME + ": Processing", Tracer.DEBUG5);
			// Catching runtime failures keeps one bad alarm from ending the worker thread.
			try
			{
				process(alarmDispData.alarm, alarmDispData.alarmDisp);
			}
			catch(RuntimeException e)
			{
				printMessage(MODULE_NAME + ": Processing failed: " + e, Tracer.DEBUG1);
			}
		  }
	  }
  }

  abstract public String getName();
  
  /**
   * toBeProcessed
   *
   * @param alarm Alarm
   * @param alarmDisp AlarmDisp
   */
  abstract public boolean toBeProcessed(Alarm alarm, AlarmDisp alarmDisp);

  /**
   * process
   *
   * @param alarm Alarm
   * @param alarmDisp AlarmDisp
   */
  abstract public void process(Alarm alarm, AlarmDisp alarmDisp);

  ///////// Inner classes:

  class AlarmDispData
  {
	public Alarm alarm;
	public AlarmDisp alarmDisp;
	
	public AlarmDispData(Alarm alarm, AlarmDisp alarmDisp)
	{
		this.alarm = alarm;
		this.alarmDisp = alarmDisp;
	}
  }
  
  /**
   * A non-static inner class, so appendAlarmDispData can call the enclosing engine's
   * toBeProcessed.
   */
  class AlarmDispDataDQ
  {
	Deque bQ;
	
    /**
     * AlarmDispDataDQ constructor comment.
     */
    public AlarmDispDataDQ()
    {
		bQ = new Deque(64);
    }
    
    /**
	 * getAlarmDispData 
	 * 
	 * @return AlarmDispData
	 */
	public AlarmDispData getAlarmDispData()
	{
		AlarmDispData alarmDispData = null;
		
		if((alarmDispData = (AlarmDispData) bQ.blockingGetFirst()) != null)
			return alarmDispData;
		else
			return null;
	}
	
	public void stop()
	{
		bQ.close();
	}
	
	/**
	 * getQSize
	 *
	 * @return int
	 */
	public int getQSize()
	{
		return bQ.getSize();
	}
        
    /**
     * appendAlarmDispData
     */ 
	public void appendAlarmDispData(AlarmDispData alarmDispData) 
    {
    	// Rejected alarms are dropped here and never count toward getQSize.
    	if(toBeProcessed(alarmDispData.alarm, alarmDispData.alarmDisp))
    	{
	    	bQ.putLast(alarmDispData);
	    	printMessage(MODULE_NAME + ": Received a alarm in the queue", Tracer.DEBUG5);
    	}
    }
  }

}
