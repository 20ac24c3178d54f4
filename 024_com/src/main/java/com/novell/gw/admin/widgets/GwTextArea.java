package com.novell.gw.admin.widgets;

import javax.swing.JTextArea;

/**
 * Text area of the admin dialogs, with the text field margin.
 */
public class GwTextArea extends JTextArea
{
	public GwTextArea()
	{
		this(null, 0, 0);
	}

	public GwTextArea(String text, int rows, int columns)
	{
		super(text, rows, columns);
		setMargin(WC.JTXT_FLD_MARGIN);
	}
}
