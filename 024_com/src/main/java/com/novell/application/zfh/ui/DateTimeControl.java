/*
 * Extends the date-time control so that after the base class handles an action fired by a button,
 * focus returns to that button.
 */
package com.novell.application.zfh.ui;

import com.novell.application.console.widgets.NDateTimeControl;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JButton;

public class DateTimeControl extends NDateTimeControl
{

public DateTimeControl(Component c)
{
	super(c);
}

public void actionPerformed(ActionEvent ev)
{
	Object source = ev.getSource();
	boolean sourceIsButton = false;
	if (source instanceof JButton)
	{
		sourceIsButton = true;
	}
	// The source is checked before the base handling, and focus is requested only after it.
	super.actionPerformed(ev);
	if (sourceIsButton)
	{
		((JButton)source).requestFocus();
	}
}

}
