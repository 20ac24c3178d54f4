/*
 * Stand-in for the GUI builder library's com.symantec.itools.javax.swing.borders.EtchedBorder:
 * Swing's etched border as a bean.
 */
package com.symantec.itools.javax.swing.borders;

public class EtchedBorder extends javax.swing.border.EtchedBorder
{
	public EtchedBorder()
	{
	}

	public EtchedBorder(int etchType)
	{
		super(etchType);
	}
}
