package com.novell.zenworks.desktop.wakefromsnapin;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * class RemoteWakeupMain
 *
 * Controls the wake up of workstations
 */

public class RemoteWakeupMain implements RemoteWakeupQueueControl {
    private Vector queues;
    private final Vector machines;
    private final RemoteWakeupControl control;
    private boolean trackStatus = true;
    private int nWakeupPackets;
    private int nPingPackets;

    /**
	  * Constructor initializes list of machines to wakeup
      * @param machines List of RemoteWakeupMachine objects
      */
    public RemoteWakeupMain(Vector machines, boolean trackStatus, RemoteWakeupControl control) {
		this.control = control;
        this.machines = machines;
        this.trackStatus = trackStatus;
	}

    public void cancel() {
        // This is valid only after wakeup() has created the queues.
        for(int i=0;i<queues.size();i++)
            ((RemoteWakeupQueue)queues.elementAt(i)).cancel();
    }

	private void queueInterface(RemoteWakeupNetworkInterface nic) {
		int i;

        // Placement is first-fit: the interface joins the first queue that accepts it. A new queue
        // is created only when every existing queue refuses.
        for(i=0;i<queues.size();i++)
            if(((RemoteWakeupQueue)queues.elementAt(i)).addInterface(nic))
                return;

        //reaching here means interface cant be added to the existing queue
        RemoteWakeupQueue que = new RemoteWakeupQueue(5 , trackStatus, this);
        que.addInterface(nic);
        queues.addElement(que);
	}

    public void receiveResponse(byte[] data, RemoteWakeupQueue queue) {
        //update status of interface corresponding to ID
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
        int id;

        try {
            // The first four bytes are read as a big-endian id. Shorter data throws and the
            // response is ignored.
            id = in.readInt();
            in.close();
        }
        catch(IOException ioe) {
            ioe.printStackTrace();
            return;
        }

        // The id is looked up only in the queue the response arrived on.
        RemoteWakeupNetworkInterface nic =  queue.searchInterface(id);
        if(nic != null)
            nic.updateStatus(5);
    }

    public void wakeup() {
		// Defaults are 3 wakeup packets and 4 ping packets.
		this.wakeup(3);
	}

	public void wakeup(int n) {
		this.wakeup(n, 4);
	}

    public void wakeup(int nWakeupPackets, int nPingPackets) {
        int i,j;
		int n = machines.size();

        this.nWakeupPackets = nWakeupPackets;
        this.nPingPackets = nPingPackets;

		//build queue of packets to send
        queues = new Vector();

		for(i=0;i<n;i++) {
			RemoteWakeupMachine machine = (RemoteWakeupMachine)machines.elementAt(i);
			for(j=0;j<machine.interfaces.length;j++) {
				RemoteWakeupNetworkInterface nic = machine.interfaces[j];
                if(nic != null) {
				    // Status 1 is set before queueing, because wakeup datagrams include only
				    // interfaces in status 1.
				    nic.updateStatus(1);
        			queueInterface(nic);
                }
			}
		}

		//call wakeup of every queue object...
		for(i=0;i<queues.size();i++) {
			((RemoteWakeupQueue)queues.elementAt(i)).wakeup(this.nWakeupPackets, this.nPingPackets);
		}

		// With no usable interface no queue ever finishes, so the end status is reported here
		// instead.
		if(queues.size() == 0)
			control.updateStatus(11);

        System.out.println("# activequeues = " + queues.size());

	}

    public void wakeupQueueException(RemoteWakeupQueue queue, RemoteWakeupException re) {
        control.wakeupException(re);
    }

    public void wakeupQueueFinished(RemoteWakeupQueue queue) {
        // The end status goes out once, when the last queue removes itself.
        boolean lastQueue;
        synchronized(this) {
            queues.removeElement(queue);

            //check if all queues have finished, send response to RemoteWakeupConsoleThread
            System.out.println("# queues left = " + queues.size());
            lastQueue = (queues.size() == 0);
        }

        if(lastQueue) {
            if(trackStatus) {
                for(int i=0;i<machines.size();i++) {
                    //if a machine is still in waiting state at the end of ping .... notify back that its unavailable...
                    if(((RemoteWakeupMachine)machines.elementAt(i)).getStatus() == 4)
                        ((RemoteWakeupMachine)machines.elementAt(i)).updateStatus(null, 3);
                }
            }
            control.updateStatus(11);
        }
    }
}
