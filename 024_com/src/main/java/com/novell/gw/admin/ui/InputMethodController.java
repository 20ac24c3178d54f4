/*
 * Updates the model when an input method changes the composed or committed text of a
 * JTextComponent dispatcher. Caret-only moves are ignored, and any other dispatcher gets no
 * listener.
 */
package com.novell.gw.admin.ui;

import java.awt.event.InputMethodEvent;
import java.awt.event.InputMethodListener;

import javax.swing.text.JTextComponent;

public class InputMethodController
	extends DsuiController
	implements InputMethodListener
{
	public void registerViewListeners()
	{
		Object dispatcher = view.getEventDispatcher();
		
		if (dispatcher instanceof JTextComponent) {
			((JTextComponent) dispatcher).addInputMethodListener(this);
		}
	}
	
	public void caretPositionChanged(InputMethodEvent e)
	{
		// nothing
	}
	
	public void inputMethodTextChanged(InputMethodEvent e)
	{
		updateModel();
	}
}
