/*
 * Shows four Real Audio server counters, each as a caption and a TextUI, all bound to SNMP
 * counters in one group data definition that refreshes them together. The constructor must call
 * buildUI before buildDataDefinitions, because each TextDataDefinition is given a TextUI field
 * that stays null until buildUI assigns it. Protocol properties must be loaded before both.
 * startDataDefinitions attaches an error handler to every definition in m_DataDefinitions and
 * fetches, and the handler's retry callback reloads them with new properties.
 */
package com.novell.admin.bm.snapins.stats;

import com.novell.admin.bm.resources.Stats;
import com.novell.managewise.lego.CounterDataItem;
import com.novell.managewise.lego.DataDefinition;
import com.novell.managewise.lego.DataItem;
import com.novell.managewise.lego.DataListener;
import com.novell.managewise.lego.GroupDataDefinition;
import com.novell.managewise.lego.ProxyAddressNotSetException;
import com.novell.managewise.lego.ProxyNotRespondingException;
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

public class RealAudioPanel extends javax.swing.JPanel implements com.novell.managewise.lego.RetryListener {

	private Properties m_protocolProperties;
    /**
     * Every data definition this panel starts and retries; buildDataDefinitions adds a single
     * group holding all four counters.
     */
    public  Vector m_DataDefinitions = new Vector();
	private com.novell.managewise.lego.LegoErrorStatusIndicator listener;

	// Real Audio Server types
    private TextUI	   bytesTransmittedUI;
    private TextUI	   bytesReceivedUI;
    private TextUI	   sessionsUI;
    private TextUI	   rejectsUI;


	SnmpPropertiesProvider				 	m_propertiesProvider;

	/**
	 * Loads the properties, builds and lays out the fields, builds the data definitions and starts
	 * them. An exception escaping the start is printed, so construction still finishes.
	 */
	public RealAudioPanel(){

        buildProtocolProperties();

        JPanel panel1 = buildUI();

        GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();

        // NORTHWEST with horizontal fill keeps the field panel at its natural height in the
        // top-left corner while stretching it across the width.
        c.anchor = GridBagConstraints.NORTHWEST;
        c.insets = new Insets(5,5,5,5);// top, left, bottom, right
		    c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1;
        c.weighty = 1;

        setLayout(gridbag);
        c.gridwidth = GridBagConstraints.REMAINDER;

        gridbag.setConstraints(panel1, c);
        add(panel1);

        // Must come after buildUI, because the TextDataDefinitions built here take the TextUI
        // fields that buildUI creates.
        buildDataDefinitions();

        addErrorListener(this);

        try{
           startDataDefinitions();
        }catch( Exception e ){
            System.out.println("Page caught exception "+e.getMessage());
            e.printStackTrace();
        }
    }

    private void addErrorListener(RealAudioPanel page) {

    }

	/**
	 * Builds one group from four counter items, each tied to its TextUI through a
	 * TextDataDefinition and added to the group. The group carries the protocol properties and
	 * refresh rate 5, and logs its items through GroupDataListener.
	 */
	private void buildDataDefinitions() {
		SnmpIdentifier id;

		  GroupDataDefinition dataGroup = new GroupDataDefinition();

        dataGroup.setProtocolProperties(m_protocolProperties);

        dataGroup.setRefreshRate(5);
        dataGroup.addDataListener(new GroupDataListener());

		  // Real Audio Server

		  id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.66.2.11.1",5);
        CounterDataItem cntDataItem = new CounterDataItem(id);

		  TextDataDefinition tdd = new TextDataDefinition(cntDataItem,bytesTransmittedUI,5);
		  // Items are added in the same order as the rows in buildUI: transmitted, received,
		  // sessions, rejects.
		  dataGroup.add(tdd);

		  id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.66.2.11.2",5);
        cntDataItem = new CounterDataItem(id);

		  tdd = new TextDataDefinition(cntDataItem,bytesReceivedUI,5);
		  dataGroup.add(tdd);

		  id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.66.2.11.3",5);
        cntDataItem = new CounterDataItem(id);

		  tdd = new TextDataDefinition(cntDataItem,sessionsUI,5);
		  dataGroup.add(tdd);

		  id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.66.2.11.4",5);
        cntDataItem = new CounterDataItem(id);

		  tdd = new TextDataDefinition(cntDataItem,rejectsUI,5);
		  dataGroup.add(tdd);

		  m_DataDefinitions.addElement(dataGroup);

    }

    private void buildProtocolProperties() {
        m_protocolProperties = BMStats.utils.getCustomProperties(BMStats.serverIPAddress);
        System.out.println("Properties : "+m_protocolProperties);
    }

    /**
     * Four rows of caption plus TextUI; the TextUI fields are assigned here and are read later by
     * buildDataDefinitions.
     */
    private javax.swing.JPanel buildUI() {

		  JPanel fieldPanel = new JPanel();

        GridBagLayout gridbag = new GridBagLayout();
        fieldPanel.setLayout(gridbag);

        GridBagConstraints c = new GridBagConstraints();

        c.fill = GridBagConstraints.HORIZONTAL;
        c.insets = new Insets(2, 2, 2, 2);

        createLabel(Stats.getString("BYTES_TRANSMITTED"), gridbag, c, fieldPanel);

        // gridwidth and weightx are set again after each createLabel call, because createLabel
        // changed them on the shared constraints.
        bytesTransmittedUI = new TextUI();
        c.weightx = 1;
        c.gridwidth = GridBagConstraints.REMAINDER;
        gridbag.setConstraints(bytesTransmittedUI, c);
        fieldPanel.add(bytesTransmittedUI);

        createLabel(Stats.getString("BYTES_RECEIVED2"), gridbag, c, fieldPanel);

        bytesReceivedUI = new TextUI();
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.weightx = 1;
        gridbag.setConstraints(bytesReceivedUI, c);
        fieldPanel.add(bytesReceivedUI);


        createLabel(Stats.getString("REAL_AUDIO_SESSIONS"), gridbag, c, fieldPanel);

        sessionsUI = new TextUI();
        c.weightx = 1;
        c.gridwidth = GridBagConstraints.REMAINDER;
        gridbag.setConstraints(sessionsUI, c);
        fieldPanel.add(sessionsUI);

        createLabel(Stats.getString("ACL_REJECTS"), gridbag, c, fieldPanel);

        rejectsUI = new TextUI();
        c.weightx = 1;
        c.gridwidth = GridBagConstraints.REMAINDER;
        gridbag.setConstraints(rejectsUI, c);
        fieldPanel.add(rejectsUI);

		  return fieldPanel;

		}

    /**
     * Adds one caption with gridwidth 1 and weightx 0, so it keeps its natural width. It changes
     * the caller's shared constraints, which the caller resets before each TextUI.
     */
    private void createLabel( String labelStr, GridBagLayout gridbag,
              GridBagConstraints c, JPanel fieldPanel) {

        JLabel  label;

        label = new JLabel(labelStr);
        c.gridwidth = 1;
        c.weightx  = 0;
        gridbag.setConstraints(label, c);
        fieldPanel.add(label);
    }

	 /**
	  * Called back by the error handler; it ignores the definition passed in and, for each
	  * definition in turn, closes it, applies the new properties and fetches again. Uninitialized
	  * and proxy-address exceptions are logged per definition and the loop goes on.
	  * ProxyNotRespondingException, however, is caught outside the loop, so it skips every
	  * definition after the one that failed.
	  */
	 public void retry(com.novell.managewise.lego.DataDefinition ddx, Properties props)
		{

		  // Stored so that m_protocolProperties matches what the definitions are given below.
		  m_protocolProperties = props;

		  try{

           Enumeration e = m_DataDefinitions.elements();

           while ( e.hasMoreElements() )
           {
               DataDefinition dd = (DataDefinition)e.nextElement();

               try{
                  dd.close();
                  dd.setProtocolProperties(props);
                  dd.getAgentData();
               }
               catch( UninitializedDataDefinitionException exception)
               {
                  System.out.println(exception.getMessage());
               }
               catch( ProxyAddressNotSetException exception )
               {
                  System.out.println(exception.getMessage());
               }

           }
        }
        catch( ProxyNotRespondingException exception)
        {
            exception.printStackTrace();

        }
		}

    /**
     * Registers this panel as the error handler's retry listener, then adds the handler as error
     * listener on every definition before fetching it, so fetch errors reach the handler and can
     * lead to retry. All three exceptions are caught inside the loop, so one failing definition
     * does not stop the rest.
     */
    private void startDataDefinitions() {

		com.novell.managewise.lego.LegoErrorHandler errorHandler = new com.novell.managewise.lego.LegoErrorHandler(BMStats.frame, m_propertiesProvider);
		errorHandler.addRetryListener(this);

        Enumeration e = m_DataDefinitions.elements();

        while ( e.hasMoreElements() )
        {
               DataDefinition dd = (DataDefinition)e.nextElement();

               try{

                  dd.addErrorListener(errorHandler);
                  dd.getAgentData();

               }
               catch( UninitializedDataDefinitionException exception)
               {
                  System.out.println(exception.getMessage());

               }
               catch( ProxyAddressNotSetException exception )
               {
                  System.out.println(exception.getMessage());

               }
               catch( ProxyNotRespondingException exception){
                  System.out.println(exception.getMessage());
               }
         }

    }

    /**
     * Logs the error index when errorStatus is not zero, then prints each item of the notifying
     * group.
     */
    class GroupDataListener implements DataListener
    {
        public synchronized void DataNotification(DataDefinition DD,
                  int errorStatus, int errorIndex) {
            if (errorStatus != 0)
                System.out.println("Snmp Error. Error Index : "+errorIndex);

            Vector items = DD.getDataItems();
            Enumeration e = items.elements();
            while ( e.hasMoreElements())
            {
               DataItem dataItem = (DataItem) e.nextElement();
               System.out.println(dataItem.toString());
            }
        }
    }

}
