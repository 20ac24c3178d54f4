/*
 * Lets the service manager control an InventoryScheduler: pause and resume do nothing and report
 * no state, while stop reports STOP_PENDING, stops the scheduler and then reports STOPPED.
 */
package com.novell.zenworks.desktop.inventory.servercommon;

import com.novell.utility.servicemanager.ManageableService;
import com.novell.utility.servicemanager.ServiceDescriptor;
import com.novell.utility.servicemanager.ServiceStatusChangeListener;

public class InventorySchedulerManageable implements ManageableService
{
	private InventoryScheduler invSch;
	public InventorySchedulerManageable(InventoryScheduler scheduler)
    {
		invSch = scheduler;
    }
    
    public void pause(ServiceStatusChangeListener listener)
    {
    }
    
    public void resume(ServiceStatusChangeListener listener)
    {
    }
    
    public void stop(ServiceStatusChangeListener listener)
    {
    	// Set the status as stopping
        listener.setState(ServiceDescriptor.STOP_PENDING);
        
        // Stop the scheduler service
        invSch.stop();
        
        // Set the status as stopped
        listener.setState(ServiceDescriptor.STOPPED);
    }
}
