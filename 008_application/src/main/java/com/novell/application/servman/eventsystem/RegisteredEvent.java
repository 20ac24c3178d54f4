/*
 * Holds an event's name, numeric ID and data string. The copy constructor copies the three fields
 * by reference, and toString returns only the name.
 */
package com.novell.application.servman.eventsystem;

public final class RegisteredEvent {
	public String eventName;
	public int eventNum;
	public String eventData;

	public RegisteredEvent(){
	}

	public RegisteredEvent( String name, int num, String data  ){
		eventName = name;
		eventNum = num;
		eventData = data;
	}

  public RegisteredEvent( RegisteredEvent r  ){
    eventName = r.eventName;
    eventNum = r.eventNum;
    eventData = r.eventData;
  }

	public String toString(){
		return eventName;
	}
}
