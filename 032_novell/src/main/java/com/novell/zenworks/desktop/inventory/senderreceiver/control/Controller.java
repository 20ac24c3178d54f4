package com.novell.zenworks.desktop.inventory.senderreceiver.control;

import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverConstants;
import com.novell.zenworks.desktop.inventory.utility.CheckPoint;

/**
 * controlHandle stays null until a subclass's run() creates it. Until then pause, resume and stop
 * do nothing.
 */
abstract public class Controller implements Runnable, SenderReceiverConstants
{

    protected CheckPoint controlHandle = null;

    // every Controller should be started uptill its run() method
    abstract public void start();

    // fills the controlHandle with relevant reference
    abstract public void run();

    // service specific calls for Pausing
    public void pause(){
        if(controlHandle == null)
            return;
        controlHandle.pause();
    }

    // service specific calls for Resuming
    public void resume()
    {
        if(controlHandle == null)
            return;
        controlHandle.resume();
    }

    // service specific calls for Stopping
    // this call should be sure on not deadlocking

    public void stop()
    {
        // The null check lets stop be called before run() has started.
        if(controlHandle == null)
            return;
        controlHandle.stop();
    }

}
