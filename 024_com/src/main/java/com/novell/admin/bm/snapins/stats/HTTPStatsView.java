/*
 * Fills the stats view with a single HTTPPanel, which starts polling once it is constructed; the
 * constraints let it grow both ways below a 20-pixel top inset.
 */
package com.novell.admin.bm.snapins.stats;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JTabbedPane;

public class HTTPStatsView extends StatsView
{
	JTabbedPane statsTabbedPane;
	public HTTPStatsView()
	{
		HTTPPanel panel = new HTTPPanel();

		//set up layout
	    GridBagLayout gridbag = new GridBagLayout();
	    GridBagConstraints c = new GridBagConstraints();
		setLayout(gridbag);
	    c.insets = new Insets(20,10,10,10);
	    c.fill = GridBagConstraints.BOTH;
		c.weightx = 1;
		c.weighty = 1;
		c.gridwidth = GridBagConstraints.REMAINDER;
		gridbag.setConstraints(panel, c);
		add(panel);
	}
}
