/*
 * Wraps one subscriber as a list node whose label is the subscriber's DN and whose icon is shared
 * by all nodes. Each node also carries a vector of variables that callers can read or replace.
 */
package com.novell.application.zenworks.ted.admin.tdw;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.zenworks.ted.util.TEDSubscriber;

import java.util.Vector;

import javax.swing.ImageIcon;

public class TDWSubscriberNode extends NListNode
{

	private TEDSubscriber subscriber;
	private Vector variables;
	
	/**
	 * Loaded once when the class is initialised, so every node shows the same icon instance.
	 */
	private static final ImageIcon image =  uicommon.getImageIcon("zentedSubscriber2.gif");
	
	public TDWSubscriberNode(TEDSubscriber subscriber)
	{
		super(subscriber.getDN(), image);
		this.subscriber = subscriber;
		// Every node starts with an empty vector (initial capacity 5) until setVariables swaps in
		// another.
		this.variables = new Vector(5);
	}

	
	public TEDSubscriber getSubscriber()
	{
		return subscriber;
	}
	
	/**
	 * Return the variables of this subscriber node
	 */
	public Vector getVariables()
	{
		return variables;
	}
	
	public void setVariables(Vector list)
	{
		this.variables = list;
	}
	
	
}
