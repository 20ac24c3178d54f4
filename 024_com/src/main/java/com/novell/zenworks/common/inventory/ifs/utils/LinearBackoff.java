package com.novell.zenworks.common.inventory.ifs.utils;

/**
 * This class basically implements the bare necessary parts of a simple, linear
 * backoff strategy.
 * 
 */

public class LinearBackoff implements BackoffStrategy
{

    /**
     * The number of retry attempts allowed.
     */
    private int retries;

    /**
     * The delay between attempts.
     */
    private long retryDelay;

    /**
     * The delay between retries.
     */
    private long waitTime;

    /**
     * The current number of retry attempts.
     */
    private int retryCount;

    /**
     * Initializes the backoff strategy for 1 (<code>MIN_RETRIES</code>)
     * retry and 1 second (<code>MIN_RETRY_DELAY</code>) between retries.
     */
    public LinearBackoff()
    {
        // Zero values are replaced by MIN_RETRIES and MIN_RETRY_DELAY in initialize, giving one
        // retry after a one-second wait.
        this(0, 0);
    }

    /**
     * Initializes the backoff strategy for a specified number of retries and a
     * minimum delay between each retry.
     * 
     * @param retries
     *            The number of retry attempts.
     * @param timeBetweenRetries
     *            The minimum time (in ms) bewteen each retry attempt.
     */
    public LinearBackoff(int retries, long timeBetweenRetries)
    {
        initialize(retries, timeBetweenRetries);
    }

    /**
     * This method waits for a specified amount of time before returning control
     * to the client so that the client may retry the last failed operation.
     * This method may be called following each failed attempt. If the number
     * of retry attempts has been exceeded, this method returns
     * <code>false</code> without waiting.
     */
    public synchronized boolean backoff()
    {
        // Example: with three retries, the first three calls wait and return true, and the fourth
        // returns false at once.
        if (endOfWait())
        {
            return false;
        }

        try
        {
            // The delay is the same for every retry. An interrupt ends the wait early, but the
            // attempt still counts as a retry.
            wait(waitTime);
        } catch (InterruptedException intExcep)
        {
            Thread.currentThread().interrupt();
        }

        // increment the retry count
        ++retryCount;

        return true;
    }

    /**
     * This method checks if the retry attempts have been exhausted.
     * 
     * @return Returns <code>true</code> if the end of retries has been
     *         reached, <code>false</code> otherwise.
     */
    public boolean endOfWait()
    {
        if (retries <= retryCount)
            return true;

        return false;
    }

    /**
     * Initializes the backoff strategy for a specified number of retries and a
     * minimum delay between each retry.
     * 
     * @param retries
     *            The number of retry attempts.
     * @param timeBetweenRetries
     *            The minimum time (in ms) bewteen each retry attempt.
     */
    public void initialize(int retries, long timeBetweenRetries)
    {
        // Non-positive inputs are replaced by the minimums. The count is reset, so calling
        // initialize again reuses the strategy.
        this.retries = ((retries <= 0) ? MIN_RETRIES : retries);
        this.retryDelay = ((timeBetweenRetries <= 0) ? MIN_RETRY_DELAY
                : timeBetweenRetries);
        this.waitTime = this.retryDelay;

        retryCount = 0;
    }
}
