package com.novell.zenworks3x.desktop.inventory.senderreceiver.control;

import com.novell.zenworks.desktop.inventory.utility.CheckPoint;
import com.novell.zenworks3x.desktop.inventory.senderreceiver.global.SenderReceiverConstants;
import com.novell.zenworks3x.desktop.inventory.senderreceiver.global.SenderReceiverUtility;
import com.novell.zenworks3x.desktop.inventory.senderreceiver.receiver.Receiver;

/** This is the Singleton Controller Class for the Receiver Thread.
 * It Initializes the Receiver & Invokes the Receiver
*/

public class ReceiverController extends Controller
                                implements SenderReceiverConstants
{
	/**
     * The ReceiverController is a Singleton Class.
     * This is the only Instance variable of this Class and
     * is created on Demand.
    */

	private static ReceiverController atomicObject = null;
	private volatile Receiver currentReceiver = null;

	/**
     * Constructor.
    */
	private ReceiverController()
	{
	}

	/**
	 * A fatal error has occured .. so close the Receiver.
	*/
	public void fatalError()
	{
		// Valid only after run() has created the Receiver; before that currentReceiver is still
		// null.
		currentReceiver.close();
	}

	/**
     * The getReceiverController() method is used to obtain an Instance of the
     * ReceiverController Class . Since this Class is a Singleton
     * Class ... Multi Threading issues should be taken care of .
    */
	public static synchronized ReceiverController getReceiverController()
	{
		// Being synchronized, only one instance is created even when several threads ask for it at
		// once.
		if (atomicObject == null)
			atomicObject = new ReceiverController();
		return atomicObject;
	}

	/**
     * The run() method creates the Receiver & starts it.
    */
	public void run()
	{
		// The CheckPoint is created on the new thread, so base stop, pause or resume called before
		// run() begins find no handle and do nothing.
		controlHandle = new CheckPoint();
		TCP_RECEIVER_TRACER.out(DEVELOPER,"Receiver Started");
		currentReceiver = new Receiver(controlHandle);
		currentReceiver.go();
	}

	/**
     * The start() method Calls the run() method in a different Thread
    */
	public void start()
	{
        //setModule to receiver
		SenderReceiverUtility.setModule(9);
		// run() executes on this new thread, so start() returns before the Receiver exists.
		new Thread(this,"SR-RC-TCP RECEIVER").start();
	}

	/**
     * The stop() method sends the stop signal to the Receiver and
	 * closes the Receiver and its converter.
    */
	public void stop()
	{
		// Signals the CheckPoint first, then closes the Receiver and its converter if run() has
		// already set currentReceiver.
		super.stop();
		Receiver receiver = currentReceiver;
		if (receiver != null)
		{
			receiver.close();
			receiver.closeConverter();
		}
	}
}
