package com.novell.zenworks.desktop.wakefromsnapin;

import java.util.Vector;

/**
 * Runs the whole wakeup on a background thread. Subclasses supply the workstation list and their
 * addresses, and all status and errors go to a single listener.
 */
public abstract class RemoteWakeupConsoleThread implements Runnable, 
							   RemoteWakeupControl, 
							   RemoteWakeupMachineStatusListener
{
    public RemoteWakeupConsoleThread(Vector workstations)
    {
	if(null == workstations)
	    m_workstations = new Vector();
	else
	    m_workstations = workstations;
    }

    public RemoteWakeupConsoleThread()
    {
	m_workstations = new Vector();
    }

    // get a vector of workstation objects. These could be resource names, url's
    public abstract void getWorkstations(Vector workstations) 
	throws RemoteWakeupException;

    // get the address of the workstation
    public abstract int getWorkstationAddresses(Vector workstations, 
					int index, 
					String addresses[][]); 

    // this will allow the caller to register a listener and specify whether to watch the status
    public boolean setListener(RemoteWakeupConsoleListner listener, boolean trackStatus)
    {
	// Only one listener can be registered; a second call returns false until cancel() clears the
	// flag.
	if(true == m_listening)
	    return false;

	m_listener = listener;
	m_trackStatus = trackStatus;
	m_listening = true;
	return true;
    }

    // this will allow the caller to get the names of the workstations
    public Vector getDisplayNames()
    {
	return m_workstations;
    }

    // callback from lower level
    public void updateStatus(int status)
    {
	// A FINISHED status also sets the cancelled flag, so the checks in run() and getAddresses()
	// stop further work.
	if(RemoteWakeupConstants.REMOTE_WAKEUP_FINISHED == status)
	    m_cancelled = true;

	updateListenerStatus(status);
    }

    public void wakeupException(RemoteWakeupException e)
    {
	// ***** this needs an API on the interface
	updateListenerException(e);
	e.originalException.printStackTrace();
    }

    // callback from lower level
    public void updateStatus(RemoteWakeupMachine machine, int status)
    {
	// Machine IDs are the workstation indexes assigned in getAddresses(), so the listener can map
	// them back to its rows.
	updateMachineStatus(machine.getMachineID(), status);
    }

    // cancel the wakeup requests that are in progress
    public synchronized void cancel()
    {
	// set the flag indicating that the app is getting shutdown 
	// for threads to look at
	m_cancelled = true;
	// Clearing this flag silences every later listener callback.
	m_listening = false;
	// m_remoteWakeup only exists once run() has reached the wakeup step; the flag guards against
	// calling it before then.
	if(true == m_wakingup)
	    m_remoteWakeup.cancel();
	m_wakingup = false;
    }

    public void start()
    {
	// Only the first call starts a thread; later calls do nothing, even after the run has ended.
	if(null == m_remoteWakeupConsole)
	{
	    m_remoteWakeupConsole = new Thread(this);
	    m_remoteWakeupConsole.start();
	}
    }

    public void run()
    {
	// status: getting workstations
	updateListenerStatus(101);
	try
	{
	    getWorkstations(m_workstations);
	}
	catch(RemoteWakeupException e)
	{
	    // A failure while fetching workstations is reported, but the run goes on with whatever the
	    // vector holds.
	    updateListenerException(e);
	}

	// find out how many machines there are
	int nMachines = m_workstations.size();
	// get out if this app is shutting down
	if(m_cancelled)
	    return;

	if(0 == nMachines)
	{
	    // status: no workstations
	    updateListenerStatus(102);
	    return;
	}

	// status: gathering addresses
	updateListenerStatus(103);
	// Fills m_machines with only the workstations whose addresses resolved.
	getAddresses();
	
	// were there any successful mac addresses?
	if(0 == m_machines.size())
	{
	    updateListenerStatus(RemoteWakeupConstants.REMOTE_WAKEUP_FINISHED);
	    return;
	}

	synchronized(this)
	{
	// make sure the main program has not been cancelled
	if(m_cancelled)
	    return;

	// Passing this makes the thread the receiver of the overall status and exception callbacks.
	m_remoteWakeup = new RemoteWakeupMain(m_machines, m_trackStatus, this);
	m_wakingup = true;
	}
	// Completion is reported later through updateStatus with REMOTE_WAKEUP_FINISHED.
	m_remoteWakeup.wakeup();
    }

    private void getAddresses()
    {
	m_machines = new Vector();
	int nNetworkStatus;
	// ip addresses, subnet masks and mac addresses of a workstation
	String addresses[][] = new String[3][];
	int nMachines = m_workstations.size();

	for(int i = 0; (false == m_cancelled) && (i < nMachines); i++)
	{
	    // update the status of the machine: resolving addresses
	    updateMachineStatus(i, 106);
	    // Fills addresses[0..2] with IP addresses, subnet masks and MAC addresses; the same array
	    // is reused for every workstation.
	    nNetworkStatus = getWorkstationAddresses(m_workstations,
						     i,
						     addresses); 
	    updateMachineStatus(i, nNetworkStatus);
	    // addresses resolved
	    if(107 == nNetworkStatus)
	    {
		// put all the ip addresses and the subnet masks in seperate array for easier handling
		String ipAddresses[] = addresses[0];
		// Masks are indexed by the IP index, so this array must be at least as long as
		// ipAddresses.
		String subnetMasks[] = addresses[1];
		String macAddresses[] = addresses[2];
		// One slot per IP/MAC pair. For example, 2 IPs and 3 MACs give 6 slots, with pair (j,k)
		// stored at j*3+k.
		RemoteWakeupNetworkInterface networkInterfaces[] = new RemoteWakeupNetworkInterface[ipAddresses.length * macAddresses.length];
		for(int j = 0; j < ipAddresses.length; j++)
		{
		    for(int k = 0; k < macAddresses.length; k++)
		    {
			try {
			    networkInterfaces[j * macAddresses.length + k] = new RemoteWakeupNetworkInterface(ipAddresses[j],
									      subnetMasks[j],
									      macAddresses[k]);
			}
			catch(RemoteWakeupException e)
			{
			    // A rejected pair leaves a null slot; RemoteWakeupMachine and RemoteWakeupMain
			    // skip null slots.
			    updateMachineStatus(i, e.getError());
			}
			catch (Exception e)
			{ 
			    // ignored, the interface is left out
			}
		    }
		}
		// add the adapters to machines vector
		m_machines.addElement( new RemoteWakeupMachine(i, 
							       networkInterfaces,
							       this));
	    }
	}
    }

    private void updateMachineStatus(int nMachineID, int nStatus)
    {
	// Calls are dropped when no listener is registered or after cancel().
	if(true == m_listening)
	    m_listener.updateMachineStatus(nMachineID, nStatus);
    }

    private void updateListenerStatus(int nStatus)
    {
	if(true == m_listening)
	    m_listener.updateStatus(nStatus);
    }

    private void updateListenerException(RemoteWakeupException e)
    {
	if(true == m_listening)
	    m_listener.remoteWakeupException(e);
    }

    protected volatile boolean m_cancelled = false;
    private volatile boolean m_listening = false;
    private boolean m_trackStatus = false; // should the console watch the machines status or not 
    private boolean m_wakingup = false;
    private RemoteWakeupConsoleListner m_listener = null;
    private Vector m_workstations; // these are the machine names. this will be supplied by the caller
    private Vector m_machines; // these are remotewakup machines
    private RemoteWakeupMain m_remoteWakeup;
    private Thread m_remoteWakeupConsole;
}
