/*
 * Dialog on a given frame, modal or not, whose preferred size is fixed at 350 by 250.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import java.awt.Dimension;
import java.awt.Frame;

import javax.swing.JDialog;

final class DetailDialog extends JDialog
{
	DetailDialog(Frame frame, boolean modal)
	{
		super(frame, modal);
	}

	public Dimension getPreferredSize()
	{
		return new Dimension(350, 250);
	}
}
