/*
 * Ties one machine id to its network interfaces and keeps a single status shared by all of them.
 * The constructor registers this object as the listener of each interface, so a status report from
 * any one interface goes through updateStatus. That call copies the new status to every interface
 * and forwards it once to the machine-level listener.
 */
package com.novell.zenworks.desktop.wakefromsnapin;

/**
 * class RemoteWakeupMachine
 *
 */

public class RemoteWakeupMachine implements RemoteWakeupNetworkInterfaceStatusListener {
    private int machineId;
    private int status;
    protected final RemoteWakeupNetworkInterface[] interfaces;
    private final RemoteWakeupMachineStatusListener listener;


    /**
     * Constructor
     */
    public RemoteWakeupMachine(int machineId, RemoteWakeupNetworkInterface[] interfaces, RemoteWakeupMachineStatusListener listener) {
        this.machineId = machineId;
        this.interfaces = interfaces;
        this.listener = listener;

        // Slots may be null when an interface could not be built, so they are skipped here and in
        // updateStatus.
        for(int i=0;i<this.interfaces.length;i++)
            if(this.interfaces[i]!=null)
                this.interfaces[i].setListener(this);
    }

    public void cancelWakingup() {
        // Only statuses 1 and 4 are moved to 2; a machine in any other state is left as it is.
        if(getStatus() == 1 || getStatus()==4) {
            updateStatus(null, 2);
        }
    }

    public int getMachineID() {
        return machineId;
    }

    public int getStatus() {
        return status;
    }

    synchronized public void updateStatus(RemoteWakeupNetworkInterface rwni, int status) {
        //if the status is the same then return
        if(this.status == status) {
            return;
        }

        this.status = status;

        //update the status of the interfaces
        for(int i=0;i<interfaces.length;i++)
            if(interfaces[i]!=null) {
                interfaces[i].setStatus(status);
            }

        listener.updateStatus(this, this.status);
    }
}
