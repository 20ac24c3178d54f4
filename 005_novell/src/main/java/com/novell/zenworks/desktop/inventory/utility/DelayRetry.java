package com.novell.zenworks.desktop.inventory.utility;

/**
 * Class used to implement a fixed delay strategy for retrying
 * system methods that don't have a reply
 */
public class DelayRetry {
	int sleepCount = 0;
	int sleepDuration = INITIAL_SLEEP;
	int delay_tries = INITIAL_TRIES;
	public static final int INITIAL_SLEEP = 10000;
	public static final int INITIAL_TRIES = 6;
	public DelayRetry(int millSec, int tries) {
		delay_tries = tries;
		sleepDuration = millSec;
	}
	public DelayRetry() {}
	/**
	 * Resets the backoff strategy to a new delay duration 
	 * that must be less than the length of time allotted for system
	 * time out.
	 * @param millSec
	 * @param tries
	 */
	public void reset(int millSec,int tries){
		sleepDuration = millSec;
		delay_tries = tries;
		sleepCount = 0;
	}
	/**
	 * Resets the backoff strategy to a new delay duration
	 * @param millSec
	 */
	public void reset(int millSec){
		sleepDuration = millSec;
		sleepCount = 0;
	}
	/**
	 * Resets the sleep count and restores the initial delay duration
	 */
	public void reset(){
		// delay_tries is kept, and only the count and duration are restored.
		sleepCount = 0;
		sleepDuration = INITIAL_SLEEP;
	}
	/**
	 * Returns true while the number of delays made does not exceed
	 * the allowed number of tries
	 * @return boolean
	 */
	public boolean canDelay(){
		// Because of <=, tries + 1 pauses are allowed. With the defaults, counts 0 to 6 pass,
		// giving 7 pauses of 10000 ms, or 70 s.
		if (sleepCount <= delay_tries){
			return true;
		}
		return false;
	}
	/**
	 * method that waits the thread for a specified amount of delay   
	 * @return always true
	 */
	public boolean pause(){
		try {
			Thread.currentThread().sleep(sleepDuration); // delay for the configured duration
		} catch (InterruptedException ie) {
			Thread.currentThread().interrupt();
		}
		// An interrupted sleep still uses up a try.
		sleepCount++;
		return true;
	}
	public int getSleepDuration() {
		return sleepDuration;
	}
	public int getSleepCount() {
		return sleepCount;
	}
}
