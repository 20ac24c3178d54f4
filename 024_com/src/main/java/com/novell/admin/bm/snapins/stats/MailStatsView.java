/*
 * Wraps a single MailPanel in a StatsView and lays it out with GridBagLayout so it fills all
 * available space in both directions, with a 20-pixel top inset and 10-pixel margins elsewhere.
 * Creating the view builds the MailPanel, which starts its data definitions at once.
 */
package com.novell.admin.bm.snapins.stats;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JTabbedPane;

public class MailStatsView extends StatsView
{
	JTabbedPane statsTabbedPane;
	
	public MailStatsView()
	{
		super();
		
		MailPanel mailPanel = new MailPanel(); 

        GridBagLayout      gridbag1 = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        
        setLayout(gridbag1);

		c.insets = new Insets(20, 10, 10, 10);
        c.fill = GridBagConstraints.BOTH;
        c.weightx = 1.0;
		c.weighty = 1.0;
        c.gridwidth = GridBagConstraints.REMAINDER;        		

        gridbag1.setConstraints(mailPanel, c);
        add(mailPanel);
         
	}

}
