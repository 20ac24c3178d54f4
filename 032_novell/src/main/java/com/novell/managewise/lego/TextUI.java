package com.novell.managewise.lego;

import javax.swing.BorderFactory;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
  * Shows the value of a data definition as text in a field the user cannot edit; without a
  * border it reads as a plain label. Values may come on the session's thread; they are put on
  * the screen from the event thread.
  */
public class TextUI extends JTextField implements DisplayItem {

	public TextUI() {
		this(true);
	}

	public TextUI(boolean border) {
		setEditable(false);
		if (!border) {
			setBorder(BorderFactory.createEmptyBorder());
			setOpaque(false);
		}
	}

	public TextUI(String text) {
		this(true);
		setText(text);
	}

	public void setValue(final Object value) {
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
