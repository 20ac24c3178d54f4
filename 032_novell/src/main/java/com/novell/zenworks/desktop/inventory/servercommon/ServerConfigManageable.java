/*
 * Reports service-manager state changes without controlling any underlying work: each callback at
 * once sets PAUSED, RUNNING or STOPPED on the listener, with no pending state in between.
 */
package com.novell.zenworks.desktop.inventory.servercommon;

import com.novell.utility.servicemanager.ManageableService;
import com.novell.utility.servicemanager.ServiceDescriptor;
import com.novell.utility.servicemanager.ServiceStatusChangeListener;

public class ServerConfigManageable implements ManageableService
{
    /**
     * Holds no state, so the constructor has nothing to set up.
     */
    public ServerConfigManageable()
    {
    }
    
    public void pause(ServiceStatusChangeListener listener)
    {
        // Set the status as Paused
    	listener.setState(ServiceDescriptor.PAUSED);
    }
    
    public void resume(ServiceStatusChangeListener listener)
    {
        // Set the status as Running
    	listener.setState(ServiceDescriptor.RUNNING);
    }

    public void stop(ServiceStatusChangeListener listener)
    {
    	// Set the status as stopped        
        listener.setState(ServiceDescriptor.STOPPED);
    }    
}
