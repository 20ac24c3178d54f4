package com.novell.zenworks.sysconfig.osservices;

import com.novell.zenworks.sysconfig.SystemNative;

/**
 *  ServiceController implementation for Windows services.
 *
 */
public class WindowsServiceController extends AbstractServiceController {

	/**
	 * Each controller gets its own SystemNative. Every call uses the Windows service name, never
	 * the display name.
	 */
	SystemNative nativeInterface = new SystemNative();
	
	/**
	 * The constructor is protected, so instances come from ServiceControllerFactory or subclasses.
	 */
	protected WindowsServiceController(ServiceDefinition serviceDefinition) {
		super(serviceDefinition);
	}

	@Override
	public void start() throws ServiceControllerException {
		nativeInterface.serviceStart(serviceDefinition.getWindowsServiceName());
	}
	
	@Override
	public void stop() throws ServiceControllerException {
		nativeInterface.serviceStop(serviceDefinition.getWindowsServiceName());
	}
	
	@Override
	public boolean isRunning() throws ServiceControllerException {
		return nativeInterface.isServiceStarted(serviceDefinition.getWindowsServiceName()); 
	}
	
	@Override
	public StartupState getStartupState() throws ServiceControllerException {
		// Unknown native start types come back as AUTOMATIC through getStateFromWindowsState.
		return StartupState.getStateFromWindowsState(nativeInterface.getServiceStartUp(serviceDefinition.getWindowsServiceName()));
	}

	@Override
	public void setStartupState(StartupState startupState) throws ServiceControllerException {
		// Sends the enum's Windows number, for example 3 for MANUAL.
		nativeInterface.setServiceStartUp(serviceDefinition.getWindowsServiceName(), startupState.getWindowsState());
	}
	
	public boolean isAutoStart() throws ServiceControllerException {
		//in order to allow one to modify the startup setting to "disabled", they can make this call and the call to isRunning 
		//to determine what needs to happen
		return nativeInterface.isServiceAutoStart(serviceDefinition.getWindowsServiceName());
	}
	
	public void setAutoStart(boolean autoStart) throws ServiceControllerException {
		//in order to allow one to modify the startup setting to "disabled", they can make this call and the call to isRunning 
		//to determine what needs to happen
		nativeInterface.setServiceAutoStart(serviceDefinition.getWindowsServiceName(), autoStart);
	}
	
	@Override
	public boolean isConfigured() {
		// A non-empty Windows service name is required, because every native call is keyed by it.
		return (serviceDefinition.getWindowsServiceName()!=null &&  serviceDefinition.getWindowsServiceName().length() > 0);
	}
}
