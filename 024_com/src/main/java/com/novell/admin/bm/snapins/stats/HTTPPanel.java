/*
 * Polls eight SNMP counters and shows them in a two-column grid of labels, taken from the HTTP_*
 * resource keys, and TextUI fields. The constructor fixes the order of work. First it reads the
 * protocol properties from the shared BMStats state. Then it builds the grid, which creates the
 * TextUI fields. Next, one GroupDataDefinition binds each field to a counter OID and is stored in
 * m_DataDefinitions. Last, startDataDefinitions registers a LegoErrorHandler and requests agent
 * data. When that handler calls retry with new properties, every stored definition is closed,
 * given those properties and started again.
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

public class HTTPPanel extends JPanel implements RetryListener
{

    
	/**
	 * Connection properties handed to each data definition; buildProtocolProperties sets them once
	 * and retry replaces them.
	 */
	private Properties m_protocolProperties;
	/**
	 * Walked by startDataDefinitions and retry; buildDataDefinitions adds exactly one
	 * GroupDataDefinition to it.
	 */
	public Vector m_DataDefinitions = new Vector();
	private LegoErrorStatusIndicator listener;
	/**
	 * Display fields are created in buildUI and must exist before buildDataDefinitions runs,
	 * because that method binds each one to a counter.
	 */
	private TextUI requestsUI;
	private TextUI serverActiveRequestsUI;
	private TextUI serverErrorsUI;
	private TextUI cacheRequestsUI;
	private TextUI passThroughRequestsUI;
    private TextUI clientActiveRequestsUI;
	private TextUI clientRetriesUI;
	private TextUI clientErrorsUI;
	SnmpPropertiesProvider m_propertiesProvider;

	
	public HTTPPanel()
	{		 
		// Must run before buildDataDefinitions, which passes m_protocolProperties to the group.
		buildProtocolProperties();		

		// Building the UI first assigns the TextUI fields; if it ran later, the data definitions
		// would be bound to null fields.
		JPanel panel = buildUI();
			
		//set up layout
	    GridBagLayout gridbag = new GridBagLayout();
	    GridBagConstraints c = new GridBagConstraints();
		// The field panel keeps its preferred height and sits at the top-left, while its width
		// stretches with this panel; weighty 1 gives its cell the spare height without filling it.
		c.anchor = GridBagConstraints.NORTHWEST;
	    c.insets = new Insets(5,5,5,5);
	    c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1;
		c.weighty = 1;
		setLayout(gridbag);
		c.gridwidth = GridBagConstraints.REMAINDER;
		gridbag.setConstraints(panel, c);
		add(panel);
		
		buildDataDefinitions();
		addErrorListener(this);		
		// Anything that escapes startDataDefinitions is printed, so construction still finishes
		// and the panel is laid out even if polling did not start.
		try
		{			
			startDataDefinitions();
		}
		catch (Exception e)
		{
			System.out.println(Stats.getString("PAGE_CAUGHT_ERROR")+e.getMessage()); //$NON-NLS-1$
			e.printStackTrace();
		}
	}
	

	private void addErrorListener(HTTPPanel listener)
	{
		
	}
	
	private void buildDataDefinitions()
	{
		
    	// All eight counters share one group, so they are requested together at refresh rate 5 and
    	// reported to a single GroupDataListener.
    	GroupDataDefinition group = new GroupDataDefinition();
   		group.setProtocolProperties(m_protocolProperties);
		group.setRefreshRate(5);
		group.addDataListener(new GroupDataListener());
		
		SnmpIdentifier id = null;
		CounterDataItem counterDataItem = null;
		TextDataDefinition tdd = null;

		
		// Each block wraps one OID in a CounterDataItem and binds it to a TextUI. This pairing
		// alone decides which label a value appears under, so the order must match the rows built
		// in buildUI.
		id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.66.2.4.1",5); //$NON-NLS-1$
    	counterDataItem = new CounterDataItem(id);
		tdd = new TextDataDefinition(counterDataItem, requestsUI, 5);
		group.add(tdd);
		
		id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.66.2.4.2",5); //$NON-NLS-1$
    	counterDataItem = new CounterDataItem(id);
		tdd = new TextDataDefinition(counterDataItem, serverActiveRequestsUI, 5);
		group.add(tdd);
		
		id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.66.2.4.3",5); //$NON-NLS-1$
    	counterDataItem = new CounterDataItem(id);
		tdd = new TextDataDefinition(counterDataItem, serverErrorsUI, 5);
		group.add(tdd);
		
		id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.66.2.4.4",5); //$NON-NLS-1$
    	counterDataItem = new CounterDataItem(id);
		tdd = new TextDataDefinition(counterDataItem, cacheRequestsUI, 5);
		group.add(tdd);
		
		id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.66.2.4.5",5); //$NON-NLS-1$
    	counterDataItem = new CounterDataItem(id);
		tdd = new TextDataDefinition(counterDataItem, passThroughRequestsUI, 5);
		group.add(tdd);
		
		id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.66.2.4.6",5); //$NON-NLS-1$
    	counterDataItem = new CounterDataItem(id);
		tdd = new TextDataDefinition(counterDataItem, clientActiveRequestsUI, 5);
		group.add(tdd);
		
		id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.66.2.4.7",5); //$NON-NLS-1$
    	counterDataItem = new CounterDataItem(id);
		tdd = new TextDataDefinition(counterDataItem, clientRetriesUI, 5);
		group.add(tdd);
		
		id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.66.2.4.8",5); //$NON-NLS-1$
    	counterDataItem = new CounterDataItem(id);
		tdd = new TextDataDefinition(counterDataItem, clientErrorsUI, 5);
		group.add(tdd);
		
		// Only the group is stored; the individual TextDataDefinitions are reached through it.
		m_DataDefinitions.addElement(group);
				
	}	
		
	
	private void buildProtocolProperties()
	{

   		// Looks up properties for the server address held in static BMStats state and echoes them
   		// to standard output.
   		this.m_protocolProperties = BMStats.utils.getCustomProperties(BMStats.serverIPAddress);
		System.out.println("Properties : " + this.m_protocolProperties); //$NON-NLS-1$
	}
	
	private JPanel buildUI()
	{
		JPanel fieldPanel = new JPanel();
		
	    GridBagLayout gridbag = new GridBagLayout();
	    fieldPanel.setLayout(gridbag);
	    GridBagConstraints c = new GridBagConstraints();
	    
	    // One constraints object is reused for every cell. setConstraints stores a copy, so
	    // changing c afterwards does not move components already added.
	    c.fill = GridBagConstraints.HORIZONTAL;
	    c.insets = new Insets(2,2,2,2);
		
	    String labelStr = Stats.getString("HTTP_SERVER_REQUESTS"); //$NON-NLS-1$
		// Each row alternates label and field. createLabel gives the label one cell with weight 0.
		// REMAINDER with weightx 1 then makes the field close the row and take all spare width.
		createLabel(labelStr,gridbag,c, fieldPanel);
		requestsUI = new TextUI();		
		c.weightx = 1;
		c.gridwidth = GridBagConstraints.REMAINDER; 
		gridbag.setConstraints(requestsUI, c);
		fieldPanel.add(requestsUI);

	    labelStr = Stats.getString("HTTP_SERVER_ACTIVE_REQUESTS"); //$NON-NLS-1$
		createLabel(labelStr,gridbag,c, fieldPanel);
		serverActiveRequestsUI = new TextUI(); 
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.weightx = 1;
		gridbag.setConstraints(serverActiveRequestsUI, c);
		fieldPanel.add(serverActiveRequestsUI);

	    labelStr = Stats.getString("HTTP_SERVER_ERRORS"); //$NON-NLS-1$
		createLabel(labelStr,gridbag,c, fieldPanel);
		serverErrorsUI = new TextUI();		
		c.weightx = 1;
		c.gridwidth = GridBagConstraints.REMAINDER; 
		gridbag.setConstraints(serverErrorsUI, c);
		fieldPanel.add(serverErrorsUI);
		
	    labelStr = Stats.getString("HTTP_CLIENT_CACHE_REQUESTS"); //$NON-NLS-1$
		createLabel(labelStr,gridbag,c, fieldPanel);
		cacheRequestsUI = new TextUI();		
		c.weightx = 1;
		c.gridwidth = GridBagConstraints.REMAINDER; 
		gridbag.setConstraints(cacheRequestsUI, c);
		fieldPanel.add(cacheRequestsUI);

	    labelStr = Stats.getString("HTTP_CLIENT_PASSTHRU_REQUESTS"); //$NON-NLS-1$
		createLabel(labelStr,gridbag,c, fieldPanel);
		passThroughRequestsUI = new TextUI();		
		c.weightx = 1;
		c.gridwidth = GridBagConstraints.REMAINDER; 
		gridbag.setConstraints(passThroughRequestsUI, c);
		fieldPanel.add(passThroughRequestsUI);
		
	    labelStr = Stats.getString("HTTP_CLIENT_ACTIVE_REQUESTS"); //$NON-NLS-1$
		createLabel(labelStr,gridbag,c, fieldPanel);
		clientActiveRequestsUI = new TextUI();		
		c.weightx = 1;
		c.gridwidth = GridBagConstraints.REMAINDER; 
		gridbag.setConstraints(clientActiveRequestsUI, c);
		fieldPanel.add(clientActiveRequestsUI);
		
	    labelStr = Stats.getString("HTTP_CLIENT_RETRIES"); //$NON-NLS-1$
		createLabel(labelStr,gridbag,c, fieldPanel);
		clientRetriesUI = new TextUI();		
		c.weightx = 1;
		c.gridwidth = GridBagConstraints.REMAINDER; 
		gridbag.setConstraints(clientRetriesUI, c);
		fieldPanel.add(clientRetriesUI);
		
	    labelStr = Stats.getString("HTTP_CLIENT_ERRORS"); //$NON-NLS-1$
		createLabel(labelStr,gridbag,c, fieldPanel);
		clientErrorsUI = new TextUI();		
		c.weightx = 1;
		c.gridwidth = GridBagConstraints.REMAINDER; 
		gridbag.setConstraints(clientErrorsUI, c);
		fieldPanel.add(clientErrorsUI);
				

		return fieldPanel;

	}
	
	/**
	 * Changes gridwidth and weightx on the shared constraints as a side effect, so callers must
	 * reset both before adding the field.
	 */
	private void createLabel(String labelStr, GridBagLayout gridbag, GridBagConstraints c, JPanel fieldPanel)
	{
	      JLabel label = new JLabel(labelStr);
		c.gridwidth = 1; 
		c.weightx = 0;
		gridbag.setConstraints(label, c);
		fieldPanel.add(label);		
	}
	
	/**
	 * Called back by the LegoErrorHandler registered in startDataDefinitions. The new properties
	 * replace the stored ones. Each definition is then closed, given them and asked for data, in
	 * that order.
	 */
	public void retry(DataDefinition ddx, Properties props)
	{
		m_protocolProperties = props;
		
		try
		{		
			Enumeration e = m_DataDefinitions.elements();
			while (e.hasMoreElements())
			{
				DataDefinition dd = (DataDefinition) e.nextElement();
				// The two inner catches only log and move on to the next definition. A
				// ProxyNotRespondingException instead leaves the loop through the outer catch, so
				// later definitions are not restarted.
				try
				{
					dd.close();
					dd.setProtocolProperties(props);
					dd.getAgentData();
				} catch (UninitializedDataDefinitionException exception)
				{
					System.out.println(exception.getMessage());
				} catch (ProxyAddressNotSetException exception)
				{
					System.out.println(exception.getMessage());
				}
			}
		} catch (ProxyNotRespondingException exception)
		{
			exception.printStackTrace();
		}

	}
	
	private void startDataDefinitions()
	{
		// This panel is registered as the retry listener, so the handler's retry requests come
		// back to retry above.
		LegoErrorHandler errorHandler = new LegoErrorHandler(BMStats.frame, m_propertiesProvider);
		errorHandler.addRetryListener(this);
		
		Enumeration e = m_DataDefinitions.elements();
		while (e.hasMoreElements())
		{
			DataDefinition dd = (DataDefinition) e.nextElement();
			// Checked exceptions are logged per definition, so one failing definition does not
			// stop the others from starting.
			try
			{
			    dd.addErrorListener(errorHandler);

				dd.getAgentData();
			} catch (UninitializedDataDefinitionException exception)
			{
				System.out.println(exception.getMessage());
			} catch (ProxyAddressNotSetException exception)
			{
				System.out.println(exception.getMessage());
			} catch (ProxyNotRespondingException exception)
			{
				System.out.println(exception.getMessage());
			}
		}
	}
	/**
	 * 
	 * Implementation of the LEGO DataListener Interface; gets called by the
	 * DataDefinition upon notification of data items being retrieved
	 * 
	 */
	class GroupDataListener implements DataListener
	{

		/**
		 * Runs for each notification from the group and is synchronized on this listener, so
		 * overlapping notifications print one after another. A nonzero errorStatus only logs
		 * errorIndex. The items are printed in either case, and the display fields are not touched
		 * here.
		 */
		public synchronized void DataNotification(DataDefinition DD, int errorStatus, int errorIndex)
		{
			if (errorStatus != 0)
			{
				System.out.println(Stats.getString("SNMP_ERROR") + errorIndex); //$NON-NLS-1$
			}

			Vector dataItems = DD.getDataItems();
			Enumeration enumeration = dataItems.elements();
			while (enumeration.hasMoreElements())
			{
				System.out.println(((DataItem) enumeration.nextElement()).toString());
			}

		}
	}
}
