/*
 * Builds the settings panel for the statistics snap-in's SNMP connection, with text fields for the
 * read and write community strings, transport protocol, target port, retry count and retry
 * timeout. The constructor first fetches custom protocol properties through BMStats.utils, which
 * also stores any missing defaults in BMStats.shell. It then fills each field from the shell's
 * stored value or a fixed default and stacks label/field rows in a nested GridBagLayout.
 * saveSettings writes the current field text back under the same shell keys and persists the
 * preferences, while the inner GroupDataListener prints each data item of a notification to
 * standard output.
 */
package com.novell.admin.bm.snapins.stats;

import com.novell.admin.bm.resources.Stats;
import com.novell.managewise.lego.DataDefinition;
import com.novell.managewise.lego.DataItem;
import com.novell.managewise.lego.DataListener;
import com.novell.managewise.lego.LegoErrorStatusIndicator;
import com.novell.managewise.lego.SnmpPropertiesProvider;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Enumeration;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JPanel;

public class SettingsView extends javax.swing.JPanel 
{
	// Class Member Variables

    private Properties m_protocolProperties;
    public Vector m_DataDefinitions = new Vector();
    private LegoErrorStatusIndicator listener;
    private ResourceBundle m_labels;

    // User Interface
    private com.novell.managewise.lego.TextUI   tunnelStatusUI, tunnelTimeActiveUI;
    private com.novell.managewise.lego.TextUI   clientSupportUI, successfulClientsUI;
    private com.novell.managewise.lego.TextUI   failedClientsUI;
    private com.novell.managewise.lego.TextUI   ipxPktSentUI, ipxPktRcvUI, ipPktSentUI;
    private com.novell.managewise.lego.TextUI   ipPktRcvUI, totalPktSentUI, totalPktRcvUI;
    private com.novell.managewise.lego.TextUI   totalBytesSentUI, totalBytesRcvdUI;
    private com.novell.managewise.lego.TextUI   totalSendPktDiscardedUI, totalRcvPktDiscardedUI;

    javax.swing.JTextField readCommUI, writeCommUI, protocolUI, portUI, numRetriesUI, retryTimeoutUI;
    
   
    SnmpPropertiesProvider m_propertiesProvider;
    boolean isClientToSite = true;


    //~ Constructors

	/**
     * Default Constructor.
     */
    public SettingsView() 
	{
        // Build the Protocol Properties
        buildProtocolProperties();

        // Build the user interface
        JPanel uiPanel = buildUI();

        // Lay it out
        GridBagLayout      gridbag = new GridBagLayout();
        // The single nested panel spans the whole row and stretches horizontally; with anchor
        // NORTHWEST it stays at the top-left when the view is taller than its fields.
        GridBagConstraints c = new GridBagConstraints();

        c.anchor = GridBagConstraints.NORTHWEST;
        c.insets = new Insets( 10, 2, 10, 2 );
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1.0;
        c.weighty = 1.0;

        setLayout(gridbag);

        c.gridwidth=GridBagConstraints.REMAINDER; //end row
        gridbag.setConstraints( uiPanel, c );
        add( uiPanel );
    }

    //~ Methods


	// Retrieve the custom protocol properties
    private void buildProtocolProperties()
	{
        // This runs before buildUI, so when the shell had no value for a setting,
        // getCustomProperties has already stored the default and buildUI reads that value back.
        m_protocolProperties    = BMStats.utils.getCustomProperties( BMStats.serverIPAddress );
        // Only the property names are printed; the values include the community strings
        System.out.println( "Properties : " + ( m_protocolProperties == null ? null : m_protocolProperties.keySet() ) );
    }


	private JPanel buildUI()
	{
		JPanel fieldPanel = new JPanel();

		// Set the sizes...
	    Dimension dimension = new Dimension( 20, 25 );

        // Read Community String
	    String readStr = Stats.getString("PUBLIC");
	    // Every setting follows the same pattern: start from a default (the localized PUBLIC
	    // string for both community strings, "2" retries, "3000" timeout, "161" port, the
	    // localized IP protocol) and replace it with the shell's stored object when that key
	    // exists; the object is cast to String, so a non-String value throws ClassCastException.
	    if ( BMStats.shell.containsObject(Stats.getString("READ_COM_STR")) )
	    {
			readStr = (String)BMStats.shell.getObject(Stats.getString("READ_COM_STR"));
	    }

        // Write Community String
	    String writeStr = Stats.getString("PUBLIC");
	    if ( BMStats.shell.containsObject(Stats.getString("WRITE_COM_STR")) )
	    {
			writeStr = (String)BMStats.shell.getObject(Stats.getString("WRITE_COM_STR"));
	    }

        // Retry Num String
	    String retryNumStr = "2";
	    if ( BMStats.shell.containsObject(Stats.getString("RETRY_NUM_STR")) )
	    {
			retryNumStr = (String)BMStats.shell.getObject(Stats.getString("RETRY_NUM_STR"));
	    }

        // Retry Timeout String
	    String retryTimeoutStr = "3000";
	    if ( BMStats.shell.containsObject(Stats.getString("RETRY_TIMEOUT_STR")) )
	    {
			retryTimeoutStr = (String)BMStats.shell.getObject(Stats.getString("RETRY_TIMEOUT_STR"));
	    }

        // Target Port String
	    String targetPortStr = "161";
	    if ( BMStats.shell.containsObject(Stats.getString("TARGET_PORT_STR")) )
	    {
			targetPortStr = (String)BMStats.shell.getObject(Stats.getString("TARGET_PORT_STR"));
	    }

        // Transport Protocol String
	    String protocolStr = Stats.getString("IP");
	    if ( BMStats.shell.containsObject(Stats.getString("TRANSPORT_PROTOCOL_STR")) )
	    {
			protocolStr = (String)BMStats.shell.getObject(Stats.getString("TRANSPORT_PROTOCOL_STR"));
	    }

		// Setup the Grid Bag Layout
		GridBagLayout gridbag = new GridBagLayout();
		fieldPanel.setLayout(gridbag);

		// Create a Constraint to use
		GridBagConstraints gbc = new GridBagConstraints();

		// Set up the basic Constraints
		gbc.anchor = GridBagConstraints.NORTHWEST;
		// With fill NONE, every component stays at its preferred size, so the 20 by 25 dimension
		// set on each field decides its cell size.
		gbc.fill = GridBagConstraints.NONE;

		// The larger top inset applies only to the first row; gbc is shared and reused, so later
		// rows keep the 5-pixel top inset set below.
		gbc.insets = new java.awt.Insets( 20, 2, 2, 2 );

		// Set up the label
		createLabel( Stats.getString("READ_COMMUNITY_STRING"), gridbag, gbc, fieldPanel );

		// SNMP Read
		readCommUI = new javax.swing.JTextField( readStr, 20 );
		readCommUI.setPreferredSize( dimension );
		// weightx 1 gives the field column all spare width and REMAINDER ends the row; both are
		// set again for every field because createLabel resets them to 1 and 0 on the shared
		// constraints.
		gbc.weightx = 1;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gridbag.setConstraints( readCommUI, gbc );
		fieldPanel.add( readCommUI );

		// Set up the label
		gbc.insets = new java.awt.Insets( 5, 2, 2, 2 );

		createLabel( Stats.getString("WRITE_COMMUNITY_STRING"), gridbag, gbc, fieldPanel );

		// SNMP Write
		writeCommUI = new javax.swing.JTextField( writeStr, 20 );
		writeCommUI.setPreferredSize( dimension );
		gbc.weightx = 1;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gridbag.setConstraints( writeCommUI, gbc );
		fieldPanel.add( writeCommUI );

		// Create the Transport Protocol Label
		createLabel( Stats.getString("TRANSPORT_PROTOCOL"), gridbag, gbc, fieldPanel );

		// Transport Protocol
		protocolUI = new javax.swing.JTextField( protocolStr, 20 );
		protocolUI.setPreferredSize( dimension );
		gbc.weightx = 1;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gridbag.setConstraints( protocolUI, gbc );
		fieldPanel.add( protocolUI );

		// Create the Target Port Label
		createLabel( Stats.getString("TARGET_PORT"), gridbag, gbc, fieldPanel );

		// Target Port
		portUI = new javax.swing.JTextField( targetPortStr, 20 );
		portUI.setPreferredSize( dimension );
		gbc.weightx = 1;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gridbag.setConstraints( portUI, gbc );
		fieldPanel.add( portUI );

		// Create the Number of Retries Label
		createLabel( Stats.getString("NUMBER_OF_RETRIES"), gridbag, gbc, fieldPanel );

		// Number of retries
		numRetriesUI = new javax.swing.JTextField( retryNumStr, 20 );
		numRetriesUI.setPreferredSize( dimension );
		gbc.weightx = 1;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gridbag.setConstraints( numRetriesUI, gbc );
		fieldPanel.add( numRetriesUI  );

		// Create the Retry Timeout Label
		createLabel( Stats.getString("RETRY_TIMEOUT"), gridbag, gbc, fieldPanel );

		// Retry timeout
		retryTimeoutUI = new javax.swing.JTextField( retryTimeoutStr, 20 );
		retryTimeoutUI.setPreferredSize( dimension );
		gbc.weightx = 1;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gridbag.setConstraints( retryTimeoutUI, gbc );
		fieldPanel.add( retryTimeoutUI  );

		return fieldPanel;
	}


    /**
     * Adds a label as the first cell of a row, with gridwidth 1 and weightx 0 keeping it at its
     * natural width; because it changes the caller's gbc, the caller must restore gridwidth and
     * weightx before adding the field that closes the row.
     */
    private void createLabel( String labelStr,
							  GridBagLayout gridbag,
							  GridBagConstraints gbc,
							  JPanel fieldPanel )
	{
		javax.swing.JLabel label;

        label = new javax.swing.JLabel( labelStr );

        gbc.gridwidth = 1;
        gbc.weightx = 0;
        gridbag.setConstraints( label, gbc );
        fieldPanel.add( label );
    }

    /**
     * Copies the text of all six fields into the shell under the keys that buildUI and
     * getCustomProperties read, then persists the preferences. The text is stored unchecked, so a
     * non-numeric port, retry count or timeout makes the next getCustomProperties call throw
     * NumberFormatException.
     */
    public void saveSettings()
    {
	    BMStats.shell.setObject(Stats.getString("READ_COM_STR"), readCommUI.getText() );
	    BMStats.shell.setObject(Stats.getString("WRITE_COM_STR"), writeCommUI.getText());
	    BMStats.shell.setObject(Stats.getString("RETRY_NUM_STR"), numRetriesUI.getText());
	    BMStats.shell.setObject(Stats.getString("RETRY_TIMEOUT_STR"), retryTimeoutUI.getText());
	    BMStats.shell.setObject(Stats.getString("TARGET_PORT_STR"), portUI.getText());
	    BMStats.shell.setObject(Stats.getString("TRANSPORT_PROTOCOL_STR"), protocolUI.getText());
	    BMStats.shell.saveSnapinPreferences();
    }

    // Inner Class. A simple DataListener for displaying the data
	class GroupDataListener implements DataListener
	{
		/**
		 * Synchronized on the listener, so if notifications arrive on different threads their item
		 * lists print one after another, not interleaved. A non-zero errorStatus is only reported
		 * with its index, and the items are still printed.
		 */
		public synchronized void DataNotification( DataDefinition dataDefinition,
												   int errorStatus, int errorIndex )
		{
            if ( errorStatus != 0 )
            {
                System.out.println( "Snmp Error. Error Index : " + errorIndex );
            }

            Vector dValue; // data value

            // get the values in the DataDefinition
            dValue = dataDefinition.getDataItems();

            DataItem dataItem;
            Enumeration enumeration = dValue.elements();
            while (enumeration.hasMoreElements())
            {
                dataItem = (DataItem)enumeration.nextElement();

                // Each item is printed through its toString, one line per item, in the Vector's
                // order.
                String text = dataItem.toString();

                System.out.println( "" + text );
            }
        }
	}
}
