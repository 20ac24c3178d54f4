package com.novell.application.zenworks.ted.util;

import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.ObjectEntry;

/**
 * TEDExternalSubscriber is used to represent an External TED Subscriber.
 */
public class TEDExternalSubscriber extends TEDSubscriberNode 
{
	// constructors
	
	/**
	 * Constructs a new TEDExternalSubscriber object with
	 * the supplied ObjectEntry.
	 *
	 * @param oe ObjectEntry.
	 */
	public TEDExternalSubscriber( ObjectEntry oe )
	{
		// This class adds no behaviour of its own; both constructors hand the object straight to
		// TEDSubscriberNode.
		super(oe);
	}
	
	/**
	 * Constructs a new TEDExternalSubscriber object with
	 * the supplied NSObject.
	 *
	 * @param nsObj NSObject.
	 */
	public TEDExternalSubscriber( NSObject nsObj )
	{
		super(nsObj);
	}
}
