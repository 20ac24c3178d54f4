/*
 * Base thread for every agent role. It loads a TEDAgent by class name or takes a given instance.
 * run() calls the subclass's runAgent and posts an AgentEvent with status COMPLETE, SHUTDOWN or
 * ERROR to the shared queue. Shutdown is cooperative: shutdown() sets a flag that the next beat()
 * turns into an AgentShutdownException. beat() also refreshes the heartbeat that isBeating
 * measures against the timeout.
 */
package com.novell.application.zenworks.ted.agents;

import com.novell.application.zenworks.event.EventQueue;
import com.novell.application.zenworks.ted.event.AgentEvent;

/**
 * This is the super class for all TED agent threads.
 *
**/

public abstract class AgentThread extends Thread {


	public static String classRevision = "$Revision: 1.5 $";
	protected EventQueue q;

	protected String agentName;
	protected TEDAgent agent;

	/**
	 * Set by unRun and read by run and subclasses; a killed thread starts but does nothing.
	 */
	boolean kill = false;
	private long heartBeat;
	private long timeout = 0;
	private boolean shutdown = false;

	protected long at = 0L;
	protected long of = 0L;



	public AgentThread(ThreadGroup tg, EventQueue queue, String agentClass)
			throws AgentException {

		// String.valueOf turns a null class name into "null" so the thread can be built before the
		// null check throws.
		super(tg,String.valueOf(agentClass));
		this.q = queue;
		agentName = agentClass;
		setDaemon(true);

		if(agentName == null)
			throw new AgentException(false,null,"No Agent");
		else {
			try {
				// The class needs a public no-argument constructor; every loading failure becomes
				// a non-retry AgentException.
				agent = (TEDAgent)Class.forName(agentName).newInstance();
			}
			catch(ClassNotFoundException cnfe) {

				// A missing class whose name ends in TEDNalAgent is reported as unsupported on
				// this operating system rather than as a loading error.
				if ( agentName.endsWith( "TEDNalAgent" ) ) {

					String osName = System.getProperty( "os.name" );
					throw new AgentException(false,null,"ERROR - Desktop Application distributions are not supported on this platform: " + osName );
				}
				else
					throw new AgentException(false,cnfe,"Exception during class loading");
			}
			catch(Exception e) {
				throw new AgentException(false,e,"Exception during class loading");
			}
		}
	}



	public AgentThread(ThreadGroup tg, EventQueue queue, TEDAgent agent) {

		super(tg,agent.getClass().getName());
		this.q = queue;
		agentName = agent.getClass().getName();
		setDaemon(true);
		this.agent = agent;
	}



	/**
	 * Starting the thread with kill set lets it end at once, so a later join returns.
	 */
	void unRun() {
		if(!isAlive()) {
			kill = true;
			start();
		}
	}



	public void run() {
		// a thread started only to be discarded does not run its agent
		if (kill) return;
		try {
			runAgent();
			q.post(new AgentEvent(this,AgentEvent.STATUS_COMPLETE,false,null));
		}
		catch(AgentShutdownException ase) {
			q.post(new AgentEvent(this,AgentEvent.STATUS_SHUTDOWN,false,ase));
		}
		catch(Throwable e) {
			q.post(new AgentEvent(this,AgentEvent.STATUS_ERROR,false,e));
		}
	}



	public abstract Object getKey();


	public abstract String getUniqueID();



	public final void shutdown() {
		shutdown = true;
	}



	public final void beat() throws AgentShutdownException {

		if(shutdown)
			throw new AgentShutdownException();
		else
			heartBeat = System.currentTimeMillis();
	}



	public final void setTimeout(int seconds) {
		// Stored in milliseconds: 30 seconds becomes 30000.
		timeout = seconds * 1000;
	}



	public final boolean isBeating() {
		// A zero timeout disables the check. Example: with timeout 30000, a last beat at 1000 and
		// now 25000, the difference of 24000 counts as beating. Before the first beat, heartBeat
		// is 0, so any set timeout fails.
		if(timeout == 0)
			return true;
		else {
			long current = System.currentTimeMillis();
			return (current - heartBeat < timeout);
		}
	}



	protected abstract void runAgent() throws AgentException;



	public abstract void completeThread();



	public TEDAgent getAgent() {
		return agent;
	}



	public String getAgentName() {
		return this.agentName;
	}
}
