package com.novell.zenworks.desktop.inventory.utility;

/**
 * This class can be used to facilitate the pausing,
 * stopping and restarting of a thread.  The thread to be
 * paused periodically calls check.  While paused, check blocks
 * until resume or stop has been called.  check returns true if
 * the thread should continue execution and false if the
 * thread should exit.  start() will reset the state to allow the
 * thread to be started again.
 * <br>Each thread that will be calling check must call register
 * once to be counted during a call to pause or stop.  deRegister
 * must be called in order to indicate that the thread is no longer active
 * (returned or died).  Failure to call deRegister may result in
 * a deadlock on the call to pause or stop.<br>
 */
public class CheckPoint {
	private final static int RUNNING=1;
	private final static int PAUSED=2;
	private final static int STOPPED=3;

	private volatile int state=RUNNING; //running, paused or stopped
	private volatile int threadsRunning=0;
	private int threadsHalted=0;

	/**
	 * Defines a class for use as a monitor for halting threads.
	 */
	class CompleteHalt{

		/**
		 * Waits until the number of halted threads has reached
		 * the number of running threads.
		 */
		synchronized void waitTillCompletelyHalted(){
			boolean interrupted = false;
			while (threadsHalted < threadsRunning){
				try {
					wait();
				}
				catch (InterruptedException e) {
					interrupted = true;
				} 
			}
			if (interrupted) Thread.currentThread().interrupt();
		}

		/**
		 * Method that increases the halted count and wakes up
		 * the waiting pause() or stop() call once all threads have halted.
		 */
		synchronized void completelyHalted(){
			threadsHalted++;
			if (threadsHalted >= threadsRunning){
				//all thread have halted.
				notifyAll();
			}
		}

	}
	/**
	 * A separate monitor lets pause() and stop() wait for halts without holding this object's
	 * lock, which check() needs.
	 */
	CompleteHalt complete =  new CompleteHalt();
	/**
	 * Method to be called by every thread calling this class.
	 * Thread increases its count of number active threads
	 * so that a call to pause or stop will wait for all active threads
	 * to have reached a check point or called deRegister.
	 * This call is also the begining of check point
	 * @return boolean, the result of check
	 */
	public synchronized boolean register(){
		// The thread is counted before checking, so a concurrent pause or stop waits for it.
		threadsRunning++;
		return check();
	}

	/**
	 * Method to be called by every thread calling this class
	 * just before the thread exits for any reason.  This will inform
	 * any call to pause or stop that the thread has completed execution.
	 */
	public synchronized void deRegister(){
		// If paused, this blocks until resume or stop. Only a stopped thread is counted as halted
		// here, and that count is what releases a waiting stop().
		if (!check()){
			//thread was asked to stop.
			//when thread stopped call to stop will unblock!
			complete.completelyHalted();
		}
		// The decrement comes after the halt is counted, so the comparison in completelyHalted
		// still includes this thread.
		threadsRunning--;
	}

	/**
	 * This method provides a check point that a thread can call to 
	 * see if its state has changed.  If paused, the call blocks until
	 * the state changes.
	 * @return boolean, true if the thread should continue, false if it
	 * has been stopped or interrupted.
	 * <br> When false is returned should:<br>
	 *	-For every SyncSession data destroyed especially
	 * persistent merge data<br>
	 *	-Temporary data destroyed<br>
	 *	-All memory released<br>
	 * 
	 * This call should not be made from a critical region
	 * eg: from within a syncronized block
	 */
	public synchronized boolean check() {
		switch(state){
		case PAUSED:
			try {
				// A paused thread counts itself as halted before waiting, which is what lets
				// pause() return. The count uses the monitor of complete, while wait() releases
				// this object's lock so resume() or stop() can notify.
				complete.completelyHalted();
				wait();
				if (state == STOPPED) return false;
				return true;
			}
			catch(InterruptedException e){
				// An interrupted thread falls through to the stopped result, so an interrupt is
				// treated like stop.
				break;
			}
		case STOPPED:
			break;
		default: return true;
		}
		return false; //stopped or interupted.
	}

	/**
	 * Method to be called by a thread that is exiting naturally.
	 * Must be called to prevent a deadlock with stop!
	 */
	public void stopped(){
		complete.completelyHalted();
	}

	/**
	 * Method called to stop the activities of all threads
	 * interacting with this class. This method will cause all threads to suspend 
	 * execution until resume has been called.
	 * Method does not return until all thread have reached a check point.
	 */
	public void pause(){
		if (state != STOPPED){
			state = PAUSED;
			complete.waitTillCompletelyHalted();
		}
	}

	/**
	 * If the state of this object is not stopped this call will
	 * wait for a fixed time or until notified.  If stopped
	 * the thread returns immediately.
	 * @param timeOut int in millisecond
	 */
	public synchronized void waitForFixedTime(int timeOut){
		if (state != STOPPED){
			try{
				wait(timeOut);
			} catch (Exception ex){

			}
		}
	}

	/**
	 * Method to restart threads from within a pause state.
	 * This method is passively asynchronous.
	 */
	public void resume(){
		if (state != STOPPED){
			state=RUNNING;
			notification();
			// Clears halts counted during the pause, so the next pause waits for every thread
			// again.
			synchronized (complete) { threadsHalted = 0; }
		}
	}

	private synchronized void notification(){
		notifyAll();
	}

	/**
	 * Method called to stop the activities of all threads
	 * interacting with this class. This method will cause all threads to terminate!
	 * This method does not return until all active threads have halted.  To properly
	 * exit a thread should perform cleanup
	 * and then call deRegister or stopped.  This will ensure
	 * a clean exit of this method.
	 */
	public void stop(){
		if (state != STOPPED){
			state = STOPPED;
			// The halted count is cleared before waking threads, so only halts reported after stop
			// are counted.
			synchronized (complete) { threadsHalted = 0; }
			notification();
			complete.waitTillCompletelyHalted();
		}
	}

	/**
	 * This method is used to (re)start threads that will interact with this class.
	 * Restores the state to running!
	 */
	public void start(){
		// This is the only way out of STOPPED, since pause() and resume() ignore that state.
		state = RUNNING;
		synchronized (complete) { threadsHalted = 0; }
	}
}
