/*
 * Runs the receiver once on its own thread under a CheckPoint. start sets module 3 and launches
 * run, which registers the checkpoint, waits for the upgrade conversion to finish, builds a
 * Receiver around the checkpoint, calls go, then deregisters. stop closes the current receiver
 * with true and then stops the checkpoint, while fatalError closes it with false.
 */
package com.novell.zenworks.desktop.inventory.senderreceiver.control;

import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverUtility;
import com.novell.zenworks.desktop.inventory.senderreceiver.receiver.Receiver;
import com.novell.zenworks.desktop.inventory.utility.CheckPoint;

public class ReceiverController extends Controller implements SenderReceiverConstants
{
	/**
	 * The single shared instance, created lazily by getReceiverController.
	 */
	private static ReceiverController atomicObject = null;

	private Receiver currentReceiver = null;

	private ReceiverController()
	{
	}

	private void checkForUpgradeCompletion()
	{
		// Polls every 300000 ms, which is five minutes, until the status reads "Conversion
		// complete" in any letter case. A failed check, such as after stop, ends the wait early.
		while(!SenderReceiverUtility.getZenInvCompStatus().equalsIgnoreCase("Conversion complete"))
		{
			SenderReceiverConstants.RECEIVER_TRACER.out(ServerConstants.DEVELOPER,"Conversion not complete");
			SenderReceiverConstants.SENDER_TRACER.out(ServerConstants.DEVELOPER,"ReceiverController - before waitForFixedTime");
			controlHandle.waitForFixedTime(300000);
			SenderReceiverConstants.SENDER_TRACER.out(ServerConstants.DEVELOPER,"ReceiverController - before waitForFixedTime");

			if(!controlHandle.check())
				break;
		}
	}

	public void fatalError()
	{
		if(currentReceiver != null)
			currentReceiver.close(false);
	}
	
	/**
	 * @return The receiverController value
	 */
	public static synchronized ReceiverController getReceiverController()
	{
		if(atomicObject == null)
			atomicObject = new ReceiverController();
		return atomicObject;
	}

	/**
	 * Main processing method for the ReceiverController object
	 */
	public void run()
	{
		// A new checkpoint replaces any earlier one. Until this line, the inherited pause, resume
		// and stop do nothing because controlHandle is null.
		controlHandle = new CheckPoint();
		if(!controlHandle.register())
		{
			controlHandle.stopped();
			controlHandle.deRegister();
			return;
		}
		SenderReceiverConstants.RECEIVER_TRACER.out(ServerConstants.DEVELOPER,"Checking for completion of Upgrade");
		checkForUpgradeCompletion();
		SenderReceiverConstants.RECEIVER_TRACER.out(ServerConstants.DEVELOPER,"Receiver Started");
		// Checked again because the wait loop may have ended on a stop rather than on completion.
		if(controlHandle.check())
		{
			currentReceiver = new Receiver(controlHandle);
			currentReceiver.go();
		}
		controlHandle.deRegister();
	}

	/**
	 * Starts the ReceiverController in its own thread
	 */
	public void start()
	{
		// receiver module
		SenderReceiverUtility.setModule(3);
		Thread temp = new Thread(this, "SR-RC-ReceiverController");
		temp.start();
	}

	/**
	 * Stops the mentioned service Gives the control back to the Controller
	 */
	public void stop()
	{
		SenderReceiverConstants.RECEIVER_TRACER.out(ServerConstants.DEVELOPER,"Stopser called for Receiver");
		// The receiver is closed before the checkpoint is stopped. It stays null until run creates
		// it, and in that case only the checkpoint is stopped.
		if(currentReceiver != null)
			currentReceiver.close(true);
		super.stop();
	}
}
