/*
 * Updates the model on time-control changes and item changes from a DosDateEditor or
 * DateTimeEditor dispatcher. Any other dispatcher gets no listeners; it prints a stack trace and a
 * trace line instead.
 */
package com.novell.gw.admin.ui;

import com.novell.application.console.widgets.events.TimeControlEvent;
import com.novell.application.console.widgets.events.TimeControlListener;
import com.novell.gw.util.Debug;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class DateTimeController
	extends DsuiController
	implements TimeControlListener,
			   ItemListener
{

	public void registerViewListeners()
	{
		Object c = view.getEventDispatcher();
		
		if (c instanceof DosDateEditor) {
			DosDateEditor ed = (DosDateEditor) c;
			ed.addTimeControlListener(this);
			ed.addItemListener(this);
		}
		else if (c instanceof DateTimeEditor) {
			DateTimeEditor ed = (DateTimeEditor) c;
			ed.addTimeControlListener(this);
			ed.addItemListener(this);
		}
		else {
			new Throwable().printStackTrace();
			Debug.trace("DateTimeController.registerViewListeners: UNKNOWN dispatcher= " + c);
		}
	}

	public void timeControlChanged(TimeControlEvent event)
	{
		updateModel();
	}

	public void itemStateChanged(ItemEvent e)
	{
		// Update the enabled dates to reflect the time field changes.
		((DateTimeEditor) view.getEventDispatcher()).updateEnabledDate();
		
		// Runs after the enabled dates are refreshed, so the model is updated from the adjusted
		// editor.
		updateModel();
	}
}
