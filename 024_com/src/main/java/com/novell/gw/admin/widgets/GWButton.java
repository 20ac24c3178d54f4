package com.novell.gw.admin.widgets;

import javax.swing.Icon;
import javax.swing.JButton;

/**
 * Push button of the admin dialogs.
 */
public class GWButton extends JButton
{
	public GWButton()
	{
		super();
	}

	public GWButton(String text)
	{
		super(text);
	}

	public GWButton(Icon icon)
	{
		super(icon);
	}
}
