/*
 * Shows three SNMP counters from one server as labeled text fields in a panel that refreshes
 * itself. The constructor loads protocol properties, creates the fields, binds each counter to its
 * field inside one group definition, and then starts polling with an error handler attached.
 * m_DataDefinitions holds that group and is walked both at start and in retry, which the error
 * handler calls with new properties to close and restart the group. GroupDataListener only prints
 * each notification's items.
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


/**
 * Acts as the RetryListener registered on the error handler built in startDataDefinitions.
 */
public class DownloadView extends JPanel implements RetryListener {

    /**
     * Read by buildDataDefinitions to configure the group; replaced by the properties passed to
     * retry.
     */
    private Properties m_protocolProperties;
    private LegoErrorStatusIndicator listener;

    /**
     * Holds the single group built by buildDataDefinitions. Each element is cast to DataDefinition
     * when started or retried.
     */
    public Vector m_DataDefinitions = new Vector();

    private BorderLayout pageLayout;

    /**
     * Assigned in buildUI and handed to the text definitions in buildDataDefinitions, which is why
     * buildUI has to run first.
     */
    private TextUI activeSessionsUI;
    private TextUI objectsLoadedUI;
    private TextUI sessionsCompletedUI;


    SnmpPropertiesProvider m_propertiesProvider;


    /**
     * Constructor
     */
    public DownloadView() {
        // Must precede buildDataDefinitions, which copies m_protocolProperties into the group.
        buildProtocolProperties();

        // The fields created here must exist before buildDataDefinitions binds counters to them;
        // otherwise each TextDataDefinition would get null.
        JPanel uiPanel = buildUI();

//construct the main page display, add the panels to page
        GridBagLayout   gridbag = new GridBagLayout();
        GridBagConstraints  c = new GridBagConstraints();


        // Stretches the inner panel across the width only and anchors it top-left.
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
            // startDataDefinitions catches the library's checked exceptions itself, so this catch
            // only prints whatever else escapes, and the panel is still returned.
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

    private void addErrorListener ( DownloadView page ) {
    }

    /**
     * Data definitions for the page
     * Sets up the SNMP OIDs and the text fields that display their values
     */
    private void buildDataDefinitions() {
        // One group carries all three counters, so they share properties and refresh rate and
        // notify one listener.
        GroupDataDefinition group = new GroupDataDefinition();

        group.setProtocolProperties( m_protocolProperties );
        group.setRefreshRate( 5 );
        group.addDataListener( new GroupDataListener() );

        SnmpIdentifier id;
        CounterDataItem resultsItem;
        TextDataDefinition tdd;

//Active Sessions
        id = new SnmpIdentifier( ".1.3.6.1.4.1.23.2.66.2.14.1" , 5 );
//create a CounterDataItem with the SNMP identifier
        resultsItem = new CounterDataItem( id );
//create display type in this case a textUI (Lego class)
        tdd = new TextDataDefinition( resultsItem, activeSessionsUI, 5 );
        group.add( tdd );

//Objects Loaded
        id = new SnmpIdentifier( ".1.3.6.1.4.1.23.2.66.2.14.2", 5 );
        resultsItem = new CounterDataItem( id );
        tdd = new TextDataDefinition( resultsItem, objectsLoadedUI, 5 );
        group.add( tdd );

//Sessions Completed
        id = new SnmpIdentifier( ".1.3.6.1.4.1.23.2.66.2.14.3", 5 );
        resultsItem = new CounterDataItem( id );
        tdd = new TextDataDefinition( resultsItem, sessionsCompletedUI, 5 );
        group.add( tdd );

        // Only the group goes into the vector, so start and retry handle the three counters as
        // one.
        m_DataDefinitions.addElement( group );
    }


    /**
     * Load the SNMP protocol properties for the server
     */
    private void buildProtocolProperties() {
        // Gets the properties for BMStats.serverIPAddress from BMStats.utils and prints them.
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


        // These constraints are reused for every label and field, so each step overwrites the
        // fields it needs.
        c.fill = GridBagConstraints.HORIZONTAL;
        c.insets = new Insets( 2,2,2,2 );
//Active Sessions row
        createLabel( Stats.getString( "ACTIVE_SESSIONS" ), gridbag, c, fieldPanel );
        activeSessionsUI = new TextUI();
        c.weightx = 1.0;
        c.gridwidth = GridBagConstraints.REMAINDER;
        gridbag.setConstraints( activeSessionsUI, c );
        fieldPanel.add( activeSessionsUI );


//Objects Loaded row
        createLabel( Stats.getString( "OBJECTS_LOADED" ), gridbag, c, fieldPanel );

//Objects Loaded TextUI
        objectsLoadedUI = new TextUI();
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.weightx = 1.0;
        gridbag.setConstraints( objectsLoadedUI, c );
        fieldPanel.add( objectsLoadedUI );


//label for Sessions Completed
        createLabel( Stats.getString( "SESSIONS_COMPLETED" ), gridbag, c, fieldPanel );

//Sessions Completed TextUI
        sessionsCompletedUI = new TextUI();
        c.weightx = 1.0;
        c.gridwidth = GridBagConstraints.REMAINDER;
        gridbag.setConstraints( sessionsCompletedUI, c );
        fieldPanel.add( sessionsCompletedUI );


        return fieldPanel;
    }

    /**
     * The preceding field left gridwidth REMAINDER and weightx 1.0 in c; resetting them keeps the
     * label in the first column of a new row.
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

        // A single handler serves all of this page's definitions and reports retries to this
        // panel.
        LegoErrorHandler errorHandler = new LegoErrorHandler( BMStats.frame, m_propertiesProvider );
//Implementation of error handling - retry listener
        errorHandler.addRetryListener( ( RetryListener ) this );

        Enumeration e = m_DataDefinitions.elements();

        while ( e.hasMoreElements() ) {
            DataDefinition dd = ( DataDefinition ) e.nextElement();

            // Each definition is handled in its own try, so one that fails does not stop the
            // following ones from being attached and started.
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
                // Unlike the other two cases, a non-responding proxy also prints the stack trace.
                System.out.println( ex.getMessage() );
                ex.printStackTrace();
            }
        }
    }



    class GroupDataListener implements DataListener {

        /**
         * Synchronized on the listener, so concurrent notifications print one at a time. The items
         * are printed even when errorStatus is nonzero.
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
