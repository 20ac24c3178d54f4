/*
 * Starts an external program for each alarm whose disposition asks for one. Alarms reach process
 * from the base class's worker thread; process checks toBeProcessed again, then
 * launchAnApplication runs the disposition's program with one argument built by processArgument
 * from the parameter template, the alarm and its disposition. The child is not waited for: its
 * input is closed and two daemon threads drain its output and error streams. Its own static tracer
 * and printMessage methods hide the base class ones, so calls made from this class log under
 * ApplicationLauncher.
 */
package com.novell.managewise.am.disp.launcher;

import com.novell.managewise.am.base.Alarm;
import com.novell.managewise.am.base.AlarmDisp;
import com.novell.managewise.am.disp.iface.AbstractDispositionEngine;
import com.novell.managewise.am.disp.iface.DispositionEngine;
import com.novell.managewise.am.disp.smtpmail.ProcessAlarmVars;
import com.novell.utility.trace.TraceLevel;
import com.novell.utility.trace.Tracer;

import java.io.IOException;
import java.io.InputStream;

/**
 * Disposition engine that launches the configured application for an alarm.
 */
public class ApplicationLauncher extends AbstractDispositionEngine implements DispositionEngine
{
  static final String engineName		= "Applicatiion launcher";
  
  protected ProcessAlarmVars pAv = new ProcessAlarmVars();
  
  static Tracer tracer = null;
  static String MODULE_NAME = "ApplicationLauncher";
  
  public String getName() 
	{
		// engineName is a compile-time constant, so it is already usable when the base constructor
		// calls getName.
		return engineName;
	}
  
  /**
   * Controls what alarms are of interest to this dispatcher
   *
   * @param alarm Alarm
   * @param alarmDisp AlarmDisp
   * @return boolean
   */
  public boolean toBeProcessed(Alarm alarm, AlarmDisp alarmDisp)
  {
    // A launchType of 0 means no launch; any other value is accepted.
    if(alarmDisp.launchType == 0)
		return false;

	return true;
  }

  /**
   * process the Alarm and do what you need to do!
   *
   * @param alarm Alarm
   * @param alarmDisp AlarmDisp
   */
  public void process(Alarm alarm, AlarmDisp alarmDisp)
  {
	// process is public and can be called without passing through the queue's filter, so the check
	// is repeated here.
	if(!toBeProcessed(alarm, alarmDisp)	)
	{
		return;
	}

	launchAnApplication(alarm, alarmDisp);
  }

  private void	launchAnApplication(Alarm alarm, AlarmDisp alarmDisp)
  {
	// exec with an array passes each element as one argument, so the whole processed parameter
	// string reaches the program as a single argument even if it holds spaces.
	String[] pgmCmd = new String[2];

	pgmCmd[0] = new String(alarmDisp.launchApplication);
	pgmCmd[1] = new String(processArgument(alarmDisp.launchApplicationParam, alarm, alarmDisp));
	
	try
	{
	  	// The started process is not waited for, and its output is read and discarded.
	  	Process proc = Runtime.getRuntime().exec(pgmCmd);
	  	// Closing the child's input gives it end-of-file at once rather than leaving it waiting
	  	// for data.
	  	proc.getOutputStream().close();
	  	drainStream(proc.getInputStream());
	  	drainStream(proc.getErrorStream());
	}
	catch(IOException e)
	{
		printMessage("Launching Failed " + e.toString(), Tracer.BRIEF);
	}

  }

  /**
   * Reads to end-of-file and discards the bytes so the child cannot stall on a full pipe; the
   * daemon flag keeps these threads from holding the JVM open, and the stream is closed when
   * reading ends or fails.
   */
  private static void drainStream(final InputStream in)
  {
	Thread t = new Thread()
	{
		public void run()
		{
			byte[] buf = new byte[512];
			try
			{
				while(in.read(buf) != -1)
					;
			}
			catch(IOException e)
			{
			}
			finally
			{
				try { in.close(); } catch(IOException e) { }
			}
		}
	};
	t.setDaemon(true);
	t.start();
  }

  public String processArgument(String arg, Alarm alarm, AlarmDisp alarmDisp)
  {
  	String paramStr = new String("");
	
  	try
	{
		paramStr = pAv.processVars(alarm, alarmDisp, arg);
	}
	catch(Exception e)
	{
		// On any failure the argument becomes empty, so the program still starts, just with an
		// empty argument.
		paramStr = "";
		printMessage(e, Tracer.BRIEF);
	}

    return paramStr;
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
  
  public static void printMessage(Exception ex, TraceLevel lvl)
  {
    Tracer txTracer = getTracer();
    if(txTracer != null)
      txTracer.out(lvl, ex);
    else
      ex.printStackTrace();
  }
  
  public static Tracer getTracer()
  {
    // Create a tracer
    if (tracer == null)
    {
	  tracer = Tracer.getTracer(MODULE_NAME, MODULE_NAME, Tracer.BACKGROUND);
    }
    return tracer;
  }
}
