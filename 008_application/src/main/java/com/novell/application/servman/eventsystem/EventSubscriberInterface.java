package com.novell.application.servman.eventsystem;

/**
 * This interface is used for java services that will be subscribing for events.
 *
 */
public interface EventSubscriberInterface {

	/**
	 * The method that is called from the Event System to have an event fired to
	 * the Notification Listener.
	 * <P>
	 * 
	 * @param name Name of the Registered Event that was fired
	 * @param eventNum ID number of the Registered Event that was fired 
	 * @param data Extra data that can be passed to the Event Subscriber 
	 * @return Integer representing what happened in the EventFired method call
	 */
	public Integer EventFired( String name, int eventNum, String data );
}
