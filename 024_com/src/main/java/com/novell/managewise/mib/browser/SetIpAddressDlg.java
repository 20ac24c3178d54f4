/*
 * A non-modal Swing dialog that lets the user type a new address for one NetworkAddress or
 * IpAddress MIB node and send it to the agent as an SNMP set. The constructor disables the parent
 * browser window, builds the form in addComponents, and fills in the node name, type and title in
 * initializeDlg. OK or Enter checks the text with MIBBUtility.isIPAddressValid; OK then passes it
 * to doSet, which builds a TextDataDefinition and registers this dialog as its data and error
 * listener. The result comes back through DataNotification or ProxyNotResponding, which report a
 * message through the parent MIBBrowser's tracer and close the dialog. handleWindowClosing is the
 * single exit path: it closes the data definition, re-enables the parent and disposes the dialog.
 */
package com.novell.managewise.mib.browser;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.managewise.lego.DataDefinition;
import com.novell.managewise.lego.DataItem;
import com.novell.managewise.lego.DataListener;
import com.novell.managewise.lego.ErrorListener;
import com.novell.managewise.lego.IPAddressDataItem;
import com.novell.managewise.lego.OID;
import com.novell.managewise.lego.ProxyAddressNotSetException;
import com.novell.managewise.lego.ProxyNotRespondingException;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.TextDataDefinition;
import com.novell.managewise.mib.mibapi.MibNode;
import com.novell.managewise.mib.mibbutils.MIBBButton;
import com.novell.managewise.mib.mibbutils.MIBBUtility;
import com.novell.utility.localization.Loc;
import com.novell.utility.trace.Tracer;

import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * The parent passed to the constructor must be a MIBBrowser, because every message is reported by
 * casting getParent() to MIBBrowser and using its tracer.
 */
public class SetIpAddressDlg
        extends JDialog
        implements DataListener, ErrorListener {

    // Members
    Properties m_protocolProperties = null;
    /**
     * Set by doSet and cleared by handleWindowClosing, so it is non-null only while a set request
     * may still be pending.
     */
    TextDataDefinition m_tdd = null;
    private JLabel m_instNameLabel;
    private Cursor oldCursor;
    private JLabel m_instTypeLabel;
    private JTextField m_textField;
    private MIBBButton m_okButton;
    private MIBBButton m_cancelButton;
    private MIBBButton m_helpButton;
    private JLabel name_label;
    private JLabel type_label;
    private JLabel value_label;
    /**
     * Node name plus the ".0" scalar instance suffix, built in initializeDlg and shown in
     * m_instNameLabel.
     */
    private StringBuffer m_instName;
    private String m_instTypeInfo;
    private MibNode m_mibNode;
    private static final String RESOURCE_BUNDLE_NAME = "com.novell.managewise.mib.browser.MIBBrowserResources";
    private ResourceBundle m_resources;
    private static final int SetDialogsWidth = 340;
    private static final int SetDialogsHeight = 150;
    // Help set file and topic
    public static final String HSFile = "mibbrowser.hs";
    public static final String tagSet = "screen_set_scalar";

    /**
     * Static, so it gets the dialog through its constructor instead of from an enclosing instance.
     */
    static class WindowEventHandler
            extends WindowAdapter {

        private SetIpAddressDlg dialog;

        WindowEventHandler(SetIpAddressDlg m_dialog) {
            super();
            dialog = m_dialog;
        }

        public void windowClosing(WindowEvent event) {
            Object object = event.getSource();

            // Runs the shared close path only for events from the dialog it was built for.
            if ( object == dialog ) {
                dialog.handleWindowClosing();
            }
        }
    }

    /**
     * One instance serves all three buttons and tells them apart by the command strings
     * "OkButton", "CancelButton" and "HelpButton" given when the buttons are created in
     * addComponents.
     */
    class ButtonEventHandler
            implements ActionListener {

        public void actionPerformed(ActionEvent event) {
            String command = event.getActionCommand();

            if ( command.equals("OkButton") ) {
                handleOK();
            } else if ( command.equals("CancelButton") ) {
                handleCancel();
            } else if ( command.equals("HelpButton") ) {
                handleHelp();
            }
        }
    }

    /**
     * Attached to the text field, which sends the "TextField" command when the user presses Enter.
     */
    class TextAreaEventHandler
            implements ActionListener {

        public void actionPerformed(ActionEvent event) {
            String command = event.getActionCommand();
            if ( command.equals("TextField") )
            {
                handleTextAreaAction();
            }
        }
    }

    /*
    'mibNode' is expected to be a leaf node. This should be checked before constructing the 
    dialog. 
    */
    public SetIpAddressDlg(MibNode mibNode, Properties protocolProps, JFrame parentWindow) {
        // The dialog is not modal, so the parent is disabled by hand on the next line;
        // handleWindowClosing must re-enable it.
        super(parentWindow, false);

        parentWindow.setEnabled(false);

        setResizable(false);

        // Loaded before anything calls getResourceString, because that method reads m_resources.
        m_resources = MIBBUtility.getResourceBundle();

        // Check the validity of the passed Objects
        if ( mibNode == null ) {
            ((MIBBrowser)this.getParent()).tracer.report(Tracer.INFORMATION,
                                                        Tracer.SYNCHRONOUS,
                                                        getResourceString("InvalidObjectInConstructor"));
            this.handleWindowClosing();
        }
        m_mibNode = mibNode;

        if ( protocolProps == null ) {
            ((MIBBrowser)this.getParent()).tracer.report(Tracer.INFORMATION,
                                                        Tracer.SYNCHRONOUS,
                                                        getResourceString("InvalidPropertiesInConstructor"));
            this.handleWindowClosing();
        }
        m_protocolProperties = protocolProps;

        System.out.println(m_protocolProperties.getProperty("TARGET_IP_ADDRESS"));
        System.out.println(m_protocolProperties.getProperty("MWSERVER_IP_ADDRESS"));
        System.out.println(m_protocolProperties.getProperty("PROTOCOL"));

        // addComponents must run before initializeDlg, which writes into the labels and text field
        // that addComponents creates.
        addComponents();

        initializeDlg();
    }

    private void addComponents() {
        Container contentP = getContentPane();
        GridBagLayout gridbag = new GridBagLayout();
        contentP.setBackground(Color.lightGray);
        contentP.setLayout(gridbag);

        int browserWidth = 0;
        int browserHeight = 0;
        try {
            browserWidth = SetDialogsWidth;
            browserHeight = SetDialogsHeight;
        } catch ( NumberFormatException nFE ) {
            System.out.println("SetIntegerDlg:addComps Format exception in browser window size");
            browserWidth = SetDialogsWidth;
            browserHeight = SetDialogsHeight;
        }

        // One constraints object is reused for every component, so each block below changes only
        // what differs from the previous component; with gridx and gridy RELATIVE, a RELATIVE
        // width followed by a REMAINDER width gives a two-column row of caption and value.
        GridBagConstraints c1 = new GridBagConstraints();

        c1.gridx = GridBagConstraints.RELATIVE;
        c1.gridy = GridBagConstraints.RELATIVE;
        c1.ipadx = 0;
        c1.ipady = 0;
        c1.fill = GridBagConstraints.HORIZONTAL;
        c1.gridheight = 1;
        c1.weighty = 0.0;

        // instance/object name label //
        name_label = new JLabel(getResourceString("NameLabel"));
        name_label.setHorizontalAlignment(SwingConstants.RIGHT);
        name_label.setVerticalAlignment(SwingConstants.BOTTOM);
        // RELATIVE width keeps the caption in the left column and leaves the rest of the row for
        // the value placed after it.
        c1.gridwidth = GridBagConstraints.RELATIVE;
        c1.insets = new Insets(14, 14, 0, 1);
        c1.anchor = GridBagConstraints.SOUTHWEST;
        c1.weightx = 0.0;
        gridbag.setConstraints(name_label, c1);
        contentP.add(name_label);

        // instance/object name //
        m_instNameLabel = new JLabel("objectName");
        m_instNameLabel.setHorizontalAlignment(SwingConstants.LEFT);
        m_instNameLabel.setVerticalAlignment(SwingConstants.BOTTOM);
        c1.gridwidth = GridBagConstraints.REMAINDER;
        c1.insets = new Insets(14, 7, 0, 14);
        c1.weightx = 1.0;
        gridbag.setConstraints(m_instNameLabel, c1);
        contentP.add(m_instNameLabel);

        // instance/object type name label //
        type_label = new JLabel(getResourceString("TypeLabel"));
        type_label.setHorizontalAlignment(SwingConstants.RIGHT);
        type_label.setVerticalAlignment(SwingConstants.TOP);
        c1.gridwidth = GridBagConstraints.RELATIVE;
        c1.insets = new Insets(0, 14, 0, 1);
        c1.anchor = GridBagConstraints.NORTHWEST;
        // A vertical weight of 1.0 here gives the type row any extra height, so the name row stays
        // at the top and the value row at the bottom.
        c1.weighty = 1.0;
        gridbag.setConstraints(type_label, c1);
        contentP.add(type_label);

        // instance/object type name //
        m_instTypeLabel = new JLabel("Type (Size info) TextualConvention");
        m_instTypeLabel.setHorizontalAlignment(SwingConstants.LEFT);
        m_instTypeLabel.setVerticalAlignment(SwingConstants.TOP);
        c1.gridwidth = GridBagConstraints.REMAINDER;
        c1.insets = new Insets(0, 7, 0, 14);
        c1.weightx = 1.0;
        gridbag.setConstraints(m_instTypeLabel, c1);
        contentP.add(m_instTypeLabel);

        // Value label
        value_label = new JLabel(getResourceString("ValueLabel"));
        value_label.setHorizontalAlignment(SwingConstants.RIGHT);
        value_label.setVerticalAlignment(SwingConstants.CENTER);
        c1.gridwidth = GridBagConstraints.RELATIVE;
        c1.insets = new Insets(10, 0, 14, 0);
        c1.anchor = GridBagConstraints.SOUTHWEST;
        c1.weightx = 0.0;
        gridbag.setConstraints(value_label, c1);
        contentP.add(value_label);

        // Text Field
        m_textField = new JTextField();
        NConeFactory.makeRelation(value_label, m_textField);
        m_textField.setActionCommand("TextField");
        c1.gridwidth = GridBagConstraints.REMAINDER;
        c1.insets = new Insets(10, 5, 14, 14);
        c1.weightx = 1.0;
        gridbag.setConstraints(m_textField, c1);
        contentP.add(m_textField);

        // Create the buttons
        m_okButton = new MIBBButton(getResourceString("OKButtonLabel"),
                                    "OkButton");
        NConeFactory.novellJButton(m_okButton,
                                   Loc.removeHotChar(getResourceString("OKButtonLabel")),
                                   "");

        m_okButton.setToolTipText(getResourceString("OKButtonToolTip"));
        m_okButton.setMnemonic('O');
        m_cancelButton = new MIBBButton(getResourceString("CancelButtonLabel"),
                                        "CancelButton");
        NConeFactory.novellJButton(m_cancelButton,
                                   Loc.removeHotChar(getResourceString("CancelButtonLabel")),
                                   "");

        m_cancelButton.setToolTipText(getResourceString("CancelButtonToolTip"));
        m_cancelButton.setMnemonic('C');
        m_helpButton = new MIBBButton(getResourceString("HelpButtonLabel"),
                                      "HelpButton");
        NConeFactory.novellJButton(m_helpButton,
                                   Loc.removeHotChar(getResourceString("HelpButtonLabel")),
                                   "");

        m_helpButton.setToolTipText(getResourceString("HelpButtonToolTip"));
        m_helpButton.setMnemonic('H');

        // One row of three equal cells with a 6-pixel gap between buttons.
        GridLayout gLayout = new GridLayout(1, 3, 6, 14);
        JPanel panel = new JPanel(gLayout);
        panel.setBackground(Color.lightGray);
        panel.add(m_okButton);
        panel.add(m_cancelButton);
        panel.add(m_helpButton);
        // The button panel gets a fixed grid position, row 3, under the three label/value rows;
        // with fill NONE and anchor EAST it keeps its preferred size and sits on the right.
        c1.gridx = 0;
        c1.gridy = 3;
        c1.gridwidth = GridBagConstraints.REMAINDER;
        c1.insets = new Insets(0, 14, 14, 14);
        c1.weightx = 0.0;
        c1.weighty = 0.0;
        c1.fill = GridBagConstraints.NONE;
        c1.anchor = GridBagConstraints.EAST;
        gridbag.setConstraints(panel, c1);
        contentP.add(panel);

        // Add the listeners.
        this.addWindowListener(new WindowEventHandler(this));
        ButtonEventHandler buttonEventHandler = new ButtonEventHandler();
        m_okButton.addActionListener(buttonEventHandler);
        m_cancelButton.addActionListener(buttonEventHandler);
        m_helpButton.addActionListener(buttonEventHandler);
        // Enter in the field only validates the text and moves focus (see handleTextAreaAction);
        // it does not send the set.
        m_textField.addActionListener(new TextAreaEventHandler());
    }

    /**
     * Falls back to the key itself when the bundle lacks it, so a missing "TypeLabel" entry shows
     * the text TypeLabel instead of throwing.
     */
    private String getResourceString(String key) {
        ResourceBundle bundle = null;

        try {
            bundle = m_resources;
            return bundle.getString(key);
        } catch ( MissingResourceException e ) {
            System.out.println("MIBBrowser:getResourceString: Error in getting value for " + key);
            return key;
        }
    }

    /**
     * Any other ASN.1 type leaves the dialog title unset.
     */
    private void initializeDlg() {
        // 6 = NetworkAddress, 17 = IpAddress
        switch (m_mibNode.getASN1Type()) {
        case 6: {
            this.setTitle(getResourceString("IPAddressDialogNetworkAddressTitle"));
            break;
        }
        case 17: {
            this.setTitle(getResourceString("IPAddressDialogIPAddressTitle"));
            break;
        }
        default: {
            break;
        }
        }

        // instance name and info
        m_instName = new StringBuffer();
        // The ".0" suffix names the scalar instance, so a node that prints as sysName is shown as
        // sysName.0.
        m_instName.append(m_mibNode.toString());
        m_instName.append(".0");
        m_instTypeInfo = m_mibNode.getASN1TypeString();
        m_instNameLabel.setText(m_instName.toString());
        m_instTypeLabel.setText(m_instTypeInfo);

        // Builds the text field's description from the texts of all five labels, each separated by
        // two spaces, so it names the field's name, type and value context in one string.
        NConeFactory.novellJTextField(m_textField, name_label.getText() + "  " +
                                                   m_instNameLabel.getText() + "  " +
                                                   type_label.getText() + "  " +
                                                   m_instTypeLabel.getText() + "  " +
                                                   value_label.getText(), "");
    }

    /**
     * Starts an SNMP set and returns without waiting; the OK button stays disabled and the wait
     * cursor stays on until DataNotification, ProxyNotResponding or an exception below ends the
     * request and closes the dialog.
     */
    private void doSet(String stringVal) {
        m_okButton.setEnabled(false);

        oldCursor = this.getCursor();
        this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
        OID oid = new OID("." + m_mibNode.getOIDString());
        oid.setType(0);

        DataItem dataItem = null;

        // Set the  data item type
        switch (m_mibNode.getASN1Type()) {
        // Only NetworkAddress (6) and IpAddress (17) nodes get a data item here.
        case 6:
        case 17: {
            SnmpIdentifier snmpIdentifier = new SnmpIdentifier();
            snmpIdentifier.setOID(oid);
            snmpIdentifier.setSnmpType(4);
            dataItem = new IPAddressDataItem(snmpIdentifier);
            dataItem.setValue(stringVal);
            break;
        }
        default: {
            break;
        }
        }

        // The new definition replaces m_tdd, which handleWindowClosing later closes.
        m_tdd = new TextDataDefinition();
        m_tdd.setDataItem(dataItem);
        m_tdd.setProtocolProperties(m_protocolProperties);
        // A refresh rate of 0 makes this a single request rather than a repeated one.
        m_tdd.setRefreshRate(0);
        // Both listeners are registered before setAgentData, so a reply arriving during or right
        // after the call reaches DataNotification or ProxyNotResponding.
        m_tdd.addDataListener(this);
        m_tdd.addErrorListener(this);
        try {
            m_tdd.setAgentData();
        } catch ( ProxyAddressNotSetException e ) {
            System.out.println("run() : ProxyAddressNotSetException");
            this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            ((MIBBrowser)this.getParent()).tracer.report(Tracer.INFORMATION,
                                                        Tracer.SYNCHRONOUS,
                                                        getResourceString("ProxyAddressNotSetError"));
            this.handleWindowClosing();
        } catch ( ProxyNotRespondingException pE ) {
            System.out.println("run() : ProxyNotRespondingException");
            this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            ((MIBBrowser)this.getParent()).tracer.report(Tracer.INFORMATION,
                                                        Tracer.SYNCHRONOUS,
                                                        getResourceString("ProxyNotRespondingError"));
            this.handleWindowClosing();
        }
        return;
    }

    /**
     * Returns the field text only when MIBBUtility.isIPAddressValid accepts it, and null
     * otherwise; handleOK treats null as invalid input.
     */
    private String getUserInput() {
        String string = m_textField.getText();
        if ( MIBBUtility.isIPAddressValid(string) ) {
            return string;
        } else {
            return null;
        }
    }

    private void handleCancel() {
        handleWindowClosing();
    }

    private void handleHelp() {
        MIBBUtility.shell.launchHelp(HSFile, tagSet);
    }

    /**
     * Invalid input is reported and the dialog stays open with the text unchanged, so the user can
     * correct it; only valid text reaches doSet.
     */
    private void handleOK() {
        String valueStr = getUserInput();
        if ( valueStr == null ) {
            ((MIBBrowser)this.getParent()).tracer.report(Tracer.INFORMATION,
                                                        Tracer.SYNCHRONOUS,
                                                        getResourceString("InvalidInputError"));
            return;
        }

        doSet(valueStr);
    }

    /**
     * The shared close path for Cancel, the window close box, errors and every result
     * notification.
     */
    private void handleWindowClosing() {
        // Closing and then clearing m_tdd means a second call skips the data definition instead of
        // closing it again.
        if ( m_tdd != null ) {
            m_tdd.close();
            m_tdd = null;
        }
        // Undoes the setEnabled(false) done in the constructor; without it the browser window
        // would stay unusable after the dialog goes away.
        this.getParent().setEnabled(true);
        this.setVisible(false);
        this.dispose();
    }

    /**
     * Every call, including setVisible(false) from handleWindowClosing, first re-centres the
     * dialog on its parent and then packs it.
     */
    public void setVisible(boolean makeVisible) {

        Dimension frameSize = this.getParent().getSize();
        Point frameLoc = this.getParent().getLocation();
        Dimension dlgSize = this.getSize();

        // Centres using the size the dialog has before pack; for example a parent at (100, 50)
        // sized 800x600 and a dialog sized 340x150 give (100 + 400 - 170, 50 + 300 - 75) = (330,
        // 275).
        this.setLocation(frameLoc.x + frameSize.width / 2 - dlgSize.width / 2,
                         frameLoc.y + frameSize.height / 2 - dlgSize.height / 2);

        this.pack();
        super.setVisible(makeVisible);
    }

    /**
     * Valid text moves focus to OK, so a second Enter can confirm it; invalid text is reported and
     * the field is cleared, unlike handleOK, which keeps the text.
     */
    private void handleTextAreaAction() {
        String textEntered = m_textField.getText();
        if ( MIBBUtility.isIPAddressValid(textEntered) ) {
            m_okButton.requestFocus();
        } else {
            ((MIBBrowser)this.getParent()).tracer.report(Tracer.INFORMATION,
                                                        Tracer.SYNCHRONOUS,
                                                        getResourceString("InvalidInputError"));
            m_textField.setText("");
        }
        return;
    }

    /**
     * Called once with the set result; the type codes 0 to 6 each select their own message key, -1
     * reports a proxy error, and any other code reports an unknown error.
     */
    public synchronized void DataNotification(DataDefinition dd,
                                              int type,
                                              int errorIndex) {

        // The wait cursor set in doSet is reset before anything else, whatever the result.
        this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        switch (type) {

        case -1: {
            ((MIBBrowser)this.getParent()).tracer.report(Tracer.INFORMATION,
                                                        Tracer.SYNCHRONOUS,
                                                        getResourceString("ProxyError"));
            break;
        }
        case 0: {
            ((MIBBrowser)this.getParent()).tracer.report(Tracer.INFORMATION,
                                                        Tracer.SYNCHRONOUS,
                                                        getResourceString("SetSuccessFull"));
            break;
        }
        case 1: {
            ((MIBBrowser)this.getParent()).tracer.report(Tracer.INFORMATION,
                                                        Tracer.SYNCHRONOUS,
                                                        getResourceString("TooBigError"));
            break;
        }
        case 2: {
            ((MIBBrowser)this.getParent()).tracer.report(Tracer.INFORMATION,
                                                        Tracer.SYNCHRONOUS,
                                                        getResourceString("NoSuchObjectError"));
            break;
        }
        case 3: {
            ((MIBBrowser)this.getParent()).tracer.report(Tracer.INFORMATION,
                                                        Tracer.SYNCHRONOUS,
                                                        getResourceString("BadValueError"));
            break;

        }
        case 4: {
            ((MIBBrowser)this.getParent()).tracer.report(Tracer.INFORMATION,
                                                        Tracer.SYNCHRONOUS,
                                                        getResourceString("ReadOnlyError"));
            break;

        }
        case 5: {
            ((MIBBrowser)this.getParent()).tracer.report(Tracer.INFORMATION,
                                                        Tracer.SYNCHRONOUS,
                                                        getResourceString("AgentTimeoutError"));
            break;
        }
        case 6: {
            ((MIBBrowser)this.getParent()).tracer.report(Tracer.INFORMATION,
                                                        Tracer.SYNCHRONOUS,
                                                        getResourceString("GenericError"));
            break;
        }
        default: {
            ((MIBBrowser)this.getParent()).tracer.report(Tracer.INFORMATION,
                                                        Tracer.SYNCHRONOUS,
                                                        getResourceString("UnknownError"));
            break;

        }
        }
        // Every result, success included, ends the dialog, so each dialog sends at most one set.
        this.handleWindowClosing();
        return;
    }

    /**
     * Reports the unreachable proxy and closes the dialog through the same path as a result
     * notification.
     */
    public void ProxyNotResponding(Properties props) {
        ((MIBBrowser)this.getParent()).tracer.report(Tracer.INFORMATION,
                                                    Tracer.SYNCHRONOUS,
                                                    getResourceString("ProxyNotRespondingSetError"));
        this.handleWindowClosing();
        return;
    }

    /**
     * This and the other ErrorListener callbacks below are empty, so they have no effect here; the
     * user sees errors only through DataNotification's type codes, ProxyNotResponding and the
     * exceptions caught in doSet.
     */
    public void TooBig(DataDefinition dd, int oidIndex) {
    }

    public void NoSuchName(DataDefinition dd, int oidIndex) {
    }

    public void BadValue(DataDefinition dd, int oidIndex) {
    }

    public void ReadOnly(DataDefinition dd, int oidIndex) {
    }

    public void GenericError(DataDefinition dd, int oidIndex) {
    }

    public void AgentNotResponding(DataDefinition dd) {
    }
}
