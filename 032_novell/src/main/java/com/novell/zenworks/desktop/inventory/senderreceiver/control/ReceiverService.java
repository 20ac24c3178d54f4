package com.novell.zenworks.desktop.inventory.senderreceiver.control;

import com.novell.utility.servicemanager.ManageableService;
import com.novell.utility.servicemanager.ServiceDescriptor;
import com.novell.utility.servicemanager.ServiceStatusChangeListener;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverConstants;

/**
 * ReceiverService- an implementation of Manageable Service
 */
public class ReceiverService implements ManageableService, SenderReceiverConstants
{

    /**
     * This may be any Controller. Its pause, resume and stop do nothing until its run() has
     * created the check point.
     */
    private Controller component = null;
    private String name;

    /**
     * Constructor for ReceiverService.
     * components like Receiver have to be remembered in this service so that
     * they can be delievered whenever required.
     *
     * @param component
     * @param name
     */
    public ReceiverService(String name, Controller component)
    {
    	this.name = name;
        this.component = component;
    }

    /**
     * Called by Service Manager to pause a Manageable Service declared through Manageable service Interface
     *
     * @param serviceStatusChangeListener
     */
    public void pause(ServiceStatusChangeListener serviceStatusChangeListener)
    {
        // State 5 is reported before component.pause() and state 4 after it returns.
        RECEIVER_TRACER.out(ServerConstants.DEVELOPER,name + " : attempting to Pause this Service");

        // pausing
        serviceStatusChangeListener.setState(ServiceDescriptor.PAUSE_PENDING);
        // makes the component wait until a resume is called
        component.pause();
        // paused
        serviceStatusChangeListener.setState(ServiceDescriptor.PAUSED);
        RECEIVER_TRACER.out(ServerConstants.DEVELOPER,name + " : Paused this Test Service");
    }

    /**
     * Called by Service Manager to resume a Manageable Service declared through Manageable service Interface
     *
     * @param serviceStatusChangeListener
     */
    public void resume(ServiceStatusChangeListener serviceStatusChangeListener)
    {
        RECEIVER_TRACER.out(ServerConstants.DEVELOPER,name + " : attempting to Resume this Service");
        // The component is resumed first and state 2 is reported afterwards, the reverse of the
        // order in SelectorService.
        component.resume();
        serviceStatusChangeListener.setState(ServiceDescriptor.RUNNING);
        RECEIVER_TRACER.out(ServerConstants.DEVELOPER,name + " : Resumed this Test Service");
    }

    /**
     * Called by Service Manager to stop a Manageable Service declared through Manageable service Interface
     *
     * @param serviceStatusChangeListener
     */
    public void stop(ServiceStatusChangeListener serviceStatusChangeListener)
    {
        RECEIVER_TRACER.out(ServerConstants.DEVELOPER,name + " : attempting to Stop this Service");
        // stopping
        serviceStatusChangeListener.setState(ServiceDescriptor.STOP_PENDING);
        // State 0 is reported only after component.stop() returns. If that call throws, state 0 is
        // never reported.
        component.stop();
        // stopped
        serviceStatusChangeListener.setState(ServiceDescriptor.STOPPED);
        RECEIVER_TRACER.out(ServerConstants.DEVELOPER,name + " : Stopped this Test Service");
    }
}
