package com.novell.zenworks.desktop.wakefromsnapin;

/**
 * Groups all candidate interfaces of one workstation and keeps one status that is shared by all of
 * them.
 */
public class RemoteWakeupMachine implements RemoteWakeupNetworkInterfaceStatusListener
{
    public RemoteWakeupMachine(int nID,
			       RemoteWakeupNetworkInterface networkInterfaces[],
			       RemoteWakeupMachineStatusListener listener)
    {
	m_machineID = nID;
	interfaces = networkInterfaces;
	m_listener = listener;

	// Registers as each interface's owner; setListener refuses any later owner.
	for(int i = 0; i < interfaces.length; i++)
	{
	    // there are chances that networkinterfaces[i] can be null
	    if(null != interfaces[i])
		interfaces[i].setListener(this);
	}
    }

    public int getStatus()
    {
	return m_statusCode;
    }
    
    // return the id of the machine
    public int getMachineID()
    {
	return m_machineID;
    }
    
    // ***** this could come from outside this package
    public void cancelWakingup()
    {
	// Only a machine that is still waking up, or has had a packet sent, can move to CANCELLED.
	if((RemoteWakeupConstants.MACHINE_STATUS_WAKING_UP == getStatus()) ||
	   (RemoteWakeupConstants.MACHINE_STATUS_WAKEUP_PACKET_SENT == getStatus()))
	    updateStatus(null, RemoteWakeupConstants.MACHINE_STATUS_CANCELLED);
    }
    
    /**
     * Synchronized so that reports from several interfaces are applied one at a time.
     */
    public synchronized void updateStatus(RemoteWakeupNetworkInterface networkInterface, 
					  int status)
    {
	// do not update status not of any change	
	if(m_statusCode == status)
	    return;

	m_statusCode = status;
	for(int i = 0; i < interfaces.length; i++)
	{
	    if(null != interfaces[i])
	    {
		// setStatus does not call back, so the sibling interfaces do not re-enter this method.
		interfaces[i].setStatus(m_statusCode);
	    }
	}

	m_listener.updateStatus(this, m_statusCode);
    }

    protected final RemoteWakeupNetworkInterface interfaces[]; // all the mac addresses this machine could have
    private final RemoteWakeupMachineStatusListener m_listener;
    private int m_machineID;
    private int m_statusCode; // the status code of this machine
}
