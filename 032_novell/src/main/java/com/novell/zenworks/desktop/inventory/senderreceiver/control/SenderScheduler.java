package com.novell.zenworks.desktop.inventory.senderreceiver.control;

import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverConstants;

/**
 * This class is responsible for firing up the Sender at regular intervals.  This class calls the EventHandler which is responsible for state transitions in the state machine for the Sender Server
 */

public class SenderScheduler implements SenderReceiverConstants {

	/**
	 * Reading the singleton here loads SenderEventHandler, which starts its thread.
	 */
	private static SenderEventHandler eventHandler = SenderEventHandler.getSenderEventHandler();

	/**
	 * Only signals the handler and returns at once. The state machine reacts on its own thread.
	 */
	public static void expire() {
		eventHandler.eExpire();
		SENDER_TRACER.out(ServerConstants.DEVELOPER, "Sender Expired");
	}

	public static void fire() {
		eventHandler.eFire();
		SENDER_TRACER.out(ServerConstants.DEVELOPER, "Sender Fired");
	}
}
