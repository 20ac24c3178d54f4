package com.novell.admin.ndssnapins.classes.shared;

import com.novell.application.console.snapin.SnapinEvent;

import java.util.Vector;

/**
 * Posted by a page of distinguished names when it adds (type 0) or removes
 * (type 1) values, so that the pages of the other objects' matching
 * attributes can follow.
 */
public class MultiDNPanelEvent extends SnapinEvent
{
	public static final String EVENT_NAME = "MultiDNPanelEvent";

	private int type;
	private Vector nodes;

	/**
	 * @param source the page snap-in that changed
	 * @param type 0 for added values, 1 for removed values
	 * @param nodes the ValueComponentNodes added or removed
	 */
	public MultiDNPanelEvent(Object source, int type, Vector nodes)
	{
		super(source, EVENT_NAME);
		this.type = type;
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
