/*
 * Runnable with one extra method that accepts a RegisteredEvent object.
 */
package com.novell.application.servman.facilitator;

import com.novell.application.servman.eventsystem.RegisteredEvent;

public interface RunOnEventInterface extends Runnable
{
	// ***************************************************************************
	//
	//  METHOD: SetRegisteredEvent
	//
	// ***************************************************************************


	public void SetRegisteredEvent(RegisteredEvent om);
};
