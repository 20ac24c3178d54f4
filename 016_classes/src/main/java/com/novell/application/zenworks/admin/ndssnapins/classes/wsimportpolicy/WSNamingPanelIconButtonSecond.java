/*
 * A JButton showing an icon at a fixed 26 by 26 pixel size, holding a reference to a
 * WSNamingPanel.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.JButton;

class WSNamingPanelIconButtonSecond extends JButton
{
	private final WSNamingPanel panel;

	WSNamingPanelIconButtonSecond(WSNamingPanel panel, Icon icon)
	{
		super(icon);
		this.panel = panel;
	}	

	public Dimension getPreferredSize()
	{
		return new Dimension(26, 26);
	}

	public Dimension getMinimumSize()
	{
		// Returning the preferred size keeps layout managers from shrinking the button below 26 by
		// 26.
		return getPreferredSize();
	}
}
