package com.novell.managewise.notification;

/**
 * The names the senders of events give as an event's source.
 */
public class ManageWiseEventSource
{
    /** the discovery consolidator (topology changes) */
    public static final String CONSOLIDATOR = "Consolidator";
}
