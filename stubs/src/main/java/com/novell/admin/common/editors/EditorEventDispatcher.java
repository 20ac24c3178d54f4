/*
 * Stand-in for the console host's value editor event dispatcher
 * (com.novell.admin.common.editors): keeps an editor's listeners and hands each event to them.
 */
package com.novell.admin.common.editors;

import java.util.Vector;

public class EditorEventDispatcher
{
	private final Vector listeners = new Vector();

	public synchronized void addListener(EditorListener listener)
	{
		if (listener != null && !listeners.contains(listener))
			listeners.addElement(listener);
	}

	public synchronized void removeListener(EditorListener listener)
	{
		listeners.removeElement(listener);
	}

	/**
	 * Hands the event to every listener, in the order they were added.
	 */
	public void dispatch(EditorEvent event)
	{
		Object[] copy;
		synchronized (this)
		{
			copy = listeners.toArray();
		}
		for (int i = 0; i < copy.length; i++)
			((EditorListener) copy[i]).processEditorEvent(event);
	}
}
