package com.novell.zenworks3x.desktop.inventory.senderreceiver.control;

import com.novell.utility.servicemanager.ManageableService;
import com.novell.utility.servicemanager.ServiceDescriptor;
import com.novell.utility.servicemanager.ServiceStatusChangeListener;
import com.novell.zenworks3x.desktop.inventory.senderreceiver.global.SenderReceiverConstants;

public class ReceiverService implements ManageableService,SenderReceiverConstants
{
	private String name;
	private Controller component = null;	

	/**
     * Constructor.
    */
	public ReceiverService(String name, Controller component)
	{
		this.name = name;
		// component is used in pause, resume and stop without a null check, so it must be
		// non-null.
		this.component = component;
	}

	/**
     * This pause() method is called from the Service Manager to
	 * Pause the Receiver
    */
    public void pause(ServiceStatusChangeListener status)
	{
		TCP_RECEIVER_TRACER.out (DEVELOPER, name+" : attempting to Pause this Service");
		// The interim state is reported before the controller call and the final state after it
		// returns.
		status.setState(ServiceDescriptor.PAUSE_PENDING);
		component.pause();
		status.setState(ServiceDescriptor.PAUSED);
		TCP_RECEIVER_TRACER.out (DEVELOPER, name+" : Paused this Test Service");
	}

	/**
     * This resume() method is called from the Service Manager to
	 * Resume the Receiver
    */
	public void resume(ServiceStatusChangeListener status)
	{
		TCP_RECEIVER_TRACER.out (DEVELOPER, name+" : attempting to Resume this Service");
		// Resume reports no interim state, only the final state once the controller returns.
		component.resume();
		status.setState(ServiceDescriptor.RUNNING);
		TCP_RECEIVER_TRACER.out (DEVELOPER, name+" : Resumed this Test Service");
	}

	/**
     * This stop() method is called from the Service Manager to
	 * Stop the Receiver
    */
	public void stop(ServiceStatusChangeListener status)
	{
		TCP_RECEIVER_TRACER.out (DEVELOPER, name+" : attempting to Stop this Service");
		status.setState(ServiceDescriptor.STOP_PENDING);
		// If component.stop() throws, the final state is never set.
		component.stop();
		status.setState(ServiceDescriptor.STOPPED);
		TCP_RECEIVER_TRACER.out(DEVELOPER, name+" : Stopped this Test Service");
	}
}
