package com.novell.managewise.databaseObjectEditor.dboeclient.ui;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.managewise.databaseObjectEditor.dboeclient.GetNodeIfInfoClient;
import com.novell.managewise.databaseObjectEditor.dboeclient.InterfaceInformation;
import com.novell.managewise.databaseObjectEditor.dboeclient.snapins.DBOEPopupSn;
import com.novell.managewise.discovery.consolidator.DBOEUtility;
import com.novell.managewise.maps.atlasapi.ComputerAttribs;
import com.novell.managewise.maps.atlasapi.ManagewiseView;
import com.novell.managewise.maps.atlasdb.HostedService;
import com.novell.utility.trace.Tracer;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * The node's tab pane of the node frame (NodeUI): General (name, type, operating system,
 * criticality, description, owner, make and location), Interfaces (a DataModel table with a row
 * of entry fields), Services (one check box a service) and, when a node is edited, Unnumbered
 * Links. NodeUI reads what was entered through the update and get methods; in edit mode the
 * get methods give what changed against the node as it was loaded and set delta to 1 when
 * something did, -1 when nothing did.
 */
public class UCSUI extends JTabbedPane implements ActionListener {

    /** 1 when the last of the edit get methods found a change, else -1. */
    public int delta = -1;

    /** The switch port tables are not edited in this pane; it stays 0. */
    public int switch_data_change = 0;

    private String operation = "";
    private ObjectEntry entry;
    private Shell shell;
    private long objectID;
    private JFrame frame;

    private JTextField nameField = new JTextField(20);
    private JComboBox typeBox;
    private JCheckBox ipRouterBox;
    private JCheckBox ipxRouterBox;
    private JComboBox osBox;
    private JComboBox weightBox;
    private JTextField descField = new JTextField(20);
    private JTextField ownerNameField = new JTextField(20);
    private JTextField ownerDetailField = new JTextField(20);
    private JTextField commField = new JTextField(20);
    private JTextField manufacturerField = new JTextField(20);
    private JTextField modelField = new JTextField(20);
    private static final String[] LOCATION_KEYS = { DBOEUtility.OFFICE, DBOEUtility.FLOOR,
            DBOEUtility.BUILDING, DBOEUtility.CAMPUS, DBOEUtility.CITY, DBOEUtility.STATE,
            DBOEUtility.REGION, DBOEUtility.COUNTRY };
    private JTextField[] locationFields = new JTextField[LOCATION_KEYS.length];

    private DataModel interfaceModel = new DataModel();
    private JTable interfaceTable = new JTable(interfaceModel);
    private JTextField macField = new JTextField(12);
    private JTextField addressField = new JTextField(12);
    private JTextField maskField = new JTextField(12);
    private JComboBox networkTypeBox;
    private JComboBox ifTypeBox;
    private JButton addButton;
    private JButton deleteButton;
    /** InterfaceInformation of the rows, in the table's order. */
    private Vector interfaces = new Vector();
    private Vector loadedInterfaces = new Vector();

    private Vector serviceNames;
    private JCheckBox[] serviceBoxes;
    private HostedService[] loadedServices;
    private Vector loadedServiceNames = new Vector();

    private UnNumberedLinksPanel unnumberedPanel;
    private NodeData loadedNode;

    private static ResourceBundle Resource = null;
    protected static final String RESOURCE_BUNDLE_NAME = "com.novell.managewise.databaseObjectEditor.dboeclient.resources.DBOEResources";
    private static Tracer tracer = Tracer.getTracer("DBOE Node Data", "DBOE Node Data");

    /**
     * The map attributes of a computer entry.
     */
    public static ComputerAttribs getComputerAttributes(ObjectEntry entry) {
        return ManagewiseView.getComputerAttribs(entry);
    }

    /** Pane for adding a node. */
    public UCSUI(ObjectEntry entry, Shell shell) {
        this.entry = entry;
        this.shell = shell;
        buildTabs();
    }

    /**
     * Pane for editing a node: filled from the entry's map attributes and the interfaces the
     * editor service holds for objectID.
     */
    public UCSUI(String operation, NodeData node, ObjectEntry entry, long objectID, Shell shell,
            JFrame frame) {
        this.operation = operation;
        this.entry = entry;
        this.objectID = objectID;
        this.shell = shell;
        this.frame = frame;
        buildTabs();
        loadNode(node);
    }

    private void buildTabs() {
        if (Resource == null)
            Resource = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME, Locale.getDefault());

        JPanel general = new JPanel(new GridBagLayout());
        typeBox = new JComboBox(new String[] { Resource.getString("WORKSTATION"),
                Resource.getString("ROUTER"), Resource.getString("BRIDGE") });
        ipRouterBox = new JCheckBox(Resource.getString("IPROUTER_SERVICE"));
        ipxRouterBox = new JCheckBox(Resource.getString("IPXROUTER_SERVICE"));
        typeBox.addActionListener(this);
        Utility.buildOSHashtable();
        osBox = new JComboBox(Utility.sort(Utility.getOSNames()));
        osBox.setSelectedItem("Unknown");
        weightBox = new JComboBox(Utility.getCriticalityVlaues());
        int row = 0;
        row = addRow(general, row, "NODE_NAME", nameField);
        row = addRow(general, row, "NODE_TYPE", typeBox);
        JPanel routers = new JPanel();
        routers.add(ipRouterBox);
        routers.add(ipxRouterBox);
        row = addRow(general, row, null, routers);
        row = addRow(general, row, "NODE_OS", osBox);
        row = addRow(general, row, "CRITICALITY", weightBox);
        row = addRow(general, row, "NODE_DESC", descField);
        row = addRow(general, row, "OWNER_NAME", ownerNameField);
        row = addRow(general, row, "OWNER_DETAIL", ownerDetailField);
        row = addRow(general, row, "COMM_STRING", commField);
        row = addRow(general, row, "MANUFACTURER", manufacturerField);
        row = addRow(general, row, "MODEL", modelField);
        for (int i = 0; i < LOCATION_KEYS.length; i++) {
            locationFields[i] = new JTextField(20);
            row = addRow(general, row, "LOCATION_" + LOCATION_KEYS[i].toUpperCase(), locationFields[i]);
        }
        enableRouterBoxes();
        addTab(Resource.getString("GENERAL"), general);

        JPanel ifPanel = new JPanel(new GridBagLayout());
        networkTypeBox = new JComboBox(Utility.setNetworkClass());
        ifTypeBox = new JComboBox(Utility.setSegmentClassforNode());
        addButton = new DBOEButton(Resource.getString("ADD"));
        deleteButton = new DBOEButton(Resource.getString("DELETE"));
        addButton.addActionListener(this);
        deleteButton.addActionListener(this);
        row = 0;
        row = addRow(ifPanel, row, "MAC_ADDRESS", macField);
        row = addRow(ifPanel, row, "NETWORK_ADDRESS", addressField);
        row = addRow(ifPanel, row, "SUBNET_MASK", maskField);
        row = addRow(ifPanel, row, "NETWORK_TYPE", networkTypeBox);
        row = addRow(ifPanel, row, "INTERFACE_TYPE", ifTypeBox);
        JPanel buttons = new JPanel();
        buttons.add(addButton);
        buttons.add(deleteButton);
        row = addRow(ifPanel, row, null, buttons);
        JScrollPane scroll = new JScrollPane(interfaceTable);
        scroll.setPreferredSize(new java.awt.Dimension(380, 120));
        Utility.addComponent(ifPanel, (GridBagLayout) ifPanel.getLayout(), scroll,
                GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 0, row, 2, 1,
                new Insets(4, 4, 4, 4), 1, 1);
        addTab(Resource.getString("INTERFACES"), ifPanel);

        JPanel servPanel = new JPanel(new GridBagLayout());
        serviceNames = Utility.setAvailableServiceList();
        serviceBoxes = new JCheckBox[serviceNames.size()];
        for (int i = 0; i < serviceBoxes.length; i++) {
            serviceBoxes[i] = new JCheckBox((String) serviceNames.elementAt(i));
            Utility.addComponent(servPanel, (GridBagLayout) servPanel.getLayout(), serviceBoxes[i],
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, i % 2, i / 2, 1, 1,
                    new Insets(2, 4, 2, 4), 1, 0);
        }
        addTab(Resource.getString("SERVICES"), servPanel);

        if (operation.equals("edit")) {
            unnumberedPanel = new UnNumberedLinksPanel(shell, entry, frame);
            addTab(Resource.getString("UNNUMBERED_LINKS"), unnumberedPanel.getUnnumberedPanel());
        }
    }

    private int addRow(JPanel panel, int row, String labelKey, java.awt.Component field) {
        GridBagLayout gbl = (GridBagLayout) panel.getLayout();
        if (labelKey != null) {
            JLabel label = new JLabel();
            Utility.setLabelMnemonic(label, Resource.getString(labelKey), field);
            Utility.addComponent(panel, gbl, label, GridBagConstraints.WEST,
                    GridBagConstraints.NONE, 0, row, 1, 1, new Insets(2, 4, 2, 4), 0, 0);
        }
        Utility.addComponent(panel, gbl, field, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, 1, row, 1, 1, new Insets(2, 4, 2, 4), 1, 0);
        return row + 1;
    }

    private void enableRouterBoxes() {
        boolean router = Resource.getString("ROUTER").equals(typeBox.getSelectedItem());
        ipRouterBox.setEnabled(router);
        ipxRouterBox.setEnabled(router);
        if (!router) {
            ipRouterBox.setSelected(false);
            ipxRouterBox.setSelected(false);
        }
    }

    /** Fills the pane from the map attributes and the editor service, and keeps what it loaded. */
    private void loadNode(NodeData node) {
        ComputerAttribs attribs = getComputerAttributes(entry);
        if (attribs != null) {
            nameField.setText(attribs.getObjectName());
            descField.setText(attribs.getDescription());
            ownerNameField.setText(attribs.getOwnerName());
            ownerDetailField.setText(attribs.getOwnerContact());
            manufacturerField.setText(attribs.getManufacturer());
            modelField.setText(attribs.getModel());
            String[] os = attribs.getOperatingSystem();
            if (os != null && os.length > 0 && Utility.osHashtable.containsKey(os[0]))
                osBox.setSelectedItem(os[0]);
            weightBox.setSelectedItem(String.valueOf(attribs.getCriticalityFactor()));
            loadedServices = attribs.getHostedServices();
            Vector names = Utility.mapServices(loadedServices);
            if (names != null)
                loadedServiceNames = names;
            for (int i = 0; i < serviceBoxes.length; i++)
                serviceBoxes[i].setSelected(loadedServiceNames.contains(serviceBoxes[i].getText()));
        }
        if (node != null && node.getNodeName() != null)
            nameField.setText(node.getNodeName());
        String host = (String) DBOEPopupSn.hostAddresses.elementAt(0);
        loadedInterfaces = new GetNodeIfInfoClient(objectID, host).getNodeInterfaceInfo();
        for (int i = 0; i < loadedInterfaces.size(); i++)
            addRowOf((InterfaceInformation) loadedInterfaces.elementAt(i));
        if (unnumberedPanel != null)
            unnumberedPanel.updateUI(objectID, host);
        loadedNode = readGeneral();
    }

    private void addRowOf(InterfaceInformation info) {
        interfaces.addElement(info);
        interfaceModel.addInterface(info.getMacAddress(), info.getNetworkAddress(),
                info.getInterfaceType());
    }

    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == typeBox) {
            enableRouterBoxes();
        } else if (e.getSource() == addButton) {
            InterfaceInformation info = readInterface();
            if (info != null) {
                addRowOf(info);
                macField.setText("");
                addressField.setText("");
                maskField.setText("");
            }
        } else if (e.getSource() == deleteButton) {
            int[] rows = interfaceTable.getSelectedRows();
            if (rows.length == 0)
                return;
            for (int i = rows.length - 1; i >= 0; i--)
                interfaces.removeElementAt(rows[i]);
            interfaceModel.deleteInterfaces(rows);
        }
    }

    /**
     * The interface the entry fields describe, or null (after an error report) when an address
     * is not valid for its network type.
     */
    InterfaceInformation readInterface() {
        String mac = macField.getText().trim();
        String address = addressField.getText().trim();
        String mask = maskField.getText().trim();
        String networkType = (String) networkTypeBox.getSelectedItem();
        if (!Utility.isMACAddressValid(mac)) {
            tracer.reportSync(Tracer.ERROR, Resource.getString("INVALID_MAC_ADDRESS"));
            return null;
        }
        if (networkType.equals(Resource.getString("IP"))) {
            if (!Utility.isIPAddressValid(address)) {
                tracer.reportSync(Tracer.ERROR, Resource.getString("INVALID_NETWORK_ADDRESS"));
                return null;
            }
            if (!mask.equals("") && !Utility.isAddressValid(mask)) {
                tracer.reportSync(Tracer.ERROR, Resource.getString("INVALID_SUBNET_MASK"));
                return null;
            }
        } else if (!Utility.isIPXAddressValid(address)) {
            tracer.reportSync(Tracer.ERROR, Resource.getString("INVALID_NETWORK_ADDRESS"));
            return null;
        }
        InterfaceInformation info = new InterfaceInformation();
        info.setMacAddress(mac);
        info.setNetworkAddress(address);
        info.setSubnetMask(mask);
        info.setNetworkType(networkType);
        info.setInterfaceType(Utility.mapDisplayNameToIfType((String) ifTypeBox.getSelectedItem()));
        info.setNodeId(objectID);
        return info;
    }

    /** The interfaces in the table (the vector the pane keeps). */
    public Vector updateNodeInterfaceInfo() {
        return interfaces;
    }

    /** node, router (with ipRouter and/or ipxRouter) or switch, as the clients take them. */
    public Vector getNodeType() {
        Vector type = new Vector();
        type.addElement(Utility.mapNodeTypeToService((String) typeBox.getSelectedItem()));
        if (ipRouterBox.isSelected())
            type.addElement(Utility.IPROUTER);
        if (ipxRouterBox.isSelected())
            type.addElement(Utility.IPXROUTER);
        return type;
    }

    /** The checked services as the database names them; a switch adds the switch service. */
    public Vector updateServiceInfo() {
        Vector services = new Vector();
        for (int i = 0; i < serviceBoxes.length; i++) {
            if (serviceBoxes[i].isSelected())
                services.addElement(Utility.mapServiceType(serviceBoxes[i].getText()));
        }
        if (getNodeType().contains(DBOEUtility.SWITCH))
            services.addElement(DBOEUtility.SWITCH);
        return services;
    }

    private NodeData readGeneral() {
        NodeData node = new NodeData();
        node.setNodeName(nameField.getText().trim());
        node.setNodeOS((String) Utility.osHashtable.get(osBox.getSelectedItem()));
        node.setNodeWeight((String) weightBox.getSelectedItem());
        node.setNodeDesc(descField.getText().trim());
        node.setNodeOwnerName(ownerNameField.getText().trim());
        node.setNodeOwnerDetail(ownerDetailField.getText().trim());
        node.setCommString(commField.getText().trim());
        Hashtable make = new Hashtable();
        make.put(DBOEUtility.MANUFACTURER, manufacturerField.getText().trim());
        make.put(DBOEUtility.MODEL, modelField.getText().trim());
        node.setNodeMake(make);
        Hashtable location = new Hashtable();
        for (int i = 0; i < LOCATION_KEYS.length; i++)
            location.put(LOCATION_KEYS[i], locationFields[i].getText().trim());
        node.setNodeLocation(location);
        node.setNodeServices(updateServiceInfo());
        return node;
    }

    /**
     * The node the General page describes, or null (after an error report) when the name is
     * empty or a text holds a quote.
     */
    public NodeData updateNodeInfo() {
        NodeData node = readGeneral();
        if (!Utility.isNodeNameValid(node.getNodeName())) {
            tracer.reportSync(Tracer.ERROR, Resource.getString("NODE_NAME_EMPTY"));
            return null;
        }
        if (Utility.checkChar(node.getNodeName()) || Utility.checkChar(node.getNodeDesc())
                || Utility.checkChar(node.getNodeOwnerName())
                || Utility.checkChar(node.getNodeOwnerDetail()))
            return null;
        return node;
    }

    /** The edited node: as updateNodeInfo, kept for the edit request. */
    public NodeData getEditNodeInfo() {
        return updateNodeInfo();
    }

    /** 1 when a General field differs from the node as loaded, else -1. */
    public int dodeltaCheckonGeneralInfo() {
        NodeData now = readGeneral();
        if (loadedNode == null)
            return 1;
        if (!same(now.getNodeName(), loadedNode.getNodeName())
                || !same(now.getNodeOS(), loadedNode.getNodeOS())
                || !same(now.getNodeWeight(), loadedNode.getNodeWeight())
                || !same(now.getNodeDesc(), loadedNode.getNodeDesc())
                || !same(now.getNodeOwnerName(), loadedNode.getNodeOwnerName())
                || !same(now.getNodeOwnerDetail(), loadedNode.getNodeOwnerDetail())
                || !same(now.getCommString(), loadedNode.getCommString())
                || !now.getNodeMake().equals(loadedNode.getNodeMake())
                || !now.getNodeLocation().equals(loadedNode.getNodeLocation()))
            return 1;
        return -1;
    }

    private static boolean same(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    private Vector changes(Vector from, Vector against) {
        Vector result = new Vector();
        for (int i = 0; i < from.size(); i++) {
            if (!against.contains(from.elementAt(i)))
                result.addElement(from.elementAt(i));
        }
        delta = result.size() > 0 ? 1 : -1;
        return result;
    }

    /** Interfaces in the table that were not loaded. */
    public Vector getNewAddedInterface() {
        return changes(interfaces, loadedInterfaces);
    }

    /** Loaded interfaces no longer in the table. */
    public Vector getNewDeletedInterface() {
        return changes(loadedInterfaces, interfaces);
    }

    /** Services checked now that the node did not host (database names). */
    public Vector getEditAddedServices() {
        Vector added = new Vector();
        for (int i = 0; i < serviceBoxes.length; i++) {
            if (serviceBoxes[i].isSelected() && !loadedServiceNames.contains(serviceBoxes[i].getText()))
                added.addElement(Utility.mapServiceType(serviceBoxes[i].getText()));
        }
        delta = added.size() > 0 ? 1 : -1;
        return added;
    }

    /** Ids (Long) of the hosted services whose box is now unchecked. */
    public Vector getEditDeletedServices() {
        Vector deleted = new Vector();
        if (loadedServices != null) {
            for (int i = 0; i < loadedServices.length; i++) {
                HostedService[] one = new HostedService[] { loadedServices[i] };
                Vector names = Utility.mapServices(one);
                if (names.size() == 0)
                    continue;
                for (int j = 0; j < serviceBoxes.length; j++) {
                    if (serviceBoxes[j].getText().equals(names.elementAt(0))
                            && !serviceBoxes[j].isSelected())
                        deleted.addElement(new Long(loadedServices[i].getId()));
                }
            }
        }
        delta = deleted.size() > 0 ? 1 : -1;
        return deleted;
    }

    public Vector getAddedUnnumberedLinks() {
        return unnumberedPanel == null ? null : unnumberedPanel.getAddedUnnumberedLinks();
    }

    public Vector getDeletedUnnumberedLinks() {
        return unnumberedPanel == null ? null : unnumberedPanel.getDeletedUnnumberedLinks();
    }

    /** The switch tables are not edited in this pane: null (no switch record is submitted). */
    public Vector getPortIfTable() {
        return null;
    }

    public Vector getFwdTable() {
        return null;
    }

    public Vector getSTPTable() {
        return null;
    }

    /** Empties the pane after an add, for the next node. */
    public void clearData() {
        nameField.setText("");
        descField.setText("");
        ownerNameField.setText("");
        ownerDetailField.setText("");
        commField.setText("");
        manufacturerField.setText("");
        modelField.setText("");
        for (int i = 0; i < locationFields.length; i++)
            locationFields[i].setText("");
        for (int i = 0; i < serviceBoxes.length; i++)
            serviceBoxes[i].setSelected(false);
        interfaces.removeAllElements();
        interfaceModel.clearTable();
    }

    /** Opens the editor's help on the node page. */
    public void getHelp(JFrame frame) {
        shell.launchHelp("novelldboe.hs", "nodeinfo", frame);
    }
}
