package com.novell.zenworks.desktop.wakefromsnapin;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * Spreads the interfaces of all machines over queues created with capacity MAX_PACKETS_PER_THREAD,
 * then collects their responses and completion.
 */
public class RemoteWakeupMain implements RemoteWakeupQueueControl
{
    public RemoteWakeupMain(Vector machines, boolean trackStatus, RemoteWakeupControl listener)
    {
	m_listener = listener;
	// the address table to search through
	m_machines = machines;
	// the status of the machine needs to be tracked
	m_trackStatus = trackStatus;
    }

    public void wakeup()
    {
	wakeup(RemoteWakeupConstants.WAKEUP_PACKET_RETRIES);
    }

    public void wakeup(int nRetries)
    {
	wakeup(nRetries, RemoteWakeupConstants.PING_PACKET_RETRIES);
    }

    // wakeup the machines
    public void wakeup(int nWOLRetries, int nPingRetries)
    {
	int nMachines = m_machines.size();
	RemoteWakeupMachine machine;
	RemoteWakeupNetworkInterface nic;

	m_nWakeupPacketRetries = nWOLRetries;
	m_nPingPacketRetries = nPingRetries;
	// The queues are rebuilt on every wakeup call.
	m_queues = new Vector();

	for(int i = 0; i < nMachines; i++)
	{
	    machine = (RemoteWakeupMachine)m_machines.elementAt(i);
	    for(int j = 0; j < machine.interfaces.length; j++)
	    {
		nic = machine.interfaces[j];
		// mark the interface as waking up and insert it into a queue
		if(null != nic)
		{
		    // The status goes through the owning machine, so all its interfaces and the console
		    // see the same value.
		    nic.updateStatus(RemoteWakeupConstants.MACHINE_STATUS_WAKING_UP);
		    queueInterface(nic);
		}
	    }
	}

	// start waking up each queue
	for(int i = 0; i < m_queues.size(); i++)
	{
	    ((RemoteWakeupQueue)m_queues.elementAt(i)).wakeup(m_nWakeupPacketRetries,
							      m_nPingPacketRetries); 
	}

	// check the queue size. if there are zero, get out saying 
	// tried waking up. there were no responses
	if(0 == m_queues.size())
	    m_listener.updateStatus(RemoteWakeupConstants.REMOTE_WAKEUP_FINISHED);

	System.out.println("# activequeues = " + m_queues.size());

    }

    private void queueInterface(RemoteWakeupNetworkInterface networkInterface)
    {
	// check all the queues for space and put the interface there
	for(int i = 0; i < m_queues.size(); i++)
    	{
	    // The first queue with room takes the interface; a new queue is created only when every
	    // existing queue refuses it.
	    if(((RemoteWakeupQueue)m_queues.elementAt(i)).addInterface(networkInterface))
		return;
   	}

	// still not inserted, add a new queue and insert the mac address there
	RemoteWakeupQueue newQueue = new RemoteWakeupQueue(RemoteWakeupConstants.MAX_PACKETS_PER_THREAD,
							   m_trackStatus, this);
	newQueue.addInterface(networkInterface);
	m_queues.addElement(newQueue);
    }

    public void receiveResponse(byte status[], RemoteWakeupQueue queue)
    {
	DataInputStream stream = null;
	RemoteWakeupNetworkInterface nic;
	int responseID = 0;

	// A response starts with a 4-byte big-endian int, the responseID. Anything shorter fails with
	// an IOException and is dropped.
	stream = new DataInputStream(new ByteArrayInputStream(status));

	try
	{
	    responseID = stream.readInt();
	    stream.close();
	}
	catch (IOException e)
	{
	    e.printStackTrace();
	    return;
	}

	// Responses whose ID matches no interface in this queue are ignored.
	nic = queue.searchInterface(responseID);
	if(null != nic)
	{
	    // boot up machine
	    nic.updateStatus(RemoteWakeupConstants.MACHINE_STATUS_AWAKE);    
	}
    }

    public void wakeupQueueFinished(RemoteWakeupQueue queue)
    {
	// Removing the queue before the size check means only the last queue to finish triggers the
	// final pass.
	boolean bLastQueue;
	synchronized(this)
	{
	    m_queues.removeElement(queue);

	    System.out.println("# queues left = " + m_queues.size());
	    bLastQueue = (0 == m_queues.size());
	}
	if(bLastQueue)
	{
	    // this is only done if we are tracking the machines
	    if(true == m_trackStatus)
	    {
		// check for all machines that were sent a wakeup packet. if found, mark them as not responding
		for(int i = 0; i < m_machines.size(); i++)
		{
		    // Machines still at WAKEUP_PACKET_SENT never answered, so they are marked NO_RESPONSE.
		    if(RemoteWakeupConstants.MACHINE_STATUS_WAKEUP_PACKET_SENT == ((RemoteWakeupMachine)m_machines.elementAt(i)).getStatus())
			((RemoteWakeupMachine)m_machines.elementAt(i)).updateStatus(null, RemoteWakeupConstants.MACHINE_STATUS_NO_RESPONSE);
		}
	    }
	    // Sent once all queues are done, whether or not status is being tracked.
	    m_listener.updateStatus(RemoteWakeupConstants.REMOTE_WAKEUP_FINISHED);
	}
    }

    public void wakeupQueueException(RemoteWakeupQueue queue, 
				     RemoteWakeupException e)
    {
	m_listener.wakeupException(e);
    }

    // ***** this needs to update the whole machine status
    public void cancel()
    {
	// stop the queues
	for(int i = 0; i < m_queues.size(); i++)
	    ((RemoteWakeupQueue)m_queues.elementAt(i)).cancel();
    }

    private int m_nWakeupPacketRetries;
    private int m_nPingPacketRetries;
    private final Vector m_machines;
    private Vector m_queues; // a vector of queues
    private final RemoteWakeupControl m_listener;
    private boolean m_trackStatus = true; // this can only be changed during initialization
}
