package com.novell.zenworks.desktop.wakefromsnapin;

/**
 * Notifies the registered GUI with the status of the workstations
 * and of the wake up operation
 */
public interface RemoteWakeupConsoleListner
{
	/**
	 * When an exception is thrown by the console thread, the exception
	 * is set to the GUI for display by calling this method.
	 * 
	 * @param e The RemoteWakeupException thrown in the Remote Console Thread
	 */
	public void remoteWakeupException(RemoteWakeupException e);	
	
	/**
	 * Updates the status of a particular workstation
	 * 
	 * @param workstation The index of the workstation
	 * @param status The status of the workstation
	 */
	public void updateMachineStatus(int workstation,int status);
	
	/**
	 * Updates the status of the wake up procedure
	 * 
	 * @param status of the wake up procedure
	 */
	public void updateStatus(int status);	
}
