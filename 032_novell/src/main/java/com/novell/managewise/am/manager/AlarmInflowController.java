/*
 * Watches the queue sizes of a chain of alarm service providers on a background thread and
 * throttles alarm intake when any queue grows too large. initialize records the chain by following
 * destination links from the inbound provider, and run then polls every queue every 5 seconds. It
 * tells the SNMP trap injector held by AlarmManager to restrict or release inflow. It logs only
 * when the restriction turns on or off.
 */
package com.novell.managewise.am.manager;

import com.novell.managewise.am.sp.core.AMSP;
import com.novell.managewise.am.sp.core.AMSPManager;
import com.novell.utility.trace.TraceLevel;
import com.novell.utility.trace.Tracer;

import java.util.Enumeration;
import java.util.Vector;

public class AlarmInflowController extends Thread 
{
	static final int TOTAL_NO_OF_SPS =4;
	/**
	 * Per-provider threshold: a queue counts as full once its size reaches this value, not only
	 * when it exceeds it.
	 */
	static final int MAX_Q_SIZE = 2000;
	Vector spProviders = new Vector();
	//The first SP.
	AMSP inboundSP;
	
	//The last SP.
	AMSP outboundSP;
			
	static String MODULE_NAME = "AlarmInflowController";// class name
	static Tracer tracer = Tracer.getTracer(MODULE_NAME, 
					MODULE_NAME,Tracer.BACKGROUND); 

	private volatile boolean stopInflowControllerFlag =false;

    private boolean pauseAlarmInflowFlag =false;

	
	public AlarmInflowController()
	{
		super("Alarm_Inflow_Controller");
	    if(tracer != null)
	    	tracer = Tracer
			   .getTracer(MODULE_NAME, MODULE_NAME,Tracer.BACKGROUND);
		// Both endpoints are read from AMSPManager when the object is built, so the service
		// provider manager must already be started or these may be unset.
		inboundSP = AMSPManager.getInboundSP();
		outboundSP = AMSPManager.getOutboundSP();
		
	}
	
    private static void printMessage(String msg)
    {
		if(tracer != null)
			tracer.out(Tracer.BRIEF, msg);
		else
			System.out.println("[" + MODULE_NAME + "] " + msg);
    }

    public static void printMessage(String msg, TraceLevel level)
    {
		if(tracer != null)
			tracer.out(level, msg);
		else
			System.out.println("[" + MODULE_NAME + "] " + msg);
    }

	public void stopService()
	{
		stopInflowControllerFlag = true;
	}
	
    public boolean initialize()
    {
        // Must run before start(); with an empty list the run loop finds no full queue and keeps
        // inflow unrestricted. The chain must end in a provider whose destination is null, or this
        // loop does not finish.
        spProviders.addElement(inboundSP);
		AMSP sp = inboundSP;
		// Collect the whole chain of service providers.
		while(true)
		{
			if(sp.getDestinationSP() != null)
			{
				sp = (AMSP)sp.getDestinationSP();
				spProviders.addElement(sp);
			}
			else break;
		}
		return true;
    }

    public void run()
    {
        int i=0;

		// stopService only sets the volatile flag, so the thread exits after finishing its current
		// pass and sleep, up to about 5 seconds later.
		while(!stopInflowControllerFlag)
        {
			//Code to restrict alarm inflow.
			boolean restrictAlarmInflow = false;
			//Code to check queue size in all the providers
			try
			{
				Enumeration e1 = spProviders.elements();
				while(e1.hasMoreElements())
				{
					AMSP spobj = (AMSP)e1.nextElement();
					// Any single full provider is enough: sizes 150, 2000 and 10 give
					// restrictAlarmInflow = true because 2000 >= 2000.
					if(spobj.getQSize() >= MAX_Q_SIZE)
					{
						restrictAlarmInflow = true;
					}
				}
				if(restrictAlarmInflow)
				{
					// The restriction is re-sent on every pass, even when unchanged;
					// pauseAlarmInflowFlag only controls logging.
					AlarmManager.getSNMPTrapInjector().restrictAlarmInflow(true);
					// pauseAlarmInflowFlag holds the previous pass's state, so this message
					// appears once per switch from normal to restricted rather than every 5
					// seconds.
					if(!pauseAlarmInflowFlag)
					{
						printMessage("Alarm Q-Size Exceeded MAX limit of (" +
								MAX_Q_SIZE+"). Restricting alarm inflow.",Tracer.BRIEF);
					}
					pauseAlarmInflowFlag = true;
				}
				else 
				{
					AlarmManager.getSNMPTrapInjector().restrictAlarmInflow(false);
					if(pauseAlarmInflowFlag)
					{
						printMessage("Alarm Q-Size normal. Restriction on Alarm Inflow removed. ",Tracer.BRIEF);
					}
					pauseAlarmInflowFlag = false;
				}

				try
				{
					Thread.sleep(5000);
				}catch(Exception e) {}
			}catch(Exception e0)
			{
				printMessage("Error while checking alarm queue sizes: " + e0, Tracer.BRIEF);
				try
				{
					Thread.sleep(5000);
				}catch(Exception e) {}
			}
        }

		printMessage("AlarmInflowController exiting ...",Tracer.BRIEF);
	}
    
}
