package com.novell.zenworks.sysconfig.osservices;

import java.util.EnumSet;

/**
 * Interface class that defines the control operations supported by services. 
 *
 */
public interface ServiceController {	
	public void start() throws ServiceControllerException;
	public void stop() throws ServiceControllerException;
	public boolean isRunning() throws ServiceControllerException;
	
	/**
	 * Checks whether the service is installed to be run at OS start up
	 * @return the start up state of the service
	 * @throws ServiceControllerException if there's an error accessing the underlying OS registered state
	 */
	public StartupState getStartupState() throws ServiceControllerException;
	
	/**
	 * Configure the service to run automatically or not via the OS. 
	 * @param startupState the state to start the sevice in.  Note that Windows services generally 
	 * have more states than a Linux daemon
	 * @throws ServiceControllerException if there's an error accessing the underlying OS registered state
	 */
	public void setStartupState(StartupState startupState) throws ServiceControllerException;
	public boolean isConfigured();
	
	/**
	 * Each constant carries a Windows start-type number (2, 3 or 4) that is passed to and read
	 * back from the native layer.
	 */
	public enum StartupState {
		AUTOMATIC(2), MANUAL(3), DISABLED(4);
		
		private int windowsState;
		StartupState(int windowsState){
			this.windowsState = windowsState;
		}
		public int getWindowsState() {
			return windowsState;
		}
		
		/**
		 * Any number outside 2 to 4, for example 0 or 5, falls back to AUTOMATIC instead of
		 * failing.
		 */
		public static StartupState getStateFromWindowsState(int windowsState){
			EnumSet<StartupState> set = EnumSet.allOf(StartupState.class);
			
			for(StartupState state: set){
				if (state.getWindowsState() == windowsState){
					return state;
				}
			}
			//we couldn't match the state, so default to automatic
			return AUTOMATIC;
		}
	}
}
