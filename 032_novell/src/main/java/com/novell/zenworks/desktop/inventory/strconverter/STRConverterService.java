package com.novell.zenworks.desktop.inventory.strconverter;

import com.novell.utility.servicemanager.ManageableService;
import com.novell.utility.servicemanager.ServiceDescriptor;
import com.novell.utility.servicemanager.ServiceStatusChangeListener;

/**
 * Lets the service manager pause, resume and stop the converter through the static CheckPoint in
 * STRConverterServiceInit. Each method reports states to the listener around the checkpoint call.
 * The checkpoint must already have been created by start or startMainThread, or the call finds
 * null.
 */
public class STRConverterService implements ManageableService {

	private String name = null;

	public STRConverterService(String name) {
		this.name = name;
	}

	/**
	 * PAUSE_PENDING is reported before the checkpoint pauses and PAUSED after it returns.
	 */
	public void pause(ServiceStatusChangeListener s) {
		s.setState(ServiceDescriptor.PAUSE_PENDING);
		STRConverterServiceInit.strConverterCheckPoint.pause();
		s.setState(ServiceDescriptor.PAUSED);
	}

	/**
	 * Only RUNNING is reported, after the checkpoint resumes; there is no pending state.
	 */
	public void resume(ServiceStatusChangeListener s) {
		STRConverterServiceInit.strConverterCheckPoint.resume();
		s.setState(ServiceDescriptor.RUNNING);
		System.out.println(name
				+ "STRConverter: resuming the STRConverter Service ");
	}

	public void stop(ServiceStatusChangeListener s) {
		System.out.println(STRConverterConstants.resource.getString("2605"));
		s.setState(ServiceDescriptor.STOP_PENDING);
		STRConverterServiceInit.strConverterCheckPoint.stop();
		s.setState(ServiceDescriptor.STOPPED);
	}
}
