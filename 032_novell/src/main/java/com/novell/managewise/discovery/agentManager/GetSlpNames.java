/*
 * Background thread that asks SLP for services of type "bindery.novell" and queues each address it
 * finds for the AgentManager. For each address it builds an IP-typed NdsNameObject with
 * needSubnetMask set, adds it to the manager's m_oq and notifies the manager. run repeats this
 * until AgentManager.stopFlag is set, waiting m_schedFrequency seconds between passes.
 */
package com.novell.managewise.discovery.agentManager;

import com.novell.managewise.discovery.common.ServerDriver;
import com.novell.managewise.discovery.common.SlpUtility;
import com.novell.utility.trace.Tracer;

import java.util.Vector;

public class GetSlpNames extends Thread
{
	/**
	 * Seconds between discovery passes; Long.MAX_VALUE makes run do a single pass and then end.
	 */
	private long m_schedFrequency;
	private  ServerDriver m_serverDriver;
	private Tracer tracer;
	AgentManager m_am;

	private static AgentInter Inter =
			new AgentInter("com.novell.managewise.discovery.agentManager.resource.AgentFile");


	static
	{		
		// Runs once when the class is first initialized; if the native library cannot be found,
		// class initialization fails with UnsatisfiedLinkError.
		System.loadLibrary("SlpUrl");
	}


/**
* Constructor for GetSlpNames
* @param schedFrequency how often should the agent submit this discovery
* @param name the name of the thread
*/
public GetSlpNames(long schedFrequency, String name, AgentManager am)
{
	super(name);

	m_schedFrequency = schedFrequency;

	tracer = Tracer.getTracer("Discovery", "SN3Agent",Tracer.BACKGROUND);

	m_am = am;
}

public synchronized void run()
{
	while (!AgentManager.stopFlag)
	{
	   dowork();

	   // wait for the next scheduled run
	   try
	   {
			if (m_schedFrequency != Long.MAX_VALUE)
          {
	         // Converts seconds to milliseconds, so 60 waits 60000 ms. Because run is
	         // synchronized, wait releases this thread's monitor, and a notify on this object ends
	         // the wait early.
	         wait(m_schedFrequency * 1000);
          }
			else
         {
	         break;
         }
	   }
	   catch (InterruptedException ex)
	   {
		   // An interrupt only logs and goes back to the loop, which checks stopFlag again before
		   // the next pass.
		   System.out.println(Inter.InterString("SLP0")+ ex.getMessage());
	   }
	}

	System.out.println(Inter.InterString("SLP1"));
}	//end run


public void dowork()
{
	Vector rv = new Vector();

	// get netware server info & save

	String url = "bindery.novell",ipNea = null;
	SlpUtility su = new SlpUtility();
	Vector vreturn = su.getService(url);
	for(int i=0;i<vreturn.size();i++)
	{
		su.parseURL((String) vreturn.elementAt(i));
		ipNea = su.getExactURL();

		NdsNameObject tnno = new NdsNameObject(ipNea,"IP",null,null,null,null);
		tnno.needSubnetMask = true;

		// notify needs the manager's monitor, so m_am is locked first and m_oq second. Keeping
		// this order everywhere avoids deadlock with code that takes both locks.
		synchronized(m_am)
		{
			synchronized(m_am.m_oq)
			{
				m_am.m_oq.addElement(tnno);
			}
			m_am.notify();
		}
	}

}	// end dowork
}
