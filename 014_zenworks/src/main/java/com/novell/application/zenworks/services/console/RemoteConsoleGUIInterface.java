package com.novell.application.zenworks.services.console;

/**
 * This class is called to perform GUI functionality from a Console
 */
public interface RemoteConsoleGUIInterface
{
	/**
	 * This method is called to perform a forced reset for external clients.
	 */
	public void externalReset();
	
	/**
	 * This method is called to perform a forced dispose for external clients.
	 */
	public void externalDispose();
	
	/**
	 * This method is called to show the wait cursor if display == true.  If display == false the 
	 * arrow cursor will be shown.
	 * @param display - Whether the cursor should be changed.
	 */
	public void showWaitCursor(boolean display);
}
