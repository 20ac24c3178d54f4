/*
 * Wraps a single DNSPanel so it fills the view, with 20 pixels above it and 10 on each other side.
 * The panel loads its properties and starts polling as soon as it is built here.
 */
package com.novell.admin.bm.snapins.stats;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JTabbedPane;

public class DNSStatsView extends StatsView
{


	public  DNSStatsView()
	{
		
		DNSPanel dnsPanel = new DNSPanel();

			
			
		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();

		setLayout(gridbag);

        
		c.insets = new Insets(20, 10, 10, 10);
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1;
		c.weighty = 1;
      

		c.gridwidth = GridBagConstraints.REMAINDER;
		gridbag.setConstraints(dnsPanel, c);
		add(dnsPanel);
	}


	JTabbedPane  statsTabbedPane;

}
