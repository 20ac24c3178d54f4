package com.novell.application.installwizard;

import java.awt.Color;

import javax.swing.JTextArea;
import javax.swing.UIManager;

/**
 * Read-only text that wraps at word ends, drawn on the page's own background with the label font,
 * for the titles and explanations at the top of the wizard pages.
 */
public class DescriptionText extends JTextArea
{
	public DescriptionText(String text, Color background)
	{
		super(text);
		setEditable(false);
		setFocusable(false);
		setLineWrap(true);
		setWrapStyleWord(true);
		setBackground(background);
		setFont(UIManager.getFont("Label.font"));
	}

	/**
	 * Tab and Shift+Tab pass over the text.
	 */
	public boolean isManagingFocus()
	{
		return false;
	}
}
