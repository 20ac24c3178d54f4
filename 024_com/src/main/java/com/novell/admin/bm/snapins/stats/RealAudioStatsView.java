/*
 * Hosts one RealAudioPanel, stretched to fill the view in both directions inside a 20-pixel top
 * margin and 10-pixel side and bottom margins.
 */
package com.novell.admin.bm.snapins.stats;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JTabbedPane;

public class RealAudioStatsView extends StatsView
{
	JTabbedPane	statsTabbedPane;
	
	public RealAudioStatsView()
	{
		RealAudioPanel tab1 = new RealAudioPanel();
		
		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();

		setLayout(gridbag);
	
		c.insets = new Insets(20, 10, 10, 10);
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1;
		c.weighty = 1;
		// REMAINDER makes the panel the only cell in its row.
		c.gridwidth = GridBagConstraints.REMAINDER;
	
		gridbag.setConstraints(tab1, c);
		add(tab1);
	}
}
