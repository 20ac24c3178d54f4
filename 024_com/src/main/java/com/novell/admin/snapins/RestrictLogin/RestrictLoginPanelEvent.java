package com.novell.admin.snapins.RestrictLogin;

import com.novell.application.console.snapin.SnapinEvent;

import java.util.Vector;

/**
 * The <code>RestrictLoginPanelEvent</code> class is part of the event notification model needed to achieve cross-snapin communication
 * specific to Restrict Login.
 */

public class RestrictLoginPanelEvent
	extends SnapinEvent
{

	/**
	 * The set of available notification types
	 * An added value-component node
	 */
	public static final int	ITEMS_ADDED		= 0;

	/** A deleted value-component node */
	public static final int	ITEMS_DELETED	= 1;

	/** The event's name */
	public static final String EVENT_NAME	= "RestrictLoginPanelEvent";

	/** The type of notification */
	private int type;

	/** The vector of nodes being added or deleted */
	private Vector nodes;


	/**
	 * The <code>Constructor</code> sets up the event class with the data passed in.
	 */

	public RestrictLoginPanelEvent(Object source, int type, Vector nodes)
	{
		// Listeners register for events by name, so EVENT_NAME is the string they must ask for.
		super(source, EVENT_NAME);
		this.type = type;
		// The vector is kept as passed, not copied, so later changes by the sender show through
		// getValueComponentNodes.
		this.nodes = nodes;
	}

	public int getType()
	{
		return type;
	}

	public Vector getValueComponentNodes()
	{
		return nodes;
	}
}
