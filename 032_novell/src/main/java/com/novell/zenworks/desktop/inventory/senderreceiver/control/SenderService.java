/*
 * Bridges service-manager requests to the sender state machine: pause, resume and stop each post
 * an event on the SenderEventHandler given at construction and report the service state to the
 * caller's listener.
 */
package com.novell.zenworks.desktop.inventory.senderreceiver.control;

import com.novell.utility.servicemanager.ManageableService;
import com.novell.utility.servicemanager.ServiceDescriptor;
import com.novell.utility.servicemanager.ServiceStatusChangeListener;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverConstants;

/**
 *	This class implements the ManageableService Interface and forwards pause, resume and stop requests to the state machine of the Sender
 */

public class SenderService implements ManageableService, SenderReceiverConstants {

	private String name;

	private SenderEventHandler eventHandler = null;

	public SenderService(String name, SenderEventHandler handler) {
		this.name = name;
		eventHandler = handler;
	}

	/**
	 * ePause only records the event and wakes the handler thread before returning, so PAUSED is
	 * reported without waiting for the state machine to act on it; stop follows the same pattern.
	 */
	public void pause(ServiceStatusChangeListener listener) {
		SENDER_TRACER.out(ServerConstants.DEVELOPER, name + " : " + "attempting to Pause this Service");

		listener.setState(ServiceDescriptor.PAUSE_PENDING);
		eventHandler.ePause();
		listener.setState(ServiceDescriptor.PAUSED);

		SENDER_TRACER.out(ServerConstants.DEVELOPER, name + " : " + "Paused this Service");
	}

	/**
	 * Unlike pause and stop, no pending state is reported; the listener goes straight to RUNNING
	 * once the event is posted.
	 */
	public void resume(ServiceStatusChangeListener listener) {
		SENDER_TRACER.out(ServerConstants.DEVELOPER, name + " : " + "attempting to Resume this Service");

		eventHandler.eResume();
		listener.setState(ServiceDescriptor.RUNNING);

		SENDER_TRACER.out(ServerConstants.DEVELOPER, name + " : " + "Resumed this Service");
	}

	public void stop(ServiceStatusChangeListener listener) {
		SENDER_TRACER.out(ServerConstants.DEVELOPER, name + " : " + "attempting to Stop this Service");

		listener.setState(ServiceDescriptor.STOP_PENDING);
		eventHandler.eStop();
		listener.setState(ServiceDescriptor.STOPPED);

		SENDER_TRACER.out(ServerConstants.DEVELOPER, name + " : " + "Stopped this Service");
	}
}
