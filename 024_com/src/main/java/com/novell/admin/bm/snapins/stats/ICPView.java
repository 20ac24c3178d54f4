/*
 * Polls six SNMP counters and lists them as rows of labels, taken from resource keys such as
 * SERVER_HITS, each beside a TextUI field. The constructor fixes the order. It reads the protocol
 * properties from shared BMStats state, then builds the rows so the fields exist. Then one
 * GroupDataDefinition ties each field to an OID, and startDataDefinitions attaches a
 * LegoErrorHandler and requests data. A retry from that handler closes each stored definition,
 * applies the new properties and fetches again. Notifications reach GroupDataListener, which
 * prints every item to standard output.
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

public class ICPView extends JPanel implements RetryListener
{

    
	/**
	 * Passed to the group when it is built; retry overwrites it with the properties the error
	 * handler supplies.
	 */
	private Properties m_protocolProperties;
	/**
	 * Holds the single GroupDataDefinition built in buildDataDefinitions; startDataDefinitions and
	 * retry iterate it.
	 */
	public Vector m_DataDefinitions = new Vector();
	private LegoErrorStatusIndicator listener;
	/**
	 * Each TextUI is assigned in buildUI, which must run before buildDataDefinitions binds them.
	 */
	private TextUI serverHitsUI;
	private TextUI serverMissesUI;
	private TextUI serverErrorsUI;
	private TextUI cacheRequestsUI;
	private TextUI parentHitsUI;
	private TextUI siblingHitsUI;
	SnmpPropertiesProvider m_propertiesProvider;
	
	public ICPView()
	{		 
		// Reading properties first matters because buildDataDefinitions hands them to the group.
		buildProtocolProperties();		

		// Creates the six TextUI fields; binding happens afterwards in buildDataDefinitions, so
		// this call must stay ahead of it.
		JPanel panel = buildUI();
			
		//set up layout
	    GridBagLayout gridbag = new GridBagLayout();
	    GridBagConstraints c = new GridBagConstraints();
		// The inner panel is pinned top-left at its preferred height and stretched only
		// horizontally.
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
		// A failure escaping startDataDefinitions is printed rather than thrown, so the view is
		// still built even without data.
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
	

	private void addErrorListener(ICPView listener)
	{
		
	}
	
	private void buildDataDefinitions()
	{
		
    	// One group carries all six counters at refresh rate 5 and reports to one
    	// GroupDataListener.
    	GroupDataDefinition group = new GroupDataDefinition();
   		group.setProtocolProperties(m_protocolProperties);
		group.setRefreshRate(5);
		group.addDataListener(new GroupDataListener());
		
		SnmpIdentifier id = null;
		CounterDataItem counterDataItem = null;
		TextDataDefinition tdd = null;

		
		// Each block creates a CounterDataItem for one OID and a TextDataDefinition showing it in
		// the matching field. Reordering these blocks relative to buildUI would put values under
		// the wrong labels.
		id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.66.2.13.1",5); //$NON-NLS-1$
    	counterDataItem = new CounterDataItem(id);
		tdd = new TextDataDefinition(counterDataItem, serverHitsUI, 5);
		group.add(tdd);
		
		id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.66.2.13.2",5); //$NON-NLS-1$
    	counterDataItem = new CounterDataItem(id);
		tdd = new TextDataDefinition(counterDataItem, serverMissesUI, 5);
		group.add(tdd);
		
		id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.66.2.13.3",5); //$NON-NLS-1$
    	counterDataItem = new CounterDataItem(id);
		tdd = new TextDataDefinition(counterDataItem, serverErrorsUI, 5);
		group.add(tdd);
		
		id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.66.2.13.4",5); //$NON-NLS-1$
    	counterDataItem = new CounterDataItem(id);
		tdd = new TextDataDefinition(counterDataItem, cacheRequestsUI, 5);
		group.add(tdd);
		
		id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.66.2.13.6",5); //$NON-NLS-1$
    	counterDataItem = new CounterDataItem(id);
		tdd = new TextDataDefinition(counterDataItem, parentHitsUI, 5);
		group.add(tdd);
		
		id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.66.2.13.7",5); //$NON-NLS-1$
    	counterDataItem = new CounterDataItem(id);
		tdd = new TextDataDefinition(counterDataItem, siblingHitsUI, 5);
		group.add(tdd);
		
		// Only the group goes into the vector; its six children are managed through it.
		m_DataDefinitions.addElement(group);
				
	}	
		
	
	private void buildProtocolProperties()
	{

   		// Takes the properties for the server address kept in static BMStats state and prints
   		// them.
   		this.m_protocolProperties = BMStats.utils.getCustomProperties(BMStats.serverIPAddress);
		System.out.println("Properties : " + this.m_protocolProperties); //$NON-NLS-1$
	}
	
	private JPanel buildUI()
	{
		JPanel fieldPanel = new JPanel();
		
	    GridBagLayout gridbag = new GridBagLayout();
	    fieldPanel.setLayout(gridbag);
	    GridBagConstraints c = new GridBagConstraints();
	    
	    // c is shared by every cell. setConstraints keeps its own copy, so later edits to c leave
	    // earlier components in place.
	    c.fill = GridBagConstraints.HORIZONTAL;
	    c.insets = new Insets(2,2,2,2);
		
	    String labelStr = Stats.getString("SERVER_HITS"); //$NON-NLS-1$
		// createLabel sets gridwidth 1 and weightx 0 for the label. The field then gets REMAINDER
		// and weightx 1 to end the row and absorb extra width.
		createLabel(labelStr,gridbag,c, fieldPanel);
		serverHitsUI = new TextUI();		
		c.weightx = 1;
		c.gridwidth = GridBagConstraints.REMAINDER; 
		gridbag.setConstraints(serverHitsUI, c);
		fieldPanel.add(serverHitsUI);

	    labelStr = Stats.getString("SERVER_MISSES"); //$NON-NLS-1$
		createLabel(labelStr,gridbag,c, fieldPanel);
		serverMissesUI = new TextUI(); 
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.weightx = 1;
		gridbag.setConstraints(serverMissesUI, c);
		fieldPanel.add(serverMissesUI);

	    labelStr = Stats.getString("SERVER_ERRORS"); //$NON-NLS-1$
		createLabel(labelStr,gridbag,c, fieldPanel);
		serverErrorsUI = new TextUI();		
		c.weightx = 1;
		c.gridwidth = GridBagConstraints.REMAINDER; 
		gridbag.setConstraints(serverErrorsUI, c);
		fieldPanel.add(serverErrorsUI);
		
	    labelStr = Stats.getString("FILL_CACHE_REQUESTS"); //$NON-NLS-1$
		createLabel(labelStr,gridbag,c, fieldPanel);
		cacheRequestsUI = new TextUI();		
		c.weightx = 1;
		c.gridwidth = GridBagConstraints.REMAINDER; 
		gridbag.setConstraints(cacheRequestsUI, c);
		fieldPanel.add(cacheRequestsUI);

	    labelStr = Stats.getString("PARENT_HITS"); //$NON-NLS-1$
		createLabel(labelStr,gridbag,c, fieldPanel);
		parentHitsUI = new TextUI();		
		c.weightx = 1;
		c.gridwidth = GridBagConstraints.REMAINDER; 
		gridbag.setConstraints(parentHitsUI, c);
		fieldPanel.add(parentHitsUI);
		
	    labelStr = Stats.getString("SIBLING_HITS"); //$NON-NLS-1$
		createLabel(labelStr,gridbag,c, fieldPanel);
		siblingHitsUI = new TextUI();		
		c.weightx = 1;
		c.gridwidth = GridBagConstraints.REMAINDER; 
		gridbag.setConstraints(siblingHitsUI, c);
		fieldPanel.add(siblingHitsUI);
				

		return fieldPanel;

	}
	
	/**
	 * Leaves gridwidth 1 and weightx 0 in the shared constraints, so each caller resets them
	 * before placing the field.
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
	 * Invoked by the handler from startDataDefinitions. Every definition is closed, given the new
	 * properties and restarted, in that order.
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
				// Uninitialized and proxy-address errors are logged per definition and the loop
				// continues. A ProxyNotRespondingException is caught outside the loop, which ends
				// the loop at that definition.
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
		// Registering this view as the retry listener routes the handler's retries to retry above.
		LegoErrorHandler errorHandler = new LegoErrorHandler(BMStats.frame, m_propertiesProvider);
		errorHandler.addRetryListener(this);
		
		Enumeration e = m_DataDefinitions.elements();
		while (e.hasMoreElements())
		{
			DataDefinition dd = (DataDefinition) e.nextElement();
			// Each definition gets the error handler before its first fetch. Its checked
			// exceptions are handled per definition; for a proxy that does not respond, a stack
			// trace is printed rather than just the message.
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
				exception.printStackTrace();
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
		 * Synchronized on the listener instance, so concurrent notifications do not interleave
		 * output. A nonzero errorStatus adds a log line with errorIndex, and every data item is
		 * printed regardless.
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
