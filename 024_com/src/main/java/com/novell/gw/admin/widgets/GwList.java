package com.novell.gw.admin.widgets;

import java.awt.EventQueue;
import java.awt.Toolkit;
import java.awt.event.FocusEvent;

import javax.swing.JList;

public class GwList extends JList
{
	/**
	 * Handle focus events a little differently from the standard JList.  Check
	 * to see whether there is a selected item.  If not, select the first one.
	 */
	public void processFocusEvent(FocusEvent e)
	{
		if (e.getID() == FocusEvent.FOCUS_GAINED)
		{
			Toolkit.getDefaultToolkit().getSystemEventQueue();
			// Deferred until pending events are processed, so the check sees the selection left
			// after focus handling, and an empty list is never touched.
			EventQueue.invokeLater(new SelectionCheck());
		}
		super.processFocusEvent(e);
	}

	private class SelectionCheck implements Runnable
	{
		public void run()
		{
			if (getModel().getSize() > 0 && getSelectedIndex() == -1)
				setSelectedIndex(0);
		}
	}

}
