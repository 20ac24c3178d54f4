package com.novell.zenworks.desktop.wakefromsnapin;

/**
 * This is remote wakeup listener interface. The remote wakeup console class
 * implements this interface.
 */ 

public interface RemoteWakeupConsoleListner
{
	/**
	 * This method is called by remote wake up thread to send its status
	 * to the gui
	 */
	public void updateStatus(int status);    

	/**
	 * This method is called by remote wake up thread to send machine status
	 * to the listener. the listener is responsible for identifying the
	 * machine represented by machine number.
	 */
	public void updateMachineStatus(int machineNumber, int status);

	/**
	 * Reports an exception from the wakeup thread. RemoteWakeupConsoleGUI shows
	 * w.originalException in an error dialog.
	 */
	public void remoteWakeupException(RemoteWakeupException w);
}
