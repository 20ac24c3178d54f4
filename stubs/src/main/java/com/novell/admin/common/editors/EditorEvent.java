/*
 * Stand-in for the console host's value editor event (com.novell.admin.common.editors):
 * sent by an editor to its listeners. IDs as the editors send them: 1 Enter pressed,
 * 2 Escape pressed, 3 value modified.
 */
package com.novell.admin.common.editors;

import java.util.EventObject;

public class EditorEvent extends EventObject
{
	private final int id;

	public EditorEvent(int id, Object source)
	{
		super(source);
		this.id = id;
	}

	public int getID()
	{
		return id;
	}
}
