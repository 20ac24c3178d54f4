/*
 * Wraps a single FTPPanel in a StatsView so it fills the whole view, with a wider margin at the
 * top.
 */
package com.novell.admin.bm.snapins.stats;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JTabbedPane;

/**
 * FTP Statistics view which contains the FTPPanel. 
 */
public class FTPStatsView extends StatsView {
   JTabbedPane statsTabbedPane; 
   
	
	public FTPStatsView() {	
        // Constructing the FTPPanel already starts its data definitions, so creating this view
        // begins querying.
        final FTPPanel panel = new FTPPanel();	 
        GridBagLayout gridbag = new GridBagLayout();
    		GridBagConstraints c = new GridBagConstraints();
    		
    		setLayout(gridbag);
    		c.insets = new Insets(20, 10, 10, 10);
        c.fill = GridBagConstraints.BOTH; 
        c.weightx = 1.0;
		      c.weighty = 1.0;
		      c.gridwidth = GridBagConstraints.REMAINDER;
    		gridbag.setConstraints(panel,c);
    		add(panel);
   	  		
	}										  
}
