/*
 * Dialog on an owner frame, modal per the flag, with a preferred size fixed at 350 by 250.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.awt.Dimension;
import java.awt.Frame;

import javax.swing.JDialog;

class SimpleQueryDialog extends JDialog
{
	SimpleQueryDialog(Frame f, boolean b)
	{
		super(f,b);
	}

	public Dimension getPreferredSize()
	{
		return new Dimension(350,250);
	}
}
