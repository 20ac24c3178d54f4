/*
 * Shows three DNS counters (requests, cache hits and cache misses) as labelled fields refreshed
 * from an SNMP agent. The constructor loads the protocol properties for BMStats.serverIPAddress
 * and builds the fields. It binds each field to a TextDataDefinition inside one
 * GroupDataDefinition, then starts polling with a LegoErrorHandler whose retries come back through
 * retry(). GroupDataListener only echoes notifications to standard output.
 */
package com.novell.admin.bm.snapins.stats;

import com.novell.admin.bm.resources.Stats;
import com.novell.managewise.lego.CounterDataItem;
import com.novell.managewise.lego.DataDefinition;
import com.novell.managewise.lego.DataItem;
import com.novell.managewise.lego.DataListener;
import com.novell.managewise.lego.GroupDataDefinition;
import com.novell.managewise.lego.LegoErrorHandler;
import com.novell.managewise.lego.LegoErrorStatusIndicator;
import com.novell.managewise.lego.ProxyAddressNotSetException;
import com.novell.managewise.lego.ProxyNotRespondingException;
import com.novell.managewise.lego.RetryListener;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.SnmpPropertiesProvider;
import com.novell.managewise.lego.TextDataDefinition;
import com.novell.managewise.lego.TextUI;
import com.novell.managewise.lego.UninitializedDataDefinitionException;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Acts as the RetryListener registered in startDataDefinitions, so the error handler can restart
 * polling with new properties.
 */
public class DNSPanel extends JPanel   implements RetryListener 
{
    /**
     * SNMP Protocol related properties storage
     */
    private Properties m_protocolProperties;

	/**
	 * Holds a single GroupDataDefinition containing the three counters, so the start and retry
	 * loops each handle just that group.
	 */
	public Vector m_DataDefinitions = new Vector();

	private LegoErrorStatusIndicator listener = null;

	private TextUI dnsRequestsUI;
	private TextUI cacheHitsUI;
	private TextUI cacheMissesUI;
	
	SnmpPropertiesProvider m_propertiesProvider;

	/**
	 * The steps run in a fixed order: properties before definitions, because the group is handed
	 * m_protocolProperties, and UI before definitions, because each TextDataDefinition takes a
	 * field that buildUI creates.
	 */
	public DNSPanel()
	{
		buildProtocolProperties();
		JPanel panel = buildUI();

		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		// The single field panel gets the spare height through weighty 1, so NORTHWEST keeps it at
		// the top-left while it stretches across the width.
		c.anchor = c.NORTHWEST;
		c.insets = new Insets(5, 5, 5, 5);
		c.fill = c.HORIZONTAL;
		c.weightx = 1;
		c.weighty = 1;
		
		setLayout(gridbag);
		
		c.gridwidth = GridBagConstraints.REMAINDER;
       
		gridbag.setConstraints(panel, c);
		add(panel);
		
		buildDataDefinitions();

		addErrorListener(this);

		try {
			startDataDefinitions();
		}
		catch(Exception e) {
			System.out.println(Stats.getString("PAGE_CAUGHT_ERROR") + e.getMessage());
			e.printStackTrace();
		}

	}


	  private void addErrorListener(DNSPanel page) 
	  {
	  }


	private void buildDataDefinitions() 
	{
		// The one rate is shared by the group, every identifier and every definition.
		final int refreshRate = 5;

		GroupDataDefinition group1 = new GroupDataDefinition();

		group1.setProtocolProperties(m_protocolProperties);
		group1.setRefreshRate(refreshRate);

		group1.addDataListener(new GroupDataListener());

		SnmpIdentifier id;


		// Each identifier is wrapped in a CounterDataItem and bound to one field. Requests, hits
		// and misses go to the first, second and third rows.
		id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.66.2.15.1", refreshRate);
		CounterDataItem counterDataItem = new CounterDataItem(id);
		TextDataDefinition tdd = new TextDataDefinition(counterDataItem, dnsRequestsUI, refreshRate);

		group1.add(tdd);
		
		id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.66.2.15.4", refreshRate);
        counterDataItem = new CounterDataItem(id);
		tdd = new TextDataDefinition(counterDataItem, cacheHitsUI, refreshRate);

        group1.add(tdd);


        id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.66.2.15.5", refreshRate);
        counterDataItem = new CounterDataItem(id);
        tdd = new TextDataDefinition(counterDataItem, cacheMissesUI, refreshRate);
        group1.add(tdd);


		m_DataDefinitions.addElement(group1);
	}

	/**
	* Builds the protocol properties for this snap-in from the custom
	* properties of the server address.
	*/
	private void buildProtocolProperties()
	{
		m_protocolProperties = BMStats.utils.getCustomProperties(BMStats.serverIPAddress);
		

		System.out.println("Properties : " + m_protocolProperties);
	}


	/**
	 * Each createLabel call resets the shared constraints to a one-cell label with no extra width.
	 * The value field then sets REMAINDER and weightx 1 to finish the row and take the spare
	 * width. Because setConstraints keeps a copy, reusing c is harmless.
	 */
	private JPanel buildUI() 
	{
		JPanel fieldPanel = new JPanel();

		GridBagLayout gridbag = new GridBagLayout();
		fieldPanel.setLayout(gridbag);

		GridBagConstraints c = new GridBagConstraints();
		c.fill = c.HORIZONTAL;
        c.insets = new Insets(2, 2, 2, 2);

		createLabel(Stats.getString("DNS_REQUESTS"), gridbag, c, fieldPanel);
		dnsRequestsUI =  new TextUI();
		c.weightx = 1;		
		c.gridwidth = GridBagConstraints.REMAINDER;
		gridbag.setConstraints(dnsRequestsUI, c);
		fieldPanel.add(dnsRequestsUI);


		createLabel(Stats.getString("DNS_CACHE_HITS"), gridbag, c, fieldPanel);
		cacheHitsUI =  new TextUI();
		c.weightx = 1;		
		c.gridwidth = GridBagConstraints.REMAINDER;
		gridbag.setConstraints(cacheHitsUI, c);
		fieldPanel.add(cacheHitsUI);


		createLabel(Stats.getString("DNS_CACHE_MISSES"), gridbag, c, fieldPanel);
		cacheMissesUI =  new TextUI();
		c.weightx = 1;		
		c.gridwidth = GridBagConstraints.REMAINDER;
		gridbag.setConstraints(cacheMissesUI, c);
		fieldPanel.add(cacheMissesUI);



		return fieldPanel;
	}


	private void createLabel(String labelStr, GridBagLayout gridbag, GridBagConstraints c, JPanel fieldPanel) {

		JLabel label;

		label = new JLabel(labelStr);
		c.gridwidth = 1;
		c.weightx = 0;
		gridbag.setConstraints(label, c);
		fieldPanel.add(label);
	}

/*
* This method is part of the RetryListener interface.
* It stores the new protocol properties and restarts every data definition with them.
*/
	public void retry(DataDefinition ddx, Properties props) {
		// Whichever definition ddx names, all stored definitions are restarted. A
		// ProxyNotRespondingException is caught only outside the loop, so it stops the pass,
		// unlike the two exceptions logged per definition.
		Enumeration e;

m_protocolProperties = props;
		try {
			e = m_DataDefinitions.elements();
			while (e.hasMoreElements()) {
				DataDefinition dd = (DataDefinition)e.nextElement();
				try {
					dd.close();
					dd.setProtocolProperties(props);
					dd.getAgentData();
				}
				catch(UninitializedDataDefinitionException exception) {
					System.out.println(exception.getMessage());
				}
				catch(ProxyAddressNotSetException exception) {
					System.out.println(exception.getMessage());
				}
			}
		}
		 catch (ProxyNotRespondingException exception)
			{
			    exception.printStackTrace();
			}
	}


	 /**
	  * Each definition is given the shared handler before getAgentData, and every exception is
	  * caught per definition, so the loop always reaches the end of the list.
	  */
	 private void startDataDefinitions() 
	 {
		 
		   LegoErrorHandler errorHandler;
		   errorHandler = new LegoErrorHandler(BMStats.frame, m_propertiesProvider);
		   errorHandler.addRetryListener(this);

		   Enumeration e = m_DataDefinitions.elements();
		   while (e.hasMoreElements()) {
			   DataDefinition dd = (DataDefinition)e.nextElement();
			   try {
				   dd.addErrorListener(errorHandler);
				   dd.getAgentData();
			   }
			   catch(UninitializedDataDefinitionException exception) {
				   System.out.println(exception.getMessage());
			   }
			   catch(ProxyAddressNotSetException exception) {
				   System.out.println(exception.getMessage());
			   }
			   catch(ProxyNotRespondingException exception) {
				   System.out.println(exception.getMessage());
			   }

		   }
		
	 }



	
	class GroupDataListener implements DataListener  
	{
		 /**
		  * An error status is logged with its index, but the data items are printed either way.
		  * Synchronization keeps overlapping notifications from interleaving their output.
		  */
		 public synchronized void DataNotification(DataDefinition DD, int errorStatus, int errorIndex) {
			   if (errorStatus != 0) {
				  System.out.println(Stats.getString("SNMP_ERROR") + errorIndex);
			   }

			   Vector dataItems = DD.getDataItems();

			   Enumeration enumeration = dataItems.elements();
			   while (enumeration.hasMoreElements()) {
				  System.out.println(((DataItem)enumeration.nextElement()).toString());
			   }
		}
		
	}
	
		
}
