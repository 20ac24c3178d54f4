/*
 * Stand-in for the GUI builder library's com.symantec.itools.javax.swing.borders.LineBorder:
 * Swing's line border, black and one pixel wide by default.
 */
package com.symantec.itools.javax.swing.borders;

import java.awt.Color;

public class LineBorder extends javax.swing.border.LineBorder
{
	public LineBorder()
	{
		super(Color.black);
	}
}
