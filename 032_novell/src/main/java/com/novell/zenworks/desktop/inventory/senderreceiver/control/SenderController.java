package com.novell.zenworks.desktop.inventory.senderreceiver.control;

import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.exception.SenderReceiverException;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverUtility;
import com.novell.zenworks.desktop.inventory.senderreceiver.move.MoveAndCompress;
import com.novell.zenworks.desktop.inventory.senderreceiver.sender.FileSorter;
import com.novell.zenworks.desktop.inventory.senderreceiver.sender.Sender;
import com.novell.zenworks.desktop.inventory.utility.CheckPoint;

/**
 *  The SenderController extends Controller so that this
 *  class can be used for processing thru this interface. The role of a
 *  controller is to Start the component thru a thread.
 */
public class SenderController extends Controller implements SenderReceiverConstants
{

	/**
	 * This is the same upgrade wait as in ReceiverController: 5 minute waits until the status
	 * reads "Conversion complete" or check() fails.
	 */
	private void checkForUpgradeCompletion()
	{
		while(!SenderReceiverUtility.getZenInvCompStatus().equalsIgnoreCase("Conversion complete"))
		{
			SenderReceiverConstants.SENDER_TRACER.out(ServerConstants.DEVELOPER,"Conversion not complete");
			SenderReceiverConstants.SENDER_TRACER.out(ServerConstants.DEVELOPER,"Sendercontroller - before waitForFixedTime");
			controlHandle.waitForFixedTime(300000);
			SenderReceiverConstants.SENDER_TRACER.out(ServerConstants.DEVELOPER,"Sendercontroller - after waitForFixedTime");
			if(!controlHandle.check())
				break;
		}
	}

	/**
	  *  Main processing method for the SenderController object
	  */
	public void run()
	{
		controlHandle = new CheckPoint();
		SenderReceiverConstants.SENDER_TRACER.out(ServerConstants.DEVELOPER,"Checking for completion of Upgrade");
		// Registration comes before the upgrade wait, because the wait uses controlHandle.
		if( !controlHandle.register())
		{
			controlHandle.stopped();
			controlHandle.deRegister();
			return;
		}
		checkForUpgradeCompletion();
		// A stop during the upgrade wait returns here, skipping eSendingOver.
		if(!controlHandle.check())
		{
			controlHandle.stopped();
			controlHandle.deRegister();
			return;
		}
		SenderReceiverConstants.SENDER_TRACER.out(ServerConstants.DEVELOPER,"Sender Started");

		// move and compress files first when hasIS() reports so

		if(SenderReceiverUtility.hasIS())
		{
			// MoveAndCompress runs only when hasIS() reports true. A SenderReceiverException from
			// it is logged under module type 2 and sending still proceeds.
			try{
				if (controlHandle.check())
				{
					new MoveAndCompress();
				}
			else
				{
				    controlHandle.stopped();
				}
			}catch(SenderReceiverException sre)
				{
				// sender module
				sre.changeModuleType(2);
				SenderReceiverUtility.writeToErrorLog(sre);
				}
		}
		// The check is repeated because a stop may have arrived during the move and compress step.
		if ((controlHandle.check()))
		{
			FileSorter rollupList = new FileSorter();
			// A Sender is built only when FileSorter has entries, and the object is not kept.
			if(rollupList.hasMoreElements())
			{
				try
				{
					new Sender(rollupList, controlHandle);
				}
				catch (SenderReceiverException sre)
				{
					// The exception is only traced. deRegister and eSendingOver still run.
					SenderReceiverConstants.SENDER_TRACER.out(ServerConstants.SUPPORT,"Sender StateMachine Crashed, Control Returned to SenderController");
				}
			}
			else
			{
				SenderReceiverConstants.SENDER_TRACER.out(ServerConstants.SUPPORT,"No files to RollUp");
			}
		}
		else
		{
			// end gracefully
			controlHandle.stopped();
		}


		// This runs on every path that reaches the end, including the stopped branch. eSendingOver
		// follows deRegister.
		controlHandle.deRegister();
		SenderEventHandler.getSenderEventHandler().eSendingOver();
	}

	/**
	  * Starts the SenderController in its own thread
	  */
	public void start()
	{
		// sender module
		SenderReceiverUtility.setModule(2);
		// Module 2 is set before the thread starts. Each call starts a new thread running this
		// object.
		Thread temp = new Thread(this, "SR-SC-SenderController");
		temp.start();
	}

	/**
	  * Stops the mentioned service Gives the control back to the Controller
	  */
	public void stop()
	{
		SenderReceiverConstants.SENDER_TRACER.out(ServerConstants.DEVELOPER,"Stopser called for Sender");
		super.stop();
	}
}
