/*
 * Shows SMTP and POP3 statistics as label and value rows, and keeps the values fed from SNMP
 * counters. The constructor has to run its steps in order. buildUI creates the TextUI fields,
 * buildDataDefinitions binds one counter identifier to each field inside a single refreshing
 * group, and startDataDefinitions attaches an error handler and asks each group for agent data.
 * The group list m_DataDefinitions is shared with retry, which reopens every group with new
 * protocol properties. A nested listener prints each notification's items to standard output.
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

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The panel that display the statistics for SMTP and POP3
 */
 
public class MailPanel extends JPanel implements RetryListener
{
    private java.util.Properties m_protocolProperties;
    /**
     * Groups to start and to reopen on retry. buildDataDefinitions adds one GroupDataDefinition,
     * and both startDataDefinitions and retry walk the whole vector.
     */
    public Vector m_DataDefinitions = new Vector();
    private LegoErrorStatusIndicator listener;

    //SMTP Statistics Widgets
    private TextUI msgReceivedUI;
    private TextUI msgStoredUI;
    private TextUI msgTransmittedUI;
    private TextUI msgUnsentUI;
    //POP3 Statistics Widgets
    private TextUI bytesTransmittedUI;
    private TextUI  activeClientsUI;
    private TextUI  authenticationErrorsUI;
    private TextUI  connectionErrorsUI;
    private TextUI  requestUI;

    /**
     * Passed together with BMStats.frame to the LegoErrorHandler built in startDataDefinitions.
     */
    SnmpPropertiesProvider m_propertiesProvider;

    public MailPanel()
    {
        super();
        
        buildProtocolProperties();
        
        // build and show the data display panel
        JPanel fields = buildUI();
        
        GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        
        // NORTHWEST with horizontal fill and weighty 1.0 lets the fields panel widen with this
        // panel, while extra height goes to empty space below it, so the rows stay pinned to the
        // top left.
        c.anchor=GridBagConstraints.NORTHWEST;
        c.insets = new Insets(5, 5, 5, 5);
        c.fill   = GridBagConstraints.HORIZONTAL;
              
        c.weightx = 1.0;
        c.weighty = 1.0;
        
        setLayout(gridbag);
        
        c.gridwidth = GridBagConstraints.REMAINDER;        
        
        gridbag.setConstraints(fields, c);
		add(fields);
        
        // set up the data definitions
		buildDataDefinitions();
		
        addErrorListener(this);
        
         // Activate the data definitions in each data definition group
        try 
        {
            // Relies on m_DataDefinitions already being filled by buildDataDefinitions; an empty
            // vector would simply start nothing.
            startDataDefinitions();
        } 
        catch (Exception e) 
        {
            // Any exception escaping startDataDefinitions is only printed here, so construction
            // still finishes and the fields panel stays added even when starting fails.
            System.out.println(Stats.getString("PAGE_CAUGHT_ERROR") + e.getMessage());
            e.printStackTrace();
        }        
    }
    
    private void addErrorListener(MailPanel page)
    {
    }
	
    /**
     * Puts all nine statistics into one group, so they share its refresh rate of 5 and its single
     * GroupDataListener. Each entry pairs a CounterDataItem for one SNMP identifier with the
     * TextUI that shows it. SMTP identifiers end in .9.1 to .9.4 and POP3 ones in .10.1 to .10.5
     * under the same prefix.
     */
    private void buildDataDefinitions(){
        // Add the SMTP data items
        //////////////////////////////////////////
        GroupDataDefinition group = new GroupDataDefinition();
        
        group.setProtocolProperties(m_protocolProperties);
        
        group.setRefreshRate(5);
        
        group.addDataListener(new GroupDataListener());
       
        // Number of Messages Received
        SnmpIdentifier id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.66.2.9.1",5);
        // The id and tdd variables are reused for each statistic; after this method returns, only
        // the group holds the TextDataDefinitions.
        CounterDataItem msgReceivedItem = new CounterDataItem(id);
        TextDataDefinition tdd = new TextDataDefinition(msgReceivedItem, msgReceivedUI, 5);
        group.add(tdd);
        
        // Number of Messages Stored
        id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.66.2.9.2",5);
        CounterDataItem msgStoredItem = new CounterDataItem(id);
        tdd = new TextDataDefinition(msgStoredItem, msgStoredUI, 5);
        group.add(tdd);
        
        // Number of Messages Transmitted
        id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.66.2.9.3",5);
        CounterDataItem msgTransmittedItem = new CounterDataItem(id);
        tdd = new TextDataDefinition(msgTransmittedItem, msgTransmittedUI, 5);
        group.add(tdd);
        
        // Number of Messages Unsent
        id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.66.2.9.4",5);
        CounterDataItem msgUnsentItem = new CounterDataItem(id);
        tdd = new TextDataDefinition(msgUnsentItem, msgUnsentUI, 5);
        group.add(tdd);
        
        
        // Add the POP3 data items
        //////////////////////////////////////////
      
        // Number of Bytes Transmitted
        id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.66.2.10.1",5);
        CounterDataItem bytesTransmittedItem = new CounterDataItem(id);
        tdd = new TextDataDefinition(bytesTransmittedItem, bytesTransmittedUI, 5);
        group.add(tdd);
        
        // Number of Active Clients
        id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.66.2.10.2",5);
        CounterDataItem activeClientsItem = new CounterDataItem(id);
        tdd = new TextDataDefinition(activeClientsItem, activeClientsUI, 5);
        group.add(tdd);
        
        // Number of Client Authentication Errors
        id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.66.2.10.3",5);
        CounterDataItem authenticationErrorsItem = new CounterDataItem(id);
        tdd = new TextDataDefinition(authenticationErrorsItem, authenticationErrorsUI, 5);
        group.add(tdd);
        
        // Number of Client Connection Errors
        id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.66.2.10.4",5);
        CounterDataItem connectionErrorsItem = new CounterDataItem(id);
        tdd = new TextDataDefinition(connectionErrorsItem, connectionErrorsUI, 5);
        group.add(tdd);
        
        // Number of Client Session Requests
        id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.66.2.10.5",5);
        CounterDataItem requestItem = new CounterDataItem(id);
        tdd = new TextDataDefinition(requestItem, requestUI, 5);
        group.add(tdd);

        // Add the data definition groups to be activated
        //////////////////////////////////////////        
        m_DataDefinitions.addElement(group);
    }
    
    /**
     * Registered on the group in buildDataDefinitions and used only for logging; the TextUI fields
     * are bound separately through the TextDataDefinitions.
     */
    class GroupDataListener implements DataListener
    {
        /**
         * A nonzero errorStatus prints the localized SNMP error prefix followed by errorIndex, but
         * the items are still printed afterwards. For example, status 2 with index 3 prints the
         * prefix and 3, then one line per data item. Being synchronized, overlapping notifications
         * to this listener print their lists one after another.
         */
        public synchronized void DataNotification(DataDefinition DD, int errorStatus, int errorIndex)
        {
            if (errorStatus != 0)
            {
                System.out.println(Stats.getString("SNMP_ERROR") + errorIndex);
            }
            Vector dataItems = DD.getDataItems();   
            
            Enumeration enum1 = dataItems.elements();
            while(enum1.hasMoreElements())
            {
                System.out.println(((DataItem)enum1.nextElement()).toString());
            }
        }
    }

    private void buildProtocolProperties() 
    {
    }
    
    /**
     * Builds a heading row for each protocol and then, for each value, a label in a single column
     * followed by its TextUI filling the rest of the row. All components share one
     * GridBagConstraints and one Insets object. setConstraints stores a copy of them, so later
     * changes to c or insets.left affect only the components added after the change.
     */
    private JPanel buildUI() 
    {
        JPanel fieldPanel = new JPanel();

        GridBagLayout gridbag = new GridBagLayout();
        fieldPanel.setLayout(gridbag);	
        
        GridBagConstraints c = new GridBagConstraints();
        c.fill = GridBagConstraints.HORIZONTAL;
        
        // insets.left switches between 20 for labels, which indents them under the heading, and 2
        // for headings and value fields. For example, the MSG_RECEIVED label gets a left inset of
        // 20 and msgReceivedUI gets 2.
        Insets insets = new Insets(2, 2, 2, 2);
		c.insets = insets;
		JLabel smtpLabel = new JLabel(Stats.getString("SMTP_STATS"));
	    c.gridwidth = GridBagConstraints.REMAINDER;
		c.weightx = 0.0;
		gridbag.setConstraints(smtpLabel, c);
		fieldPanel.add(smtpLabel);	
 		  
		insets.left = 20;	
		createLabel(Stats.getString("MSG_RECEIVED"), gridbag, c, fieldPanel);
		
		// Fill in the SMTP Statistics ////////////////////
		insets.left = 2;
		msgReceivedUI = new TextUI();
	  	// weightx 1.0 gives all spare width to the value column, since labels and headings use
	  	// 0.0.
	  	c.weightx = 1.0;
	  	c.gridwidth = GridBagConstraints.REMAINDER;
	  	gridbag.setConstraints(msgReceivedUI,c);
	  	fieldPanel.add(msgReceivedUI);
	  	
	  	insets.left = 20;	
		createLabel(Stats.getString("MSG_STORED"), gridbag, c, fieldPanel);
		
		insets.left = 2;
		msgStoredUI = new TextUI();
	  	c.gridwidth = GridBagConstraints.REMAINDER;
	  	c.weightx = 1.0;
	  	gridbag.setConstraints(msgStoredUI,c);
	  	fieldPanel.add(msgStoredUI);

	  	insets.left = 20;	
		createLabel(Stats.getString("MSG_TRANSMITTED"), gridbag, c, fieldPanel);

		insets.left = 2;
		msgTransmittedUI = new TextUI();
	  	c.weightx = 1.0;
	  	c.gridwidth = GridBagConstraints.REMAINDER;
	  	gridbag.setConstraints(msgTransmittedUI,c);
	  	fieldPanel.add(msgTransmittedUI);
	  	
	  	insets.left = 20;	
		createLabel(Stats.getString("MSG_UNSENT"), gridbag, c, fieldPanel);
		
		insets.left = 2;
		msgUnsentUI = new TextUI();
	  	c.weightx = 1.0;
	  	c.gridwidth = GridBagConstraints.REMAINDER;
	  	gridbag.setConstraints(msgUnsentUI,c);
	  	fieldPanel.add(msgUnsentUI);	
	  	
	  	// Fill in the POP3 Statistics ////////////////////
	  	JLabel pop3Label = new JLabel(Stats.getString("POP3_STATS"));
	  	c.gridwidth = GridBagConstraints.REMAINDER;
		// The heading uses weightx 0 and REMAINDER so it spans a whole row; insets.left is still 2
		// from the previous value field.
		c.weightx = 0.0;
	  	gridbag.setConstraints(pop3Label,c);
	  	fieldPanel.add(pop3Label);
	  	
	  	insets.left = 20;	
		createLabel(Stats.getString("BYTES_TRANSMITTED"), gridbag, c, fieldPanel);
	  	
		insets.left = 2;
		bytesTransmittedUI = new TextUI();
	  	c.weightx = 1.0;
	  	c.gridwidth = GridBagConstraints.REMAINDER;
	  	gridbag.setConstraints(bytesTransmittedUI,c);
	  	fieldPanel.add(bytesTransmittedUI);
	  	
	  	insets.left = 20;	
		createLabel(Stats.getString("ACTIVE_CLIENTS"), gridbag, c, fieldPanel);
	  	
		insets.left = 2;
		activeClientsUI = new TextUI();
	  	c.weightx = 1.0;
	  	c.gridwidth = GridBagConstraints.REMAINDER;
	  	gridbag.setConstraints(activeClientsUI,c);
	  	fieldPanel.add(activeClientsUI);
	  	
	  	insets.left = 20;	
		createLabel(Stats.getString("CLIENT_AUTH_ERRORS"), gridbag, c, fieldPanel);
		
		insets.left = 2;	
		authenticationErrorsUI = new TextUI();
	  	c.weightx = 1.0;
	  	c.gridwidth = GridBagConstraints.REMAINDER;
	  	gridbag.setConstraints(authenticationErrorsUI,c);
	  	fieldPanel.add(authenticationErrorsUI);
	  	
	  	insets.left = 20;	
		createLabel(Stats.getString("CLIENT_CONNECT_ERRORS"), gridbag, c, fieldPanel);
		
		insets.left = 2;		
		connectionErrorsUI = new TextUI();
	  	c.weightx = 1.0;
	  	c.gridwidth = GridBagConstraints.REMAINDER;
	  	gridbag.setConstraints(connectionErrorsUI,c);
	  	fieldPanel.add(connectionErrorsUI);
	  	
	  	insets.left = 20;	
		createLabel(Stats.getString("CLIENT_SESSION_REQUESTS"), gridbag, c, fieldPanel);
		
		insets.left = 2;		
		requestUI = new TextUI();
	  	c.weightx = 1.0;
	  	c.gridwidth = GridBagConstraints.REMAINDER;
	  	gridbag.setConstraints(requestUI,c);
	  	fieldPanel.add(requestUI);

        return fieldPanel;
  }

	/**
	 * Leaves gridwidth 1 and weightx 0 on the shared constraints, so callers must reset both
	 * before adding the value field that ends the row.
	 */
	private void createLabel(String labelStr, GridBagLayout gridbag, 
	        GridBagConstraints c, JPanel fieldPanel){
	    JLabel label = new JLabel(labelStr);
		c.gridwidth = 1;
		c.weightx = 0.0;
		gridbag.setConstraints(label, c);
		fieldPanel.add(label);	
	}	
	/**
	 * Called through the RetryListener interface with new protocol properties, which are kept in
	 * m_protocolProperties. Each definition is closed, given the properties and asked for agent
	 * data again. The two exceptions caught inside the loop skip only that definition, while
	 * ProxyNotRespondingException leaves the loop for all the remaining ones.
	 */
	public void retry(DataDefinition dataDefinition,
		java.util.Properties props) {
			m_protocolProperties = props;
	
			try {
			java.util.Enumeration enum1 = 
			m_DataDefinitions.elements();   
			while(enum1.hasMoreElements())
			{
				DataDefinition dd = (DataDefinition)enum1.nextElement();
				try {
					dd.close();
					
					dd.setProtocolProperties(props);
					
					dd.getAgentData();
				} catch (com.novell.managewise.lego.UninitializedDataDefinitionException ex) {
					System.out.println(ex.getMessage());
				}
				catch (com.novell.managewise.lego.ProxyAddressNotSetException a)
				{
					System.out.println(a.getMessage());
				}
			}
			} catch (com.novell.managewise.lego.ProxyNotRespondingException ex) {
				ex.printStackTrace();
			}
  }

    /**
     * Builds one LegoErrorHandler for the application frame and this panel's properties provider,
     * and registers this panel as its retry listener. That handler is attached to every definition
     * before its data is requested. Each exception is only printed, so the constructor carries on.
     */
    private void startDataDefinitions() 
    {
        LegoErrorHandler errorHandler = 
            new LegoErrorHandler(
                BMStats.frame, m_propertiesProvider);

        errorHandler.addRetryListener(this);
        
        java.util.Enumeration enum1 = 
                m_DataDefinitions.elements();   
        while(enum1.hasMoreElements())
        {
            DataDefinition dd = (DataDefinition)enum1.nextElement();
            // Unlike in retry, ProxyNotRespondingException is caught per group here and the
            // next group is still started.
            try {
                
                dd.addErrorListener(errorHandler);

                dd.getAgentData();
            } catch (com.novell.managewise.lego.UninitializedDataDefinitionException ex) {
                System.out.println(ex.getMessage());
            }
            catch (com.novell.managewise.lego.ProxyAddressNotSetException a)
            {
                System.out.println(a.getMessage());
            }
            catch (com.novell.managewise.lego.ProxyNotRespondingException e)
            {
                System.out.println(e.getMessage());
            }
        }
    }
}
