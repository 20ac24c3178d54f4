package com.novell.managewise.report.health;

/**
 * An interface used to notify a listener when a <code>TrendRetriever</code>
 * task has completed
 *
 */
public interface TrendRetrieverListener
{
    /**
     * Receives the collected agent data together with an int timestamp.
     */
    public void taskCompleted(TrendDataCollection agentData, int timestamp);
}
