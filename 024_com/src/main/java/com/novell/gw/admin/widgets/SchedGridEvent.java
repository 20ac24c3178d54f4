package com.novell.gw.admin.widgets;

import java.util.EventObject;

/**
 * A change of a SchedGrid; the id tells which.
 */
public class SchedGridEvent extends EventObject
{
	private final int id;

	public SchedGridEvent(Object source, int id)
	{
		super(source);
		this.id = id;
	}

	public int getID()
	{
		return id;
	}
}
