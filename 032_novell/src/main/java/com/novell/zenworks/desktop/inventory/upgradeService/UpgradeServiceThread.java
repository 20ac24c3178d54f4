package com.novell.zenworks.desktop.inventory.upgradeService;

import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;

/**
 * The thread which runs the upgrade service controller for the database migration.
 */
public class UpgradeServiceThread extends Thread
{
	static Tracer tracer;
	private UpgradeService us = null;
	
	/**
	 * represents the upgrade service thread
	 */
	public UpgradeServiceThread()
	{
		super ("Upgrade Service Thread");
		// The static field is reassigned by every constructor and always ends up holding the
		// UpgradeService tracer.
		tracer = UpgradeService.getTracerInstance();
	}
	
	/**
	 * initiates the upgrade service controller for the purpose of migration
	 */
	public synchronized void run()
	{
		tracer.out(ServerConstants.DEVELOPER, "in the run method of the upgradeservice thread");
		UpgradeServiceController usc = new UpgradeServiceController ();
		// The whole migration runs on this thread. If init() throws, finished() below is not
		// reached.
		usc.init();
		// us must have been set through setInstance before start(), or this throws
		// NullPointerException.
		us.finished();			
	}
	
	/**
	 * sets the upgrade service instance to notify when finished
	 * @param upgradeservice
	 */
	public void setInstance(UpgradeService upgradeservice)
	{
		us = upgradeservice;
	}
	
	/**
	 * calls join() of this thread for the upgrade service thread to wait till it completes its job
	 */
	public void shutDown()
	{
		tracer.out(ServerConstants.DEVELOPER, " shutdown called, but waiting for upgrade to finish its job");
		try
		{
			// Waits with no timeout for run() to return, including its call to finished().
			join();
		}
		catch(InterruptedException ie)
		{
			// An interrupt ends the wait early, and shutDown still returns normally to its caller.
			tracer.out(ServerConstants.DEVELOPER,
				"while waiting for the upgrade service thread to finish got a InterruptedException");			
		}
		tracer.out(ServerConstants.DEVELOPER, "shutdown called , waiting is over ...");			
	}
}
