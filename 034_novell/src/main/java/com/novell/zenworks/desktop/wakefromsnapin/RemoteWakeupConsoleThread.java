package com.novell.zenworks.desktop.wakefromsnapin;

import java.util.Vector;

/**
  * abstract class RemoteWakeupConsoleThread
  *
  * An abstract thread to get workstation information and wake it up
  * The client needs to implement
  * getWorkstations and getWorkstationAddresses
  */

public abstract class RemoteWakeupConsoleThread implements Runnable,RemoteWakeupControl, RemoteWakeupMachineStatusListener {
    private Vector workstations;
    private Thread remoteWakeupConsole;
    private Vector machines;
    protected volatile boolean cancelled = false;
    private boolean trackStatus = false;
    private boolean wakingup = false;
    private volatile boolean listening = false;
    private RemoteWakeupMain remoteWakeup;

    private RemoteWakeupConsoleListner listener = null;

	/**
	  * Constructor
	  */
    public RemoteWakeupConsoleThread() {
		workstations = new Vector();
	}

	/**
	  * Constructor
	  * @params workstations Workstation objects user interested in waking up.
	  */
    public RemoteWakeupConsoleThread(Vector workstations) {
		if(workstations == null)
			this.workstations = new Vector();
		else
			this.workstations = workstations;
	}

	/**
      * Cancels the operation
      */
    public synchronized void cancel() {
        cancelled = true;
        listening = false;
        if(wakingup)
            remoteWakeup.cancel();

        wakingup = false;
    }

    private void getAddresses() {
        int wStatus;

        //IP addresses, subnet masks and MAC addresses
        String[][] tmp = new String[3][];
		machines = new Vector();
        int n=workstations.size();
		// The loop stops as soon as cancel() sets cancelled. Machines built before that stay in
		// the vector.
		for(int i=0;!cancelled && i<n;i++) {
            updateMachineStatus(i, 106);

			wStatus = getWorkstationAddresses(workstations,i,tmp);
            updateMachineStatus(i, wStatus);
			if(wStatus == 107) {
				String[] ip = tmp[0];
				String[] mask = tmp[1];
				String[] mac = tmp[2];
				// There is one slot per IP and MAC pair. For example, 2 IPs and 3 MACs give 6
				// slots, with pair (j,k) at j*3+k. A pair whose constructor throws, or whose mask
				// entry is missing, leaves its slot null, and later code skips null slots.
				RemoteWakeupNetworkInterface nic[] =new RemoteWakeupNetworkInterface[ip.length*mac.length];
				for(int j=0;j<ip.length;j++) {
					for(int k=0;k<mac.length;k++) {
						try {
							nic[j*mac.length+k] = new RemoteWakeupNetworkInterface(ip[j],mask[j],mac[k]);
						}
						catch(RemoteWakeupException we) {
							updateMachineStatus(i, we.getError());
						}
						catch(Exception e) {
                        }
					}
				}
				// The machine id is the workstation index i, so later machine updates reach the
				// listener under the same index used above. Only workstations reporting 107 get a
				// machine.
				machines.addElement(new RemoteWakeupMachine(i, nic,this));
			}
		}
	}

    public Vector getDisplayNames() {
        return workstations;
    }

    public abstract int getWorkstationAddresses(Vector workstations, int index, String[][] addresses);
    
    /**
     * Get workstations user selected. This needs to be implemented depending on the protocol
     * used for communication.
     * @params workstation Vector to be filled with workstation objects
     */
    public abstract void getWorkstations(Vector workstations) throws RemoteWakeupException;

    /**
     * Executes the Wakeup stuff
     */
    public void run() {
        updateListenerStatus(101);
        //get the workstations user selected for waking up
        try {
            getWorkstations(workstations);
        }
        catch(RemoteWakeupException re) {
            //Log the exception...
            updateListenerException(re);
        }
        // This is read even when getWorkstations threw, so anything it added before failing is
        // still processed.
        int n= workstations.size();

        if(cancelled) {
            return;
        }

        if(n==0) {
            updateListenerStatus(102);
            return;
        }

        updateListenerStatus(103);

        //get the NIC address for waking up machines
        getAddresses();
        if(machines.size()==0) {
            updateListenerStatus(11);
            return;
        }

        synchronized(this) {
        if(cancelled)
            return;

        // remoteWakeup must exist before wakingup is set, because cancel() calls
        // remoteWakeup.cancel() only while wakingup is true.
        remoteWakeup = new RemoteWakeupMain(machines, trackStatus, this);

        wakingup = true;
        }
        remoteWakeup.wakeup();
    }

    /**
      * Sets a listener for receiving wakeup messages. To update GUI etc
      */
    public boolean setListener(RemoteWakeupConsoleListner listener, boolean trackStatus) {
        // A listener can be set only while none is active. trackStatus takes effect only if it is
        // set before run() builds RemoteWakeupMain.
        if(listening)
            return false;

		this.listener = listener;
		this.trackStatus = trackStatus;
        this.listening = true;

		return true;
	}

    public void start() {
		// Only the first call starts a thread; later calls do nothing.
		if(remoteWakeupConsole==null) {
			remoteWakeupConsole = new Thread(this);
			remoteWakeupConsole.start();
		}
	}

    private void updateListenerException(RemoteWakeupException re) {
        if(listening)
            listener.remoteWakeupException(re);
    }

    private void updateListenerStatus(int status) {
        if(listening)
            listener.updateStatus(status);
    }

    private void updateMachineStatus(int workstation, int status) {
        if(listening)
            listener.updateMachineStatus(workstation , status);
    }

	/* RemoteWakeupControl  - called by someone from remotewakeup*/
    public void updateStatus(int status) {
        // Status 11 is also sent when all queues finish. It sets cancelled so that any loop still
        // running stops.
        if(status == 11)
            cancelled = true;

        updateListenerStatus(status);
    }

    public void updateStatus(RemoteWakeupMachine machine, int status) {
        updateMachineStatus(machine.getMachineID(), status);
    }

    public void wakeupException(RemoteWakeupException re) {
        updateListenerException(re);
        re.originalException.printStackTrace();
    }
}
