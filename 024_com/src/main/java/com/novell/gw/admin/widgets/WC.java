package com.novell.gw.admin.widgets;

import java.awt.Cursor;
import java.awt.Insets;

import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

/**
 * Widget constants shared by the admin dialogs.
 */
public class WC
{
	/** Inner margin of a text field. */
	public static final Insets JTXT_FLD_MARGIN = new Insets(1, 3, 1, 3);
	public static final Border EMPTY_BORDER_10 = new EmptyBorder(10, 10, 10, 10);
	/** The busy cursor shown while a long operation runs. */
	public static final Cursor WAIT_CURSOR = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
}
