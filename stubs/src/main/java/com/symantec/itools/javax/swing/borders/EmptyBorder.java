/*
 * Stand-in for the GUI builder library's com.symantec.itools.javax.swing.borders.EmptyBorder:
 * Swing's empty border whose insets can be set after it is made.
 */
package com.symantec.itools.javax.swing.borders;

import java.awt.Insets;

public class EmptyBorder extends javax.swing.border.EmptyBorder
{
	public EmptyBorder()
	{
		super(0, 0, 0, 0);
	}

	public void setInsets(Insets insets)
	{
		top = insets.top;
		left = insets.left;
		bottom = insets.bottom;
		right = insets.right;
	}
}
