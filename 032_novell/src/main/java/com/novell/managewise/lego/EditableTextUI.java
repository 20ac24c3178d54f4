package com.novell.managewise.lego;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
  * Shows the value of a data definition as text the user may edit (the value to write back).
  * Values may come on the session's thread; they are put on the screen from the event thread.
  */
public class EditableTextUI extends JTextField implements DisplayItem {

	public EditableTextUI() {
		setEditable(true);
	}

	public void setValue(Object value) {
		show(String.valueOf(value));
	}

	public void setError(String message) {
		show(message);
	}

	private void show(final String text) {
		if (SwingUtilities.isEventDispatchThread())
			setText(text);
		else
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					setText(text);
				}
			});
	}
}
