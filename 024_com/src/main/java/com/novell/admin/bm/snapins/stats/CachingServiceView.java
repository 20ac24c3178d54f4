/*
 * Shows five caching-service statistics views as tabs, with the selected tab marked by the green
 * icon and the others by the red one. The constructor builds every child view, adds the tabs in a
 * fixed order, and installs a change listener that repaints the icons on each switch.
 */
package com.novell.admin.bm.snapins.stats;

import com.novell.admin.bm.resources.Stats;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class CachingServiceView extends StatsView
{
	public  CachingServiceView()
	{
               
			// CacheConnectionView starts its SNMP polling in its constructor, so building this
			// view starts that polling before the tab is ever shown.
			ProxyCacheMonitorView	proxyServiceMonitorView = new ProxyCacheMonitorView();
			DNSView		dnsServiceView = new DNSView();
			CacheConnectionView	connectionsServiceView = new CacheConnectionView();
			DownloadView	downloadServiceView = new DownloadView();
			ICPView		icpCacheServiceView = new ICPView();

			// The addTab order fixes the indices the listener uses: 0 proxy cache monitor, 1 ICP,
			// 2 DNS, 3 connection, 4 download. Only index 0 is added green, because it is the
			// selected tab.
			statsTabbedPane.addTab(Stats.getString("PROXY_CACHE_MONITOR"), BMStats.greenIcon, proxyServiceMonitorView, Stats.getString("PROXY_CACHE_MONITOR"));
			statsTabbedPane.addTab(Stats.getString("ICP"), BMStats.redIcon, icpCacheServiceView, Stats.getString("ICP"));
			statsTabbedPane.addTab(Stats.getString("DNS"), BMStats.redIcon, dnsServiceView, Stats.getString("DNS"));
			statsTabbedPane.addTab(Stats.getString("CONNECTION"), BMStats.redIcon, connectionsServiceView, Stats.getString("CONNECTION"));
			statsTabbedPane.addTab(Stats.getString("DOWNLOAD"), BMStats.redIcon, downloadServiceView, Stats.getString("DOWNLOAD"));

			statsTabbedPane.setSelectedIndex(0);

			// The listener is added after the initial selection, so the starting icons come from
			// addTab and not from the handler.
			statsTabbedPane.addChangeListener(
							new ChangeListener() 
							{
								public void stateChanged(ChangeEvent e) 
								{
										statsTabbedPanel_actionPerformed(e);
								}
							}
						);
               
          

		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();

		setLayout(gridbag);

        
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1;
		c.weighty = 1;
      

		c.gridwidth = GridBagConstraints.REMAINDER;
		gridbag.setConstraints(statsTabbedPane, c);
		add(statsTabbedPane);
	}


 	/**
 	 * The field initializer runs before the constructor body, so the pane exists when the
 	 * constructor uses it even though it is declared below it.
 	 */
 	JTabbedPane  statsTabbedPane = new JTabbedPane();


	void statsTabbedPanel_actionPerformed(ChangeEvent e) 
	{
		int index = statsTabbedPane.getSelectedIndex();

		// All five tabs are reset to red first, then only the selected one is turned green. For
		// example, choosing the DNS tab gives index 2, so tab 2 alone ends green, while an index
		// of -1 leaves all five red.
		statsTabbedPane.setIconAt(0, BMStats.redIcon);
		statsTabbedPane.setIconAt(1, BMStats.redIcon);
		statsTabbedPane.setIconAt(2, BMStats.redIcon);
		statsTabbedPane.setIconAt(3, BMStats.redIcon);
		statsTabbedPane.setIconAt(4, BMStats.redIcon);
		
		if (index == 0) 
		{
			statsTabbedPane.setIconAt(0, BMStats.greenIcon);
		}
		else if (index == 1) 
			{
				statsTabbedPane.setIconAt(1, BMStats.greenIcon);
			}
			else if (index == 2) 
				{
					statsTabbedPane.setIconAt(2, BMStats.greenIcon);
				}
				else if (index == 3) 
					{
						statsTabbedPane.setIconAt(3, BMStats.greenIcon);
					}
					else if (index == 4) 
						{
							statsTabbedPane.setIconAt(4, BMStats.greenIcon);
						}
	}

}
