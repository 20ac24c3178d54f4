/*
 * Shows seven cache connection counters as labelled fields and keeps them refreshed from an SNMP
 * agent. The constructor reads the protocol properties for BMStats.serverIPAddress and builds the
 * field grid. It then binds each field to a counter inside one GroupDataDefinition and starts
 * polling with a LegoErrorHandler attached. When that handler asks for a retry, retry() closes the
 * group, gives it the new properties and fetches again. GroupDataListener only echoes each
 * notification to standard output.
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

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;

/**
 * Implements RetryListener so the error handler created in startDataDefinitions can call retry()
 * with new protocol properties.
 */
public class CacheConnectionView extends JPanel   implements RetryListener
{
    /**
     * SNMP Protocol related properties storage
     */
    private Properties m_protocolProperties;

	/**
	 * buildDataDefinitions adds one GroupDataDefinition carrying all seven counters, so both the
	 * start loop and the retry loop act on that group.
	 */
	public Vector m_DataDefinitions = new Vector();

	private LegoErrorStatusIndicator listener = null;


	
	private TextUI totalConnectionsUI;
	private TextUI activeConnectionsUI;
	private TextUI totalRequestsUI;
	private TextUI totalSentECBUI;
	private TextUI totalSentFragmentsUI;
    private TextUI idleClientUI;
    private TextUI idleServerUI;

	
	private BorderLayout pageLayout;
	SnmpPropertiesProvider m_propertiesProvider;
	
	JTable tableUI;
	
	
	/**
	 * Order matters: the properties come first because the group is given them, the UI second
	 * because each definition takes a TextUI field, and polling last once the group is complete.
	 */
	public CacheConnectionView()
	{
		buildProtocolProperties();
		JPanel panel = buildUI();

		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		// With a single component and weighty 1, the spare height goes to its cell. NORTHWEST
		// keeps the field grid at the top-left, and HORIZONTAL stretches it to the panel width.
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

		// Catching Exception also logs unchecked failures from startup, so construction of the
		// view still completes.
		try {
			startDataDefinitions();
		}
		catch(Exception e) {
			System.out.println(Stats.getString("PAGE_CAUGHT_ERROR") + e.getMessage());
			e.printStackTrace();
		}

	}


	  private void addErrorListener(CacheConnectionView page) 
	  {
	  }



	  private void buildDataDefinitions() 
	  {
		// The same rate goes to the group, to each identifier and to each definition, so changing
		// it here keeps them all in step.
		final int refreshRate = 5;


		  GroupDataDefinition group1 = new GroupDataDefinition();

		  group1.setProtocolProperties(m_protocolProperties);
		  group1.setRefreshRate(refreshRate);

		  group1.addDataListener(new GroupDataListener());


		  SnmpIdentifier id;

		  

		  // Each counter takes three steps: an identifier for the SNMP object, a CounterDataItem
		  // that reads it, and a TextDataDefinition that ties the item to one field. This pairing,
		  // not the row order in buildUI, decides which counter a row shows.
		  id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.66.2.7.1", refreshRate);
		  CounterDataItem counterDataItem = new CounterDataItem(id);
		  TextDataDefinition tdd = new TextDataDefinition(counterDataItem, totalConnectionsUI, refreshRate);
		  
		  group1.add(tdd);

		  id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.66.2.7.2", refreshRate);
          counterDataItem = new CounterDataItem(id);
		  tdd = new TextDataDefinition(counterDataItem, activeConnectionsUI, refreshRate);
		  
          group1.add(tdd);		  
		  

          
          id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.66.2.7.5", refreshRate);
          counterDataItem = new CounterDataItem(id);
          tdd = new TextDataDefinition(counterDataItem, totalRequestsUI, refreshRate);
         
          group1.add(tdd);             


          
          id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.66.2.7.6", refreshRate);
          counterDataItem = new CounterDataItem(id);
          tdd = new TextDataDefinition(counterDataItem, totalSentECBUI, refreshRate);
         
          group1.add(tdd);             

          

         id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.66.2.7.7", refreshRate);
         counterDataItem = new CounterDataItem(id);
         tdd = new TextDataDefinition(counterDataItem, totalSentFragmentsUI, refreshRate);
        
         group1.add(tdd);
         
         

         id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.66.2.7.4", refreshRate);
         counterDataItem = new CounterDataItem(id);
         tdd = new TextDataDefinition(counterDataItem, idleClientUI, refreshRate);

         group1.add(tdd);

               
         id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.66.2.7.3", refreshRate);
         counterDataItem = new CounterDataItem(id);
         tdd = new TextDataDefinition(counterDataItem, idleServerUI, refreshRate);

         group1.add(tdd);

		  
		  
		  // Only the group is stored, so starting and retrying reach all seven counters through
		  // it.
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
	   * Builds one row per counter: a label in the first cell, then the value field. The same
	   * constraints object is reused throughout, and setConstraints stores a copy, so later
	   * changes to c leave rows already added unchanged.
	   */
	  private JPanel buildUI() {

		JPanel fieldPanel = new JPanel();

		GridBagLayout gridbag = new GridBagLayout();
		fieldPanel.setLayout(gridbag);

		GridBagConstraints c = new GridBagConstraints();
		c.fill = c.HORIZONTAL;
        c.insets = new Insets(2, 2, 2, 2);

		createLabel(Stats.getString("TOTAL_CON_BLOCKS"), gridbag, c, fieldPanel);
		totalConnectionsUI =  new TextUI();
		c.weightx = 1;
		// REMAINDER ends the row after the value field, and weightx 1 lets the field take the
		// spare width.
		c.gridwidth = GridBagConstraints.REMAINDER;
		gridbag.setConstraints(totalConnectionsUI, c);
		fieldPanel.add(totalConnectionsUI);

		createLabel(Stats.getString("ACTIVE_CONN_BLOCKS"), gridbag, c, fieldPanel);
		activeConnectionsUI =  new TextUI();
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.weightx = 1;		
		gridbag.setConstraints(activeConnectionsUI, c);
		fieldPanel.add(activeConnectionsUI);

		createLabel(Stats.getString("TOTAL_REQUEST_BLOCKS"), gridbag, c, fieldPanel);
		totalRequestsUI =  new TextUI();
		c.weightx = 1;		
		c.gridwidth = GridBagConstraints.REMAINDER;
		gridbag.setConstraints(totalRequestsUI, c);
		fieldPanel.add(totalRequestsUI);


		createLabel(Stats.getString("TOTAL_SENT_ECBS"), gridbag, c, fieldPanel);
		totalSentECBUI =  new TextUI();
		c.weightx = 1;		
		c.gridwidth = GridBagConstraints.REMAINDER;
		gridbag.setConstraints(totalSentECBUI, c);
		fieldPanel.add(totalSentECBUI);

		
		createLabel(Stats.getString("TOTAL_SENT_FRAGMENTS"), gridbag, c, fieldPanel);
		totalSentFragmentsUI =  new TextUI();
		c.weightx = 1;		
		c.gridwidth = GridBagConstraints.REMAINDER;
		gridbag.setConstraints(totalSentFragmentsUI, c);
		fieldPanel.add(totalSentFragmentsUI);


		createLabel(Stats.getString("IDLE_PER_CLIENT_CB"), gridbag, c, fieldPanel);
		idleClientUI =  new TextUI();
		c.weightx = 1;		
		c.gridwidth = GridBagConstraints.REMAINDER;
		gridbag.setConstraints(idleClientUI, c);
		fieldPanel.add(idleClientUI);


		createLabel(Stats.getString("IDLE_PER_SERVER_CB"), gridbag, c, fieldPanel);
		idleServerUI =  new TextUI();
		c.weightx = 1;		
		c.gridwidth = GridBagConstraints.REMAINDER;
		gridbag.setConstraints(idleServerUI, c);
		fieldPanel.add(idleServerUI);

		return fieldPanel;
	}


	/**
	 * Resets gridwidth to 1 and weightx to 0 on the shared constraints, undoing the previous value
	 * field's settings, so each label takes one cell at its natural width.
	 */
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
		// ddx is not used, so every stored definition is restarted whichever one failed. The two
		// inner exceptions are logged and the loop goes on. ProxyNotRespondingException is caught
		// outside the loop, so it ends the pass and leaves the remaining definitions untouched.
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
	  * One handler, parented to BMStats.frame, is shared by all definitions and lists this view as
	  * its retry listener. Each definition gets the handler before getAgentData runs, and each of
	  * the three exceptions is caught per definition, so one failure does not stop the rest.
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



	
	/**
	 * A nonzero errorStatus logs errorIndex, but every data item is still printed afterwards.
	 * Being synchronized, overlapping notifications print one at a time.
	 */
	class GroupDataListener implements DataListener  
	{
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
