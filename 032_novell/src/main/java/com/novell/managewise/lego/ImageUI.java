package com.novell.managewise.lego;

import javax.swing.Icon;
import javax.swing.JLabel;

/**
  * Shows the value of an image data definition as an icon, and an error as its text.
  */
public class ImageUI extends JLabel implements DisplayItem {

	public ImageUI() {
	}

	public void setValue(Object value) {
		if (value instanceof Icon) {
			setIcon((Icon)value);
			setText(null);
		} else {
			setIcon(null);
			setText(String.valueOf(value));
		}
	}

	public void setError(String message) {
		setIcon(null);
		setText(message);
	}
}
