package com.novell.application.servman.eventsystem;

/**
 *  The EventCallBack interface allows developers to create services that can be
 *  called from the EventRouter when an event is fired that the service has
 *  subscribed to.
 */
public interface EventCallBack {
	/**
	 *  Called when a subscribed event is fired.
	 *
	 *@param  event  the event that was fired
	 *@param  o      extra data passed with the event
	 */
	public void EventFired( RegisteredEvent event, Object o );
}
