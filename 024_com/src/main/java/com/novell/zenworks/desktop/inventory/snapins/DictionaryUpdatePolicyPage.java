/*
 * Provides the console property page that edits a policy object's inventory rollup settings:
 * whether the rollup configuration is used, which zeninvService object receives the rollup, which
 * of its host server's addresses to use, and an optional proxy address and port. checkRights sets
 * the shared ns, oe and treeName fields, so it must run before layoutControls, readData, the
 * browse handler and saveData, which all use them. readData fills the controls from the object's
 * attributes with listeners detached. The key, item and action listeners then record which fields
 * changed. killActive checks the proxy input, and saveData writes only the changed attributes to
 * nsObj, except the rollup check box, which it writes every time. When a new server is chosen,
 * saveData also writes a back-link straight onto the selected service object.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.fssnapins.FileSystem;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.application.console.shell.ShellNamespace;
import com.novell.application.console.shell.ShellStubs;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;
import com.novell.zenworks.desktop.inventory.common.InventoryService;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksButton;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksCheckBox;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksComboBox;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksImageIcon;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksLabel;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksPanel;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksTextArea;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksTextField;
import com.novell.zenworks.desktop.inventory.snapins.utility.SnapinUtility;
import com.novell.zenworks.inventory.common.InventoryCommonResourceBundleWorker;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.border.TitledBorder;
import javax.swing.text.JTextComponent;

/**
 * This is the class for the Dictionary Update Policy property page.
 *
 */
public class DictionaryUpdatePolicyPage extends AdminPage implements KeyListener, ActionListener, ItemListener
{

    /**
     * A holder for the properties.
     */
    private ResourceBundle props;
    /**
     * A holder for the resources.
     */
    private ResourceBundle resources;
    /**
     * The base for the resources' name.
     */
    private static final String RESOURCE_BUNDLE_NAME = "com.novell.zenworks.desktop.inventory.snapins.DictionaryUpdatePolicyResources";

    /**
     * Constant for the Missing Resource.
     */
    private static final int MISSING_RESOURCE = 1;

    /**
     * Placed between a tree name and a DN to build the key passed to getObjectEntry in saveData,
     * IsServerStandaloneServer, getAddress and populateAddrCombo.
     */
    private String separator=FileSystem.getString("KEY_SEPARATOR");

    // NDS attributes for the Server Policies
    /**
     * The variable for the service role
     */
    private static final String SRVROLE = "zeninvRole";

    /**
     * The variable for the host server
     */
    private static final String HOSTSERVER = "zeninvHostServer";

    /**
     * The variable for the Network address.
     */
    private static final String NWADDRESS = "Network Address";

    /**
     * The variable for the inventory server.
     */
    private static final String INVSERVER = "zeninvInventoryServer";

    /**
     * The variable for the inventory server IP address.
     */
    private static final String INVSRVIPADDR = "zeninvInventoryServerIPAddress";

    /**
     * The variable for policy links.
     */
    private static final String BACKLINK = "zeninvPolicyLinks";

    /**
     * The variable for proxy server IP Address.
     */
    private static final String PROXYSERVER = "zeninvProxyServerIPAddress";

    /**
     * The variable for use Rollup Configuration.
     */
    private static final String USEROLLUPCONFIGURATION = "zeninvUseRollupConfiguration";

    /**
     * The vairable that holds the intercomponent gap.
     */
    private int INTER_COMP_GAP;
    /**
     * Inner padding for the text fields, parsed from props in layoutControls and read by the
     * anonymous getInsets overrides, so those fields depend on layoutControls having run first.
     */
    int INTER_COMP_INST;
    /**
     * The variable that holds the intercomponent gap for the panels.
     */
    private int INTER_PANL_GAP;
    /**
     * The variable that holds the border gap.
     */
    private int BORDER_COMP_GAP;

    /**
     * The text field for the rollup server name.
     */
    private ZenWorksTextField rollUpStgSrvTF;

    /**
     * The variable that holds whether the rollup server was modified.
     */
    private boolean modifiedStgSrv = false;

    /**
     * The combo box for the rollup server IP Address.
     */
    private ZenWorksComboBox ipAddrCombo;

    /**
     * The vector for the addresses.
     */
    private Vector addr;

    /**
     * The variable that holds whether the ip addresses are modified
     */
    private boolean modifiedCombo = false;

    /**
     * Static, so it is shared by every instance of this page in the same JVM, not just this one.
     */
    private static boolean alreadyCalled=false;

    /**
     * The browse button for the rollup server.
     */
    private ZenWorksButton rollUpStgSrvBrowseBT;

    /**
     * The text field for the proxy ip address.
     */
    private ZenWorksTextField proxyIP;

    /**
     * The text field for the proxy port.
     */
    private ZenWorksTextField proxyPort;

    /**
     * The variable that holds whether the ip address was modified.
     */
    private boolean modifiedIPAddr = false;

    /**
     * The variable that holds whether the port was modified.
     */
    private boolean modifiedPort = false;

    /**
     * The variable that holds whether the proxy IP address was left empty.
     */
    private boolean isIPAddrNull = false;

    /**
     * The variable that holds the check box for the rollup server.
     */
    ZenWorksCheckBox useRollUpServerCheckBox;

    /**
     * The staging or dictionary update server attribute.
     */
    private NDSObjectAttribute rollUpStgSrvAttrib = null;

    /**
     * The proxy server ip address.
     */
    private NDSObjectAttribute rollupProxyAttrib = null;

    /**
     * The use rollup configuration attribute.
     */
    private NDSObjectAttribute useRollupConfigurationAttrib = null;

    /**
     * The type that has FDN of the current user.
     */
    private String currentUserFDN;

    /**
     * The type that holds the current user.
     */
    private ObjectEntry currentUser;

    /**
     * An array of rights.
     */
    private Rights[] rights;

    /**
     * A boolean that determines whether the attributes can be read.
     */
    private boolean canRead = false;

    /**
     * A boolean that determines whether the attributes can be modified.
     */
    private boolean canModify = false;

    /**
     * The NDS namespace.
     */
    private NDSNamespace ns;

    /**
     * An object entry.
     */
    private ObjectEntry oe;

    /**
     * The server value that readData found, kept so that saveData can put it back in the text
     * field when the newly chosen object cannot be resolved; it stays null when the attribute has
     * no value.
     */
    private String oldInvSrvDN=null;
    /**
     * The tree name of the current object.
     */
    String treeName="";
    /**
     * The tree name of the selected rollup server.
     */
     String newTreeName="";
   /**
    * The distinguished name of the selected rollup server.
    */
    String fdn="";

   /**
    * Byte layout assumed by createPort, createIPAddrStr and parseIPAddress: bytes 0 and 1 hold the
    * port high and low bytes, and bytes 2 onward hold one address octet each.
    */
   byte[] ipAddr;

   private boolean bIsServerStandaloneServer=true;

    /**
     * This is the constructor for the Dictionary Update Policy Page.
     */
    public DictionaryUpdatePolicyPage(InitSnapinInfo iinfo, AdminPageSnapin snapin, NSObject nsobj)
    {
        super(iinfo,snapin,nsobj);

        // Temporary layout; layoutControls replaces it with a GridBagLayout before adding any
        // components.
        setLayout(new BorderLayout(3, 0));
        // Shared snapin bundle that supplies the numeric gap values parsed in layoutControls.
        this.props = SnapinUtility.getResourceBundle();

        // A missing page bundle becomes an AdminError carrying MISSING_RESOURCE, so the page is
        // never built without its strings.
        try {
            resources = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME, Locale.getDefault());
            resources = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME, Locale.getDefault());
        } catch (MissingResourceException e) {
            throw new AdminError(MISSING_RESOURCE, RESOURCE_BUNDLE_NAME);
        }
    }

    /**
    * This function gets the rights for the fields.
    */
    protected void checkRights() throws SPIException {
        // Caches the edited object's entry and its namespace in fields; the cast to NDSNamespace
        // assumes the object lives in NDS.
        oe=super.nsObj.getObjectEntry();
        ns=(NDSNamespace) oe.getObjectType().getNamespace();
        currentUser =((AuthenticationNamespace)ns).getAuthenticatedIdentity(oe);
        currentUserFDN=ns.getUnrootedName(currentUser);

        // Rights are asked only for the names from getHandledAttributeNames, which is just
        // INVSERVER, so rights[0] describes that single attribute and the proxy, IP and check box
        // attributes get no separate check.
        rights=((AdminNamespace)ns).getPropertyEffectiveRights(oe,currentUser,getHandledAttributeNames());

        canRead=rights[0].hasReadRights();
        canModify=rights[0].hasWriteRights();
        // The object's own tree name, later put into the back-link string that saveData writes on
        // the selected service.
        treeName=oe.getRoot().getName();

    }

   /**
    * This function lays the controls on the page.
    */
    protected void layoutControls()
    {

        // The gap values must be plain integers in props; any other text makes parseInt throw
        // NumberFormatException while the page is being built.
        INTER_COMP_GAP=Integer.parseInt(props.getString("INTER_COMP_GAP"));
        INTER_COMP_INST=Integer.parseInt(props.getString("INTER_COMP_INST"));
        // Panels use the same spacing as the components inside them.
        INTER_PANL_GAP=INTER_COMP_GAP;
        BORDER_COMP_GAP=Integer.parseInt(props.getString("BORDER_COMP_GAP"));

        GridBagConstraints gbc = null;


        //USE ROLLUP SERVER
        // setup
        ZenWorksPanel rollUpPanel = new ZenWorksPanel(new GridBagLayout(),resources.getString("USEROLLUPSERVER_PANEL_NAME"),resources.getString("USEROLLUPSERVER_PANEL_DESCRIPTION"));
        // An empty title gives the check box panel a frame without a caption, matching the titled
        // frames of the other two panels.
        rollUpPanel.setBorder(new TitledBorder(""));

        useRollUpServerCheckBox = new ZenWorksCheckBox(resources.getString("USEROLLUPSERVER_CHECKBOX_LABEL"),resources.getString("USEROLLUPSERVER_CHECKBOX_LABEL_DESCRIPTION"));

        ZenWorksLabel checkBoxLabel = new ZenWorksLabel(resources.getString("USEROLLUPSERVER_CHECKBOX_LABEL"),resources.getString("USEROLLUPSERVER_CHECKBOX_LABEL_DESCRIPTION"));
        Loc.setText( useRollUpServerCheckBox, resources.getString("USEROLLUPSERVER_CHECKBOX_LABEL"));

        gbc = new GridBagConstraints();
        // Row 0 holds the check box with no horizontal weight; the label beside it takes the
        // remaining width with weightx 1.0 and a RELATIVE width.
        SnapinUtility.addComponent( rollUpPanel, useRollUpServerCheckBox, gbc, 0, 0, 1, 1, 0.0, 1.0, GridBagConstraints.NONE, GridBagConstraints.WEST , new Insets(INTER_COMP_GAP, INTER_COMP_GAP, INTER_COMP_GAP, INTER_COMP_GAP));
        SnapinUtility.addComponent( rollUpPanel, checkBoxLabel, gbc, 1, 0, GridBagConstraints.RELATIVE, 1, 1.0, 1.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST , new Insets(INTER_COMP_GAP, INTER_COMP_GAP, INTER_COMP_GAP, INTER_COMP_GAP));


        //STG SERVER
        //setup

        ZenWorksPanel stgPanel = new ZenWorksPanel(new GridBagLayout(),resources.getString("ROLLUP_SERVER_DN_PANEL_NAME"),resources.getString("ROLLUP_SERVER_DN_PANEL_DESCRIPTION"));
        stgPanel.setBorder(new TitledBorder(resources.getString("STG_SRV_CONF_TITLE")));

        //text field for nds action
        rollUpStgSrvTF = new ZenWorksTextField(resources.getString("ROLLUP_SERVER_TF_NAME"),resources.getString("ROLLUP_SERVER_TF_DESCRIPTION"))
        {
            // Fixes the preferred width at 300 pixels while keeping the font-derived height, and
            // pads every side by INTER_COMP_INST.
            public Dimension getPreferredSize()
            {
                return new Dimension(300, super.getPreferredSize().height);
            }
            public Insets getInsets()
            {
                return new Insets(INTER_COMP_INST, INTER_COMP_INST, INTER_COMP_INST, INTER_COMP_INST);
            }
        };
        rollUpStgSrvTF.setBackground(this.getBackground());
        // Typing cannot change this field; the browse button is the normal way its text is set.
        rollUpStgSrvTF.setEditable(false);

        //label for text field
        ZenWorksLabel stgSrvLabel=new ZenWorksLabel(resources.getString("ROLLUP_SERVER_LABEL_NAME"),resources.getString("ROLLUP_SERVER_LABEL_DESCRIPTION"));
        Loc.setText( stgSrvLabel, rollUpStgSrvTF, resources.getString("STG_SRV_CONF_LBL"));

        //text area for label of text field
        Font font=rollUpStgSrvTF.getFont();
        // The explanation area is 550 pixels wide and is skipped when tabbing, because it is only
        // descriptive text.
        ZenWorksTextArea rollUpStgSrvTA = new ZenWorksTextArea(resources.getString("ROLLUP_SERVER_TA_NAME"),resources.getString("ROLLUP_SERVER_TA_DESCRIPTION"))
        {
            public Dimension getPreferredSize()
            {
                return new Dimension(550, super.getPreferredSize().height);
            }

            public boolean isFocusTraversable()
            {
                return false;
            }

        };
        // Uses the text field's font so the explanation matches the other controls.
        rollUpStgSrvTA.setFont(font);

        rollUpStgSrvTA.setText(resources.getString("STG_SRV_CONF_TXT"));
        rollUpStgSrvTA.setWrapStyleWord(true);
        rollUpStgSrvTA.setLineWrap(true);
        rollUpStgSrvTA.setBackground(this.getBackground());
        // The area is read-only and takes the page background, so it reads as a label rather than
        // an input.
        rollUpStgSrvTA.setEditable(false);

        //browse button for text field
        ZenWorksImageIcon zIcon=new ZenWorksImageIcon(uicommon.getCachedImage("Browser.gif"), resources.getString("ROLLUP_BROWSE_ICON_DESCRIPTION"));
        rollUpStgSrvBrowseBT=new ZenWorksButton(zIcon, resources.getString("ROLLUP_BROWSE_BUTTON_NAME"), resources.getString("ROLLUP_BROWSE_BUTTON_DESCRIPTION"));
        Loc.setText(rollUpStgSrvBrowseBT, resources.getString("ROLLUP_BROWSE_BUTTON_LABEL"));


        //combo box for ip addresses
        ipAddrCombo=new ZenWorksComboBox(resources.getString("ROLLUP_COMBO_NAME"),resources.getString("ROLLUP_COMBO_DESCRIPTION"))
        {
            // Fixed 550 by 25 size, so the combo width does not depend on how long its address
            // strings are.
            public Dimension getPreferredSize()
            {
                return new Dimension(550, 25);
            }
        };
        // A heavyweight popup lets the address list draw above heavyweight components on the page.
        ipAddrCombo.setLightWeightPopupEnabled(false);

        ZenWorksLabel ipAddrLabel=new ZenWorksLabel(resources.getString("ROLLUP_IP_LABEL_NAME"), resources.getString("ROLLUP_IP_LABEL_DESCRIPTION"));
        Loc.setText( ipAddrLabel, ipAddrCombo, resources.getString("IP_ADDRESS_LBL"));

        // Server panel grid: row 0 is the explanation spanning three columns, row 1 is label, text
        // field and browse button, and row 2 is the address label and combo.
        SnapinUtility.addComponent( stgPanel, rollUpStgSrvTA, gbc, 0, 0, 3, 1 , 1.0, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,new Insets(INTER_COMP_GAP, INTER_COMP_GAP, INTER_COMP_GAP, INTER_COMP_GAP));

        SnapinUtility.addComponent( stgPanel, stgSrvLabel, gbc, 0, 1, 1, 1 , 0.0, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,new Insets(INTER_COMP_GAP, INTER_COMP_GAP, INTER_COMP_GAP, INTER_COMP_GAP));
        SnapinUtility.addComponent( stgPanel, rollUpStgSrvTF, gbc, 1, 1, 1, 1 , 1.0, 1.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,new Insets(INTER_COMP_GAP, INTER_COMP_GAP, INTER_COMP_GAP, INTER_COMP_GAP));
        SnapinUtility.addComponent( stgPanel, rollUpStgSrvBrowseBT, gbc, 2, 1, 1, 1 , 0, 1.0, GridBagConstraints.NONE, GridBagConstraints.CENTER,new Insets(INTER_COMP_GAP, INTER_COMP_GAP, INTER_COMP_GAP, INTER_COMP_GAP));

        SnapinUtility.addComponent( stgPanel, ipAddrLabel, gbc, 0, 2, 1, 1, 0, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, new Insets(INTER_COMP_GAP, INTER_COMP_GAP, INTER_COMP_GAP, INTER_COMP_GAP));
        SnapinUtility.addComponent( stgPanel, ipAddrCombo, gbc, 1, 2, 1, 1, 1, 1,GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,new Insets(INTER_COMP_GAP, INTER_COMP_GAP, INTER_COMP_GAP, INTER_COMP_GAP));


        //PROXY
        //setup
        ZenWorksPanel proxyPanel = new ZenWorksPanel(new GridBagLayout(),resources.getString("ROLLUP_PROXY_PANEL_NAME"),resources.getString("ROLLUP_PROXY_PANEL_DESCRIPTION"));
        proxyPanel.setBorder(new TitledBorder(resources.getString("PROXY_TITLE")));

        //text field for proxy
        proxyIP = new ZenWorksTextField(resources.getString("PROXY_IP_TF_NAME"),resources.getString("PROXY_IP_TF_DESCRIPTION"))
        {
            // The proxy address field is fixed at 200 by 25 pixels, with the same inner padding as
            // the server field.
            public Dimension getPreferredSize()
            {
                return new Dimension(200, 25);
            }
            public Insets getInsets()
            {
                return new Insets(INTER_COMP_INST, INTER_COMP_INST, INTER_COMP_INST, INTER_COMP_INST);
            }
        };
        // The port field is narrow at 55 by 25 pixels, since it only needs to show a number of up
        // to five digits.
        proxyPort = new ZenWorksTextField(resources.getString("PROXY_PORT_TF_NAME"),resources.getString("PROXY_PORT_TF_DESCRIPTION"))
        {
            public Dimension getPreferredSize()
            {
                return new Dimension(55, 25);
            }
            public Insets getInsets()
            {
                return new Insets(INTER_COMP_INST, INTER_COMP_INST, INTER_COMP_INST, INTER_COMP_INST);
            }
        };
        //labels for proxy ip
        JLabel proxyIPLabel=new JLabel();
        Loc.setText( proxyIPLabel, proxyIP, resources.getString("PROXY_IP"));

        //label for port
        JLabel proxyPortLabel=new JLabel();
        Loc.setText( proxyPortLabel,proxyPort,resources.getString("PROXY_PORT"));

        // The first proxy row uses BORDER_COMP_GAP as its top inset to clear the titled border. In
        // the second row, weighty 1.0 with north anchors keeps both rows pressed to the top.
        SnapinUtility.addComponent( proxyPanel, proxyIPLabel, gbc, 0, 0, 1, 1, 0, 0, GridBagConstraints.NONE, GridBagConstraints.WEST,new Insets(BORDER_COMP_GAP, INTER_COMP_GAP, INTER_COMP_GAP, INTER_COMP_GAP));
        SnapinUtility.addComponent( proxyPanel, proxyIP, gbc, 1, 0, 1, 1, 1.0, 0, GridBagConstraints.NONE, GridBagConstraints.WEST,new Insets(BORDER_COMP_GAP, INTER_COMP_GAP, INTER_COMP_GAP, INTER_COMP_GAP));

        SnapinUtility.addComponent( proxyPanel, proxyPortLabel, gbc, 0, 1, 1, 1 , 0, 1.0, GridBagConstraints.NONE, GridBagConstraints.NORTHEAST,new Insets(INTER_COMP_GAP, INTER_COMP_GAP, INTER_COMP_GAP, INTER_COMP_GAP));
        SnapinUtility.addComponent( proxyPanel, proxyPort, gbc, 1, 1, 1, 1 , 1.0, 1.0, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,new Insets(INTER_COMP_GAP, INTER_COMP_GAP, INTER_COMP_GAP, INTER_COMP_GAP));

        // The three panels are stacked in rows 0 to 2 of one main panel, and each panel gets a
        // share of both width and height.
        ZenWorksPanel panel = new ZenWorksPanel(new GridBagLayout(), resources.getString("MAIN_PANEL_NAME"), resources.getString("MAIN_PANEL_DESCRIPTION"));
        SnapinUtility.addComponent( panel, rollUpPanel, gbc, 0,0,1,1,1.0,1.0,GridBagConstraints.BOTH,GridBagConstraints.CENTER,new Insets(INTER_PANL_GAP, INTER_PANL_GAP, INTER_PANL_GAP, INTER_PANL_GAP));
        SnapinUtility.addComponent( panel, stgPanel, gbc, 0,1,1,1,1.0,1.0,GridBagConstraints.BOTH,GridBagConstraints.CENTER,new Insets(INTER_PANL_GAP, INTER_PANL_GAP, INTER_PANL_GAP, INTER_PANL_GAP));
        SnapinUtility.addComponent( panel, proxyPanel, gbc, 0,2,1,1,1.0,1.0,GridBagConstraints.BOTH,GridBagConstraints.CENTER,new Insets(INTER_PANL_GAP, INTER_PANL_GAP, INTER_PANL_GAP, INTER_PANL_GAP));

        setLayout (new GridBagLayout());

        // The main panel fills the whole page, anchored at the top left.
        SnapinUtility.addComponent(this,panel,gbc,0,0,1,1,1.0,1.0,GridBagConstraints.BOTH,GridBagConstraints.NORTHWEST,new Insets(1,1,1,1));

        //JUST BECAUSE BY DEFAULT THE CHECK BOX IS NOT SELECTED
        useRollUpServerCheckBox.setSelected(true);
        // The page starts with the check box selected and every rollup field disabled; readData
        // later sets both from the stored attribute.
        disableAllComponents();

        // This adds the one set of listener registrations; readData removes and re-adds the same
        // set, so each control still has exactly one registration after it.
        addListeners();

        // Without both read and write rights on INVSERVER, the check box is locked; the other
        // fields are left in whatever state the check box logic gives them.
        if((!canRead) || (!canModify))
        {
            useRollUpServerCheckBox.setEnabled(false);
        }

    }

    // Opens the NDS selector for choosing the rollup server.
    private void onButtonSrvBrowseBT()
    {
        // The selector opens at the page's own object, or at its parent when the object is not a
        // container.
        ObjectEntry getselected = null;
        getselected=super.nsObj.getObjectEntry();

        if(!getselected.getObjectType().isContainer())
                getselected=getselected.getParent();

        // The filter limits the choices to objects of class zeninvService.
        String[] classes=new String[1];
        classes[0]="zeninvService";

        ObjectEntrySelector oes = new ObjectEntrySelector(super.parentFrame, getselected);
        oes.setFilter("", classes);
        // single selection
        oes.setSelectionMode(0);
        // The tree root itself cannot be picked.
        oes.setRootSelectable(false);

        oes.show();

        // A null or empty result means nothing was chosen, and the page is left untouched.
        ObjectEntry[] oe = oes.getSelectedObjectEntries();

        if((oe != null) && (oe.length != 0))
        {
            // there is only one selection
            String unrootedDn= ns.getUnrootedName(oe[0]);
            String getTree=oe[0].getRoot().getName();

            System.out.println("Tree="+getTree+" ,DN ="+unrootedDn);

            // A choice is accepted only if its host server's addresses can be loaded. On failure
            // an error box is shown, and the text field, fdn and newTreeName keep their previous
            // values.
            if(!populateAddrCombo(getTree,unrootedDn))
            {
                new NMsgBox( super.propertyBook.getComponent(),resources.getString("ROLL_UP_SNAPIN_TITLE"), resources.getString("AUTHENTICATE_ERROR"),3 ).setVisible(true);

                fixFocus();
                return;
            }

            newTreeName=getTree;
            fdn=unrootedDn;
            // Display and stored form is "<dn>.tree=<tree>", which readData splits again. For
            // example, fdn "Svc.Org" in tree "T1" gives "Svc.Org.tree=T1".
            String newTextName=fdn+".tree="+newTreeName;
            rollUpStgSrvTF.setText(newTextName);
            super.propertyBook.setModified(true, super.pageSnapin);
            // Both flags are set so that saveData rewrites the server attribute, the back-link and
            // the selected address.
            modifiedStgSrv = true;
            modifiedCombo = true;

            fixFocus();
        }
        fixFocus();
    }


     /**
    * This function computes the values into the fields and ServerPolicies
    */
    protected void readData()
    {
        // The listeners are detached so that the programmatic combo fill and setSelected calls
        // below do not mark the page modified or set modifiedCombo.
        removeListeners();
        // The attributes are cached in fields; saveData checks them for null to decide whether to
        // create a new attribute or replace the first value of an existing one.
        rollUpStgSrvAttrib=(NDSObjectAttribute) super.nsObj.getAttribute(INVSERVER);
        rollupProxyAttrib=(NDSObjectAttribute) super.nsObj.getAttribute(PROXYSERVER);
        NDSObjectAttribute invSvrIPAddrAttrib=(NDSObjectAttribute) super.nsObj.getAttribute(INVSRVIPADDR);
        useRollupConfigurationAttrib=(NDSObjectAttribute) super.nsObj.getAttribute(USEROLLUPCONFIGURATION);
        //Rollup Server Found
        if (rollUpStgSrvAttrib != null)
        {
            Enumeration serverComp=((ObjectAttribute)rollUpStgSrvAttrib).getValueComponents();
            if (serverComp.hasMoreElements())
            {
                String value= ((StringValue)serverComp.nextElement()).getValue();
                rollUpStgSrvTF.setText(value);
                // A copy of the stored value, kept so saveData can restore it.
                oldInvSrvDN = new String(value);
                // The text is split at its last '.' and then after the '='. For example,
                // "Svc.Org.tree=T1" gives fdn "Svc.Org" and newTreeName "T1". The value is
                // expected to carry the ".tree=" suffix that the browse handler writes.
                int deli= value.lastIndexOf('.');
                fdn=value.substring(0,deli);
                String treePart=value.substring(deli+1);
                newTreeName = treePart.substring(treePart.indexOf('=')+1);
                // The address combo is filled only when the stored tree appears among the NDS
                // trees the console lists; otherwise it stays empty.
                if (findAuthentication(newTreeName,fdn))
                {
                    populateAddrCombo(newTreeName,fdn);
                }
            }
        }
        if (invSvrIPAddrAttrib != null)
        {
            String ipAddr= null;
            Enumeration ipAddrComp=invSvrIPAddrAttrib.getValueComponents();
            if (ipAddrComp.hasMoreElements())
            {
                // Each network address value is a list whose first component is the address type
                // and whose second is the raw address bytes.
                Enumeration addrValComp=((ValueList) ipAddrComp.nextElement()).getComponents();
                long addrType =((LongValue) addrValComp.nextElement()).getValue();
                byte[] addr = ((HexValue)addrValComp.nextElement()).getValue();
                // 13 is the URL address type
                if(addrType==13L)
                    ipAddr=new String(addr);
                int slashIndex = ipAddr.lastIndexOf('/');

                if (slashIndex != -1)
                    ipAddr = ipAddr.substring(slashIndex + 1);

                int colonIndex;
                if ((colonIndex = ipAddr.indexOf(':')) != -1)
                    ipAddr = ipAddr.substring(0, colonIndex);


                System.out.println("IPAddress = "+ipAddr);

                // The stored address is selected only if it is already among the combo's items; a
                // non-editable JComboBox ignores an item that is not in its list.
                ipAddrCombo.setSelectedItem(ipAddr);
            }
        }
        if (rollupProxyAttrib != null)
        {
            String pr_ip_port=null;

            Enumeration pr_ip_portComp=((ObjectAttribute)rollupProxyAttrib).getValueComponents();
            if (pr_ip_portComp.hasMoreElements())
            {
                int colonIndex;
                Enumeration addrValComp=((ValueList) pr_ip_portComp.nextElement()).getComponents();
                long addrType =((LongValue) addrValComp.nextElement()).getValue();
                byte[] pr_ip_portBytes = ((HexValue)addrValComp.nextElement()).getValue();
                // 13 is the URL address type
                if(addrType==13L)
                pr_ip_port=new String(pr_ip_portBytes);
                int slashIndex = pr_ip_port.lastIndexOf('/');

                if (slashIndex != -1)
                    pr_ip_port = pr_ip_port.substring(slashIndex + 1);
                if ((colonIndex = pr_ip_port.indexOf(':')) != -1)
                {
                    ((JTextComponent)proxyIP).setText(pr_ip_port.substring(0, colonIndex));
                    ((JTextComponent)proxyPort).setText(pr_ip_port.substring(colonIndex + 1));
                }
            }
        }

        if(useRollupConfigurationAttrib!=null)
        {
            Enumeration useRollUpSvrAttribEnum = ((ObjectAttribute)useRollupConfigurationAttrib).getValueComponents();
            if (useRollUpSvrAttribEnum.hasMoreElements())
            {
                boolean useRollUpConfig=((BooleanValue)useRollUpSvrAttribEnum.nextElement()).getValue();
                // A true value means the rollup configuration is used, so the server and proxy
                // fields are disabled; false enables them for editing.
                if (useRollUpConfig)
                {
                    useRollUpServerCheckBox.setSelected(true);
                    disableAllComponents();
                }
                else
                {
                    useRollUpServerCheckBox.setSelected(false);
                    enableAllComponents();
                }
                System.out.println("DictionaryUpdatePolicy:readData:NDS Value Read for useRollUpServerCheckBox="+useRollUpConfig);
            }

        }
        else
        {
           // An absent attribute clears the check box and enables every field, the same as a
           // stored false.
           useRollUpServerCheckBox.setSelected(false);
           enableAllComponents();
           System.out.println("DictionaryUpdatePolicy:readData:NDS Value Could Not be Read Hence Setting useRollUpServerCheckBox to True");
        }

        // The listeners are re-attached only after all programmatic updates, so only later user
        // actions mark the page modified.
        addListeners();
    }

     /**
    * This function check the validity of data.
    */
    public boolean killActive()
    {
        int ret;

        // Only fields the user has typed into are checked; untouched values pass without checks.
        if (modifiedIPAddr)
        {
            // A non-empty address is resolved with InetAddress.getByName, which accepts either a
            // literal address or a host name. The user is held on the page only for certain return
            // values of the error box; any other value lets checking continue.
            if ((((JTextComponent)proxyIP).getText() != null) && (!((JTextComponent)proxyIP).getText().equals("")))
            {
                isIPAddrNull = false;

                try
                {
                    InetAddress.getByName(((JTextComponent)proxyIP).getText()).getHostAddress();
                }
                catch(UnknownHostException e)
                {
                    ret=new NMsgBox( super.propertyBook.getComponent(), resources.getString("ERRTITLE"),resources.getString("IP_ADDR_ERROR"), 0).launch();
                    if (ret == 16 || ret == 2 )
                    {
                        fixFocus();
                        return false;
                    }
                }
            }
            else
            {
                // Records an empty address, so saveData deletes the proxy attribute and the port
                // check below rejects a port given without an address.
                isIPAddrNull = true;
            }
        }
        if (modifiedPort)
        {

            // An empty port is accepted here; saveData then writes port 80.
            if ((((JTextComponent)proxyPort).getText() == null) || ((JTextComponent)proxyPort).getText().equals(""))
            {

            }
            else
            {
                // A port is rejected when the address was last recorded as empty.
                if (isIPAddrNull)
                {
                    new NMsgBox( super.propertyBook.getComponent(), resources.getString("ERRTITLE"),resources.getString("IP_ADDR_ERROR"), 3).setVisible(true);
                    fixFocus();
                    return false;
                }

                int port;

                try
                {
                    port=Integer.parseInt(((JTextComponent)proxyPort).getText());
                }
                catch(NumberFormatException e)
                {
                    new NMsgBox( super.propertyBook.getComponent(), resources.getString("ERRTITLE"),resources.getString("PORT_ERROR"), 3).setVisible(true);
                    fixFocus();
                    return false;
                }

                // The valid range is 0 to 65535 inclusive. For example, 70000 or -1 shows the port
                // error and keeps the page active.
                if (port > 65535 || port < 0)
                {
                    new NMsgBox( super.propertyBook.getComponent(), resources.getString("ERRTITLE"),resources.getString("PORT_ERROR"), 3).setVisible(true);
                    fixFocus();
                    return false;
                }
            }

        }

        // Only after the page's own checks pass does the superclass decide.
        return super.killActive();
    }

     /**
    * This function saves the data given.
    */
    public boolean saveData()
    {
        ObjectEntry oden=null;
        NSObject nso=null;
        try
        {
            // The server block runs only after a browse or a key event in the server field set
            // modifiedStgSrv.
            if ((modifiedStgSrv))
            {
                System.out.println("Robin : modifying :"+INVSERVER);


                // The object is looked up by the tree and DN that came from the browse handler or
                // from readData's parsing.
                oden = ((AdminNamespace)ns).getObjectEntry(newTreeName+separator+fdn);
                nso = ((AdminNamespace)ns).getDetails(oden);
                System.out.println("Robin : It has staging service :"+INVSERVER);

                // If the chosen object cannot be read, the old text is restored, nothing is
                // written, and modifiedStgSrv stays set.
                if (nso==null)
                {
                    rollUpStgSrvTF.setText(oldInvSrvDN);
                }
                else
                {
                    // Creates the attribute with the text field's value, or replaces only its
                    // first value, so the attribute keeps a single server reference.
                    if (rollUpStgSrvAttrib==null)
                    {
                        rollUpStgSrvAttrib=new NDSObjectAttribute((NDSAttributeDefinition)((AdminNamespace)ns).getAttributeDefinition(oe,INVSERVER));
                        ((ObjectAttribute)rollUpStgSrvAttrib).addComponent((NDSSyntax.SYN_CI_STRING).createValueComponent(rollUpStgSrvTF.getText()));
                        super.nsObj.addAttribute(rollUpStgSrvAttrib);
                        System.out.println("Robin : new attribute created :"+INVSERVER);

                    }
                    else
                    {
                        Enumeration serverComp=( (ObjectAttribute)rollUpStgSrvAttrib ).getValueComponents();
                        if( serverComp.hasMoreElements() )
                        {
                            ValueComponent oldVC = (ValueComponent) serverComp.nextElement();
                            ValueComponent newVC = NDSSyntax.SYN_CI_STRING.createValueComponent( rollUpStgSrvTF.getText());
                            ((ObjectAttribute)rollUpStgSrvAttrib).replaceComponent( oldVC, newVC );
                        }
                        System.out.println("Robin : old attribute modified :"+INVSERVER);
                    }
                    // The back-link attribute is on the selected service object, not on the page's
                    // object.
                    ObjectAttribute attr = (NDSObjectAttribute)nso.getAttribute(BACKLINK);
                    ObjectEntry oes = nso.getObjectEntry();

                    // Back-link form: this object's DN, then ".t=", then this object's tree name,
                    // appended as one more value to zeninvPolicyLinks.
                    String links=ns.getUnrootedName(oe)+".t="+treeName;
                    System.out.println(links);
                    System.out.println(newTreeName);
                    System.out.println(ns.getUnrootedName(oes));
                    if ( attr != null)
                    {
                        attr.addComponent(NDSSyntax.SYN_CI_STRING.createValueComponent(links));
                        System.out.println("Robin : Modified the old attribute :"+BACKLINK);
                    }
                    else
                    {
                        attr=new NDSObjectAttribute((NDSAttributeDefinition)((AdminNamespace)ns).getAttributeDefinition(oes,BACKLINK));
                        attr.addComponent(NDSSyntax.SYN_CI_STRING.createValueComponent(links));
                        nso.addAttribute(attr);
                        System.out.println("Robin : new attribute created :"+BACKLINK);
                    }

                    // The selected service object is written here directly. This page's own
                    // attributes are only changed on nsObj. A veto is shown and the save stops.
                    try
                    {
                        ((AdminNamespace)ns).update(nso);
                    }
                    catch (SnapinVetoException svetoExp){
                        System.out.println("Robin : don't know what to do");
                        new NMsgBox( super.propertyBook.getComponent(), resources.getString("ROLL_UP_SNAPIN_TITLE"), svetoExp.getMessage(), 3 ).setVisible(true);
                        fixFocus();
                        return false;
                    }
                    // Cleared only after the service object has been written without a veto, so a
                    // vetoed save leaves the change pending.
                    modifiedStgSrv = false;
                }
            }

            // The address attribute is written only when the combo has items and the server
            // attribute exists, either stored before or just created above.
            if (modifiedCombo)
            {
                NDSObjectAttribute temp6=(NDSObjectAttribute) super.nsObj.getAttribute(INVSRVIPADDR);

        if (ipAddrCombo.getItemCount() != 0 && rollUpStgSrvAttrib != null)
        {
           String urlString = "host:////" + (String) ipAddrCombo.getSelectedItem();
           if( temp6 == null ) {
              CAttribCreator.createURLNetworkAddress( super.nsObj, INVSRVIPADDR, urlString, this );
           }
           else {
              CAttribModifier.modifyURLNetworkAddress( temp6, urlString );
           }
        }
                modifiedCombo = false;
            }

            if ((modifiedIPAddr)||(modifiedPort))
            {
                // Clearing the proxy IP removes the proxy attribute when one exists. The flag is
                // reset on this path and when an IP is entered again.
                if(isIPAddrNull == true)
                {
                    // The empty-address flag is consumed here, and the proxy attribute is deleted
                    // only if one was read or created.
                    isIPAddrNull = false;
                    if(rollupProxyAttrib != null)
                        super.nsObj.deleteAttribute(PROXYSERVER);
                    rollupProxyAttrib = null;
                }
                else
                {
                    String url = "host:////" +((JTextComponent)proxyIP).getText()+":";
                    String port = ((JTextComponent)proxyPort).getText();
                    if((port == null) || port.equals(""))
                    {
                        port="80";
                        url = url + port;
                    }
                    else
                    {
                        url = url + port;
                    }
                    if(rollupProxyAttrib == null)
                    {
                        // The created attribute is kept, so a later save on the same page modifies
                        // it instead of creating another.
                        rollupProxyAttrib = CAttribCreator.createURLNetworkAddress( super.nsObj, PROXYSERVER, url, this );
                    }
                    else
                    {
                        CAttribModifier.modifyURLNetworkAddress( rollupProxyAttrib, url );
                    }
                }
                // Both proxy flags are reset together, since this block handles the address and
                // the port as one value.
                modifiedIPAddr = false;
                modifiedPort = false;
            }

            // The check box value is written on every save, whatever the modified flags say.
            Boolean isUseRollUpServer=null;
            if(useRollUpServerCheckBox.isSelected())
            {
                isUseRollUpServer=new Boolean(true);
            }
            else
            {
                isUseRollUpServer=new Boolean(false);
            }

        if(useRollUpServerCheckBox.isSelected())
        {
             System.out.println("DictionaryUpdatePolicy:saveData:NDS Value Saved for useRollUpServerCheckBox is true");
        }
        else
        {
            System.out.println("DictionaryUpdatePolicy:saveData:NDS Value Saved for useRollUpServerCheckBox is false");
        }
            // Creates the attribute with a single Boolean value, or replaces its first value when
            // it already exists.
            if(useRollupConfigurationAttrib==null)
            {
                useRollupConfigurationAttrib=new NDSObjectAttribute((NDSAttributeDefinition)((AdminNamespace)ns).getAttributeDefinition(oe,USEROLLUPCONFIGURATION));
                ((ObjectAttribute)useRollupConfigurationAttrib).addComponent(NDSSyntax.SYN_BOOLEAN.createValueComponent(isUseRollUpServer));
                super.nsObj.addAttribute(useRollupConfigurationAttrib);
            }
            else
            {
                Enumeration useRollupAttribEnum=((ObjectAttribute)useRollupConfigurationAttrib).getValueComponents();
                if (useRollupAttribEnum.hasMoreElements())
                {
                    ValueComponent oldVC = (ValueComponent) useRollupAttribEnum.nextElement();
                    ValueComponent newVC = NDSSyntax.SYN_BOOLEAN.createValueComponent( isUseRollUpServer);
                    ((ObjectAttribute)useRollupConfigurationAttrib).replaceComponent( oldVC, newVC );
                }
            }
      }
      catch(SPIException sp)
       {
        // Directory errors are shown to the user, and false keeps the page from being treated as
        // saved.
        new NSPIExceptionMsgBox(shell, sp).setVisible(true);
        fixFocus();
        return false;
      }
      catch(ComponentCreationException e)
       {
          // A value that cannot be built for its syntax is only printed, and the save reports
          // failure.
          System.out.println("Fatal Error");
        e.printStackTrace();
        return false;
      }
      catch(NamespaceException e1)
       {
        // For a missing attribute or class definition, the user is told the schema must be
        // extended. Any other namespace error is only printed, and the save still fails.
        ObjectEntry errEntry = super.nsObj.getObjectEntry();
        System.out.println(errEntry.getName());
        System.out.println("Fatal Error: ");
        System.out.println("Kim, QA e2.equals(ATTRIBUTE_NOT_DEFINED):"+ e1.equals(NamespaceException.ATTRIBUTE_NOT_DEFINED));
       System.out.println("Kim, QA e2.equals(CLASS_NOT_DEFINED):"+ e1.equals(NamespaceException.CLASS_NOT_DEFINED));
       // Tell the user the schema has to be extended
       if(e1.equals(NamespaceException.ATTRIBUTE_NOT_DEFINED) || e1.equals(NamespaceException.CLASS_NOT_DEFINED))
          JOptionPane.showMessageDialog(null, InventoryCommonResourceBundleWorker.getString("EXTEND_SCHEMA"), InventoryCommonResourceBundleWorker.getString("FATAL_ERROR"), JOptionPane.ERROR_MESSAGE);
        e1.printStackTrace();
        return false;
      }

        // True is returned only when every step above finished without an exception or a veto.
        return true;
     }


     /**
    * This function gets the Handled Attribute Names by getting the Atribute name.
    */
    public String[] getHandledAttributeNames()
    {
        // Only INVSERVER is named, and checkRights uses this list for its rights query.
        return new String[]{INVSERVER};
    }

     /**
    * This handles the browse button and the check box actions.
    */
    public void actionPerformed(ActionEvent ae)
    {
        Object source=ae.getSource();

        if(source == rollUpStgSrvBrowseBT)
        {
            // Avoid opening the browse dialog more than once at a time.
                 if(!alreadyCalled)
                 {
                       // The guard is set before the dialog opens and cleared after the handler
                       // returns, so a second action event that arrives in between is ignored.
                       alreadyCalled=true;
                       onButtonSrvBrowseBT();
                        alreadyCalled=false;
            }


        }

        // Reflect the modified status when the checkbox state is toggled.
        else if(source==useRollUpServerCheckBox)
        {
            // Any toggle marks the page modified. A selected box disables the server and proxy
            // fields, and a cleared box enables them.
            getPropertyBook().setModified( true,getAdminPageSnapin());

            if((useRollUpServerCheckBox.isSelected()))
            {
                System.out.println("DictionaryUpdatePolicyPage:actionPerformed:useRollUpServerCheckBox selected");
                disableAllComponents();
            }
            else
            {
                System.out.println("DictionaryUpdatePolicyPage:actionPerformed:useRollUpServerCheckBox Unselected");
                enableAllComponents();
            }
        }
    }

    /**
     * This function enables the fields.
     */
    public void enableAllComponents()
    {
        // Enabled text fields get a white background so that their editable state is visible.
        rollUpStgSrvTF.setEnabled(true);
        ipAddrCombo.setEnabled(true);
        rollUpStgSrvBrowseBT.setEnabled(true);
        proxyIP.setEnabled(true);
        proxyIP.setBackground(Color.white);
        proxyPort.setEnabled(true);
        proxyPort.setBackground(Color.white);
    }

    /**
     * This function disables the fields.
     */
    public void disableAllComponents()
    {
        // Disabled fields take the page background, just as readData and layoutControls expect
        // when the rollup configuration is on.
        rollUpStgSrvTF.setEnabled(false);
        ipAddrCombo.setEnabled(false);
        rollUpStgSrvBrowseBT.setEnabled(false);
        proxyIP.setEnabled(false);
        proxyIP.setBackground(this.getBackground());
        proxyPort.setEnabled(false);
        proxyPort.setBackground(this.getBackground());
    }
    //Interface Key Listener Methods
    /**
    * This modifys the data in the fields when the key is pressed.
    */
    public void keyPressed(KeyEvent ke)
    {
        // Handles the Delete key here, in addition to keyTyped, so that deleting text also sets
        // the field's modified flag.
        if(ke.getKeyCode()==KeyEvent.VK_DELETE)
        {
            super.propertyBook.setModified(true, super.pageSnapin);

            if(ke.getSource()==proxyIP)
                modifiedIPAddr = true;
            else if (ke.getSource() == proxyPort)
                modifiedPort = true;
            else if (ke.getSource() == rollUpStgSrvTF)
            {
                modifiedStgSrv = true;
            }
        }
    }

    /**
    * This modifys the data in the fields when a key is typed.
    */
    public void keyTyped(KeyEvent ke)
    {
        Object source=ke.getSource();

        // Any typed key marks the page modified, including keys typed into the read-only server
        // field, which sets modifiedStgSrv and makes saveData resolve and rewrite the current
        // server text.
        super.propertyBook.setModified(true, super.pageSnapin);

        if(source==proxyIP)
            modifiedIPAddr = true;
        else if (source == proxyPort)
            modifiedPort = true;
        else if (source == rollUpStgSrvTF)
            modifiedStgSrv = true;
    }

    /**
    * This function is blank.
    */
    public void keyReleased(KeyEvent ke)
    {
    }

    /**
     * Returns false only when the service object resolves and its zeninvRole value describes a
     * staging or enterprise service. A lookup failure, a missing or empty role, or any other role
     * returns true.
     */
    private boolean IsServerStandaloneServer()
    {
        boolean bServiceFound=false;
        boolean bRoleFound=false;
        ObjectEntry oes = null;
        try
        {
            oes = ((AdminNamespace)ns).getObjectEntry(newTreeName+separator+fdn);
            if(oes != null && oes.getObjectType().getName().equals("zeninvService"))
                bServiceFound=true;

        }
        catch (SPIException e)
        {
            bServiceFound=false;
            fixFocus();
            return true;
        }

        try
        {
            // Reads the role attribute from the full details of the service object.
            ObjectAttribute role=(NDSObjectAttribute) ((AdminNamespace)ns).getDetails(oes).getAttribute(SRVROLE);

            if(role == null)
            {
                bRoleFound = false;
                fixFocus();
                return true;
            }
            Enumeration roleComp=role.getValueComponents();

            if (roleComp.hasMoreElements())
            {
                long roleVal=((LongValue)roleComp.nextElement()).getValue();

                // The stored role number is narrowed to int and read through InventoryService's
                // service checks.
                InventoryService invService=new InventoryService((int)roleVal);

                if(invService.providesStagingService() || invService.providesEnterpriseService())
                    bRoleFound =  true;
                else
                {
                    bRoleFound = false;
                    fixFocus();
                    return true;
                }

            }
            else
               return true;

        }
        catch(SPIException e)
        {
            return true;
        }

        System.out.println("DictionaryUpdatePolicy:IsServerStandaloneServer :Server provides Staging and Enterprise Services");
        return false;
    }

   /**
    * Returns the values of the named object's "Network Address" attribute whose facade type is 9.
    * A missing attribute or a failed lookup returns an empty vector.
    */
   private Vector getAddress(String tree,String getDN)
   {


      ValueList ipAddr=new ValueList(NDSSyntax.SYN_NET_ADDRESS);
      ValueComponent comp=null;
      ObjectEntry oden=null;
      Vector tmpVec=new Vector();
      int count=0;
      try
      {
         // The object key is built as tree, then separator, then DN, the same way as everywhere
         // else on the page.
         oden = ((AdminNamespace)ns).getObjectEntry(tree+separator+getDN);
         ObjectAttribute att=(NDSObjectAttribute ) ((AdminNamespace)ns).getDetails(oden).getAttribute(NWADDRESS);

         if(att == null)
            return new Vector(0);

         Enumeration attVal=((NDSObjectAttribute)att).getValueComponents();
         NetAddressFacade fk;

         while(attVal.hasMoreElements())
         {count++;
            try
            {
               // A value that cannot be cast or wrapped throws inside this inner try and is
               // skipped, so the remaining addresses are still examined.
               ipAddr=(ValueList)attVal.nextElement();
               fk=new NetAddressFacade(ipAddr);
               System.out.println(fk.getAddressString());
               if(fk.getAddressType()==9L)
               {
                  System.out.println("Element Added");
                  tmpVec.add(ipAddr);

               }

            }
            catch(Exception e)
            {
               System.out.println("Something is Wrong");
            }


         }
         System.out.println(count);
         return tmpVec;
      }
      catch(SPIException sex)
      {
         sex.printStackTrace();
         return new Vector(0);
      }


   }

   private String createIPAddrStr()
   {

      int size=ipAddr.length;
      StringBuffer str=new StringBuffer();
      for(int i=2; i<size-1; i++)
      {
         str.append(toInt(ipAddr[i]));
         str.append(".");
      }
      str.append(toInt(ipAddr[size-1]));
      return str.toString();
   }


   /**
    * Reads bytes 0 and 1 as an unsigned big-endian port. For example, 31 and -112 give (31<<8)|144
    * = 8080.
    */
   private String createPort()
   {
      int highVal=toInt(ipAddr[0]);
      int lowVal=toInt(ipAddr[1]);
      System.out.println(highVal+" . "+lowVal);
      int port=(highVal<<8)|lowVal;
      System.out.println(port);
      return new Integer(port).toString();
   }

   /**
    * Writes one parsed octet per dot-separated token, starting at index 2. The first bad token
    * returns false, and octets written before it stay in the array.
    */
   private boolean parseIPAddress(String addr)
   {
      int i=2;
      StringTokenizer st=new StringTokenizer(addr,".",false);
      while(st.hasMoreTokens())
      {
         // A token outside 0 to 255 or not a number makes toByte return null.
         byte[] gg=toByte(st.nextToken());
         if(gg==null) return false;
         ipAddr[i]=gg[0];
         i++;
      }
      return true;
   }

   /**
    * Gives a one-byte array for an integer string in 0 to 255 and null otherwise. For example,
    * "200" gives {-56}, and both "300" and "x" give null.
    */
   private byte[] toByte(String getStr)
   {
      byte[] bb=new byte[1];
      int ii=0;
      try
      {
         ii=Integer.parseInt(getStr);
      }
      catch(NumberFormatException e)
      {
         return null;
      }
      if(ii >255 || ii<0) return null;
      bb[0]=toByte(ii);
      return bb;

   }
   /**
    * Reads a byte as unsigned, so -56 becomes 200 while 0 to 127 are unchanged.
    */
   private int toInt(byte bb)
   {
      return (bb<0)?(bb+256):bb;
   }


   /**
    * The inverse of toInt for 0 to 255, so 200 becomes -56.
    */
   private byte toByte(int bb)
   {
      return (byte)((bb>127)?(bb - 256):bb);
   }

     /**
    * This function sets the Address combo box to the given information.
    */
    private boolean populateAddrCombo(String TreeName, String treeDN)
    {
        // Fills the address combo from the host server that the chosen service names in its
        // zeninvHostServer attribute. It returns false when any lookup fails and true otherwise.
        ObjectEntry oden = null;
        try
        {
            // If the service has no host server attribute, hostServer is null, and the
            // NullPointerException caught below turns that into a false result.
            ObjectAttribute hostServer=(NDSObjectAttribute ) ((AdminNamespace)ns).getDetails(((AdminNamespace)ns).getObjectEntry(TreeName+separator+treeDN)).getAttribute(HOSTSERVER);
            // The host server DN is looked up in the same tree as the service.
            addr = getAddress(TreeName,new String(((StringValue)hostServer.getValueComponents().nextElement()).getValue()));

            // The combo is cleared only after the lookups have succeeded, so a failed lookup
            // leaves the previous items in place.
            ipAddrCombo.removeAllItems();
            String dnsNameFromIPAddr = null;
            NMsgBox nMsgBox = null;
            String tmpStr = null;
            for (int i = 0; i < addr.size(); i++)
            {
                NetAddressFacade nf=(new NetAddressFacade((ValueList)addr.elementAt(i)));
                String s=nf.getAddressString();
                // Keeps the text after the first ':' of each address string, trimmed, as the combo
                // item.
                String s2=s.substring(s.indexOf(':')+1,s.length());
                ipAddrCombo.addItem(s2.trim());

                if (i == 0)
                {
                    // For the first address only, a reverse lookup gives a host name. If that name
                    // is not already an item, it is added and selected. Where no name is found,
                    // getHostName returns the literal address, which is already an item, so
                    // nothing is added.
                    dnsNameFromIPAddr = InetAddress.getByName(s2.trim()).getHostName();
                    int itemCount = ipAddrCombo.getItemCount();
                    int itemCountTemp;

                    for (itemCountTemp = 0; itemCountTemp < itemCount; itemCountTemp++)
                    {
                        tmpStr = (String)ipAddrCombo.getItemAt(itemCountTemp);
                        if (dnsNameFromIPAddr.equals(tmpStr))
                            break;
                    }
                    if (itemCountTemp == itemCount)
                    {
                        ipAddrCombo.addItem(dnsNameFromIPAddr);
                        ipAddrCombo.setSelectedItem(dnsNameFromIPAddr);
                    }
                }
            }
        }
        catch(NullPointerException ne)
        {
            // Any missing value along the lookup chain shows up as a NullPointerException and is
            // reported as failure.
            return false;
        }
        catch(SPIException sp)
        {
            sp.printStackTrace();
            return false;
        }
        catch(IncompatibleComponentException e)
        {
            e.printStackTrace();
            return false;
        }
        catch(UnknownHostException ue)
        {
            // A failed reverse lookup is only printed; the items added so far remain, and the
            // method still returns true.
            ue.printStackTrace();
        }
        // Reaching this point means the host server and its addresses were read, even if the combo
        // ended up empty.
        return true;
    }

     /**
    * This function checks whether the given tree is among the trees in the NDS namespace.
    */
    private boolean findAuthentication(String tree,String treeDN)
    {
        // Checks whether a tree with the given name is among the children of the console's "NDS"
        // container; the names are compared without regard to case.
        NamespaceSnapin shell = ShellNamespace.getShellNamespace();
        ObjectEntryEnumeration topLevelOEE = null;
        ObjectEntryEnumeration childOEE = null;
        try
        {
            // Starts from the first of the shell's initial entries and lists its child containers.
            topLevelOEE = ShellStubs.getChildContainers( (shell.getInitialObjectEntries())[0], null);

            ObjectEntry ndsRoot = null;
            ObjectEntry temp = null;

            while(topLevelOEE.hasMoreElements())
            {
                temp = topLevelOEE.next();
                // The first child named "NDS", in any case, is taken as the NDS root.
                if(temp.getName().equalsIgnoreCase("NDS"))
                {
                    ndsRoot = temp;
                    break;
                }
            }

            childOEE = ShellStubs.getChildContainers( ndsRoot, null);
        }
        catch(Exception e)
        {
            // Any failure while walking the shell entries counts as the tree not being found.
            return false;
        }
        // Each child of the NDS root is treated as a tree and matched by name.
        while(childOEE.hasMoreElements())
        {
            ObjectEntry obj  = childOEE.next();
            if( (  obj).getName().equalsIgnoreCase(tree))
                return true;
        }
        return false;
    }

    /**
    * This function gets the ProertyBook.
    */
    private PropertyBook getPropertyBook()
    {
        return super.propertyBook;
    }

    /**
    * This function gets the Admin Page Snapin.
    */
    private AdminPageSnapin getAdminPageSnapin()
    {
        return super.pageSnapin;
    }

    /**
    * This function reflects state-change events.
    */
    public void itemStateChanged(ItemEvent ie)
    {
        // Reflect the modified status when the combo box state is toggled.
        getPropertyBook().setModified( true,getAdminPageSnapin());
        // Any item event, including the deselect and select pair fired by one user choice, marks
        // the combo modified so that saveData rewrites the stored address.
        modifiedCombo = true;
    }


    /**
    * This function Add Listeners to the controls.
    */
    private void addListeners()
    {
        // Must be paired with removeListeners; calling it twice without a removal registers this
        // page twice, and every event would be handled twice.
        rollUpStgSrvBrowseBT.addActionListener(this);
        rollUpStgSrvTF.addKeyListener(this);
        proxyIP.addKeyListener(this);
        proxyPort.addKeyListener(this);
        ipAddrCombo.addItemListener(this);
        useRollUpServerCheckBox.addActionListener(this);
    }

    /**
    * This function Removes the Listeners from the controls.
    */
    private void removeListeners()
    {
        // Removes exactly the set that addListeners registers, so readData can update the controls
        // without firing any of the page's handlers.
        rollUpStgSrvBrowseBT.removeActionListener(this);
        rollUpStgSrvTF.removeKeyListener(this);
        proxyIP.removeKeyListener(this);
        proxyPort.removeKeyListener(this);
        ipAddrCombo.removeItemListener(this);
        useRollUpServerCheckBox.removeActionListener(this);
    }

}
