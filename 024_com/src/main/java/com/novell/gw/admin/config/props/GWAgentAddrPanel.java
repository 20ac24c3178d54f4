/*
 * Builds a Swing property page for an agent's network addresses and protocol ports, choosing its
 * rows from the agent type (MTA, POA or GATEWAY) and from version and gateway-type values read
 * from the directory. The constructor runs getPrelimData, then initComponents, then fillFields,
 * because the values read first decide which rows exist, and the text fields must exist before
 * they are filled. Most editors are Dsui widgets bound through an EdcModel to agentObj, while the
 * IPX and IPv6 fields are read-only and are changed through modal dialogs that write agentObj
 * directly. A property listener flags address or port changes, and saveData uses that flag while
 * it may warn and abort, fills blank ports with defaults and updates gateway records.
 */
package com.novell.gw.admin.config.props;

import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.config.ErrorUtils;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.ui.BooleanEditor;
import com.novell.gw.admin.ui.ChoiceEditor;
import com.novell.gw.admin.ui.Dsui;
import com.novell.gw.admin.ui.DsuiAttrDescriptor;
import com.novell.gw.admin.ui.DsuiLayout;
import com.novell.gw.admin.ui.DsuiModel;
import com.novell.gw.admin.ui.DsuiView;
import com.novell.gw.admin.ui.EdcModel;
import com.novell.gw.admin.ui.IncrementEditor;
import com.novell.gw.admin.ui.IpCombo;
import com.novell.gw.admin.webacc.WebInfoRec;
import com.novell.gw.admin.widgets.GWTextField;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.directory.util.FlaimUtils;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ns.NdsUtils;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Dho;
import com.novell.utility.mpec.MPEC;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.naming.NamingException;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Every editor and both inner dialog classes share one DsuiModel and one agentObj, so each write
 * made here lands on the same directory context that saveData later reads.
 */
public class GWAgentAddrPanel
        extends JPanel
        implements ActionListener, MiniPageSnapin, PropertyChangeListener {

    /**
     * Agent-type codes compared against agentType; UNKNOWN matches none of the branches in
     * initComponents, which then adds only the TCP, IPv6 and IPX address rows, the column headings
     * and the glue.
     */
    public static final int UNKNOWN = -1;
    public static final int MTA = 0;
    public static final int POA = MTA + 1;
    public static final int GATEWAY = POA + 1;

    /**
     * Target widths for the IPX network and node strings; setTheAddress left-pads shorter
     * non-empty input with zeros to reach these lengths.
     */
    public static final int IPXADDRLEN = 8;
    public static final int IPXNODELEN = 12;
    public static final String ADDR_DOT = ".";
    public static final String ADDR_SEPARATOR = ":";
    public static final String ZERO_CHAR = "0";
    public static final char DOT_CHAR = '.';

    /**
     * Attribute keys built from numbers; TCP_ADDRESS and TCP_PORT are also the property names
     * propertyChange watches, and saveData uses all three keys to fill defaults and to build the
     * web record.
     */
    private final static String TCP_ADDRESS =
            String.valueOf(59005);
    private final static String TCP_PORT =
            String.valueOf(63005);
    private final static String MTP_PORT =
            String.valueOf(63109);

    /**
     * Edit buttons and read-only fields for the IPX and IPv6 rows; the proxy combo and the proxy
     * IPv6 widgets are created only for a POA.
     */
    private JButton ipxButton;
    private JButton ipv6Button;
    private JButton proxyIPv6Button;
    private IpCombo tcpIpCombo;
    private IpCombo proxyIpCombo;
    private GWTextField ipxField;
    private GWTextField ipv6Field;
    private GWTextField proxyIPv6Field;
    private boolean allowEdit;
    /**
     * Set by propertyChange when the address or port attribute changes and never cleared here, so
     * once set it lets saveData rewrite the web record for as long as the panel lives.
     */
    private boolean ipAddrChanged = false;
    private int agentType;
    /**
     * Stays -1 unless getPrelimData reads the attribute for a gateway; -1 matches neither 103 nor
     * 119, so such a gateway gets no SSL heading and, unless its version exceeds 650, only the
     * HTTP row.
     */
    private int gatewayType = -1;
    /**
     * Versions default to 550 when the directory has no value, which is below both thresholds used
     * in initComponents (600 for the proxy combo, 670 for the boolean row), so missing data
     * disables or hides those features.
     */
    private int domainVersion = 550;
    private int poVersion = 550;
    private int gatewayVersion = 550;

    /**
     * dsuiModel wraps agentObj and is the model every Dsui editor and IpCombo on the page is bound
     * to; mpec is the parent for the dialogs and message boxes.
     */
    private DsuiModel dsuiModel;
    private MPEC mpec;
    private ExtendedDirContext agentObj;
    private GWPageProxy proxy;

    /**
     * Default ports that saveData writes into blank attributes; initComponents sets them per agent
     * type, and a value of 0 means no default is written, so a gateway, which leaves all of them
     * at 0, gets none.
     */
    private int defTCPPort = 0;
    private int defMTPPort = 0;
    private int defIMAPPort = 0;
    private int defIMAPSSLPort = 0;
    private int defSOAPPort = 0;
    private int defCalPubPort = 0;

    /**
     * The DsuiModel must exist before initComponents binds editors to it, and the listener on
     * agentObj is added only after the widgets are built and filled.
     */
    public GWAgentAddrPanel(GWPageProxy proxy, int agentType) {
        this.proxy = proxy;
        this.agentType = agentType;
        this.agentObj = proxy.getDirCtx();
        this.mpec = proxy.getMPEC();
        this.dsuiModel = new EdcModel(agentObj);
        getPrelimData();
        initComponents();
        fillFields();
        agentObj.addPropertyChangeListener(this);
    }

    /*
     * Get additional data we need at this point - domain, PO and gateway versions
     */
    private void getPrelimData() {
        // Any NamingException abandons the rest of the block, so later values keep their defaults;
        // for example a failure while reading the domain version leaves poVersion and
        // gatewayVersion at 550 and gatewayType at -1.
        try {
            GwDirContext dsCtx;
            Integer val;

            // Get the DomainVersion, as we need to know if the proxy address
            // should be disabled or not
            String domainDSName =
                    (String) agentObj.getAttrValue(String.valueOf(50035));
            dsCtx = GWServiceSnapin.getInitialContext();
            val = (Integer) FlaimUtils.getAttrValueOfObject(
                    dsCtx, domainDSName, 63110);
            if (val != null)
                domainVersion = val.intValue();

            // Get the POA version, as it decides whether the later-release
            // setting is shown
            if (agentType == POA) {
                // Dho combines the domain and host attribute values into a name; an empty result
                // skips the lookup, and poVersion stays 550.
                Dho dho = new Dho();
                dho.setDomain((String) agentObj.getAttrValue(String.valueOf(50035)));
                dho.setHost((String) agentObj.getAttrValue(String.valueOf(50062)));
                if (dho.toString().length() > 0) {
                    val = (Integer) FlaimUtils.getAttrValueOfObject(dsCtx, dho.toString(),
                            63110);
                    if (val != null)
                        poVersion = val.intValue();
                }
            }

            // Get the Gateway Type and Version, as we need to know which
            // protocols should be shown
            if (agentType == GATEWAY) {
                // For gateways, both the type and the version come from agentObj itself rather
                // than from another directory object.
                val = (Integer) agentObj.getAttrValue(String.valueOf(63077));
                if (val != null)
                    gatewayType = val.intValue();
                val = (Integer) agentObj.getAttrValue(String.valueOf(63110));
                if (val != null)
                    gatewayVersion = val.intValue();
            }
        } catch (NamingException e) {
            Debug.traceException(e);
        }
    }

    /**
     * Rows are added top-down with y as the running grid row, so the number and order of rows
     * depend on agentType, gatewayType and the versions read earlier. allowEdit, read once here,
     * sets the initial enabled state of most editors.
     */
    private void initComponents() {
        int y = 0;
        int PAD = 10;
        JPanel panel;

        allowEdit = proxy.allowPropertyEditing();
        setLayout(new GridBagLayout());

        // IP address with Edit button
        tcpIpCombo = new IpCombo(mpec, Resource2.getString("EditNetworkAddressTitle"), dsuiModel, String.valueOf(59005));
        tcpIpCombo.setHelpTarget("edaddrdlg");

        panel = createIpPanel(Resource2.getString("TCPAddressLblColon"), tcpIpCombo);
        GridBagConstraints gbc = new GridBagConstraints();
        // Each address row spans the whole width (REMAINDER) and stretches horizontally, with
        // 10-pixel side insets.
        gbc.gridy = y++;
        gbc.weightx = 1.0;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(0, PAD, 0, PAD);
        add(panel, gbc);

//      IPv6
        JPanel ipv6Panel = new JPanel(new BorderLayout());
        ipv6Field = new GWTextField();
        ipv6Field.setEditable(false);
        ipv6Field.setOpaque(false);
        ipv6Panel.add(ipv6Field, BorderLayout.CENTER);
        ipv6Button = Resource2.getEditIconButton();
        int h = ipv6Field.getPreferredSize().height;
        ipv6Button.setPreferredSize(new Dimension(h, h));
        ipv6Button.addActionListener(this);
        ipv6Button.setEnabled(allowEdit);
        ipv6Panel.add(ipv6Button, BorderLayout.EAST);

        panel = createIpPanel(Resource2.getString("IPv6ddressLblColon"), ipv6Panel);

        gbc = new GridBagConstraints();
        gbc.gridy = y++;
        gbc.weightx = 1.0;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(0, PAD, 0, PAD);
        add(panel, gbc);
        // The proxy rows exist only for a POA, so only that agent type gets the second IpCombo and
        // the proxy IPv6 row.
        if (agentType == POA) {
            proxyIpCombo = new IpCombo(mpec, Resource2.getString("EditNetworkAddressTitle"), dsuiModel, String.valueOf(59030));
            proxyIpCombo.setHelpTarget("edaddrdlg");
            // A domain version below 600 disables the proxy combo whatever allowEdit says: at 550
            // it is disabled, and at 600 it follows allowEdit.
            if (domainVersion < 600) {
                proxyIpCombo.setEnabled(false);
            } else {
                proxyIpCombo.setEnabled(allowEdit);
            }
            panel = createIpPanel(Resource2.getString("ProxySrvrAddr"), proxyIpCombo);
            gbc = new GridBagConstraints();
            gbc.gridy = y++;
            gbc.gridwidth = GridBagConstraints.REMAINDER;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(0, PAD, 0, PAD);
            add(panel, gbc);

            {
                // Built the same way as the main IPv6 row, but its button opens the dialog on
                // attribute 59044 instead of 59043.
                JPanel proxyIPv6Panel = new JPanel(new BorderLayout());
                proxyIPv6Field = new GWTextField();
                proxyIPv6Field.setEditable(false);
                proxyIPv6Field.setOpaque(false);
                proxyIPv6Panel.add(proxyIPv6Field, BorderLayout.CENTER);
                proxyIPv6Button = Resource2.getEditIconButton();
                h = proxyIPv6Field.getPreferredSize().height;
                proxyIPv6Button.setPreferredSize(new Dimension(h, h));
                proxyIPv6Button.addActionListener(this);
                proxyIPv6Button.setEnabled(allowEdit);
                proxyIPv6Panel.add(proxyIPv6Button, BorderLayout.EAST);

                panel = createIpPanel(Resource2.getString("ProxySrvrIPv6Addr"), proxyIPv6Panel);

                gbc = new GridBagConstraints();
                gbc.gridy = y++;
                gbc.weightx = 1.0;
                gbc.gridwidth = GridBagConstraints.REMAINDER;
                gbc.fill = GridBagConstraints.HORIZONTAL;
                gbc.insets = new Insets(0, PAD, 0, PAD);
                add(panel, gbc);

            }
        }


        {
            // The IPX row is added for every agent type; like IPv6 it is read-only and is edited
            // through EditIPXDlg.
            JPanel ipxPanel = new JPanel(new BorderLayout());
            ipxField = new GWTextField();
            ipxField.setEditable(false);
            ipxField.setOpaque(false);
            ipxPanel.add(ipxField, BorderLayout.CENTER);
            ipxButton = Resource2.getEditIconButton();
            h = ipxField.getPreferredSize().height;
            ipxButton.setPreferredSize(new Dimension(h, h));
            ipxButton.addActionListener(this);
            ipxButton.setEnabled(allowEdit);
            ipxPanel.add(ipxButton, BorderLayout.EAST);


            panel = createIpPanel(Resource2.getString("IPXAddressLblColon"), ipxPanel);

            gbc = new GridBagConstraints();
            gbc.gridy = y++;
            gbc.weightx = 1.0;
            gbc.gridwidth = GridBagConstraints.REMAINDER;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(0, PAD, 0, PAD);
            add(panel, gbc);
        }

        // Boolean attribute available only from version 670 on
        if ((agentType == MTA && domainVersion >= 670) || (agentType == POA && poVersion >= 670)
                || (agentType == GATEWAY && gatewayVersion >= 670)) {
            // The boolean editor is bound to attribute 63211 and anchored west, with a larger top
            // inset to set it apart from the address rows.
            BooleanEditor editor = new BooleanEditor();
            DsuiAttrDescriptor attrDesc = new DsuiAttrDescriptor(63211);
            Dsui dsui = new Dsui(attrDesc, dsuiModel, editor);
            dsui.setEnabled(allowEdit);
            gbc = new GridBagConstraints();
            gbc.anchor = GridBagConstraints.WEST;
            gbc.gridwidth = GridBagConstraints.REMAINDER;
            gbc.gridy = y++;
            gbc.insets = new Insets(10, 5, 5, 0);
            gbc.weightx = 1.0;
            add(dsui.getView(), gbc);
        }

        // Agent-specific attributes
        addLabels(y++);

        // The MTA default of 7100 goes both to the Message Transfer editor and to defTCPPort,
        // which saveData later writes under TCP_PORT when it is blank.
        if (agentType == MTA) {
            defTCPPort = 7100;
            addProtocol(Resource2.getString("MessageTransfer"), 63005,
                    defTCPPort, 63151, -1, -1, y++);
            addProtocol("HTTP", 63128, -1, 63143, -1, -1, y++);
        } else if (agentType == POA) {
            // These six defaults are used twice: as editor defaults in the rows below, and by
            // saveData to fill blank attributes.
            defTCPPort = 1677;
            defMTPPort = 7101;
            defIMAPPort = 143;
            defIMAPSSLPort = 993;
            defSOAPPort = 7191;
            defCalPubPort = 7171;

            // The strings "0", "1" and "2" are used as the default selections of the SSL choice
            // editors in the POA rows.
            String o = Integer.toString(0);
            String i = Integer.toString(1);
            String b = Integer.toString(2);

            addProtocol(Resource2.getString("MessageTransfer"), 63109,
                    defMTPPort, 63151, null, o, -1, -1, y++);
            addProtocol("HTTP", 63128, -1, 63143, null, o, -1, -1, y++);
            addProtocol(Resource2.getString("LocalCliSrv"), 63005, defTCPPort
                    , 63155, null, i, -1, -1, y++);
            // The proxy port row gets a default of 0, and no default field is set for it, so
            // saveData never fills it.
            addProtocol(Resource2.getString("ProxyCSPort"), 63187, 0, 63171, null, i, -1, -1, y++);

            // IMAP port and SSL port are placed side by side
            addProtocol("IMAP", 63168, defIMAPPort, 63152, null, i, 63176, defIMAPSSLPort, y++);

            // Both SOAP rows share defSOAPPort as their editor default, but saveData fills only
            // attribute 63195 with it.
            addProtocol(Resource2.getString("SoapInternal"), 63195, defSOAPPort, 63196, null, b, -1, -1, y++);
            addProtocol(Resource2.getString("SoapProxy"), 63255, defSOAPPort, -1, null, b, -1, -1, y++);
            addProtocol(Resource2.getString("CalPublishing"), 63252, defCalPubPort, -1, null, o, -1, -1, y++);


        } else if (agentType == GATEWAY) {
            // val stays -1 for other gateway types, which makes addProtocol skip the SSL choice
            // column of the HTTP row.
            int val = -1;

            // HTTP SSL choice only for gateway types 103 and 119 (Web Access)
            if (gatewayType == 103
                    || gatewayType == 119) {
                val = 63143;
            }
            // The test is strictly greater than 650, so a type-103 gateway at version 650 gets no
            // Message Transfer row and takes the portless SMTP, POP and IMAP branch below. A
            // type-103 gateway at 700 gets Message Transfer, HTTP, SMTP, POP, IMAP and LDAP rows,
            // and type 119 gets HTTP and TCP.
            if (gatewayVersion > 650 && gatewayType != 119) {
                if (gatewayType == 103) {
                    addProtocol(Resource2.getString("MessageTransfer"), 63005, 0,
                            63151, -1, -1, y++);
                } else {
                    addProtocol(Resource2.getString("MessageTransfer"), 63005, 0, -1, -1, -1, y++);
                }
            }
            addProtocol("HTTP", 63128, 0, val, -1, -1, y++);

            // These only for gateway type 103
            if (gatewayType == 103) {
                if (gatewayVersion > 650) {
                    // The newer rows carry port editors with defaults 25, 110, 143 and 389; POP,
                    // IMAP and LDAP also get SSL port editors with defaults 995, 993 and 636.
                    addProtocol("SMTP", 63200, 25,
                            63154, -1, -1, y++);
                    addProtocol("POP", 63198, 110,
                            63153, 63199,
                            995, y++);
                    addProtocol("IMAP", 63168, 143,
                            63152, 63176,
                            993, y++);
                    addProtocol("LDAP", 63137, 389,
                            63201, 63191,
                            636, y++);
                } else {
                    // A port id of -1 means these rows show only the label and the SSL choice,
                    // with no port editors.
                    addProtocol("SMTP", -1, -1, 63154, -1, -1, y++);
                    addProtocol("POP", -1, -1, 63153, -1, -1, y++);
                    addProtocol("IMAP", -1, -1, 63152, -1, -1, y++);
                }
                // Web Access gateways show only the TCP port
            } else if (gatewayType == 119) {
                addProtocol("TCP", 63005, -1, -1, -1, -1, y++);
            }
        }

        //vertical glue so that blank rows don't distribute themselves
        gbc = new GridBagConstraints();
        gbc.weighty = 1.0;
        gbc.gridy = y;
        add(Box.createVerticalGlue(), gbc);
    }

    /**
     * Pairs a label and a field in a DsuiLayout panel and copies the label's text into its
     * accessible name.
     */
    private JPanel createIpPanel(String labelText, JComponent fieldComponent) {
        DsuiLayout layout = new DsuiLayout();
        JPanel panel = new JPanel(layout);
        JLabel label = new JLabel(labelText);
        label.getAccessibleContext().setAccessibleName(label.getText());
        panel.add(label, DsuiLayout.LABEL);
        panel.add(fieldComponent, DsuiLayout.FIELD);
        return panel;
    }

    /**
     * Headings go in the given row: Port at column 1, then SSL and SSL Port after it by relative
     * placement, which puts them in columns 2 and 3 where addProtocol places its SSL editors.
     */
    private void addLabels(int y) {
        // add "Port" column heading
        JLabel portLbl = new JLabel(Resource2.getString("Port"));
        portLbl.getAccessibleContext().setAccessibleName(portLbl.getText());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = y;
        gbc.insets = new Insets(10, 5, 0, 5);
        add(portLbl, gbc);

        // add "SSL" column heading
        JLabel sslLbl = new JLabel("SSL");
        sslLbl.getAccessibleContext().setAccessibleName(sslLbl.getText());
        gbc = new GridBagConstraints();
        gbc.gridy = y;
        gbc.insets = new Insets(10, 5, 0, 5);

        // Gateways other than types 103 and 119 have no SSL column
        if (!(agentType == GATEWAY && gatewayType != 103
                && gatewayType != 119)) {
            add(sslLbl, gbc);
        }

        // add "SSL Port" heading in the next column, if needed by agent type
        if (agentType == POA
                || (agentType == GATEWAY && gatewayType == 103)) {
            sslLbl = new JLabel(Resource2.getString("SslPort"));
            sslLbl.getAccessibleContext().setAccessibleName(sslLbl.getText());
            gbc = new GridBagConstraints();
            gbc.gridy = y;
            gbc.insets = new Insets(10, 5, 0, 5);
            add(sslLbl, gbc);
        }

        // stick glue in column 4 to occupy space that replaces vertical glue
        gbc = new GridBagConstraints();
        gbc.gridx = 4;
        gbc.gridy = y;
        gbc.weightx = 1.0;
        add(Box.createHorizontalGlue(), gbc);
    }

    /**
     * @param labelStr   the String label for this protocol
     * @param portId     id of the port attribute
     * @param port       default port value
     * @param usesSslId  id of attribute that specifies ssl use
     * @param sslPortId  id of attribute that specifies ssl port
     * @param sslPort    default ssl port value, if the protocol supports it.
     * @param row        the row number in the gridbaglayout
     */
    private void addProtocol(String labelStr, int portId, int port,
                             int usesSslId, int sslPortId, int sslPort, int row) {
        // Delegates with no choice string and no default SSL choice.
        addProtocol(labelStr, portId, port, usesSslId, null, sslPortId, sslPort, row);

    }

    private void addProtocol(String labelStr, int portId, int port,
                             int usesSslId, String choiceStr, int sslPortId, int sslPort, int row) {
        // Adds a null default SSL choice before delegating to the full form.
        addProtocol(labelStr, portId, port, usesSslId, choiceStr, null, sslPortId, sslPort, row);
    }

    /**
     * @param labelStr   the String label for this protocol
     * @param portId     id of the port attribute
     * @param port       default port value
     * @param usesSslId  id of attribute that specifies ssl use
     * @param choiceStr  choice string for the ssl editor, or null
     * @param defVal     default value of the ssl choice, or null
     * @param sslPortId  id of attribute that specifies ssl port
     * @param sslPort    default ssl port value, if the protocol supports it.
     * @param row        the row number in the gridbaglayout
     */
    private void addProtocol(String labelStr, int portId, int port,
                             int usesSslId, String choiceStr, String defVal, int sslPortId, int sslPort, int row) {

        // A label without a trailing colon gets one, so "HTTP" becomes "HTTP:", while a label
        // already ending in ":" is left alone.
        if (!labelStr.endsWith(":")) {
            labelStr += ":";
        }
        JLabel portLbl = new JLabel(labelStr);
        portLbl.getAccessibleContext().setAccessibleName(portLbl.getText());
        GridBagConstraints gbc = new GridBagConstraints();
        // The label uses relative column placement, so in a new row it lands in column 0 and the
        // port editor added next lands in column 1.
        gbc.anchor = GridBagConstraints.WEST;
        gbc.gridy = row;
        gbc.insets = new Insets(0, 10, 0, 0);
        add(portLbl, gbc);

        // The three parts are independent; an id of -1 skips that column and leaves a gap in the
        // grid.
        if (portId != -1) {
            // Port editors accept 0 to 65535, and the given default is attached to the descriptor;
            // for example, the MTA Message Transfer row gets 7100.
            IncrementEditor editor = new IncrementEditor(0, 65535);
            editor.setLabelVisible(false);
            DsuiAttrDescriptor attrDesc = new DsuiAttrDescriptor(portId);
            attrDesc.setDefaultValue(new Integer(port));
            Dsui dsui = new Dsui(attrDesc, dsuiModel, editor);
            dsui.setEnabled(allowEdit);
            gbc = new GridBagConstraints();
            gbc.gridy = row;
            gbc.insets = new Insets(0, 10, 0, 0);
            add(dsui.getView(), gbc);
        }

        // choiceStr, if given, is passed on to the ChoiceEditor
        if (usesSslId != -1) {
            ChoiceEditor editor;
            DsuiLayout layout = new DsuiLayout();
            layout.useDsuiWidth = false;
            // A null choiceStr builds the editor without a choice string, and defVal, when
            // present, becomes the editor's default selection.
            if (choiceStr == null) {
                editor = new ChoiceEditor(layout);
            } else {
                editor = new ChoiceEditor(layout, choiceStr);
            }
            editor.setLabelVisible(false);
            if (defVal != null) {
                editor.setDefaultValue(defVal);
            }
            Dsui dsui = new Dsui(new DsuiAttrDescriptor(usesSslId), dsuiModel, editor);
            dsui.setEnabled(allowEdit);
            DsuiView view = dsui.getView();
            gbc = new GridBagConstraints();
            // Fixed at column 2 so the SSL choice lines up under the SSL heading even when the
            // port editor is skipped.
            gbc.gridx = 2;
            gbc.gridy = row;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(0, 10, 0, 0);
            add(view, gbc);
        }

        // The SSL port editor also has a right inset of 10, which keeps the last column off the
        // panel edge.
        if (sslPortId != -1) {
            IncrementEditor editor = new IncrementEditor(0, 65535);
            editor.setLabelVisible(false);
            DsuiAttrDescriptor attrDesc = new DsuiAttrDescriptor(sslPortId);
            attrDesc.setDefaultValue(new Integer(sslPort));
            Dsui dsui = new Dsui(attrDesc, dsuiModel, editor);
            dsui.setEnabled(allowEdit);
            gbc = new GridBagConstraints();
            gbc.gridx = 3;
            gbc.gridy = row;
            gbc.insets = new Insets(0, 10, 0, 10);
            add(dsui.getView(), gbc);
        }

    }

    /**
     * Copies the IPv6, proxy IPv6 and IPX attributes into the read-only fields; a null attribute
     * leaves its field empty, and a NamingException stops the remaining copies.
     */
    private void fillFields() {
        try {
            String field = (String) agentObj.getAttrValue(String.valueOf(59043));
            if (field != null)
                ipv6Field.setText(field);

            field = (String) agentObj.getAttrValue(String.valueOf(59044));
            if (field != null)
                proxyIPv6Field.setText(field);

            field = (String) agentObj.getAttrValue(String.valueOf(59006));
            if (field != null)
                ipxField.setText(field);

        } catch (NamingException e) {
            Debug.traceException(e);
        }
    }

    /**
     * A new dialog is built on each click, so it reads the current attribute; the dialogs are
     * modal, so setVisible returns only after they close.
     */
    public void actionPerformed(ActionEvent evt) {
        Object src = evt.getSource();

        if (src == ipv6Button) {
            // One dialog class serves both IPv6 fields, told apart by the attribute id and the
            // field it updates.
            EditIPv6Dlg dlg = new EditIPv6Dlg(59043, ipv6Field);
            dlg.setLocationRelativeTo(ipv6Field);
            dlg.setVisible(true);
        } else if (src == ipxButton) {
            EditIPXDlg dlg = new EditIPXDlg();
            dlg.setLocationRelativeTo(ipxField);
            dlg.setVisible(true);
        } else if (src == proxyIPv6Button) {
            EditIPv6Dlg dlg = new EditIPv6Dlg(59044, proxyIPv6Field);
            dlg.setLocationRelativeTo(proxyIPv6Field);
            dlg.setVisible(true);
        }
    }

    /**
     * Only the address and port attribute keys set the flag; every other property change is
     * ignored.
     */
    public void propertyChange(PropertyChangeEvent evt) {
        String prop = evt.getPropertyName();
        if (prop.equals(TCP_ADDRESS) || prop.equals(TCP_PORT)) {
            ipAddrChanged = true;
        }
    }

    /**
     * Returns false to stop the save when the warning is answered with 8 or when a NamingException
     * occurs in either try block. Otherwise it fills the default ports, updates the gateway
     * records for a gateway, and returns true.
     */
    public boolean saveData() {
        Debug.trace("GWAgentAddrPanel.saveData");

        /*
         * If user has enabled client/server SSL on the agent, make sure and
         * warn if they have not assigned IP addresses to the proxy agent - or
         * they will not be able to log in.
         */
        try {
            // The warning applies when attribute 63171 is positive and attribute 59030, the key
            // bound to proxyIpCombo, is null or empty.
            Integer iVal =
                    (Integer) agentObj.getAttrValue(String.valueOf(63171));
            if (iVal != null && iVal.intValue() > 0) {
                String s = (String) agentObj.getAttrValue(String.valueOf(59030));
                if (s == null || s.length() == 0) {
                    NMsgBox msgBox = new NMsgBox(proxy.getMPEC(),
                            Resource2.getString("GWAdmin"),
                            Resource2.getString("SslCliSrvWarn"),
                            2);

                    int answer = msgBox.launch();
                    // Answer code 8 aborts before any default port is written; any other answer
                    // continues with the save.
                    if (answer == 8) {
                        return false;
                    }
                }
            }

            // Set default values for any blank port attributes once an IP address is defined
            String s = (String) agentObj.getAttrValue(TCP_ADDRESS);
            if (s == null || s.length() == 0) {
                // nothing to do
            } else {
                Debug.trace("  IP address defined");
                if (defTCPPort != 0) {
                    Integer val = (Integer) agentObj.getAttrValue(TCP_PORT);
                    if (val == null) {
                        val = new Integer(defTCPPort);
                        Debug.trace("  no TCP port defined; writing default " + defTCPPort);
                        agentObj.setAttrValue(TCP_PORT, val);
                    }
                }

                // defMTPPort is non-zero only for a POA, where it is 7101, so only a POA can get
                // MTP_PORT filled.
                if (defMTPPort != 0) {
                    Integer val = (Integer) agentObj.getAttrValue(MTP_PORT);
                    if (val == null) {
                        val = new Integer(defMTPPort);
                        Debug.trace("  no MTP port defined; writing default " + defMTPPort);
                        agentObj.setAttrValue(MTP_PORT, val);
                    }
                }

                if (defIMAPPort != 0) {
                    Integer val = (Integer) agentObj.getAttrValue(String.valueOf(63168));
                    if (val == null) {
                        val = new Integer(defIMAPPort);
                        Debug.trace("  no IMAP port defined; writing default " + defIMAPPort);
                        agentObj.setAttrValue(String.valueOf(63168), val);
                    }
                }

                if (defIMAPSSLPort != 0) {
                    Integer val = (Integer) agentObj.getAttrValue(String.valueOf(63176));
                    if (val == null) {
                        val = new Integer(defIMAPSSLPort);
                        Debug.trace("  no IMAP SSL port defined; writing default " + defIMAPSSLPort);
                        agentObj.setAttrValue(String.valueOf(63176), val);
                    }
                }

                if (defSOAPPort != 0) {
                    Integer val = (Integer) agentObj.getAttrValue(String.valueOf(63195));
                    if (val == null) {
                        val = new Integer(defSOAPPort);
                        Debug.trace("  no SOAP port defined; writing default " + defSOAPPort);
                        agentObj.setAttrValue(String.valueOf(63195), val);
                    }
                }

                if (defCalPubPort != 0) {
                    Integer val = (Integer) agentObj.getAttrValue(String.valueOf(63252));
                    if (val == null) {
                        val = new Integer(defCalPubPort);
                        Debug.trace("  no Calendar Publishing port defined; writing default " + defCalPubPort);
                        agentObj.setAttrValue(String.valueOf(63252), val);
                    }
                }
            }
        } catch (NamingException e) {
            ErrorUtils.showError(proxy.getMPEC(), e);
            return false;
        }

        try {
            // Runs only for gateways; a missing type attribute counts as 0, which is neither 119
            // nor any other type this code checks.
            if (agentType == GATEWAY) {
                // For a Web Access gateway whose address changed, write the
                // custom record and the commgr config from this gateway's data
                // and copy the config to the other locations.
                // But first, check gatewayType, since method is called for all types

                Integer typeObj =
                        (Integer) agentObj.getAttrValue(String.valueOf(63077));
                int type;
                if (typeObj != null) {
                    type = typeObj.intValue();
                } else {
                    type = 0;
                }

                // The web record is rebuilt only when the address or port changed during this
                // panel's life and the gateway type is 119.
                if (ipAddrChanged && type == 119) {
                    WebInfoRec wRec = new WebInfoRec();

                    // A null port skips setPort, while the server is set from the address
                    // attribute even when that value is null.
                    Integer port = (Integer) agentObj.getAttrValue(TCP_PORT);
                    if (port != null) {
                        wRec.setPort(port.toString());
                    }
                    wRec.setServer((String) agentObj.getAttrValue(TCP_ADDRESS));
                    // The order is fixed: the custom record is prepared and written, then the
                    // config file is written, then it is copied from the path wRec reports to the
                    // other locations.
                    wRec.prepCustomRec();

                    wRec.writeCustomRec();

                    // Now write the Commgr.cfg file
                    wRec.writeCommgrCfg();

                    NSObject nsobj = proxy.getNSObject();
                    NDSNamespace namespace = NdsUtils.getNamespace();
                    wRec.copyCommgrCfgToOtherLocs(wRec.getCfgPath(), nsobj, namespace, true);


                }

                /*
                  Update the gateway use attribute if it doesn't match the
                  right value for this gateway, based on whether the
                  client-server port is set.
                */

                Integer port = (Integer) agentObj.getAttrValue(String.valueOf(63005));
                Integer useGwVal;
                if ((port != null && port.intValue() != 0) && type != 119) {
                    useGwVal = new Integer(2);
                } else {
                    useGwVal = new Integer(1);
                }

                Integer useGwDs =
                        (Integer) agentObj.getAttrValue(String.valueOf(50016));
                // The value is written only when it is absent or different, so an unchanged value
                // makes no set call.
                if (useGwDs == null || !useGwVal.equals(useGwDs)) {
                    agentObj.setAttrValue(String.valueOf(50016), useGwVal);
                }
            }
        } catch (NamingException e) {
            Debug.traceException(e);
            ErrorUtils.showError(proxy.getMPEC(), e);
            return false;
        }
        return true;
    }

    /**
     * Modal dialog that edits the IPX address as separate network and node strings, joined with
     * ADDR_SEPARATOR when saved.
     */
    private class EditIPXDlg
            extends JDialog
            implements ActionListener, KeyListener {

        private GWTextField networkTF;
        private GWTextField nodeTF;
        private JButton okButton;
        private JButton cancelButton;
        private JButton helpButton;

        public EditIPXDlg() {
            super(mpec, Resource2.getString("EditNetworkAddressTitle"), true);
            initComponents();
            pack();
            // pack computes the height, and then the width is fixed at 350 pixels.
            setSize(350, getHeight());
        }

        public void showHelp() {
            MainShell.getInstance().launchHelp("novellgwadmin", "edipxdlg", this);
        }

        private void initComponents() {
            Container cont = getContentPane();
            cont.setLayout(new GridBagLayout());
            // Net segment label
            JLabel lbl = new JLabel(Resource2.getString("NetworkLbl"));
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.insets = new Insets(10, 10, 0, 0);
            cont.add(lbl, gbc);

            networkTF = new GWTextField();
            gbc = new GridBagConstraints();
            gbc.gridx = 1;
            gbc.weightx = 1.0;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(10, 10, 0, 10);
            cont.add(networkTF, gbc);
            NConeFactory.makeRelation(lbl, networkTF);

            // Node label
            lbl = new JLabel(Resource2.getString("NodeLbl"));
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.insets = new Insets(5, 10, 0, 0);
            cont.add(lbl, gbc);

            // Node TextField
            nodeTF = new GWTextField(20);
            gbc = new GridBagConstraints();
            gbc.gridx = 1;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(5, 10, 0, 10);
            cont.add(nodeTF, gbc);
            NConeFactory.makeRelation(lbl, nodeTF);

            // show the original value, if it's not blank
            if (ipxField.getText().length() > 0) {
                try {
                    Object ipxObj = agentObj.getAttrValue(String.valueOf(59006));
                    if (ipxObj != null) {
                        String s = ipxObj.toString();
                        int colon = s.indexOf(ADDR_SEPARATOR);
                        networkTF.setText(s.substring(0, colon));
                        nodeTF.setText(s.substring(colon + 1));

                    }
                } catch (NamingException e) {
                    Debug.traceException(e);
                }
            }

            JPanel buttonPanel = new JPanel(new GridLayout(1, 3, 5, 0));
            okButton = Resource2.getButton("OKKey");
            okButton.addActionListener(this);
            buttonPanel.add(okButton);
            cancelButton = Resource2.getButton("CancelKey");
            cancelButton.addActionListener(this);
            buttonPanel.add(cancelButton);
            helpButton = Resource2.getButton("HelpKey");
            helpButton.addActionListener(this);
            buttonPanel.add(helpButton);
            gbc = new GridBagConstraints();
            gbc.anchor = GridBagConstraints.EAST;
            gbc.gridx = 0;
            gbc.gridwidth = GridBagConstraints.REMAINDER;
            gbc.weighty = 1.0;
            gbc.insets = new Insets(10, 10, 10, 10);
            cont.add(buttonPanel, gbc);

            // On open, focus goes to okButton and then to networkTF, so the network field ends up
            // focused.
            addWindowListener(new WindowAdapter() {
                public void windowOpened(WindowEvent event) {
                    okButton.requestFocus();
                    networkTF.requestFocus();
                }
            });
        }

        /**
         * Pads each non-empty part to full width with leading zeros: network "1A2B" (4 chars)
         * loops while x+4 < 8, adding four zeros to give "00001A2B", and node "5" gets eleven
         * zeros. Input at or above full length is left unchanged.
         */
        private boolean setTheAddress() {
            String net = networkTF.getText();
            String node = nodeTF.getText();

            if (net.length() > 0 && net.length() < IPXADDRLEN) {
                String s = "";
                for (int x = 0; (x + net.length()) < IPXADDRLEN; x++) {
                    s += ZERO_CHAR;
                }
                net = s.concat(net);
            }
            if (node.length() > 0 && node.length() < IPXNODELEN) {
                String s = "";
                for (int x = 0; (x + node.length()) < IPXNODELEN; x++) {
                    s += ZERO_CHAR;
                }
                node = s.concat(node);
            }

            // If either part is empty, the stored value is the empty string rather than half an
            // address.
            String data = "";
            if (net.length() > 0 && node.length() > 0) {
                data = net + ADDR_SEPARATOR + node;
            }
            try {
                // ipxField shows the new text only once the write succeeds. A failed write is
                // reported and the dialog stays open.
                agentObj.setAttrValue(String.valueOf(59006), data);
                ipxField.setText(data);
            } catch (NamingException e) {
                Debug.traceException(e);
                ErrorUtils.showError(mpec, e);
                return false;
            }

            return true;
        }


        /**
         * OK closes the dialog only if the write succeeded; Cancel closes without writing, leaving
         * the attribute and the panel field as they were.
         */
        public void actionPerformed(ActionEvent evt) {
            Object src = evt.getSource();
            if (src == okButton) {
                if (setTheAddress()) {
                    dispose();
                }
            } else if (src == cancelButton) {
                dispose();
            } else if (src == helpButton) {
                showHelp();
            }
        }

        /**
         * Maps Enter, Escape and F1 to the OK, Cancel and Help actions.
         */
        public void keyPressed(KeyEvent evt) {
            switch (evt.getKeyCode()) {
                case KeyEvent.VK_ENTER:
                    if (setTheAddress()) {
                        dispose();
                    }
                    break;
                case KeyEvent.VK_ESCAPE:
                    dispose();
                    break;
                case KeyEvent.VK_F1:
                    showHelp();
                    break;
            }
        }

        public void keyReleased(KeyEvent evt) {
        }

        public void keyTyped(KeyEvent evt) {
        }

    } //EditIPXDlg


    /**
     * Modal dialog that edits one free-text IPv6 attribute, whose id and display field the caller
     * supplies.
     */
    private class EditIPv6Dlg
            extends JDialog
            implements ActionListener, KeyListener {

        private GWTextField ipv6TF;
        private JButton okButton;
        private JButton cancelButton;
        private JButton helpButton;
        private GWTextField srcField;

        private int attrID;

        /**
         * The attribute id chooses what setTheAddress writes, and srcField is the panel field it
         * updates afterwards.
         */
        public EditIPv6Dlg(int attrId, GWTextField textField) {
            super(mpec, Resource2.getString("EditNetworkAddressTitle"), true);
            this.attrID = attrId;
            this.srcField = textField;
            initComponents();
            pack();
            setSize(350, getHeight());
        }

        public void showHelp() {
            MainShell.getInstance().launchHelp("novellgwadmin", "edipxdlg", this);
        }

        private void initComponents() {
            Container cont = getContentPane();
            cont.setLayout(new GridBagLayout());
            // IPv6 address label
            JLabel lbl = new JLabel(Resource2.getString("IPv6AddressLbl"));
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.insets = new Insets(10, 10, 0, 0);
            cont.add(lbl, gbc);

            ipv6TF = new GWTextField();
            gbc = new GridBagConstraints();
            gbc.gridx = 1;
            gbc.weightx = 1.0;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(10, 10, 0, 10);
            cont.add(ipv6TF, gbc);
            NConeFactory.makeRelation(lbl, ipv6TF);

            // show the original value, if it's not blank
            if (srcField.getText().length() > 0) {
                try {
                    Object tmp = agentObj.getAttrValue(String.valueOf(attrID));
                    if (tmp != null) {
                        ipv6TF.setText(tmp.toString());
                    }
                } catch (NamingException e) {
                    Debug.traceException(e);
                }
            }

            JPanel buttonPanel = new JPanel(new GridLayout(1, 3, 5, 0));
            okButton = Resource2.getButton("OKKey");
            okButton.addActionListener(this);
            buttonPanel.add(okButton);
            cancelButton = Resource2.getButton("CancelKey");
            cancelButton.addActionListener(this);
            buttonPanel.add(cancelButton);
            helpButton = Resource2.getButton("HelpKey");
            helpButton.addActionListener(this);
            buttonPanel.add(helpButton);
            gbc = new GridBagConstraints();
            gbc.anchor = GridBagConstraints.EAST;
            gbc.gridx = 0;
            gbc.gridwidth = GridBagConstraints.REMAINDER;
            gbc.weighty = 1.0;
            gbc.insets = new Insets(10, 10, 10, 10);
            cont.add(buttonPanel, gbc);

            addWindowListener(new WindowAdapter() {
                public void windowOpened(WindowEvent event) {
                    okButton.requestFocus();
                    ipv6TF.requestFocus();
                }
            });
        }

        private boolean setTheAddress() {
            String address = ipv6TF.getText();
            // The text is stored exactly as typed, so an empty field writes an empty string.
            // srcField shows the new value only once the write succeeds. A failed write is
            // reported and the dialog stays open.
            try {
                agentObj.setAttrValue(String.valueOf(attrID), address);
                Debug.trace(" set attr: " + attrID + " with " + address);
                srcField.setText(address);
            } catch (NamingException e) {
                Debug.traceException(e);
                ErrorUtils.showError(mpec, e);
                return false;
            }

            return true;
        }


        /**
         * Same button handling as EditIPXDlg: OK writes and closes only on success, Cancel closes,
         * and Help opens the help topic.
         */
        public void actionPerformed(ActionEvent evt) {
            Object src = evt.getSource();
            if (src == okButton) {
                if (setTheAddress()) {
                    dispose();
                }
            } else if (src == cancelButton) {
                dispose();
            } else if (src == helpButton) {
                showHelp();
            }
        }

        /**
         * Maps Enter, Escape and F1 to the OK, Cancel and Help actions.
         */
        public void keyPressed(KeyEvent evt) {
            switch (evt.getKeyCode()) {
                case KeyEvent.VK_ENTER:
                    if (setTheAddress()) {
                        dispose();
                    }
                    break;
                case KeyEvent.VK_ESCAPE:
                    dispose();
                    break;
                case KeyEvent.VK_F1:
                    showHelp();
                    break;
            }
        }

        public void keyReleased(KeyEvent evt) {
        }

        public void keyTyped(KeyEvent evt) {
        }
    } //EditIPv6Dlg
}
