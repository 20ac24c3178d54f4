/*
 * Dialog on a given frame, modal or not, with a fixed preferred size of 350 by 250.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import java.awt.Dimension;
import java.awt.Frame;

import javax.swing.JDialog;

final class RowDetailDialog extends JDialog
{
	RowDetailDialog(Frame frame, boolean modal)
	{
		super(frame, modal);
	}

	public Dimension getPreferredSize()
	{
		return new Dimension(350, 250);
	}
}
