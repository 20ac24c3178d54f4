/*
 * Runs a single plugin call, or fires the startup event, on a separate daemon thread so the caller
 * does not wait. Each constructor picks a command code and fills only the fields that command
 * needs. The static helpers build a stub with the matching constructor and start it, except
 * SetFacilitator, which calls the plugin directly. run() then switches on the code and makes one
 * call on the plugin or the event system. For FIRE_STARTUP it first polls the facilitator until it
 * reports that it is initialized.
 */
package com.novell.application.servman.facilitator;

import com.novell.application.servman.eventsystem.EventPublisher;
import com.novell.application.servman.eventsystem.RegisteredEvent;

public class FacilitatorStub extends Thread
{


	// ***************************************************************************
	//
	//  METHOD: FacilitatorStub
	//
	// ***************************************************************************


	public FacilitatorStub(Plugin plugin, boolean run)
	{
		// The new thread joins the creating thread's group, and every stub carries the same name
		// "FacilitatorStub".
		super(Thread.currentThread().getThreadGroup(), "FacilitatorStub");
		m_plug = plugin;
		// true selects EXECUTE_LOCATOR, which makes run() call ExecutePlugin; false selects
		// SHUTDOWN.
		if (run)
			m_command = EXECUTE_LOCATOR;
		else
			m_command = SHUTDOWN;
		m_data = null;
		m_facilitator = null;
		// A daemon stub does not keep the JVM alive while a plugin call is still running; the flag
		// must be set before start().
		setDaemon(true);
	}



	// ***************************************************************************
	//
	//  METHOD: FacilitatorStub
	//
	// ***************************************************************************


	public FacilitatorStub(Plugin plugin, Facilitator fac)
	{
		super(Thread.currentThread().getThreadGroup(), "FacilitatorStub");
		m_plug = plugin;
		// run() passes this facilitator to m_plug.SetFacilitator, so plugin must be non-null.
		m_facilitator = fac;
		m_command = SET_FACILITATOR;
		m_data = null;
		setDaemon(true);
	}



	// ***************************************************************************
	//
	//  METHOD: FacilitatorStub
	//
	// ***************************************************************************


	public FacilitatorStub(Plugin plugin, int interval)
	{
		super(Thread.currentThread().getThreadGroup(), "FacilitatorStub");
		m_plug		= plugin;
		m_data		= null;
		// The interval is kept in m_key and m_cmd is zeroed; no plugin call reads either for this
		// command in run().
		m_key		= interval;
		m_cmd		= 0;
		m_command	= SET_SCHEDULING_KEY;
		m_facilitator = null;
		setDaemon(true);
	}



	// ***************************************************************************
	//
	//  METHOD: FacilitatorStub
	//
	// ***************************************************************************


	public FacilitatorStub(Plugin plugin, int cmd, String data)
	{
		super(Thread.currentThread().getThreadGroup(), "FacilitatorStub");
		m_plug 		= plugin;
		m_data		= data;
		m_cmd		= cmd;
		// run() hands cmd and data unchanged to Plugin.PluginCommand and drops the Integer it
		// returns.
		m_command	= LOCATOR_COMMAND;
		m_facilitator = null;
		setDaemon(true);
	}



	// ***************************************************************************
	//
	//  METHOD: FacilitatorStub
	//
	// ***************************************************************************


	public FacilitatorStub(Facilitator fac,EventPublisher evSystem,int command)
	{
		// m_plug stays null here, so this constructor only suits FIRE_STARTUP. It does not set the
		// daemon flag; FireStartup sets it.
		super(Thread.currentThread().getThreadGroup(), "FacilitatorStub");
		m_evSystem = evSystem;
		m_command  = command;
		m_facilitator = fac;
	}



	// ***************************************************************************
	//
	//  METHOD: SetFacilitator
	//
	// ***************************************************************************


	public static void SetFacilitator(Plugin plugin, Facilitator fac)
	{
		// Runs on the caller's thread, unlike the other helpers, so the plugin has its facilitator
		// once this returns.
		plugin.SetFacilitator(fac);
	}



	// ***************************************************************************
	//
	//  METHOD: SetSchedulingKey
	//
	// ***************************************************************************


	public static void SetSchedulingKey(Plugin plugin, int interval)
	{
		// start() returns at once, so the caller never sees the plugin call's result or any
		// exception it throws.
		Thread stub = new FacilitatorStub(plugin, interval);
		stub.setDaemon(true);
		stub.start();
	}



	// ***************************************************************************
	//
	//  METHOD: Shutdown
	//
	// ***************************************************************************


	public static void Shutdown(Plugin plugin)
	{
		Thread stub = new FacilitatorStub(plugin, false);
		stub.setDaemon(true);
		stub.start();
	}



	// ***************************************************************************
	//
	//  METHOD: ExecutePlugin
	//
	// ***************************************************************************


	public static void ExecutePlugin(Plugin plugin)
	{
		Thread stub = new FacilitatorStub(plugin, true);
		stub.setDaemon(true);
		stub.start();
	}



	// ***************************************************************************
	//
	//  METHOD: PluginCommand
	//
	// ***************************************************************************


	public static void PluginCommand(Plugin plugin, int cmd, String data)
	{
		Thread stub = new FacilitatorStub(plugin, cmd, data);
		stub.setDaemon(true);
		stub.start();
	}


	// ***************************************************************************
	//
	//  METHOD: FireStartup
	//
	// ***************************************************************************


	public static void FireStartup(Facilitator fac,EventPublisher evSystem)
	{
		// fac must be non-null, because run() polls fac.SystemInitialized() before it fires the
		// event.
		Thread stub = new FacilitatorStub(fac,evSystem,FIRE_STARTUP);
		stub.setDaemon(true);
		stub.start();
	}


	// ***************************************************************************
	//
	//  METHOD: run
	//
	// ***************************************************************************


	public void run()
	{
		int cnt;

		switch (m_command)
		{
			case SET_FACILITATOR:
				m_plug.SetFacilitator(m_facilitator);
				break;

			case SHUTDOWN:
				m_plug.Shutdown();
				break;

			case EXECUTE_LOCATOR:
				m_plug.ExecutePlugin();
				break;

			case LOCATOR_COMMAND:
				m_plug.PluginCommand(m_cmd, m_data);
				break;
				
			case FIRE_STARTUP:
				// wait until the facilitator is initialized, at most 150 tries of 2 seconds
				for (cnt=0; (! m_facilitator.SystemInitialized()) && cnt < 150; cnt++)
				{
					try
					{
						// Interrupts are swallowed and the count still advances, so the wait lasts
						// at most 150 × 2 s = 300 s. After that the event fires even if the
						// facilitator is not initialized.
						Thread.currentThread().sleep(2000);
					}
					catch (InterruptedException e)
					{}
				}
				try{
					// A null lookup means no event is registered under "EventSystemStartup", and
					// the thread ends without firing anything.
					RegisteredEvent reventData=m_evSystem.GetEventData("EventSystemStartup");
					if(reventData!=null){
						m_evSystem.FireEvent(reventData);
					}
				}catch (Exception e){
					// A failure in the lookup or in firing is only printed, and the thread ends.
					e.printStackTrace();
				}
				break;
		}
	}

	/**
	 * Each stub reads only the fields its own constructor set; the others keep their defaults.
	 */
	private Plugin						m_plug;
	private int							m_command;
	private Facilitator 				m_facilitator;
	private String						m_data;
	private int							m_key;
	private int							m_cmd;
	private EventPublisher				m_evSystem;


	/**
	 * These codes are private and chosen only through the constructors, never by callers.
	 */
	private final static int SET_FACILITATOR	= 1;
	private final static int SET_SCHEDULING_KEY	= 2;
	private final static int SHUTDOWN			= 3;
	private final static int EXECUTE_LOCATOR	= 4;
	private final static int LOCATOR_COMMAND	= 5;
	private final static int FIRE_STARTUP		= 6;


};
