/*
 * Fixed-size blank label that indents the audible-signal spinner row: its preferred and maximum
 * size are both 20 by 5 pixels.
 */
package com.novell.zenworks.server.remotecontrol.snapins;

import java.awt.Dimension;

import javax.swing.JLabel;

class AudibleSignalSpacer extends JLabel
{
	RCSettingViewPanel viewPanel = null;
	
	AudibleSignalSpacer(RCSettingViewPanel viewPanel)
	{
		super();
		this.viewPanel = viewPanel;
	}

	public Dimension getPreferredSize()
	{
		return new Dimension(20, 5);
	}
	
	public Dimension getMaximumSize()
	{
		return getPreferredSize();
	}
}
