/*
 * Shows five SNMP counters from one server as a panel of labeled text fields that refresh on their
 * own. The constructor runs a fixed sequence: it loads the protocol properties, builds the text
 * fields, wraps each counter and its field in a definition inside one group, then attaches an
 * error handler and starts polling. The group is the only element of m_DataDefinitions, which both
 * startDataDefinitions and retry walk. When the error handler calls retry with new properties, the
 * group is closed, given the properties and started again, while GroupDataListener prints each
 * notification's items to standard output.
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
 * Implements RetryListener so that the error handler created in startDataDefinitions can hand this
 * panel replacement properties.
 */
public class DNSView extends JPanel implements RetryListener {

    /**
     * Set once by buildProtocolProperties and read by buildDataDefinitions when it configures the
     * group; retry overwrites it with the properties it receives.
     */
    private Properties m_protocolProperties;
    private LegoErrorStatusIndicator listener;

    /**
     * buildDataDefinitions adds a single GroupDataDefinition here. startDataDefinitions and retry
     * cast every element to DataDefinition, so anything added must be one.
     */
    public Vector m_DataDefinitions = new Vector();


    /**
     * Created by buildUI and bound to counters by buildDataDefinitions; they stay null until
     * buildUI has run.
     */
    private TextUI lookupRequestsUI;
    private TextUI lookupHitsUI;
    private TextUI lookupMissesUI;
    private TextUI negativeHitsUI;
    private TextUI errorsUI;

    SnmpPropertiesProvider m_propertiesProvider;


    /**
     * Constructor
     */
    public DNSView() {
        // Must run before buildDataDefinitions, which copies m_protocolProperties into the group.
        buildProtocolProperties();

        // Must run before buildDataDefinitions, because that method passes the TextUI fields
        // created here to each TextDataDefinition; built any later, the definitions would receive
        // null fields.
        JPanel uiPanel = buildUI();

//construct the main page display, add the panels to page
        GridBagLayout   gridbag = new GridBagLayout();
        GridBagConstraints  c = new GridBagConstraints();


        // The single child fills the width but not the height, and NORTHWEST keeps it in the
        // top-left corner when the page is taller than the fields.
        c.anchor = GridBagConstraints.NORTHWEST;
        c.insets = new Insets( 5,5,5,5 );
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1.0;
        c.weighty = 1.0;
        this.setLayout( gridbag );

        c.gridwidth = GridBagConstraints.REMAINDER;
        gridbag.setConstraints( uiPanel, c );
        this.add( uiPanel );

//let's add the data definitions and start them
        buildDataDefinitions();
        addErrorListener( this );
        try {
            // The library's checked exceptions are caught per definition inside
            // startDataDefinitions; this catch handles anything else, so the constructor still
            // returns the panel.
            startDataDefinitions();
        }
        catch ( Exception e ) {
            System.out.println( Stats.getString( "PAGE_CAUGHT_ERROR" ) + e.getMessage() );
            e.printStackTrace();
        }
    }


    /**
     * addErrorListener
     *
     * Does nothing; the error handler is attached in startDataDefinitions.
     */

    private void addErrorListener ( DNSView page ) {
    }

    /**
     * Data definitions for the page
     * Sets up the SNMP OIDs and the text fields that display their values
     */
    private void buildDataDefinitions() {
        // A single group holds all five counters, so they share the same properties and refresh
        // rate and report to one listener.
        GroupDataDefinition group = new GroupDataDefinition();

        group.setProtocolProperties( m_protocolProperties );
        group.setRefreshRate( 5 );
        group.addDataListener( new GroupDataListener() );

        SnmpIdentifier id;
        CounterDataItem resultsItem;
        TextDataDefinition tdd;

//Lookup Requests
        id = new SnmpIdentifier( ".1.3.6.1.4.1.23.2.66.2.1.1", 5 );
//create a CounterDataItem with the SNMP identifier
        resultsItem = new CounterDataItem( id );
//create display type in this case a textUI (Lego class)
        tdd = new TextDataDefinition( resultsItem, lookupRequestsUI, 5 );
        group.add( tdd );

//Lookup Hits
        id = new SnmpIdentifier( ".1.3.6.1.4.1.23.2.66.2.1.2", 5 );
        resultsItem = new CounterDataItem( id );
        tdd = new TextDataDefinition( resultsItem, lookupHitsUI, 5 );
        group.add( tdd );

//Lookup Misses
        id = new SnmpIdentifier( ".1.3.6.1.4.1.23.2.66.2.1.3", 5 );
        resultsItem = new CounterDataItem( id );
        tdd = new TextDataDefinition( resultsItem, lookupMissesUI, 5 );
        group.add( tdd );


//Negative Hits
        id = new SnmpIdentifier( ".1.3.6.1.4.1.23.2.66.2.1.4", 5 );
        resultsItem = new CounterDataItem( id );
        tdd = new TextDataDefinition( resultsItem, negativeHitsUI, 5 );
        group.add( tdd );


//Errors
        id = new SnmpIdentifier( ".1.3.6.1.4.1.23.2.66.2.1.5", 5 );
        resultsItem = new CounterDataItem( id );
        tdd = new TextDataDefinition( resultsItem, errorsUI, 5 );
        group.add( tdd );


        // Only the group is stored, not the individual text definitions, so starting and retrying
        // act on all five counters together.
        m_DataDefinitions.addElement( group );
    }


    /**
     * Load the SNMP protocol properties for the server
     */
    private void buildProtocolProperties() {
        // Asks BMStats.utils for the properties of the address in BMStats.serverIPAddress and
        // prints the result.
        m_protocolProperties = BMStats.utils.getCustomProperties( BMStats.serverIPAddress );
        System.out.println( "Properties : " + m_protocolProperties );
    }

    /**
     * Page builder for building the graphical statistics interface
     */
    private JPanel buildUI() {

        JPanel fieldPanel = new JPanel();
        GridBagLayout gridbag = new GridBagLayout();
        fieldPanel.setLayout( gridbag );
        GridBagConstraints c = new GridBagConstraints();


        // c is shared by every row and changed in place, so each step must reset the fields it
        // depends on.
        c.fill = GridBagConstraints.HORIZONTAL;
        c.insets = new Insets( 2,2,2,2 );
//Lookup Requests row
        createLabel( Stats.getString( "DNS_CACHE_LOOKUP_REQUESTS" ), gridbag, c, fieldPanel );
        lookupRequestsUI = new TextUI();
        c.weightx = 1.0;
        c.gridwidth = GridBagConstraints.REMAINDER;
        gridbag.setConstraints( lookupRequestsUI, c );
        fieldPanel.add( lookupRequestsUI );


//Lookup Hits row
        createLabel( Stats.getString( "DNS_CACHE_LOOKUP_HITS" ), gridbag, c, fieldPanel );

//Lookup Hits TextUI
        lookupHitsUI = new TextUI();
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.weightx = 1.0;
        gridbag.setConstraints( lookupHitsUI, c );
        fieldPanel.add( lookupHitsUI );


//label for Lookup Misses
        createLabel( Stats.getString( "DNS_CACHE_LOOKUP_MISSES" ), gridbag, c, fieldPanel );

//Lookup Misses TextUI
        lookupMissesUI = new TextUI();
        c.weightx = 1.0;
        c.gridwidth = GridBagConstraints.REMAINDER;
        gridbag.setConstraints( lookupMissesUI, c );
        fieldPanel.add( lookupMissesUI );


        createLabel( Stats.getString( "DNS_CACHE_NEG_HITS" ), gridbag, c, fieldPanel );

//Negative Hits TextUI
        negativeHitsUI = new TextUI();
        c.weightx = 1.0;
        c.gridwidth = GridBagConstraints.REMAINDER;
        gridbag.setConstraints( negativeHitsUI, c );
        fieldPanel.add( negativeHitsUI );


        createLabel( Stats.getString( "DNS_ERRORS" ), gridbag, c, fieldPanel );

//Errors TextUI
        errorsUI = new TextUI();
        c.weightx = 1.0;
        // Only the last row gets vertical weight, so any spare height in this panel ends up below
        // the Errors field instead of spreading between the rows.
        c.weighty = 1.0;
        c.gridwidth = GridBagConstraints.REMAINDER;
        gridbag.setConstraints( errorsUI, c );
        fieldPanel.add( errorsUI );


        return fieldPanel;
    }

    /**
     * Resets gridwidth to 1 and weightx to 0, because the previous field left REMAINDER and 1.0 in
     * the shared constraints; without this the label would fill a whole row by itself.
     */
    private void createLabel( String labelStr, GridBagLayout gridbag, GridBagConstraints c, JPanel fieldPanel ) {
        JLabel label = new JLabel( labelStr );
        c.gridwidth = 1;
        c.weightx = 0;
        gridbag.setConstraints( label, c );
        fieldPanel.add( label );
    }

    /**
     * Implementation of error handling retry listener to handle various
     * exceptions when trying to retrieve agent data
     */
    public void retry( DataDefinition ddx, Properties props ) {
        m_protocolProperties = props;
        try {
            Enumeration e = m_DataDefinitions.elements();
            while ( e.hasMoreElements() ) {
                DataDefinition dd = ( DataDefinition ) e.nextElement();
                try {
                    dd.close();
                    dd.setProtocolProperties( props );
                    dd.getAgentData();
                }
                catch ( UninitializedDataDefinitionException ex ) {
                    System.out.println( ex.getMessage() );
                }
                catch ( ProxyAddressNotSetException ex ) {
                    System.out.println( ex.getMessage() );
                }
            }
        }
        catch ( ProxyNotRespondingException e ) {
            e.printStackTrace();
        }
    }

    /**
     * Attaches the error handler and starts polling each data definition
     */

    private void startDataDefinitions() {

        // One handler serves all of this page's definitions and sends retries back to this panel
        // through retry.
        LegoErrorHandler errorHandler = new LegoErrorHandler( BMStats.frame, m_propertiesProvider );
//Implementation of error handling - retry listener
        errorHandler.addRetryListener( ( RetryListener ) this );

        Enumeration e = m_DataDefinitions.elements();

        while ( e.hasMoreElements() ) {
            DataDefinition dd = ( DataDefinition ) e.nextElement();

            // Exceptions are caught for each definition separately, so when one fails to start,
            // the next is still attached and started.
            try {
                dd.addErrorListener( errorHandler );
                dd.getAgentData();
            }
            catch ( com.novell.managewise.lego.UninitializedDataDefinitionException ex ) {
                System.out.println( ex.getMessage() );
            }
            catch ( com.novell.managewise.lego.ProxyAddressNotSetException ex ) {
                System.out.println( ex.getMessage() );
            }
            catch ( com.novell.managewise.lego.ProxyNotRespondingException ex ) {
                System.out.println( ex.getMessage() );
            }
        }
    }



    /**
     * Receives the group's notifications and only prints them; it never touches the TextUI fields.
     */
    class GroupDataListener implements DataListener {

        /**
         * Synchronized on the listener instance, so overlapping notifications do not interleave
         * their output. A nonzero errorStatus prints the message with errorIndex, and the items
         * are printed afterwards anyway.
         */
        public synchronized void DataNotification( com.novell.managewise.lego.DataDefinition DD, int errorStatus, int errorIndex ) {

            if ( errorStatus != 0 ) {
                System.out.println( Stats.getString( "SNMP_ERROR" ) + errorIndex );
            }

            Vector dataItems = DD.getDataItems();
            Enumeration enumeration = dataItems.elements();
            while ( enumeration.hasMoreElements() ) {
                System.out.println( ( ( DataItem ) enumeration.nextElement() ).toString() );
            }
        }
    }
}
