/*
 * Records one subscription: the event name to match and the XML-RPC handler prefix to which
 * EventSystem appends ".EventFired".
 */
package com.novell.application.servman.eventsystem;

public class SubscribedEvent {
	public String eventName;
	public String XmlRpcKey;
	public int port;

	public SubscribedEvent( String eventName, String XmlRpcKey, int port){
		this.eventName = eventName;
		this.XmlRpcKey = XmlRpcKey;
		this.port = port;
	}
}
