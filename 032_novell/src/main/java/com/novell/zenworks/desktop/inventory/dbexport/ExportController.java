package com.novell.zenworks.desktop.inventory.dbexport;

/**
	This is the controller class, the class that controls the main exporting functionality.
	It lets the QueryData batch export functionality to export, or cancel or abort 
	data exported based on events in the system. The states that this
	class can represent are listed in ExportControllerConstants.

	Note: All the functions that touch the state are synchronized, and waiting is done in
	"while" loops, as there might be spurious wake-ups.

 **/
public class ExportController implements ExportControllerConstants
{
	// Buffer which stores the last message received
	private String exportMessage = null;
	// this is the reference to the client, which would be informed when certain events occur
	private WorkStationCallBackListener client = null;
	// state variable indicating the current state of the export
	private int state = DATA_EXPORT_NOT_INITIALIZED;        // Initially not initialized
	// total number of threads running at once, will be equal to the sum of QueryDataFetch threads
	// and QueryDataWrite threads
	private byte totalThreadsRunning = 0 ;         // Initially no threads are up
	/**
	 * Notified in addition to the controller's own monitor when the last thread deregisters.
	 */
	private Thread waitThread = null;		// To wait on this thread in a synchronized fashion
	private int workstationsExported = 0;

	/**
		Abort the DB export
		Does not do anything if it has been cancelled or the database is not ready
	 **/
	public synchronized void abort( String sMsg)
	{
		// An earlier cancel or database-not-ready state is kept, along with its message.
		if((state != DATA_EXPORT_CANCELLED) && (state != DATABASE_NOT_READY))
		{
			state = DATA_EXPORT_ABORTED;
			exportMessage = sMsg;
		}
	}

	/**
 	     Cancel the DB Export.
		 Does not do anything if it has been aborted
 	  **/
	public synchronized void cancel( String sMsg)
	{
			// An abort is never overridden by a cancel, but a database-not-ready state is.
			if(state != DATA_EXPORT_ABORTED)
			{
				state = DATA_EXPORT_CANCELLED;
				exportMessage = sMsg;
			}
	}

	/**
	 	   Synchronized cancel of the db export, wait until all the threads die
		Does not change the state if it has been aborted
	 **/
	public synchronized void cancelAndWait( String sMsg)
	{
		if(state != DATA_EXPORT_ABORTED)
		{
			state = DATA_EXPORT_CANCELLED;
			exportMessage = sMsg;
		}
		// Waits until deRegister brings the count to 0. Returns at once when no threads were
		// registered.
		while(totalThreadsRunning != 0)
		{
			try
			{
				wait();
			}catch(InterruptedException e)
			{
				DBExportUtility.trace("Wait has thrown InterruptedException in ExportController.waitWhileRunning()");
			}
		}

	}

	/**
	 * Inform the user that the database is not ready to receive further requests, would happen when we try to read values
	 * from the cache when somebody else is writing to the cache. Happens when we are trying to read data of one workstation
	 * from the cache, and another thread is trying to cache the date. Again, we are trying to read before the data has been
	 * cached. Thus, we abort the current export, since it would lead to some inconsistencies in the data exported.
	 */
	public synchronized void databaseNotReady( String sMsg)
	{
		// Overrides any current state, including cancelled and aborted.
		state = DATABASE_NOT_READY;
		exportMessage = sMsg;
	}

	/**
		Helper function: Called when a thread finishes
	 **/
	public synchronized void deRegister()
	{
		// Must be called exactly once for each thread counted by register.
		totalThreadsRunning-- ;
		if(totalThreadsRunning == 0)
		{
			// Inform client about the number of exported workstations only when all the
			// clients are over. There might be a situation when one of 2 write clients would
			// be waiting on the controller while the second one still writing to the file.
			// Thus, we only tell the client about the number of works station written when
			// all the clients are over.
			if (client != null)
			{
				client.workstationsExported(workstationsExported);
			}
			if((state != DATA_EXPORT_CANCELLED) && (state != DATA_EXPORT_ABORTED) && (state != DATABASE_NOT_READY))
			{
				state = DATA_EXPORT_OVER;
			}
			notifyAll();
			if(waitThread != null)
			{
				// The wait thread's monitor must be held to call notifyAll on it.
				synchronized(waitThread)
				{
					waitThread.notifyAll();
				}
			}
		}
	}

	/**
		Returns any error messages
	 **/
	public synchronized String getExportMessage()
	{
		return exportMessage;
	}

	/**
		Returns the current state
	 **/
	public synchronized int getState()
	{
		return state;
	}

	/**
		Returns the number of workstations that the DBEngine has exported so far
	 **/
	public synchronized int getWorkstationsExported()
	{
		return workstationsExported;
	}

	/**
		This is a method for the DBEngine to increment the number of 
		rows exported.
	 **/
	public synchronized void incrementWorkstationCount(int iIncrement)
	{
		workstationsExported += iIncrement;
		// Reports at every multiple of 100, such as 100 or 200. An increment that jumps past a
		// multiple, such as 95 to 105, sends no report.
		if(((workstationsExported / 100) > 0) && ((workstationsExported % 100) == 0))
		{
			if(client != null)
			{
				client.workstationsExported(workstationsExported);
			}
		}
	}

	/** 
		Check if running or just terminated
		@return true if state DATA_EXPORT_RUNNING or DATA_EXPORT_READY
 	**/
	public synchronized boolean isRunning()
	{
		// READY counts as running, so checks made before register moves the state to RUNNING still
		// see the export as live.
		return((state == DATA_EXPORT_RUNNING) || (state == DATA_EXPORT_READY));
	}

	/** 
		Ready to run 
		NOT 'Running' state until threads registered 
	*/
	public synchronized void ready()
	{
		state = DATA_EXPORT_READY;
	}

	/** Register a different thread that work for completion
 	Use it by each thread in ASSOCIATED THREADS group
 	returns true unless ready() and threads were not called 
 	@param nThreads number of threads registered at at time
	 **/
	public synchronized boolean register(int nThreads)
	{
		// Fails unless ready was called and nothing aborted or cancelled since, so no threads
		// start after a failed setup.
		if((state != DATA_EXPORT_READY) && (state != DATA_EXPORT_RUNNING))
		{
			return false;
		}
		state = DATA_EXPORT_RUNNING;
		totalThreadsRunning += nThreads;
		return true;
	}

	/** API to set the Client */
	public void setCallBackReference(WorkStationCallBackListener client)
	{
		this.client = client;
	}

	/**
		Set another thread from which to notify when we are done. 
 		Since we might need to wait on more threads than the threads in the DataFetch and the 
 		DataWrite threads, there is a mechanism for another thread, which could even be a 
 		thread created before we started the export to notify it "asynchronously" or
 		in a synchronized fashion when the export controller notifies its registered 
 		threads that are done.
	 */
	public synchronized void setWaitThread(Thread t)
	{
		waitThread = t;
	}

	/**
		Helper function
	 **/
	public synchronized void waitWhileRunning()
	{
		while(totalThreadsRunning != 0)
		{
			try
			{
				wait();
			}catch(InterruptedException e)
			{
				DBExportUtility.trace("Wait has thrown InterruptedException in ExportController.waitWhileRunning()");
			}
		}

	}

}
