/*
 * Adapts the storer to the service manager. Pause and stop report a pending state, forward the
 * request to the shared CheckPoint in StorerServiceInit, then report the final state; resume
 * forwards first and then reports RUNNING. StorerServiceInit.start must run first, because it
 * creates that CheckPoint.
 */
package com.novell.zenworks.desktop.inventory.storer;

import com.novell.utility.servicemanager.ManageableService;
import com.novell.utility.servicemanager.ServiceDescriptor;
import com.novell.utility.servicemanager.ServiceStatusChangeListener;

import java.text.MessageFormat;

public class StorerService implements ManageableService {
	private String name;

	public StorerService(String name) {
		this.name = name;
	}

	/**
	 * The listener sees PAUSE_PENDING before the checkpoint is paused, and PAUSED only after
	 * pause() returns.
	 */
	public void pause(ServiceStatusChangeListener listener) {
		listener.setState(ServiceDescriptor.PAUSE_PENDING);
		StorerServiceInit.storercheckpoint.pause();
		listener.setState(ServiceDescriptor.PAUSED);
	}

	public void resume(ServiceStatusChangeListener listener) {
		StorerServiceInit.storercheckpoint.resume();
		listener.setState(ServiceDescriptor.RUNNING);
	}

	public void stop(ServiceStatusChangeListener listener) {
		listener.setState(ServiceDescriptor.STOP_PENDING);
		StorerServiceInit.storercheckpoint.stop();
		listener.setState(ServiceDescriptor.STOPPED);
		// The empty argument array leaves the pattern as it is, so this prints "Stopping the
		// Storer service" after STOPPED has been reported.
		String stopmsg = MessageFormat.format(StorerConstants.resource.getString("Stop"), new String[] {});
		System.out.println("" + stopmsg);
	}
}
