package com.novell.zenworks.common.inventory.ifs.utils;

/**
 * This interface defines the methods that are required to implement a backoff
 * strategy.
 *  
 */

public abstract interface BackoffStrategy
{

    /**
     * Lower bound on the number of retries. LinearBackoff uses it in place of any retry count of
     * zero or less.
     */
    public static final int MIN_RETRIES = 1;

    /**
     * Lower bound on the delay between retries, in milliseconds. LinearBackoff uses it in place of
     * any delay of zero or less, so its no-argument constructor waits one second.
     */
    public static final long MIN_RETRY_DELAY = 1000;

    /**
     * Initializes the backoff strategy for a specified number of retries and a
     * minimum delay between each retry.
     * 
     * @param retries
     *            The number of retry attempts.
     * @param timeBetweenRetries
     *            The minimum time (in ms) between each retry attempt.
     */
    public void initialize(int retries, long timeBetweenRetries);

    /**
     * This method waits for a specified amount of time before returning control
     * to the client so that the client may retry the last failed operation.
     * This method may be called following each failed attempt.
     * 
     * @return Returns <code>true</code> if a wait cycle was initiated,
     *         <code>false</code> if the end of the wait cycles has been
     *         reached.
     */
    public boolean backoff();

    /**
     * This method checks if the retry attempts have been exhausted.
     * 
     * @return Returns <code>true</code> if the end of retries has been
     *         reached, false otherwise.
     */
    public boolean endOfWait();
}
