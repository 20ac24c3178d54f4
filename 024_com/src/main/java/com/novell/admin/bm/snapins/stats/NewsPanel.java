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
 * This class displays data for the news server.
 *
 */
public class NewsPanel extends JPanel implements RetryListener {
    /**
     * Connection properties for the group definition; set once during construction and replaced by
     * retry() with the corrections the user supplies.
     */
    private Properties m_protocolProperties;
    /**
     * Holds the single group definition built in buildDataDefinitions(); startDataDefinitions()
     * and retry() walk this vector, so anything added here is also polled and retried.
     */
    public Vector m_DataDefinitions = new Vector();

    /* The status indicator. */
    private LegoErrorStatusIndicator listener;

    private TextUI outActiveClientsUI;
    private TextUI outBytesTransmittedUI;
    private TextUI outAuthErrorsUI;
    private TextUI outConnectErrorsUI;
    private TextUI outSessionsUI;
    private TextUI outRetrievedUI;
    private TextUI outPostedUI;
    private TextUI inActiveClientsUI;
    private TextUI inBytesTransmittedUI;
    private TextUI inAuthErrorsUI;
    private TextUI inConnectErrorsUI;
    private TextUI inSessionsUI;
    private TextUI inRetrievedUI;
    private TextUI inPostedUI;

    SnmpPropertiesProvider m_propertiesProvider;

    /**
     * This constructor initializes up the components and data
     * and creates the objects that display the data.
     */
    public NewsPanel() {
        // Must run before buildDataDefinitions(), which hands these properties to the group
        // definition.
        buildProtocolProperties();
        // Must run before buildDataDefinitions(): it creates the TextUI fields that each
        // TextDataDefinition is bound to, and a field not yet created at that point would be
        // passed as null.
        JPanel panel1 = buildUI();

        GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();

        c.anchor = GridBagConstraints.NORTHWEST;
        c.insets = new Insets(5, 5, 5, 5);
        c.fill = GridBagConstraints.HORIZONTAL;

        c.weightx = 1.0; // Use as much space as possible
        c.weighty = 1.0;
        setLayout(gridbag);

        c.gridwidth = GridBagConstraints.REMAINDER;
        gridbag.setConstraints(panel1, c);
        add(panel1);

        // Polling starts only after this call, so the vector is never empty when
        // startDataDefinitions() walks it.
        buildDataDefinitions();

        addErrorListener(this);
        try {
            // Initiate polling
            startDataDefinitions();
        } catch (Exception e) {
            // Failures while starting polling are only logged, so the panel is still built and
            // shown with its fields empty.
            System.out.println(Stats.getString("PAGE_CAUGHT_ERROR") + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Hook for attaching an error listener; currently does nothing.
     */
    private void addErrorListener(NewsPanel page) {
    }

    /**
     * This method builds the data definition in the console, creates a
     * text item in Text DataDefinition and adds Text DataDefinition
     * to m_DataDefinitions.
     */
    private void buildDataDefinitions() {

        // Create a group OID Data definition
        GroupDataDefinition group1 = new GroupDataDefinition();

        // Add the protocol properties
        ((DataDefinition) group1).setProtocolProperties(m_protocolProperties);

        // Set the refresh rate
        ((DataDefinition) group1).setRefreshRate(5);

        // Set the data listener
        ((DataDefinition) group1).addDataListener(new GroupDataListener());

        // Outgoing counters use last arcs 1 to 7 and incoming ones 8 to 14. Each incoming arc is
        // its outgoing partner plus 7, e.g. active clients .2 and .9, bytes transmitted .1 and .8.
        SnmpIdentifier id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.66.2.12.2", 5);
        CounterDataItem counterDataItem1 = new CounterDataItem(id);
        TextDataDefinition tdd = new TextDataDefinition(counterDataItem1, outActiveClientsUI, 5);
        group1.add(tdd);

        id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.66.2.12.1", 5);
        CounterDataItem counterDataItem2 = new CounterDataItem(id);

        tdd = new TextDataDefinition(counterDataItem2, outBytesTransmittedUI, 5);
        group1.add(tdd);

        id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.66.2.12.3", 5);
        CounterDataItem counterDataItem3 = new CounterDataItem(id);

        tdd = new TextDataDefinition(counterDataItem3, outAuthErrorsUI, 5);
        group1.add(tdd);

        id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.66.2.12.4", 5);
        CounterDataItem counterDataItem4 = new CounterDataItem(id);

        tdd = new TextDataDefinition(counterDataItem4, outConnectErrorsUI, 5);
        group1.add(tdd);

        id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.66.2.12.5", 5);
        CounterDataItem counterDataItem5 = new CounterDataItem(id);

        tdd = new TextDataDefinition(counterDataItem5, outSessionsUI, 5);
        group1.add(tdd);

        id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.66.2.12.6", 5);
        CounterDataItem counterDataItem6 = new CounterDataItem(id);

        tdd = new TextDataDefinition(counterDataItem6, outRetrievedUI, 5);
        group1.add(tdd);

        id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.66.2.12.7", 5);
        CounterDataItem counterDataItem7 = new CounterDataItem(id);

        tdd = new TextDataDefinition(counterDataItem7, outPostedUI, 5);
        group1.add(tdd);

        id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.66.2.12.9", 5);
        CounterDataItem counterDataItem8 = new CounterDataItem(id);
        tdd = new TextDataDefinition(counterDataItem8, inActiveClientsUI, 5);
        group1.add(tdd);

        id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.66.2.12.8", 5);
        CounterDataItem counterDataItem9 = new CounterDataItem(id);

        tdd = new TextDataDefinition(counterDataItem9, inBytesTransmittedUI, 5);
        group1.add(tdd);

        id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.66.2.12.10", 5);
        CounterDataItem counterDataItem10 = new CounterDataItem(id);

        tdd = new TextDataDefinition(counterDataItem10, inAuthErrorsUI, 5);
        group1.add(tdd);

        id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.66.2.12.11", 5);
        CounterDataItem counterDataItem11 = new CounterDataItem(id);

        tdd = new TextDataDefinition(counterDataItem11, inConnectErrorsUI, 5);
        group1.add(tdd);

        id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.66.2.12.12", 5);
        CounterDataItem counterDataItem12 = new CounterDataItem(id);

        tdd = new TextDataDefinition(counterDataItem12, inSessionsUI, 5);
        group1.add(tdd);

        id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.66.2.12.13", 5);
        CounterDataItem counterDataItem13 = new CounterDataItem(id);

        tdd = new TextDataDefinition(counterDataItem13, inRetrievedUI, 5);
        group1.add(tdd);

        id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.66.2.12.14", 5);
        CounterDataItem counterDataItem14 = new CounterDataItem(id);

        tdd = new TextDataDefinition(counterDataItem14, inPostedUI, 5);
        group1.add(tdd);

        // Only the group is stored, so the loops in startDataDefinitions() and retry() reach the
        // fourteen child definitions only through it.
        m_DataDefinitions.addElement(group1);

    }

    /**
     * This methods initializes the properties
     */
    private void buildProtocolProperties() {
        // Properties are looked up for BMStats.serverIPAddress, so that address must be set before
        // the panel is built.
        m_protocolProperties = BMStats.utils.getCustomProperties(BMStats.serverIPAddress);
        System.out.println("Properties : " + m_protocolProperties);

    }

    /**
     * This method creates the UI objects to display the data.
     */
    private JPanel buildUI() {
        JPanel fieldPanel = new JPanel();
        GridBagLayout gridbag = new GridBagLayout();
        fieldPanel.setLayout(gridbag);

        GridBagConstraints c = new GridBagConstraints();
        c.fill = GridBagConstraints.HORIZONTAL;
        c.insets = new Insets(2, 2, 2, 2);

        // Add Title

        createLabel(" ", gridbag, c, fieldPanel);

        createLabel(Stats.getString("OUTGOING"), gridbag, c, fieldPanel);

        // The incoming header ends the first row with REMAINDER; every later row ends the same way
        // on its incoming field.
        JLabel label = new JLabel(Stats.getString("INCOMING"));
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.weightx = 0.0;
        gridbag.setConstraints(label, c);
        fieldPanel.add(label);

        createLabel(Stats.getString("ACTIVE_CLIENTS"), gridbag, c, fieldPanel);

        // Each row relies on createLabel() having reset gridwidth to 1, so the outgoing field
        // takes one cell and only the incoming field needs REMAINDER.
        outActiveClientsUI = new TextUI();
        // Fields take all extra width (weightx 1.0) while labels stay at 0.0, so widening the
        // panel widens only the value columns.
        c.weightx = 1.0;
        gridbag.setConstraints(outActiveClientsUI, c);
        fieldPanel.add(outActiveClientsUI);

        inActiveClientsUI = new TextUI();
        c.weightx = 1.0;
        c.gridwidth = GridBagConstraints.REMAINDER;
        gridbag.setConstraints(inActiveClientsUI, c);
        fieldPanel.add(inActiveClientsUI);

        createLabel(Stats.getString("BYTES_TRANSMITTED"), gridbag, c, fieldPanel);

        outBytesTransmittedUI = new TextUI();
        c.weightx = 1.0;
        gridbag.setConstraints(outBytesTransmittedUI, c);
        fieldPanel.add(outBytesTransmittedUI);

        inBytesTransmittedUI = new TextUI();
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.weightx = 1.0;
        gridbag.setConstraints(inBytesTransmittedUI, c);
        fieldPanel.add(inBytesTransmittedUI);

        createLabel(Stats.getString("AUTHENTICATION_ERRORS"), gridbag, c, fieldPanel);

        outAuthErrorsUI = new TextUI();
        c.weightx = 1.0;
        gridbag.setConstraints(outAuthErrorsUI, c);
        fieldPanel.add(outAuthErrorsUI);

        inAuthErrorsUI = new TextUI();
        c.weightx = 1.0;
        c.gridwidth = GridBagConstraints.REMAINDER;
        gridbag.setConstraints(inAuthErrorsUI, c);
        fieldPanel.add(inAuthErrorsUI);

        createLabel(Stats.getString("CONNECTION_ERRORS"), gridbag, c, fieldPanel);

        outConnectErrorsUI = new TextUI();
        c.weightx = 1.0;
        gridbag.setConstraints(outConnectErrorsUI, c);
        fieldPanel.add(outConnectErrorsUI);

        inConnectErrorsUI = new TextUI();
        c.weightx = 1.0;
        c.gridwidth = GridBagConstraints.REMAINDER;
        gridbag.setConstraints(inConnectErrorsUI, c);
        fieldPanel.add(inConnectErrorsUI);

        createLabel(Stats.getString("SUCCESSFUL_SESSIONS"), gridbag, c, fieldPanel);

        outSessionsUI = new TextUI();
        c.weightx = 1.0;
        gridbag.setConstraints(outSessionsUI, c);
        fieldPanel.add(outSessionsUI);

        inSessionsUI = new TextUI();
        c.weightx = 1.0;
        c.gridwidth = GridBagConstraints.REMAINDER;
        gridbag.setConstraints(inSessionsUI, c);
        fieldPanel.add(inSessionsUI);

        createLabel(Stats.getString("ARTICLES_RETRIEVED"), gridbag, c, fieldPanel);

        outRetrievedUI = new TextUI();
        c.weightx = 1.0;
        gridbag.setConstraints(outRetrievedUI, c);
        fieldPanel.add(outRetrievedUI);

        inRetrievedUI = new TextUI();
        c.weightx = 1.0;
        c.gridwidth = GridBagConstraints.REMAINDER;
        gridbag.setConstraints(inRetrievedUI, c);
        fieldPanel.add(inRetrievedUI);

        createLabel(Stats.getString("ARTICLES_POSTED"), gridbag, c, fieldPanel);

        outPostedUI = new TextUI();
        c.weightx = 1.0;
        gridbag.setConstraints(outPostedUI, c);
        fieldPanel.add(outPostedUI);

        inPostedUI = new TextUI();
        c.weightx = 1.0;
        c.gridwidth = GridBagConstraints.REMAINDER;
        gridbag.setConstraints(inPostedUI, c);
        fieldPanel.add(inPostedUI);

        return fieldPanel;
    } // end of buildUI

    /**
     * This method creates a label.
     */
    private void createLabel(String labelStr, GridBagLayout gridbag, GridBagConstraints c, JPanel fieldPanel) {
        JLabel label = new JLabel(labelStr);
        // The shared constraints still hold REMAINDER from the previous row's last field; without
        // this reset the label would take a whole row. Changing c afterwards does not disturb
        // components already placed, because setConstraints stores a copy.
        c.gridwidth = 1;
        c.weightx = 0.0;
        gridbag.setConstraints(label, c);
        fieldPanel.add(label);
    }

    /**
     * The method called by LegoErrorHandler upon user acknowledgment
     * of an error. That is, when the user fixes errors in the connection
     * information, this method receives the corrections as props,
     * so that it can retry polling the agent using
     * the corrected data.
     */
    public void retry(DataDefinition ddx, Properties props) {

        // Save the revised properties in an instance variable
        m_protocolProperties = props;

        // For each element in the vector of data items...
        try {
            // For each definition the order is close, then the new properties, then getAgentData,
            // so the old poll stops before polling resumes with the corrected connection.
            Enumeration e = m_DataDefinitions.elements();
            while (e.hasMoreElements()) {
                DataDefinition dd = (DataDefinition) e.nextElement();
                try {
                    // Stop polling with the old properties
                    dd.close();

                    // Set the new properties
                    dd.setProtocolProperties(props);

                    // Initiate polling with the new connection properties
                    dd.getAgentData();

                } // try
                catch (UninitializedDataDefinitionException exception) {
                    // These two failures are logged per definition and the loop moves on to the
                    // next one.
                    System.out.println(exception.getMessage());
                } catch (ProxyAddressNotSetException exception) {
                    System.out.println(exception.getMessage());
                }
            } // while
        } catch (ProxyNotRespondingException exception) {
            // A non-responding proxy is caught outside the loop, so it ends the retry for every
            // definition not yet handled.
            exception.printStackTrace();
        }
    } // end of retry.

    /**
     * This method registers the error handler and starts polling
     * for each data definition.
     */
    private void startDataDefinitions() {

        // Create a LegoErrorHandler.
        LegoErrorHandler errorHandler = new LegoErrorHandler(BMStats.frame, m_propertiesProvider);

        // Registering this panel makes the handler call retry() once the user corrects the
        // connection details.
        errorHandler.addRetryListener(this);

        // For each element in the vector of data items...
        Enumeration e = m_DataDefinitions.elements();
        while (e.hasMoreElements()) {
            DataDefinition dd = (DataDefinition) e.nextElement();

            // Unlike retry(), a non-responding proxy is logged here per definition, and the
            // loop continues with the next one.
            try {
                // Add the error handler as an error listener
                dd.addErrorListener(errorHandler);

                // Start polling the agent
                dd.getAgentData();

            } // try
            catch (UninitializedDataDefinitionException exception) {
                System.out.println(exception.getMessage());
            } catch (ProxyAddressNotSetException exception) {
                System.out.println(exception.getMessage());
            } catch (ProxyNotRespondingException e1) {
                System.out.println(e1.getMessage());
                e1.printStackTrace();
            }

        } // while
    } // end of startDataDefinitions

    /**
     * This class overrides methods of DataListener and handles the
     * notification of polled data.
     */
    class GroupDataListener implements DataListener {
        /**
         * Synchronized, so notifications delivered to this listener are handled one at a time. A
         * nonzero errorStatus only logs errorIndex; the data items are still printed afterwards.
         */
        public synchronized void DataNotification(DataDefinition DD, int errorStatus, int errorIndex) {

            // Displays an error message.
            if (errorStatus != 0) {
                System.out.println(Stats.getString("SNMP_ERROR") + errorIndex);
            } // if the error status isn't zero.

            // Print each data item of the passed in data definition.
            Vector dataItems = DD.getDataItems();

            // getDataItems() must return a Vector here, or the cast above throws
            // ClassCastException.
            Enumeration enumeration = dataItems.elements();
            while (enumeration.hasMoreElements()) {
                System.out.println(((DataItem) enumeration.nextElement()).toString());
            }
        } // DataNotification
    } // class GroupDataListener
} // end of NewsPanel
