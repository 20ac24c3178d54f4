package com.novell.managewise.hsn.utility;

import com.novell.utility.trace.Tracer;
import com.objectspace.jgl.SList;

/**
 * This class act as a synchronized BlockingQ, its wraps SList 
 * of Jgl to control its accessability.
 * @see com.objectspace.jgl.SList
 */
public class BlockingQ  {

	private SList slist;
	private String qName = "No-Name-Queue";
	private boolean shutdownFlag = false;

	/* no arg constructor
	*/
	public BlockingQ() {
		slist = new  SList();
	}

	public BlockingQ(String name) {
		slist = new SList();			
		this.qName = name;		
	}
	
	/* add the given element to the Queue
	*/
	public synchronized void add(Object element) {

		// After shutdown, added elements are dropped without any error.
		if (shutdownFlag) {
			if (HSNUtility.tracer.traceEnabled(Tracer.DEBUG10))	
				HSNUtility.tracer.out(Tracer.DEBUG10, "BlockingQ: ShutdownFlag is true " + qName);			
			return;
		}

		/* push the element to the front of queue */
		if (HSNUtility.tracer.traceEnabled(Tracer.DEBUG10))	
			HSNUtility.tracer.out(Tracer.DEBUG10, "BlockingQ: calling pushFront: Object Added: " + element + " Queue: " + qName);			

		// Elements go in at the front and getNext takes them from the back, so they leave in
		// arrival order.
		slist.pushFront(element);
		notifyAll();
	}
	/* Get the next element in the FIFO order
	*/
	public synchronized Object getNext() {
		
		if (shutdownFlag) {
			if (HSNUtility.tracer.traceEnabled(Tracer.DEBUG10))	
				HSNUtility.tracer.out(Tracer.DEBUG10, "BlockingQ: ShutdownFlag is true " + qName);			
				return null;
			}

		// A loop, not an if: after notifyAll another consumer may already have taken the element,
		// and shutdown also wakes waiters.
		while (slist.isEmpty()) {

			if (shutdownFlag) {
				if (HSNUtility.tracer.traceEnabled(Tracer.DEBUG10))	
					HSNUtility.tracer.out(Tracer.DEBUG10, "BlockingQ: ShutdownFlag is true " + qName);			
				return null;
			}

			try {
				if (HSNUtility.tracer.traceEnabled(Tracer.DEBUG10))	
					HSNUtility.tracer.out(Tracer.DEBUG10, "BlockingQ: Empty: calling wait() " + qName);			
				// getNext returns null only after shutdown; an interrupt is traced and the wait
				// resumes.
				wait();
			} catch (InterruptedException iEx) {
				if (HSNUtility.tracer.traceEnabled(Tracer.DEBUG1))
					HSNUtility.tracer.out(Tracer.DEBUG1, "BlockingQueue: InterruptedException", iEx);		
			}		
		}

		return slist.popBack();

	}

	public synchronized void shutdown() {
		shutdownFlag = true;
		// Pending elements are discarded, and notifyAll wakes every blocked getNext so it returns
		// null.
		slist.clear();
		notifyAll();
	}		

	public String toString() {
		return ("QueueName: " + qName + " Size: " + slist.size());
	}
	
}
