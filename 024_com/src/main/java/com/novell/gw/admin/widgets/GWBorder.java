package com.novell.gw.admin.widgets;

import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

/**
 * Thin borders for toolbar buttons: none, raised when the mouse is over, lowered when pressed.
 */
public class GWBorder
{
	public static final Border NO_BORDER = new EmptyBorder(1, 1, 1, 1);
	public static final Border RAISED_BORDER = new RaisedBorder();
	public static final Border LOWERED_BORDER = new LoweredBorder();

	public static class RaisedBorder extends BevelBorder
	{
		public RaisedBorder()
		{
			super(RAISED);
		}
	}

	public static class LoweredBorder extends BevelBorder
	{
		public LoweredBorder()
		{
			super(LOWERED);
		}
	}
}
