package com.novell.managewise.mib.browser;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.managewise.mib.mibapi.MibAccessValues;
import com.novell.managewise.mib.mibapi.MibNode;
import com.novell.managewise.mib.mibapi.MibView;
import com.novell.managewise.mib.mibapi.ProfileDBAPI;
import com.novell.managewise.mib.mibbutils.MIBBUtility;
import com.novell.managewise.mib.mibbutils.MIBToolBarPanel;
import com.novell.managewise.mib.mibbutils.ToolBarButton;
import com.novell.managewise.rbs.RoleService;
import com.novell.utility.trace.Tracer;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Connection;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JDialog;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * The MIB browser's window: the agent's address (IP, IPX or DNS name, chosen by its radio button),
 * its SNMP port and get and set community strings, the MIB tree read from the management database
 * (the MIB the MIB compiler wrote), the selected node's definition, and the tool bar: a tree walk of
 * the selected node (shown in the result window), the rows of a selected table (a table display
 * window each), a graph of a selected numeric object (a graph window each) and an SNMP set of the
 * selected writable object (the set dialog of its syntax). One window is kept in
 * MIBBUtility.browserFrame.
 */
public class MIBBrowser extends JFrame implements ActionListener
{
    public Tracer tracer;
    /** True while a tree walk runs; the tree walk button is disabled meanwhile. */
    public boolean m_treeWalk;
    public BrowserTree d_browserTree;

    private boolean snapin;
    private ResourceBundle resources;
    private MibView mibView;
    private Properties protocolProperties;

    private AddressCombo ipCombo;
    private AddressCombo ipxCombo;
    private AddressCombo dnsCombo;
    private SnmpPortCombo portCombo;
    private CommunityStringCombo getCommunityCombo;
    private CommunityStringCombo setCommunityCombo;
    private JTextArea nodeInfo;
    private ToolBarButton treeWalkButton;
    private ToolBarButton setButton;
    private ToolBarButton tableButton;
    private ToolBarButton graphButton;

    /** The open table display windows and their count. */
    public Vector tableVect;
    public int numOfTDispWindows;
    /** The open windows of profiles and their count. */
    public Vector profileVector;
    public int noProfiles;
    /** The open graph windows, their count and the number the last graph got. */
    public Vector m_graphList;
    public int noGraphWindows;
    public int maxGraphNo;
    /** The names of the saved profiles. */
    public JComboBox profilesCombo = new JComboBox();

    public static final String TREE_WALK_COMMAND = "TreeWalk";
    public static final String SET_COMMAND = "Set";
    public static final String TABLE_COMMAND = "Table";
    public static final String GRAPH_COMMAND = "Graph";
    public static final String SET_BUTTON = "set24.gif";
    public static final String TABLE_BUTTON = "table24.gif";
    public static final String GRAPH_BUTTON = "graph24.gif";

    /**
     * The MIB tree; its nodes are BrowserTreeNodes holding MibNodes.
     */
    public static class BrowserTree extends JTree
    {
        public BrowserTree(BrowserTreeNode root)
        {
            super(new DefaultTreeModel(root));
        }

        /**
         * The MIB node selected in the tree; null when none is.
         */
        public MibNode getSelectedNode()
        {
            TreePath path = getSelectionPath();
            if (path == null)
                return null;
            return (MibNode)((BrowserTreeNode)path.getLastPathComponent()).getUserObject();
        }
    }

    /**
     * Opens the browser on the MIB of the management database, which the role service gives. When
     * there is no database or no MIB in it, the error is reported, the window is closed and
     * MIBBSnapin.browserClosed is set.
     * @param shell the console's shell.
     * @param snapin true when the console's snap-in opens it; otherwise closing the window ends
     * the program.
     */
    public MIBBrowser(Shell shell, boolean snapin)
    {
        this.snapin = snapin;
        resources = MIBBUtility.getResourceBundle();
        tracer = MIBBUtility.getTracer();
        setTitle(getResourceString("MIBBrowserWindowTitle"));

        Connection conn = RoleService.getInstance().openMWDatabase();
        if (conn == null)
        {
            closeOnError("NoDatabaseHandle");
            return;
        }
        mibView = MibView.newMibView(conn);
        MibNode root = null;
        try
        {
            if (mibView != null)
                root = mibView.getRootNode();
        }
        catch (Exception e)
        {
            tracer.out(Tracer.DEBUG10, "MIBBrowser: no MIB root node", e);
        }
        if (root == null)
        {
            closeOnError("MibViewError");
            return;
        }

        addComponents(root);
        String[] profiles = new ProfileDBAPI(mibView).getAllProfileNames();
        for (int i = 0; profiles != null && i < profiles.length; i++)
            profilesCombo.addItem(profiles[i]);
        addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                handleWindowClosing();
            }
        });
        setSize(getResourceInt("MIBBrowserWindowWidth", 528), getResourceInt("MIBBrowserWindowHeight", 713));
        setLocation(getResourceInt("MIBBrowserWindowLocationX", 100), getResourceInt("MIBBrowserWindowLocationY", 10));
        setVisible(true);
    }

    private void closeOnError(String key)
    {
        tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS, getResourceString(key));
        MIBBSnapin.browserClosed = true;
        dispose();
    }

    private void addComponents(MibNode root)
    {
        MIBToolBarPanel toolBar = new MIBToolBarPanel();
        toolBar.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        treeWalkButton = new ToolBarButton(getIcon(ResultWindow.TREE_WALK_BUTTON), null,
                                           getResourceString("TreeWalkButtonToolTip"), TREE_WALK_COMMAND);
        treeWalkButton.addActionListener(this);
        toolBar.add(treeWalkButton);
        tableButton = new ToolBarButton(getIcon(TABLE_BUTTON), null,
                                        getResourceString("TableDisplayButtonToolTip"), TABLE_COMMAND);
        tableButton.addActionListener(this);
        toolBar.add(tableButton);
        graphButton = new ToolBarButton(getIcon(GRAPH_BUTTON), null,
                                        getResourceString("TrendDisplayButtonToolTip"), GRAPH_COMMAND);
        graphButton.addActionListener(this);
        toolBar.add(graphButton);
        setButton = new ToolBarButton(getIcon(SET_BUTTON), null,
                                      getResourceString("SetButtonToolTip"), SET_COMMAND);
        setButton.addActionListener(this);
        toolBar.add(setButton);
        NConeFactory.novellJComboBox(profilesCombo, getResourceString("Profiles"), "");
        profilesCombo.setToolTipText(getResourceString("Profiles"));
        toolBar.add(profilesCombo);

        // The agent's address: one of the three kinds, chosen by its radio button.
        ipCombo = new AddressCombo()
        {
            { radioButtonLabel = "IPAddress"; invalidAddrErrMsgKey = "InvalidIpAddress"; initComponents(); }
            boolean isAddressValid(String address) { return MIBBUtility.isIPAddressValid(address); }
        };
        ipxCombo = new AddressCombo()
        {
            { radioButtonLabel = "IPXAddress"; invalidAddrErrMsgKey = "InvalidIpxAddress"; initComponents(); }
            boolean isAddressValid(String address) { return MIBBUtility.isIPXAddressValid(address); }
        };
        dnsCombo = new AddressCombo()
        {
            { radioButtonLabel = "DnsName"; invalidAddrErrMsgKey = "InvalidDnsName"; initComponents(); }
            boolean isAddressValid(String address) { return MIBBUtility.isDnsNameValid(address); }
        };
        ButtonGroup group = new ButtonGroup();
        group.add(ipCombo.getRadButton());
        group.add(ipxCombo.getRadButton());
        group.add(dnsCombo.getRadButton());
        ipCombo.setRadioEnabled(true);

        portCombo = new SnmpPortCombo(getResourceString("AgentPort"));
        getCommunityCombo = new CommunityStringCombo(getResourceString("GetCommunity"));
        setCommunityCombo = new CommunityStringCombo(getResourceString("SetCommunity"));

        JPanel addressPanel = new JPanel(new GridLayout(0, 1));
        addressPanel.setBorder(BorderFactory.createTitledBorder(getResourceString("AgentAddressPanelTitle")));
        addressPanel.add(ipCombo);
        addressPanel.add(ipxCombo);
        addressPanel.add(dnsCombo);
        JPanel snmpPanel = new JPanel(new GridLayout(1, 3));
        snmpPanel.add(portCombo);
        snmpPanel.add(getCommunityCombo);
        snmpPanel.add(setCommunityCombo);
        addressPanel.add(snmpPanel);

        d_browserTree = new BrowserTree(new BrowserTreeNode(root));
        NConeFactory.novellJTree(d_browserTree, getResourceString("MIBTreeBrowser"), "");
        nodeInfo = new JTextArea(8, 40);
        nodeInfo.setEditable(false);
        d_browserTree.addTreeSelectionListener(new TreeSelectionListener()
        {
            public void valueChanged(TreeSelectionEvent e)
            {
                MibNode node = d_browserTree.getSelectedNode();
                nodeInfo.setText((node == null) ? "" : node.toTagMibInformation());
                nodeInfo.setCaretPosition(0);
                enableTreeWalkButton();
            }
        });
        JSplitPane split = new JSplitPane(JSplitPane.VERTICAL_SPLIT,
                                          new JScrollPane(d_browserTree), new JScrollPane(nodeInfo));
        split.setResizeWeight(0.7);

        JPanel north = new JPanel(new BorderLayout());
        north.add(toolBar, BorderLayout.NORTH);
        north.add(addressPanel, BorderLayout.CENTER);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(north, BorderLayout.NORTH);
        getContentPane().add(split, BorderLayout.CENTER);
        enableTreeWalkButton();
    }

    /**
     * Shows the node's addresses and community strings: the first address given (IP, else IPX,
     * else the DNS name) is chosen.
     */
    public void setAddressValues(String ipAddress, String ipxAddress, String dnsAddress,
                                 String readCommunity, String writeCommunity)
    {
        if (ipCombo == null)
            return;
        setAddress(dnsCombo, dnsAddress);
        setAddress(ipxCombo, ipxAddress);
        setAddress(ipCombo, ipAddress);
        if (readCommunity != null)
            getCommunityCombo.getComboBox().setSelectedItem(readCommunity);
        if (writeCommunity != null)
            setCommunityCombo.getComboBox().setSelectedItem(writeCommunity);
    }

    private void setAddress(AddressCombo combo, String address)
    {
        if (address != null)
        {
            combo.getComboBox().setSelectedItem(address);
            combo.setRadioEnabled(true);
        }
    }

    /**
     * Makes the protocol properties of the agent chosen: its address, port, community strings
     * and the retry settings. False (with the error reported) when the chosen address is not
     * valid.
     */
    public boolean buildSnmpGetProtocolProperties()
    {
        AddressCombo chosen = ipCombo;
        if (ipxCombo.getRadButton().isSelected())
            chosen = ipxCombo;
        else if (dnsCombo.getRadButton().isSelected())
            chosen = dnsCombo;
        String address = chosen.getSelectedAddress();
        if (address == null)
        {
            tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS, getResourceString(chosen.invalidAddrErrMsgKey));
            return false;
        }
        Properties p = new Properties();
        p.put("TARGET_ADDRESS", address);
        p.put("TARGET_PORT", String.valueOf(portCombo.getSelectedPort()));
        p.put("READ_COMMUNITY_STRING", getCommunityCombo.getSelectedCommunity());
        p.put("WRITE_COMMUNITY_STRING", setCommunityCombo.getSelectedCommunity());
        p.put("NUMBER_OF_RETRIES", "3");
        p.put("RETRY_TIMEOUT", "1000");
        protocolProperties = p;
        return true;
    }

    /**
     * The protocol properties for a set: those of a get, which also need a set community. False
     * (with the error reported) when either is not valid.
     */
    public boolean buildSnmpSetProtocolProperties()
    {
        if (!buildSnmpGetProtocolProperties())
            return false;
        if (protocolProperties.get("WRITE_COMMUNITY_STRING") == null)
        {
            tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS, getResourceString("AllSnmpPreferencesNotSet"));
            return false;
        }
        return true;
    }

    /** The MIB the browser shows (of the management database); null when there is none. */
    public MibView getMibView()
    {
        return mibView;
    }

    /**
     * The protocol properties last made by buildSnmpGetProtocolProperties; null before.
     */
    public Properties getProtocolProperties()
    {
        return protocolProperties;
    }

    /**
     * Enables the tree walk button when no walk runs and a node is selected.
     */
    public void enableTreeWalkButton()
    {
        MibNode node = d_browserTree.getSelectedNode();
        treeWalkButton.setEnabled(!m_treeWalk && node != null);
        setButton.setEnabled(node != null && isSettable(node));
        tableButton.setEnabled(node != null && node.isTable());
        graphButton.setEnabled(isGraphable(node));
    }

    /**
     * A scalar object or table column that can be read and whose value is a number a graph plots:
     * an integer, counter, gauge or time ticks (a 64-bit counter is no SNMPv1 value).
     */
    public boolean isGraphable(MibNode node)
    {
        if (node == null || node.getMibNodeType() != 100 || !node.isLeaf())
            return false;
        int access = node.getAccess();
        if (access != MibAccessValues.ACCESS_READ_ONLY && access != MibAccessValues.ACCESS_READ_WRITE
            && access != MibAccessValues.ACCESS_READ_CREATE)
            return false;
        switch (node.getASN1Type())
        {
            case 7: case 8: case 9: case 10: case 11: case 12: case 14: case 15: case 16:
                return true;
            default:
                return false;
        }
    }

    /**
     * A scalar object or table column that may be written (read-write, write-only or read-create), of a
     * syntax a set dialog handles.
     */
    boolean isSettable(MibNode node)
    {
        if (node.getMibNodeType() != 100 || !node.isLeaf())
            return false;
        int access = node.getAccess();
        if (access != MibAccessValues.ACCESS_READ_WRITE && access != MibAccessValues.ACCESS_WRITE_ONLY
            && access != MibAccessValues.ACCESS_READ_CREATE)
            return false;
        switch (node.getASN1Type())
        {
            case 6: case 7: case 8: case 9: case 10: case 14: case 17: case 18: case 19:
                return true;
            default:
                return false;
        }
    }

    public void actionPerformed(ActionEvent e)
    {
        if (TREE_WALK_COMMAND.equals(e.getActionCommand()))
            doTreeWalk();
        else if (SET_COMMAND.equals(e.getActionCommand()))
            doSet();
        else if (TABLE_COMMAND.equals(e.getActionCommand()))
            doTableDisplay();
        else if (GRAPH_COMMAND.equals(e.getActionCommand()))
            new GraphThread().start();
    }

    /**
     * Opens a table display window on the selected table; it shows itself once the agent's rows
     * came.
     */
    private void doTableDisplay()
    {
        MibNode node = d_browserTree.getSelectedNode();
        if (node == null || !node.isTable() || !buildSnmpGetProtocolProperties())
            return;
        TableDisplay display = new TableDisplay(node, protocolProperties, this);
        synchronized (this)
        {
            if (tableVect == null)
                tableVect = new Vector(5);
            tableVect.addElement(display);
            numOfTDispWindows++;
        }
        new Thread(display).start();
    }

    private void doTreeWalk()
    {
        MibNode node = d_browserTree.getSelectedNode();
        if (node == null)
        {
            tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS, getResourceString("NoNodeSelected"));
            return;
        }
        if (m_treeWalk || !buildSnmpGetProtocolProperties())
            return;
        m_treeWalk = true;
        enableTreeWalkButton();
        if (MIBBUtility.resultFrame == null)
            MIBBUtility.resultFrame = new ResultWindow(mibView);
        ResultWindow result = (ResultWindow)MIBBUtility.resultFrame;
        result.setVisible(true);
        result.doTreeWalk(node, protocolProperties);
    }

    /**
     * Opens the set dialog of the selected object's syntax: enumerated integers, other integers
     * (with counters, gauges and time ticks), IP addresses, octet strings and opaque values.
     */
    private void doSet()
    {
        MibNode node = d_browserTree.getSelectedNode();
        if (node == null || !isSettable(node) || !buildSnmpSetProtocolProperties())
            return;
        JDialog dialog;
        switch (node.getASN1Type())
        {
            case 7: case 14:
                if ((node.getAttributes() & 2) != 0)
                    dialog = new SetEnumDlg(node, protocolProperties, this);
                else
                    dialog = new SetIntegerDlg(node, protocolProperties, this);
                break;
            case 8: case 9: case 10:
                dialog = new SetIntegerDlg(node, protocolProperties, this);
                break;
            case 6: case 17:
                dialog = new SetIpAddressDlg(node, protocolProperties, this);
                break;
            default:
                dialog = new SetOctetStringDlg(node, protocolProperties, this);
        }
        dialog.setVisible(true);
    }

    private void handleWindowClosing()
    {
        if (MIBBUtility.resultFrame != null)
        {
            MIBBUtility.resultFrame.dispose();
            MIBBUtility.resultFrame = null;
        }
        MIBBUtility.browserFrame = null;
        dispose();
        if (!snapin)
            System.exit(0);
    }

    private ImageIcon getIcon(String name)
    {
        java.net.URL url = ResultWindow.class.getResource(name);
        return (url == null) ? null : new ImageIcon(url);
    }

    private String getResourceString(String key)
    {
        try
        {
            return resources.getString(key);
        }
        catch (MissingResourceException e)
        {
            return key;
        }
    }

    private int getResourceInt(String key, int dflt)
    {
        try
        {
            return Integer.parseInt(resources.getString(key).trim());
        }
        catch (RuntimeException e)
        {
            return dflt;
        }
    }
}
