package com.novell.application.zenworks.ted.event;

import com.novell.application.zenworks.event.ZenEvent;

/**
 * Event to determine what needs to be cleaned up.
 *
 */
public class DetermineCleanUpEvent implements ZenEvent
{
}
