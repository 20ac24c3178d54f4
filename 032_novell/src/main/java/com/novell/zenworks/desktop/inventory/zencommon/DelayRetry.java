/*
 * Spaces out retries with a growing sleep: the caller checks canDelay, calls pause and repeats
 * until its work succeeds or canDelay turns false, and reset then starts the schedule over.
 */
package com.novell.zenworks.desktop.inventory.zencommon;

import com.novell.zenworks.desktop.inventory.zencommon.utils.ReusableObject;

public class DelayRetry implements ReusableObject
{
	public static final int INITIAL_SLEEP = 6000;	// 6 Secs...
	public static final int INITIAL_TRIES = 5;

	int sleepCount = 0;
	int sleepDuration = INITIAL_SLEEP;
	int delay_tries;

	public DelayRetry()
	{		
		delay_tries = INITIAL_TRIES;
	}

	public DelayRetry(int curr_sleep, int delay_tries)
	{
		this.delay_tries = delay_tries;

		sleepDuration = curr_sleep;
	}

	public boolean canDelay()
	{
		boolean returnValue = false;

		// The check uses <=, so with the default 5 tries six pauses are allowed, at counts 0
		// through 5.
		if(sleepCount <= delay_tries)
		{
			returnValue = true;
		}

		return returnValue;
	}

	public int getSleepCount()
	{
		return sleepCount;
	}

	public int getSleepDuration()
	{
		return sleepDuration;
	}

	public boolean pause()
	{
		try
		{
			Thread tmpThread = Thread.currentThread();
			tmpThread.sleep(sleepDuration);
		}
		catch(InterruptedException ie)
		{
			// Sets the interrupt flag again and returns false, leaving both the delay and the
			// count unchanged.
			Thread.currentThread().interrupt();
			return false;
		}

		// Grows the delay by 30 percent with integer division: 6000 becomes 7800, then 10140, and
		// any fraction is dropped.
		sleepDuration = (sleepDuration * 13) / 10;
		sleepCount = sleepCount + 1;

		return true;
	}

	/**
	 * Restores the default sleep but keeps the current try limit.
	 */
	public void reset()
	{
		sleepCount = 0;
		sleepDuration = INITIAL_SLEEP;
	}

	public void reset(int sleepDuration)
	{
		this.sleepDuration = sleepDuration;
		sleepCount = 0;
	}

	public void reset(int sleepDuration, int delay_tries)
	{
		this.sleepDuration = sleepDuration;
		this.delay_tries = delay_tries;
		sleepCount = 0;
	}
}
