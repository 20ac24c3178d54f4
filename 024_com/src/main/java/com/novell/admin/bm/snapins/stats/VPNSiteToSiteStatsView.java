/*
 * Statistics view with three tabs, Details, Connections and Settings, laid out to fill the whole
 * panel. The selected tab's icon is green and the others are red, and each tab change resets the
 * icons through statsTabbedPanel_actionPerformed.
 */
package com.novell.admin.bm.snapins.stats;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class VPNSiteToSiteStatsView extends StatsView
{
	public VPNSiteToSiteStatsView(boolean isServer)
	{
		// statsTabbedPane is declared further down, but its field initializer runs before this
		// constructor body, so it already exists here.
		GlobalView globalView =  new GlobalView(isServer );
		ConnectionsView connectionsView =  new ConnectionsView();
		// The settings tab is also stored in the shared BMStats.settingsView field, replacing any
		// instance an earlier view created.
		BMStats.settingsView = new SettingsView();
		statsTabbedPane.addTab("Details", BMStats.greenIcon, globalView, "Global Details");
		statsTabbedPane.addTab("Connections", BMStats.redIcon, connectionsView, "Connection Details");
		statsTabbedPane.addTab("Settings", BMStats.redIcon, BMStats.settingsView, "Settings");
		statsTabbedPane.setSelectedIndex(0);
		statsTabbedPane.addChangeListener(new ChangeListener()
			{
				public void stateChanged(ChangeEvent e)
				{
					statsTabbedPanel_actionPerformed(e);
				}
			});

    	GridBagLayout        gridbag = new GridBagLayout();
    	GridBagConstraints   c       = new GridBagConstraints();
    	setLayout(gridbag);
    	c.fill = GridBagConstraints.BOTH;
    	c.weightx = 1.0;
    	c.weighty = 1.0;
    	c.gridwidth = GridBagConstraints.REMAINDER; //end row
    	gridbag.setConstraints(statsTabbedPane, c);
    	add(statsTabbedPane);
	}

	// Class Members

	// UI Components
	javax.swing.JTabbedPane statsTabbedPane = new JTabbedPane();

	// Event Handlers

    void statsTabbedPanel_actionPerformed(ChangeEvent e)
	{
		// All three icons are reset to red first, then only the selected one turns green; with no
		// selection (index -1) every tab stays red.
		int selIndex = statsTabbedPane.getSelectedIndex();
		statsTabbedPane.setIconAt(0, BMStats.redIcon);
		statsTabbedPane.setIconAt(1, BMStats.redIcon);
		statsTabbedPane.setIconAt(2, BMStats.redIcon);

		if (selIndex == 0)
			statsTabbedPane.setIconAt(0, BMStats.greenIcon);
		else if (selIndex == 1)
			statsTabbedPane.setIconAt(1, BMStats.greenIcon);
		else if (selIndex == 2)
			statsTabbedPane.setIconAt(2, BMStats.greenIcon);
	}
}
