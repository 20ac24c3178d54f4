package com.novell.zenworks.desktop.inventory.utility;

/**
 * This object is used by the invocator of the pause method to retry action and
 * pause in between as well as limit the number of action reties.
 * <code>canDelay()</code> is used to determine when to stop retrying as well
 * as number of pause's taken. The defaults set the pause duration to 10
 * seconds and the max tries to 6 tries.  However you can override them.
 * <p>
 * Example:
 * <p>
 * <pre>
 *          DelayRetry loop = new DelayRetry();
 *
 *          for (int cnt = 0; cnt < LOOP_MAX; ++cnt) {
 *
 *           * if (upDateFile())
 *              break;
 *
 *          if (!loop.canDelay())
 *              break;
 *
 *          loop.pause(); //pause between retries
 *      }
 * </pre>
 *
 */
public class DelayRetry {
    
    //default delay time
    public static final int INITIAL_SLEEP = 10000;//10 seconds
    
    //default number of tries
    public static final int INITIAL_TRIES = 6;    //6 tries

    //counter to track the number of pauses being 
    //taken by pause method
    int sleepCount = 0;
    
    /**
     * The time to sleep which can be set through
     * public method.
     */
    int sleepDuration = INITIAL_SLEEP;
    
    /**
     * The maximum number of tries which can be
     * set through public method.
     */
    int delay_tries = INITIAL_TRIES;
    
    /** set the delay to default duration */
    public DelayRetry() {
    }
    
    /** Constructor will set the delay duration */
    public DelayRetry(int delay_duration, int delay_tries) {
    	// No check is made on the values. A negative tries value makes canDelay() false before any
    	// pause, and 0 allows exactly one pause.
    	this.delay_tries = delay_tries;
    	this.sleepDuration = delay_duration;
	}
    
    /**
     * Method determines what count is at and is able to delay again
     * @return true if able to delay again
     */
    public boolean canDelay() {
        boolean flag;
        // The test uses <=, so with 6 tries it stays true after pauses 1 through 6 and turns false
        // only after the 7th.
        if (sleepCount <= delay_tries) {
            flag = true;
        }
        else {
            flag =  false;      
        }
        return(flag);
    }

    /** This method returns number of time waited aka sleep is called 
     * including the current sleep
     */
    public int getSleepCount() {
        return(sleepCount);
    }
    
    /**
     * The duration in milliseconds 
     * @return sleepDuration
     */
    public int getSleepDuration() {
        return sleepDuration;
    }
    
    /**
     * This pause process will alway wait regardless and then count
     * the pause; use <code>canDelay()</code> to check the number of retries
     * @return always true
     */
    public boolean pause() {
        boolean flag;
        try {
          // An interrupt cuts the sleep short, but the pause is still counted below.
          Thread.currentThread().sleep(sleepDuration);
         }
        catch (InterruptedException e) {
        	//Thread woke up early
        	Thread.currentThread().interrupt();
        }
        // The count rises even when the sleep was interrupted.
        ++sleepCount;
        flag = true;
        return(flag);
    }  
    
    /** Set values back to initial settings */
    public void reset() {
        // delay_tries is kept. Only the count and the duration return to their defaults.
        sleepCount = 0;
        sleepDuration = INITIAL_SLEEP;
    }
    
    
    /** Set values back to initial settings 
     *  and sleep duration
     */
    public void reset(int delay_duration) {
        sleepDuration = delay_duration;
        sleepCount = 0;
    }
    
    /** Set all values to reset with provide value */
    public void reset(int delay_duration, int delay_tries) {
        sleepDuration = delay_duration;
        this.delay_tries = delay_tries;
        sleepCount = 0;
    }
}
