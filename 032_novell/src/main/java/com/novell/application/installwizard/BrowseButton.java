package com.novell.application.installwizard;

import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.JButton;

/**
 * The small "..." button beside a text field that opens a chooser. It has no words of its own, so
 * the pages give it an accessible name.
 */
public class BrowseButton extends JButton
{
	public BrowseButton()
	{
		super("...");
		setMargin(new Insets(0, 2, 0, 2));
	}

	/**
	 * No wider than it is high, so it sits beside a text field without stretching the row.
	 */
	public Dimension getPreferredSize()
	{
		Dimension d = super.getPreferredSize();
		return new Dimension(Math.max(d.height, 20), Math.max(d.height, 20));
	}
}
