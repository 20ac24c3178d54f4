package com.novell.zenworks.desktop.inventory.senderreceiver.control;

import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.statemachine.StateMachine;
import com.novell.zenworks.desktop.inventory.senderreceiver.statemachine.StateTable;

import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * This class is the controller which governs the external outside events
 * corresponding to the Sender Inventory Receive Server This class houses the
 * state machine and contains code to start and stop the state machine based on
 * external events
 */

public class SenderEventHandler extends Thread implements
		SenderReceiverConstants {

	/**
	 * Event codes handed to StateMachine. E_GO is also the initial event, so externalEvent starts
	 * equal to it.
	 */
	private static final int E_GO = 0;
	private static final int E_START = 1;
	private static final int E_STOP = 2;
	private static final int E_PAUSE = 3;
	private static final int E_RESUME = 4;
	private static final int E_FIRE = 5;
	private static final int E_EXPIRE = 6;
	private static final int E_PUB_OVER = 7;

	/**
	 * First and final state numbers passed to StateMachine along with the table.
	 */
	private static final int S_BEGIN = 0;
	private static final int S_END = 6;

	/**
	 * Holds only the most recent event. A second e* call before the thread wakes overwrites the
	 * first.
	 */
	private int externalEvent = E_GO;
	/**
	 * Set by each e* call and cleared once waitForExternalEvent has taken the event.
	 */
	private boolean eventPending = false;
	private StateTable stateTable = null;
	private StateMachine sm = null;
	/**
	 * Built eagerly when the class loads, so the first touch of this class also starts the state
	 * machine thread.
	 */
	private static SenderEventHandler externalHandler = new SenderEventHandler();
	private Controller component = null;

	private SenderEventHandler() {
		super("SR-SEH-SenderEventHandler");

		component = new SenderController();

		try {
			// Always true here, since the field starts out null.
			if (stateTable == null) {
				InputStream inputStream = null;
				Class anotherThree = getClass();
				inputStream = anotherThree
						.getResourceAsStream("/com/novell/zenworks/desktop/inventory/senderreceiver/control/SenderControllerStateTable.txt");
				InputStreamReader stateTableStream = new InputStreamReader(
						inputStream);
				stateTable = new StateTable(stateTableStream, anotherThree);
			}

			sm = new StateMachine(stateTable, this, S_BEGIN, S_END, E_GO);
			// The thread starts only after sm is assigned, because run() calls sm.execute().
			this.start();
		} catch (Exception exc) {
			SENDER_TRACER.out(ServerConstants.SUPPORT,
					"SenderEventHandler StateMachine not started : Exception",
					exc);
		}
	}

	/**
	 * Each action runs its controller step and then blocks until the next external event. It
	 * returns that event's code.
	 */
	public int aNull() {
		return waitForExternalEvent();
	}

	public int aPause() {
		component.pause();
		return waitForExternalEvent();
	}

	public int aResume() {
		component.resume();
		return waitForExternalEvent();
	}

	public int aStart() {
		component.start();
		return waitForExternalEvent();
	}

	public int aStop() {
		component.stop();
		return waitForExternalEvent();
	}

	public synchronized void eExpire() {
		externalEvent = E_EXPIRE;
		eventPending = true;
		// Wakes the thread blocked in waitForExternalEvent. Without it the new event is never
		// read.
		this.notifyAll(); // Notify the Thread about the occurance of External
		// Events
	}

	public synchronized void eFire() {
		externalEvent = E_FIRE;
		eventPending = true;
		this.notifyAll(); // Notify the Thread about the occurance of External
		// Events
	}

	public synchronized void ePause() {
		externalEvent = E_PAUSE;
		eventPending = true;
		this.notifyAll(); // Notify the Thread about the occurance of External
		// Events
	}

	public synchronized void eResume() {
		externalEvent = E_RESUME;
		eventPending = true;
		this.notifyAll(); // Notify the Thread about the occurance of External
		// Events
	}

	public synchronized void eSendingOver() {
		externalEvent = E_PUB_OVER;
		eventPending = true;
		this.notifyAll(); // Notify the Thread about the occurance of External
		// Events
	}

	public synchronized void eStart() {
		externalEvent = E_START;
		eventPending = true;
		this.notifyAll(); // Notify the Thread about the occurance of External
		// Events
	}

	public synchronized void eStop() {
		externalEvent = E_STOP;
		eventPending = true;
		this.notifyAll(); // Notify the Thread about the occurance of External
		// Events
	}

	public static SenderEventHandler getSenderEventHandler() {
		return externalHandler;
	}

	/**
	 * Runs the state machine on this thread until execute returns or throws. A crash is only
	 * logged and is not restarted.
	 */
	public void run() {
		try {
			sm.execute(); // Start the State Machine
		} catch (Exception exc) {
			SENDER_TRACER.out(ServerConstants.SUPPORT,
					"SenderEventHandler StateMachine crashed : Exception", exc);
		}
	}

	/**
	 * Returns whatever externalEvent holds on waking. After an interrupt it returns the last
	 * stored event.
	 */
	private synchronized int waitForExternalEvent() {
		try {
			SENDER_TRACER.out(ServerConstants.DEVELOPER,
					"SenderEventHandler - before waiting for next event");
			while (!eventPending) {
				this.wait();
			}
			eventPending = false;
			SENDER_TRACER.out(ServerConstants.DEVELOPER,
					"SenderEventHandler - after waiting for next event");
		} catch (InterruptedException exc) {
			SENDER_TRACER.out(ServerConstants.SUPPORT,
					"Error while waiting for external event : InterruptedException",
					exc);
		}
		return externalEvent;
	}
}
