/*
 * Holds events in arrival order for one owner thread. Any thread may post an event, which wakes a
 * waiting consumer. Only the owner given at construction may take or purge events; any other
 * thread gets a ZenError. Every method synchronizes on the queue, so the notifyAll in post reaches
 * a consumer waiting in nextEvent.
 */
package com.novell.application.zenworks.event;

import com.novell.application.zenworks.exceptions.ZenError;

import java.util.Vector;

public class EventQueue {

	private static final int WRONG_THREAD	= 1;
	private static final int WRONG_THREAD_2	= 2;
	private static final int WRONG_THREAD_3	= 3;
	private static final int WRONG_THREAD_4	= 4;

	private Thread owner;
	private Vector events = new Vector(10);

	public EventQueue(Thread owner) {
		this.owner = owner;
	}

	public synchronized void post(ZenEvent event) {

		events.addElement(event);
		this.notifyAll();
	}

	/**
	 * Waits up to millis only while the queue is empty (0 waits until notified), then returns the
	 * oldest event, or null if none arrived.
	 */
	public synchronized ZenEvent nextEvent(int millis) throws InterruptedException {

		if (Thread.currentThread() != owner) {			// Must be owner thread
			throw new ZenError(WRONG_THREAD, this.getClass());
		}

		if (events.size() == 0) {
			this.wait(millis);
		}

		if (events.size() > 0) {
			ZenEvent event = (ZenEvent) events.elementAt(0);
			events.removeElementAt(0);
			return event;
		}
		return null;
	}

	public synchronized ZenEvent peek() {

		if (! (events.size() > 0)) {
			return null;
		}
		return (ZenEvent) events.elementAt(0);
	}


	public synchronized void removeAllEventTypes(ZenEvent event) {

		if (Thread.currentThread() != owner) {			// Must be owner thread
			throw new ZenError(WRONG_THREAD_2, this.getClass());
		}

		// Walks backwards so removals do not shift entries not yet checked. An entry goes when the
		// argument is an instance of its class, so entries of the argument's own class or of a
		// superclass are removed.
		for (int ndx = (events.size() - 1); ndx >= 0; ndx--) {

			ZenEvent comparator = (ZenEvent) events.elementAt(ndx);

			if (comparator.getClass().isInstance(event)) {

System.out.println("Removing an event of type " + event.getClass().getName());

				events.removeElementAt(ndx);
			}
		}
	}

	public synchronized void removeAllEvents() {

		if (Thread.currentThread() != owner) {			// Must be owner thread
			throw new ZenError(WRONG_THREAD_4, this.getClass());
		}

		events.removeAllElements();
	}
}
