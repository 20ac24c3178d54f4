package com.novell.gw.admin.widgets;

import java.util.Vector;

import javax.swing.JComboBox;

/**
 * Combo box of the admin dialogs, one field row high.
 */
public class GWComboBox extends JComboBox
{
	public GWComboBox()
	{
		super();
	}

	public GWComboBox(Object[] items)
	{
		super(items);
	}

	public GWComboBox(Vector items)
	{
		super(items);
	}
}
