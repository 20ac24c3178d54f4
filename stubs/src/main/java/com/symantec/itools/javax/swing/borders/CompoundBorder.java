/*
 * Stand-in for the GUI builder library's com.symantec.itools.javax.swing.borders.CompoundBorder:
 * Swing's compound border whose outside and inside borders are set after it is made.
 */
package com.symantec.itools.javax.swing.borders;

import javax.swing.border.Border;

public class CompoundBorder extends javax.swing.border.CompoundBorder
{
	public CompoundBorder()
	{
	}

	public void setOutsideBorder(Border border)
	{
		outsideBorder = border;
	}

	public void setInsideBorder(Border border)
	{
		insideBorder = border;
	}
}
