/*
 * Property page for a policy object. It lets an administrator pick an inventory service object,
 * possibly in another tree, as the roll-up target, choose one of its host server's IP addresses,
 * and set an optional proxy address and port. checkRights must run first, because it sets the
 * namespace, the current tree name and the read/write flags that layoutControls and readData use.
 * layoutControls builds the controls that readData then fills from the policy's attributes. Key,
 * item and browse events only raise modified flags; killActive validates the flagged inputs and
 * records whether the proxy IP was cleared, and saveData writes the flagged values back and adds a
 * link value on the chosen service object.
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
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.Syntax;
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
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksComboBox;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksImageIcon;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksLabel;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksPanel;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksTextArea;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksTextField;
import com.novell.zenworks.desktop.inventory.snapins.utility.SnapinUtility;
import com.novell.zenworks.desktop.service.snapins.DesktopService;
import com.novell.zenworks.inventory.common.InventoryCommonResourceBundleWorker;

import java.awt.BorderLayout;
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

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.border.TitledBorder;

/**
 * The page listens to its own controls: key events on the three text fields, item events on the
 * address combo and action events on the browse button, each of which only marks the page and a
 * matching flag as modified.
 */
public class RollUpPolicyPage extends AdminPage implements KeyListener, ActionListener, ItemListener {
	// Definition for the resourcebundle object to be loaded
	private ResourceBundle props;
	// Definition for the resourcebundle object to be loaded
	private ResourceBundle resources;
	// Here you should put the name of the resource bundle your class uses
	private final static String RESOURCE_BUNDLE_NAME = "com.novell.zenworks.desktop.inventory.snapins.ROLL_UP_PolicyResources";
	/**
	 * Error code passed to AdminError when either resource bundle cannot be loaded.
	 */
	private final static int MISSING_RESOURCE = 1;
	/**
	 * Joined between a tree name and a distinguished name, as in newTreeName + separator + fdn, to
	 * look up an object entry in a possibly different tree.
	 */
	private String separator = FileSystem.getString("KEY_SEPARATOR");
	/**
	 * Attribute on the policy holding the service DN without a tree suffix; it is written only
	 * when the chosen service is in the same tree as the policy.
	 */
	private final static String INVSRVDN = "zeninvServiceDN";
	private final static String SRVROLE = "zeninvRole";
	/**
	 * Attribute on the service object naming its host server, whose network addresses fill the IP
	 * combo.
	 */
	private final static String HOSTSERVER = "zeninvHostServer";
	private final static String NWADDRESS = "Network Address";
	/**
	 * Attribute on the policy holding the full "dn.tree=name" text shown in the staging server
	 * field.
	 */
	private final static String INVSERVER = "zeninvInventoryServer";
	private final static String INVSRVIPADDR = "zeninvInventoryServerIPAddress";
	/**
	 * Attribute on the chosen service object that receives a link back to this policy on save.
	 */
	private final static String BACKLINK = "zeninvPolicyLinks";
	private final static String PROXYSERVER = "zeninvProxyServerIPAddress";
	// Defined Gaps
	private int INTER_COMP_GAP;
	/**
	 * Inset, read from props, used on every side of the custom text fields.
	 */
	int INTER_COMP_INST;
	private int INTER_PANL_GAP;
	private int BORDER_COMP_GAP;
	// 508 Compliance
	private static final String RESOURCE_BUNDLE_NAME_508 = "com.novell.zenworks.desktop.inventory.snapins.RollUpPolicy_508_bundle";
	private ResourceBundle resources_508;
	// Class level variables
	private ZenWorksTextField rollUpStgSrvTF;
	/**
	 * Set by browsing or by key events on the staging server field; it makes killActive validate
	 * and saveData write the service reference, and is cleared only after a save succeeds.
	 */
	private boolean modifiedStgSrv = false;
	private ZenWorksComboBox ipAddrCombo;
	private Vector addr;
	/**
	 * Set by browsing or by any combo selection change; saveData then rewrites the IP address
	 * attribute and clears it.
	 */
	private boolean modifiedCombo = false;
	/**
	 * Static, so one guard is shared by every instance of this page in the process; it is true
	 * only while a browse is in progress.
	 */
	private static boolean alreadyCalled = false;
	private ZenWorksButton rollUpStgSrvBrowseBT;
	private ZenWorksTextField proxyIP;
	private ZenWorksTextField proxyPort;
	/**
	 * modifiedIPAddr and modifiedPort are raised by key events on the proxy fields and cleared
	 * together by saveData.
	 */
	private boolean modifiedIPAddr = false;
	private boolean modifiedPort = false;
	/**
	 * Set by killActive when the proxy IP field was edited down to empty; saveData then deletes
	 * the proxy attribute instead of writing one.
	 */
	private boolean isIPAddrNull = false;
	/**
	 * These three attributes are cached by readData as found on the policy (null when absent);
	 * saveData creates an attribute when its cache is null and otherwise replaces its first value.
	 */
	private NDSObjectAttribute rollUpStgSrvAttrib = null;
	private NDSObjectAttribute rollupProxyAttrib = null;
	private NDSObjectAttribute rollupSrvDNAttrib = null;
	private String currentUserFDN;
	private ObjectEntry currentUser;
	private Rights[] rights;
	private boolean canRead = false;
	private boolean canModify = false;
	private NDSNamespace ns;
	private ObjectEntry oe;
	/**
	 * Staging server text as first read, restored into the field when saveData cannot find the
	 * selected service.
	 */
	private String oldInvSrvDN = null;
	/**
	 * treeName is the tree of the policy (set in checkRights); newTreeName and fdn identify the
	 * selected service and are kept together, set by readData or by browsing.
	 */
	String treeName = "";
	String newTreeName = "";
	String fdn = "";
	byte[] ipAddr;

	
/**
 * Loads both resource bundles for the default locale; a missing bundle becomes an AdminError
 * naming the main bundle, even when only the 508 bundle is missing.
 */
public RollUpPolicyPage(InitSnapinInfo snapinInfo, AdminPageSnapin apsparent, NSObject ns1) {
	super(snapinInfo, apsparent, ns1);
	this.setLayout( new BorderLayout( 3, 0 ) );
	
	// Get resource bundle name from Property Book
	props = SnapinUtility.getResourceBundle();
	// to load the resource bundle
	try{
		resources = ResourceBundle.getBundle( RESOURCE_BUNDLE_NAME, Locale.getDefault() );
		// 508 Compliance
		resources_508 = ResourceBundle.getBundle( RESOURCE_BUNDLE_NAME_508, Locale.getDefault());
	} catch (MissingResourceException mre) {
		throw new AdminError(MISSING_RESOURCE, RESOURCE_BUNDLE_NAME);
	}
	
}

/**
    * check for the rights for the object
    */
protected void checkRights() throws SPIException {
	// Caches the edited object, its namespace and the authenticated user; ns is later used for
	// every lookup in this page, so readData and the browse action depend on this having run.
	oe = super.nsObj.getObjectEntry();
	ns = (NDSNamespace)oe.getObjectType().getNamespace();
	currentUser = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(oe);
	currentUserFDN = ns.getUnrootedName(currentUser);
	// Rights are asked only for the names from getHandledAttributeNames, which holds a single
	// entry, so rights[0] is the right on INVSRVDN.
	rights = ((AdminNamespace)ns).getPropertyEffectiveRights(oe, currentUser, this.getHandledAttributeNames());
	
	canRead =rights[0].hasReadRights();
	canModify =rights[0].hasWriteRights();
	
	// The root entry's name is the policy's own tree; saveData compares it with the chosen
	// service's tree and uses it in the back-link value.
	treeName = oe.getRoot().getName();
}

/**
 * Builds a staging server panel above a proxy panel. The staging server panel's grid has three
 * columns: the description spans row 0, row 1 holds label, field and browse button, and row 2
 * holds label and address combo.
 */
protected void layoutControls() {
	// Update instance variables
	INTER_COMP_GAP = Integer.parseInt(props.getString("INTER_COMP_GAP"));
	// for 508 compliance
	INTER_COMP_INST = Integer.parseInt(props.getString("INTER_COMP_INST"));
	// Panels are spaced with the same gap as components.
	INTER_PANL_GAP = INTER_COMP_GAP;
	BORDER_COMP_GAP = Integer.parseInt(props.getString("BORDER_COMP_GAP"));	
		
	// The 508 bundle supplies accessible names and descriptions for each control; the main bundle
	// supplies visible text.
	JComponent stgSrvPanel = new ZenWorksPanel(new GridBagLayout(), resources_508.getString("ROLLUP_SERVER_DN_PANEL_NAME"), resources_508.getString("ROLLUP_SERVER_DN_PANEL_DESCRIPTION"));
	stgSrvPanel.setBorder(new TitledBorder(resources.getString("STG_SRV_CONF_TITLE")));
	// Initialize the text field
	rollUpStgSrvTF = new ZenWorksTextField(resources_508.getString("ROLLUP_SERVER_TF_NAME"), resources_508.getString("ROLLUP_SERVER_TF_DESCRIPTION")) {
		public Dimension getPreferredSize() {
			return new Dimension(300, super.getPreferredSize().height );
		}
		public Insets getInsets() {
			return new Insets( INTER_COMP_INST, INTER_COMP_INST, INTER_COMP_INST, INTER_COMP_INST);
		}	
	};
	rollUpStgSrvTF.setBackground(this.getBackground());
	// The staging server field cannot be typed into; its value changes only through setText from
	// readData, the browse action or saveData.
	rollUpStgSrvTF.setEditable(false);
	// Create label for the text field
	ZenWorksLabel stgSrvLabel = new ZenWorksLabel(resources_508.getString("ROLLUP_SERVER_LABEL_NAME"), resources_508.getString("ROLLUP_SERVER_LABEL_DESCRIPTION"));
	// Loc.setText sets the label text and associates the label with the text field as its target.
	Loc.setText( stgSrvLabel, rollUpStgSrvTF, resources.getString("STG_SRV_CONF_LBL") );
	// Determine the font used by the text field
	Font font = rollUpStgSrvTF.getFont();
	// Create the Text Area description
	ZenWorksTextArea stgSrvTextArea = new ZenWorksTextArea(resources_508.getString("ROLLUP_SERVER_TA_NAME"), resources_508.getString("ROLLUP_SERVER_TA_DESCRIPTION")) {
		public Dimension getPreferredSize() {
			return new Dimension(550, super.getPreferredSize().height );
		}
      	// Keeps the read-only description out of the keyboard focus order.
      	public boolean isFocusTraversable() {
         	return false;
      	}
	};
	// The description uses the text field's font rather than the text area default, so both read
	// alike.
	stgSrvTextArea.setFont(font);
	stgSrvTextArea.setText(resources.getString("STG_SRV_CONF_TXT"));
	stgSrvTextArea.setWrapStyleWord( true );
	stgSrvTextArea.setLineWrap( true );
	stgSrvTextArea.setBackground(this.getBackground());
	stgSrvTextArea.setEditable(false);
	// create the folder image as icon for the button
	ZenWorksImageIcon browseIcon = new ZenWorksImageIcon(uicommon.getCachedImage( "Browser.gif"), resources_508.getString("ROLLUP_BROWSE_ICON_DESCRIPTION"));
	// Create the browse button
	rollUpStgSrvBrowseBT = new ZenWorksButton(browseIcon, resources_508.getString("ROLLUP_BROWSE_BUTTON_NAME"), resources_508.getString("ROLLUP_BROWSE_BUTTON_DESCRIPTION"));
	Loc.setText( rollUpStgSrvBrowseBT, resources.getString("ROLLUP_BROWSE_BUTTON_LABEL") );
   	// Have to initialize before populateAddrCombo is called
   	ipAddrCombo = new ZenWorksComboBox(resources_508.getString("ROLLUP_COMBO_NAME"), resources_508.getString("ROLLUP_COMBO_DESCRIPTION")) {
		public Dimension getPreferredSize() {
			return new Dimension(550, 25);
		}
	};
	// Makes the combo show its list in a heavyweight popup window instead of a lightweight one.
	ipAddrCombo.setLightWeightPopupEnabled(false);
	
	ZenWorksLabel ipAddrLabel = new ZenWorksLabel(resources_508.getString("ROLLUP_IP_LABEL_NAME"), resources_508.getString("ROLLUP_IP_LABEL_DESCRIPTION") );
	Loc.setText( ipAddrLabel, ipAddrCombo, resources.getString("IP_ADDRESS_LBL") );
	
	
	// Add description text area to topPanel
	SnapinUtility.addComponent( stgSrvPanel, stgSrvTextArea, new GridBagConstraints(), 0, 0, 3, 1, 1.0, 1.0,
			GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
			new Insets(INTER_COMP_GAP, INTER_COMP_GAP, INTER_COMP_GAP, INTER_COMP_GAP) ); 
	// Add rollUpStgSrvLabel to the topPanel
	SnapinUtility.addComponent( stgSrvPanel, stgSrvLabel, new GridBagConstraints(), 0, 1, 1, 1, 0.0, 1.0,
			GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
			new Insets(INTER_COMP_GAP, INTER_COMP_GAP, INTER_COMP_GAP, INTER_COMP_GAP) ); 
	// Add rollUpStgSrvTF to topPanel
	SnapinUtility.addComponent( stgSrvPanel, rollUpStgSrvTF, new GridBagConstraints(), 1, 1, 1, 1, 1.0, 1.0,
			GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
			new Insets(INTER_COMP_GAP, INTER_COMP_GAP, INTER_COMP_GAP, INTER_COMP_GAP) ); 
	// Add rollUpStgSrvBrowseBT to topPanel
	SnapinUtility.addComponent( stgSrvPanel, rollUpStgSrvBrowseBT, new GridBagConstraints(), 2, 1, 1, 1, 0.0, 1.0, 
			GridBagConstraints.NONE, GridBagConstraints.CENTER,
			new Insets(INTER_COMP_GAP, INTER_COMP_GAP, INTER_COMP_GAP, INTER_COMP_GAP) );
	// Add ipAddrLabel to the topPanel
	SnapinUtility.addComponent( stgSrvPanel, ipAddrLabel, new GridBagConstraints(), 0, 2, 1, 1, 0.0, 1.0,
			GridBagConstraints.NONE, GridBagConstraints.WEST,
			new Insets(INTER_COMP_GAP, INTER_COMP_GAP, INTER_COMP_GAP, INTER_COMP_GAP) );
	// Add the combo box to topPanel
	SnapinUtility.addComponent( stgSrvPanel, ipAddrCombo, new GridBagConstraints(), 1, 2, 1, 1, 1.0, 1.0, 
			GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
			new Insets(INTER_COMP_GAP, INTER_COMP_GAP, INTER_COMP_GAP, INTER_COMP_GAP) );
	
	
	// Create proxyPanel
	JComponent proxyPanel = new ZenWorksPanel(new GridBagLayout(), resources_508.getString("ROLLUP_PROXY_PANEL_NAME"), resources_508.getString("ROLLUP_PROXY_PANEL_DESCRIPTION"));
	// The proxy panel puts the IP label and field in row 0 and the port label and field in row 1;
	// only row 1 has vertical weight, so extra height goes below the port.
	proxyPanel.setBorder(new TitledBorder(resources.getString("PROXY_TITLE")));
	// Create "Proxy Server IP Address" text field
	proxyIP = new ZenWorksTextField(resources_508.getString("PROXY_IP_TF_NAME"), resources_508.getString("PROXY_IP_TF_DESCRIPTION"))  {
		public Dimension getPreferredSize() {
			return new Dimension(200, 25 );
		}
		public Insets getInsets() {
			return new Insets( INTER_COMP_INST, INTER_COMP_INST, INTER_COMP_INST, INTER_COMP_INST);
		}
	};
	// Create "Proxy Server Port" text field
	proxyPort = new ZenWorksTextField(resources_508.getString("PROXY_PORT_TF_NAME"), resources_508.getString("PROXY_PORT_TF_DESCRIPTION")) {
		public Dimension getPreferredSize() {
			return new Dimension(55, 25 );
		}
		public Insets getInsets() {
			return new Insets( INTER_COMP_INST, INTER_COMP_INST, INTER_COMP_INST, INTER_COMP_INST);
		}		
	};
	// Create your labels for your fields
	JLabel proxyIPLabel = new JLabel();
	Loc.setText( proxyIPLabel, proxyIP, resources.getString("PROXY_IP") );
	JLabel proxyPortLabel = new JLabel(); 
	Loc.setText( proxyPortLabel, proxyPort, resources.getString("PROXY_PORT") );
	// Add controls to Proxy Panel	
	SnapinUtility.addComponent( proxyPanel, proxyIPLabel, new GridBagConstraints(), 0, 0, 1, 1, 0.0, 0.0, 
	       		GridBagConstraints.NONE, GridBagConstraints.WEST, new Insets(BORDER_COMP_GAP, INTER_COMP_GAP, INTER_COMP_GAP, INTER_COMP_GAP) );
	// Weight 1.0 with fill NONE lets the column take extra width while the field keeps its
	// preferred size.
	SnapinUtility.addComponent( proxyPanel, proxyIP, new GridBagConstraints(), 1, 0, 1, 1, 1.0, 0.0, 
	       		GridBagConstraints.NONE, GridBagConstraints.WEST, new Insets(BORDER_COMP_GAP, INTER_COMP_GAP, INTER_COMP_GAP, INTER_COMP_GAP) );
	SnapinUtility.addComponent( proxyPanel, proxyPortLabel, new GridBagConstraints(), 0, 1, 1, 1, 0.0, 1.0, 
	       		GridBagConstraints.NONE, GridBagConstraints.NORTHEAST, new Insets(INTER_COMP_GAP, INTER_COMP_GAP, INTER_COMP_GAP, INTER_COMP_GAP) );
	SnapinUtility.addComponent( proxyPanel, proxyPort, new GridBagConstraints(), 1, 1, 1, 1, 1.0, 1.0, 
	       		GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, new Insets(INTER_COMP_GAP, INTER_COMP_GAP, INTER_COMP_GAP, INTER_COMP_GAP) );
	
	
	// Time to create the mainPanel
	ZenWorksPanel mainPanel = new ZenWorksPanel( new GridBagLayout(), resources_508.getString("MAIN_PANEL_NAME"), resources_508.getString("MAIN_PANEL_DESCRIPTION") );
	// Add the stgSevrPanel to the mainPanel
	SnapinUtility.addComponent( mainPanel, stgSrvPanel, new GridBagConstraints(), 0, 0, 1, 1, 1.0, 1.0,
	       		GridBagConstraints.BOTH, GridBagConstraints.CENTER, new Insets(INTER_PANL_GAP, INTER_PANL_GAP, INTER_PANL_GAP, INTER_PANL_GAP) );
	// Add the proxyPanel to the mainPanel
	SnapinUtility.addComponent( mainPanel, proxyPanel, new GridBagConstraints(), 0, 1, 1, 1, 1.0, 1.0,
	       		GridBagConstraints.BOTH, GridBagConstraints.CENTER, new Insets(INTER_PANL_GAP, INTER_PANL_GAP, INTER_PANL_GAP, INTER_PANL_GAP) );
	// Create the GridBagLayout layout for the RollUpPolicyPage class
	this.setLayout(new GridBagLayout());
	
	// Add the mainPanel to the page
	SnapinUtility.addComponent( this, mainPanel, new GridBagConstraints(), 0, 0, 1, 1, 1.0, 1.0,
            GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, new Insets( 1, 1, 1, 1 ) );						
	// Create the action
	rollUpStgSrvBrowseBT.addActionListener( this );
     
   	// Editing needs both read and write rights on the handled attribute; the staging server field
   	// is already read-only, so disabling the browse button is what blocks changing the service.
   	if(!canRead || !canModify) {
		rollUpStgSrvBrowseBT.setEnabled(false);
		ipAddrCombo.setEnabled(false);
		proxyIP.setEnabled(false);
		proxyPort.setEnabled(false);
	}
	
   	// add key and item listeners - added at the end to avoid premature event firing
	addListeners();
    
}

/**
 * Opens an object selector limited to objects of class zeninvService, starting at the edited
 * object's container, and on a choice stores the service's tree and DN and marks the page
 * modified.
 */
private void onButtonSrvBrowseBT() {							
	ObjectEntry oe = null;
	oe = super.nsObj.getObjectEntry(); // gives the currently selected objectentry
             
	// Only if the object is not a container, it is a leaf  then getParent
	if ( !oe.getObjectType().isContainer() ) {
		// A leaf object cannot be a browse root, so the selector starts at its parent container.
		oe = oe.getParent();
	}    
	String[] fileter={"zeninvService"};
	
	ObjectEntrySelector ob = new ObjectEntrySelector(super.parentFrame, oe);
	ob.setFilter("", fileter); // params are:  ClassFilter, String[] FilterObjectClasses names
	// Selection mode 0 is passed to the selector as is; only the first selected entry is used
	// below.
	ob.setSelectionMode(0);
	ob.setRootSelectable(false);
	ob.show();
         
	ObjectEntry[] selectedObjects = ob.getSelectedObjectEntries();
	// A null or empty selection leaves every field and flag unchanged.
	if ((selectedObjects == null) || (selectedObjects.length == 0)) {
		// No action. Cancel was pressed
	} else {
		String strFDN;
		String tName = null;
		// The DN is taken through ns, the namespace of the edited object, even when the selected
		// entry has another root.
		strFDN = ns.getUnrootedName(selectedObjects[0]);
		tName = selectedObjects[0].getRoot().getName();
		System.out.println("Tree="+tName+" ,DN ="+strFDN);
		// Authenticate
		if(!populateAddrCombo(tName, strFDN)) {
			// Display Error and do nothing
			new NMsgBox(super.propertyBook.getComponent(), resources.getString("ROLL_UP_SNAPIN_TITLE"), resources.getString("AUTHENTICATE_ERROR"), 3).setVisible(true);
		  		fixFocus();
			return;
		}
		newTreeName = tName;
		fdn = strFDN;
		// The field holds the DN with a ".tree=" suffix, for example "Svc.Org" in tree T1 becomes
		// "Svc.Org.tree=T1"; readData and saveData split this form at its last dot.
		strFDN += ".tree=";
		strFDN +=newTreeName;

		// set the values to the text field
		rollUpStgSrvTF.setText(strFDN);
		
		// Both flags are set because a new service also means a new IP address list, which
		// saveData must write.
		super.propertyBook.setModified( true, super.pageSnapin );
		modifiedStgSrv = true;
		modifiedCombo = true;
		fixFocus();
	}
	fixFocus();
         
}
		  		
/**
 * Fills the page from the policy. It prefers the full staging server attribute, falls back to the
 * same-tree DN attribute, then selects the stored IP address and splits the stored proxy URL into
 * IP and port.
 */
protected void readData() {
	// remove listeners during runtime changes
	removeListeners();
		 
	rollUpStgSrvAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(INVSERVER);

	rollupProxyAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(PROXYSERVER);
	rollupSrvDNAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(INVSRVDN);
    
	// Read with getAttribute each time rather than cached, because saveData also reads it fresh
	// before deciding to create or modify it.
	ObjectAttribute ipAddr = (NDSObjectAttribute)super.nsObj.getAttribute(INVSRVIPADDR);
	if(rollUpStgSrvAttrib != null) {
		Enumeration en = ((ObjectAttribute)rollUpStgSrvAttrib).getValueComponents();
		if(en.hasMoreElements()) {
			String dn = ((StringValue)en.nextElement()).getValue();
			rollUpStgSrvTF.setText(dn);
			oldInvSrvDN = dn;
			// Splits "Svc.Org.tree=T1" at its last dot: fdn becomes "Svc.Org", the rest "tree=T1",
			// and the tree name is what follows the '=', giving "T1".
			int index = dn.lastIndexOf('.');
			fdn = dn.substring(0,index); 
			dn = dn.substring(index + 1);
			newTreeName = dn.substring(dn.indexOf('=') + 1);

			// Authenticate
			if(findAuthentication(newTreeName, fdn)) {
	         	populateAddrCombo(newTreeName, fdn);
			}
		}
	} else if (rollupSrvDNAttrib != null){
		Enumeration en = ((ObjectAttribute)rollupSrvDNAttrib).getValueComponents();
		if(en.hasMoreElements()) {
			String dn = ((StringValue)en.nextElement()).getValue();
			// The DN-only attribute is always in the policy's own tree, so the tree suffix is
			// added from treeName and no tree lookup is needed.
			rollUpStgSrvTF.setText(dn + ".tree=" + treeName );
			oldInvSrvDN = dn + ".tree=" + treeName;
			populateAddrCombo( treeName, dn );
		}
	}

	// Only the first value is used; it is a value list whose first component is a numeric tag and
	// whose second holds the address bytes.
	if( ipAddr != null ) {
		String address = null;
		Enumeration en = ipAddr.getValueComponents();
		if(en.hasMoreElements()) {
			ValueList val = (ValueList)en.nextElement();
			Enumeration i = val.getComponents();
			long tag = ((LongValue)i.nextElement()).getValue();
			byte[] addr = ((HexValue)i.nextElement()).getValue();
			// Only a tag of 13 turns the bytes into a string.
			if(tag == 13) {
				address = new String(addr);
			}
			// Address would be url i.e. host://xx.xx.xx.xx:dddd OR host://xx.xx.xx.xx
			int index = address.lastIndexOf('/');
			if(index != -1) {
				address = address.substring(index + 1);
			}
			index = address.indexOf(':');

			if(index != -1) {
				address = address.substring(0, index);
			}
			System.out.println("IPAddress = " + address );
			// Selecting a value that is not in the list may leave the combo's visible selection
			// unchanged, since the combo is not editable.
			ipAddrCombo.setSelectedItem (address);
		}
	} 
	
	// Check to see that the rollupProxy attribute has been defined
	if( rollupProxyAttrib != null ) {
		String proxyAddress = null;
		Enumeration en = rollupProxyAttrib.getValueComponents();
		// Make certain that we have something in the proxy address
		if(en.hasMoreElements()) {
			// Put the contents of the enumeration into a valuelist
			ValueList val = (ValueList)en.nextElement();
			// Take the contents of the value list and place them in a enumeration
			Enumeration i = val.getComponents();
			// Access the info in the enumeration as a long tag
			long tag = ((LongValue)i.nextElement()).getValue();
			// Get the contents of the enumeration as a byte array
			byte[] addr = ((HexValue)i.nextElement()).getValue();
			// Same value layout as the IP address attribute: a numeric tag, then the address
			// bytes.
			if(tag == 13) {
				// Convert the byte array to a string
				proxyAddress = new String(addr);
			}
			// proxy address would be url i.e. host://xx.xx.xx.xx:dddd OR host://xx.xx.xx.xx
			int index = proxyAddress.lastIndexOf('/');
			if(index != -1) {
				proxyAddress = proxyAddress.substring(index + 1);
			}
			index = proxyAddress.indexOf(':');
			if(index != -1) {
				proxyIP.setText( proxyAddress.substring(0, index) );
				proxyPort.setText( proxyAddress.substring(index + 1) );
			}
        }
	}
	// Add listeners after runtime changes have been made
	addListeners();
}

/**
 * Validates pending edits before the page may be left: a changed service must resolve to a staging
 * or enterprise service, a changed proxy IP must resolve as a host, and a changed port must be 0
 * to 65535 and is refused when the IP was cleared. Returning false keeps the page active.
 */
public boolean killActive() {
	try{
		if( modifiedStgSrv) {
			// getStagingServiceProvider shows its own error box before returning null, so no
			// message is needed here.
			NSObject obj = getStagingServiceProvider();
			System.out.println("Inside Kill Active" + newTreeName + " : " + fdn);
			if( obj == null) {
				return false;
			}
		}
		// IP address validation
		// Check to see if the proxy address has been modified
		if( modifiedIPAddr) {
			// Check to see if the proxyIP text field has data in it
			if( ( proxyIP.getText() != null ) && ( !proxyIP.getText().equals("")) ) {
				isIPAddrNull = false;
				try {
					// have a text in ip address
					InetAddress ip = InetAddress.getByName( proxyIP.getText() );
					String ipstring = ip.getHostAddress();
				} catch ( UnknownHostException uhe ) {
					int res = ( new NMsgBox( super.propertyBook.getComponent(), resources.getString("ERRTITLE"), resources.getString("IP_ADDR_ERROR"), 0 ) ).launch();
					// based on user selection decide the further processing
					if( res == 16 || res == 2 ){
						// No - keep the page active
						fixFocus();
						return false;
					}
				}
			} else {
				// User wants to remove the proxy address
				isIPAddrNull = true;
			}
		}		
		
		// Port validation
		if( modifiedPort ) {
			if (( proxyPort.getText() != null ) && (!proxyPort.getText().equals(""))) {
				// isIPAddrNull is set only when the IP was also edited in this pass, or is left
				// over from an earlier pass not yet saved.
				if( isIPAddrNull ) {
					// No address given in ip address, but port has address
					new NMsgBox( super.propertyBook.getComponent(), resources.getString("ERRTITLE"), resources.getString("IP_ADDR_ERROR"), 3).setVisible(true);
					fixFocus();
					return false;
				} else {
					int port;
					try {
						port = Integer.parseInt(proxyPort.getText());
					} catch (NumberFormatException nfe) {
						new NMsgBox( super.propertyBook.getComponent(), resources.getString("ERRTITLE"), resources.getString("PORT_ERROR"), 3).setVisible(true);
						fixFocus();
						return false;
					}
					// Ports outside the 16-bit range 0 to 65535 are refused, for example 70000.
					if((port > 65535) || (port < 0)) {
						new NMsgBox( super.propertyBook.getComponent(), resources.getString("ERRTITLE"), resources.getString("PORT_ERROR"), 3).setVisible(true);
						fixFocus();
						return false;
					}
				}
			}
		}
        // All checks passed, so the base class decides whether the page may be left.
        return super.killActive();
	} catch(SPIException spe) {
		new NSPIExceptionMsgBox( super.shell, spe).setVisible(true);
		fixFocus();
		return false;
	}	
}

/**
 * Writes each flagged group in turn (service reference, IP address, proxy), clearing each flag
 * after its group is written; any failure shows or prints an error and returns false so the values
 * can be saved again.
 */
public boolean saveData() {
	try{
		if( modifiedStgSrv) {
			System.out.println("Dev : modifying :" + INVSERVER );
			// Looks the service up again by tree and DN, since it may have changed in the
			// directory since killActive checked it.
			NSObject obj = ((AdminNamespace)ns).getDetails(((AdminNamespace)ns).getObjectEntry(newTreeName+separator+fdn));
			System.out.println("Dev : It has staging service :" + INVSERVER );
         	// check for the validity of DN found
        	if( obj == null ) {
				// When the service cannot be found, the old text is restored and modifiedStgSrv
				// stays set, so nothing about the service is written.
				rollUpStgSrvTF.setText( oldInvSrvDN );
			}
			else  {
				if( rollUpStgSrvAttrib == null ) {
					rollUpStgSrvAttrib = new NDSObjectAttribute((NDSAttributeDefinition)((AdminNamespace)ns).getAttributeDefinition(oe, INVSERVER));
					// The stored value is the full field text including its ".tree=" suffix.
					rollUpStgSrvAttrib.addComponent(((Syntax)NDSSyntax.SYN_CI_STRING).createValueComponent(rollUpStgSrvTF.getText()));
					super.nsObj.addAttribute(rollUpStgSrvAttrib);
					System.out.println("Dev : new attribute created :" + INVSERVER);
					
				} else {
					// Replace component
					Enumeration values = rollUpStgSrvAttrib.getValueComponents();
					if(values.hasMoreElements()) {
						ValueComponent val = (ValueComponent) values.nextElement();
						ValueComponent val1 = ((Syntax)NDSSyntax.SYN_CI_STRING).createValueComponent(rollUpStgSrvTF.getText());
						// Only the first existing value is replaced; an attribute with no values
						// is left empty.
						rollUpStgSrvAttrib.replaceComponent(val, val1);
					}
					System.out.println("Dev : old attribute modified :" + INVSERVER);
				}
				
				// The DN-only attribute is written only when the service is in the policy's tree;
				// for a service in another tree only the full attribute is updated.
				if( newTreeName.equalsIgnoreCase(treeName) ) {
					if(rollupSrvDNAttrib == null) {
						rollupSrvDNAttrib = new NDSObjectAttribute((NDSAttributeDefinition)((AdminNamespace)ns).getAttributeDefinition(oe, INVSRVDN));
						String dn = rollUpStgSrvTF.getText();
						int index = dn.lastIndexOf('.');
						// Strips the tree suffix: "Svc.Org.tree=T1" is stored as "Svc.Org".
						rollupSrvDNAttrib.addComponent(((Syntax)NDSSyntax.SYN_DIST_NAME).createValueComponent(dn.substring(0,index)));
						super.nsObj.addAttribute(rollupSrvDNAttrib);
					} else {
						Enumeration values = rollupSrvDNAttrib.getValueComponents();
						if(values.hasMoreElements()) {
							ValueComponent val = (ValueComponent) values.nextElement();
							String dn = rollUpStgSrvTF.getText();
							int index = dn.lastIndexOf('.');
							ValueComponent val1 = ((Syntax)NDSSyntax.SYN_DIST_NAME).createValueComponent(dn.substring(0,index));
							rollupSrvDNAttrib.replaceComponent(val, val1);
						}
					}
				}
			
				NDSObjectAttribute backLink = (NDSObjectAttribute)obj.getAttribute(BACKLINK);
				ObjectEntry entry = obj.getObjectEntry();
				
				// Back-link value of the form "<this object's unrooted name>.t=<policy tree>",
				// appended as a further value on the service object.
				String backlinkUrl = ns.getUnrootedName( oe ) + ".t=" + treeName;
				System.out.println(backlinkUrl);
				System.out.println(newTreeName);
				System.out.println(ns.getUnrootedName(entry));
				if(backLink!=null) {
					backLink.addComponent(((Syntax)NDSSyntax.SYN_CI_STRING).createValueComponent(backlinkUrl));
					System.out.println("Dev : Modified the old attribute :" + BACKLINK);
				} else {
					backLink = new NDSObjectAttribute((NDSAttributeDefinition)((AdminNamespace)ns).getAttributeDefinition(entry, BACKLINK));
					backLink.addComponent(((Syntax)NDSSyntax.SYN_CI_STRING).createValueComponent(backlinkUrl));
					obj.addAttribute(backLink);
					System.out.println("Dev : new attribute created :" + BACKLINK);
				}

				// Need to modify the details here
				try {
					((AdminNamespace)ns).update(obj);
				} catch( SnapinVetoException isve ) {
					System.out.println("Dev : don't know what to do");
					new NMsgBox(super.propertyBook.getComponent(), resources.getString("ROLL_UP_SNAPIN_TITLE"), isve.getMessage(), 3).setVisible(true);
					fixFocus();
					return false;
				}

				modifiedStgSrv = false;
			}		
		}				
						
		if ( modifiedCombo ) {
			NDSObjectAttribute ipAddrAttrib;
			ipAddrAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(INVSRVIPADDR);
			// without combo entries or a rollup staging server there is nothing to store
			if ( ipAddrCombo.getItemCount() != 0 && rollUpStgSrvAttrib != null  ) {
				String ipURL = "host:////" + (String)ipAddrCombo.getSelectedItem();
				if (ipAddrAttrib == null) {
					// CAttribCreator builds a new network address attribute on nsObj from the URL;
					// CAttribModifier rewrites the value of the existing one.
					CAttribCreator.createURLNetworkAddress( super.nsObj, INVSRVIPADDR, ipURL, this );
				} else {
					CAttribModifier.modifyURLNetworkAddress( ipAddrAttrib, ipURL );
				}
			}
			modifiedCombo = false;
		}
				
		if( modifiedIPAddr || modifiedPort )  {
			// A cleared IP deletes the proxy attribute when one exists and writes nothing.
			if( isIPAddrNull ) {
				// The proxy address was cleared
				isIPAddrNull = false;
				// delete the existing proxy address attribute
				if( rollupProxyAttrib != null )
					super.nsObj.deleteAttribute( "zeninvProxyServerIPAddress" );
				rollupProxyAttrib = null;
			} else {
				String proxyURL = "host:////" + proxyIP.getText() + ":";
				String proxyPortNum = proxyPort.getText();
				if( ( proxyPortNum != null ) && ( ! proxyPortNum.equals("") ) ) {
					proxyURL += proxyPortNum;
				} else {
					proxyURL += "80";
				}
				// Create the new or modify as it dictates
				if( rollupProxyAttrib == null ) {
					// The created attribute is kept so that a later save in the same session
					// modifies it instead of creating another.
					rollupProxyAttrib =CAttribCreator .createURLNetworkAddress( super.nsObj, PROXYSERVER, proxyURL, this);
				} else {
					CAttribModifier.modifyURLNetworkAddress( rollupProxyAttrib, proxyURL );
				}
			}						
			modifiedIPAddr = false;
			modifiedPort = false;
		}	
	} catch (SPIException spie) {
		new NSPIExceptionMsgBox(super.shell, spie).setVisible(true);
		fixFocus();
		return false;
	} catch ( ComponentCreationException e1 ) {
		System.out.println("Fatal Error");
		e1.printStackTrace();
		return false;
	} catch( NamespaceException e2 ) {
		ObjectEntry oe=super.nsObj.getObjectEntry();
		System.out.println(oe.getName());
		System.out.println("Calling getTreeInfo(): " + DesktopService.getTreeInfo(oe) );
		System.out.println("Fatal Error: ");
		System.out.println("Sam, RP e2.equals(ATTRIBUTE_NOT_DEFINED):" + e2.equals(NamespaceException.ATTRIBUTE_NOT_DEFINED));
		System.out.println("Sam, RP e2.equals(CLASS_NOT_DEFINED):" +e2.equals(NamespaceException.CLASS_NOT_DEFINED));
		// These two codes mean the directory lacks the attribute or class, so the user is told to
		// extend the schema.
		if ( e2.equals(NamespaceException.ATTRIBUTE_NOT_DEFINED)  || e2.equals(NamespaceException.CLASS_NOT_DEFINED)) {
			JOptionPane.showMessageDialog(null,InventoryCommonResourceBundleWorker.getString("EXTEND_SCHEMA"),InventoryCommonResourceBundleWorker.getString("FATAL_ERROR"),JOptionPane.ERROR_MESSAGE);
		}
		e2.printStackTrace();
		return false;
	}
	return true;
}//end SaveData

/**
 * The single handled attribute decides the rights computed in checkRights.
 */
public String[] getHandledAttributeNames() {
	String[] x = { INVSRVDN };
	return x;
}

	public void actionPerformed (ActionEvent e) {
		// The guard stops a second action event from starting another selector while one browse is
		// running.
		if( e.getSource() == rollUpStgSrvBrowseBT && alreadyCalled == false) {
			alreadyCalled = true;
			onButtonSrvBrowseBT();
			alreadyCalled = false;
		}
	}

	/**
	 * keyPressed catches the Delete key so that deleting text also marks the matching field as
	 * modified.
	 */
	public void keyPressed ( KeyEvent e) {
		if(e.getKeyCode() == KeyEvent.VK_DELETE ) {
			super.propertyBook.setModified( true, super.pageSnapin );
			if( e.getSource() == proxyIP ) {
       		modifiedIPAddr = true;	
			} else if ( e.getSource() == proxyPort ) {
				modifiedPort = true;
			} else if ( e.getSource() == rollUpStgSrvTF ) {
				modifiedStgSrv = true;
			}
		}
	}
	
	/**
	 * Any typed character, even one ignored by a disabled or read-only field, marks the page and
	 * the matching field as modified.
	 */
	public void keyTyped ( KeyEvent e) {
		Object src = e.getSource();
		super.propertyBook.setModified( true, super.pageSnapin );
		if( src == proxyIP ) {
			modifiedIPAddr = true;
		} else if( src == proxyPort ) {
			modifiedPort = true;	
		} else if( src == rollUpStgSrvTF ) {
			modifiedStgSrv = true;
		}
	}

	public void keyReleased ( KeyEvent e) {}

	/**
	 * Resolves newTreeName and fdn to a service object and accepts it only if its role attribute
	 * shows a staging or enterprise service; on a lookup failure or a wrong role it shows a
	 * message and returns null.
	 */
	private NSObject getStagingServiceProvider( ) throws SPIException {
		// get the object entry of the selected service
		ObjectEntry oe = null;
		boolean isService = false;
		ValueList val1 = null;
		try {
			oe = ((AdminNamespace)ns).getObjectEntry(newTreeName+separator+fdn);
			if(oe != null && oe.getObjectType().getName().equals("zeninvService")) {
				isService = true;
			}  		
		} catch (SPIException ex) {
			// A failed lookup shows ERROR1; a role that is missing or neither staging nor
			// enterprise shows ERROR3.
			new NMsgBox(super.propertyBook.getComponent(), resources.getString("ROLL_UP_SNAPIN_TITLE"), resources.getString("ERROR1"), 3).setVisible(true);
			fixFocus();
			return null;
		}

		NSObject obj = ((AdminNamespace)ns).getDetails(oe);
		NDSObjectAttribute role = (NDSObjectAttribute)obj.getAttribute(SRVROLE);
		boolean isEnterpriseSrv = false;
		if(role != null) {
			Enumeration en = role.getValueComponents();
			if(en.hasMoreElements()) {
				// The role is a number given to InventoryService, which answers which services it
				// provides.
				long rl = ((LongValue)en.nextElement()).getValue();
				InventoryService sObj = new InventoryService((int)rl);
				if( sObj.providesStagingService() || sObj.providesEnterpriseService() ) {
					isEnterpriseSrv = true;
				}else{
					// neither a staging service nor an enterprise service
					new NMsgBox(super.propertyBook.getComponent(), resources.getString("ROLL_UP_SNAPIN_TITLE"), resources.getString("ERROR3"), 3).setVisible(true);
					fixFocus();
					return null;
				}				
			}
		} else  {
			new NMsgBox(super.propertyBook.getComponent(), resources.getString("ROLL_UP_SNAPIN_TITLE"), resources.getString("ERROR3"), 3).setVisible(true);
			fixFocus();
			return null;
		}

		return obj;
	}
	
	/**
	 * Returns the host server's network address values, keeping only those whose facade reports
	 * address type 9; values that fail to parse are skipped. A missing attribute or a read failure
	 * yields an empty vector.
	 */
	private Vector getAddress(String tree, String strDN) {

		Enumeration en;
		NetAddressFacade addressFacadeType;
		ValueList valueList = new ValueList(NDSSyntax.SYN_NET_ADDRESS);
		NSObject obj;
		Vector servAddr = new Vector();
		int count = 0;		
		try {
			// The host server is looked up in the tree given, the same tree as the service.
			obj = ((AdminNamespace)ns).getDetails(((AdminNamespace)ns).getObjectEntry(tree+separator+strDN));
			NDSObjectAttribute attr = (NDSObjectAttribute)obj.getAttribute(NWADDRESS);
			if(attr!=null) {
				en = ((ObjectAttribute)attr).getValueComponents();
				while (en.hasMoreElements()){
					count ++;
					try{
						valueList = (ValueList)(en.nextElement());
						addressFacadeType = new NetAddressFacade(valueList);
						System.out.println(addressFacadeType.getAddressString());
						if(addressFacadeType.getAddressType() == 9) {
							System.out.println("Element Added");
							servAddr.add(valueList);
						}
					}catch(Exception e) {
						System.out.println("Something is Wrong");
					}
				}
				System.out.println(count);
				return servAddr;
			}			
			return new Vector(0);
		} catch ( SPIException spie ) {
			spie.printStackTrace();
			return new Vector(0);
		}
	}
	
	private String createIPAddrStr() {
		int len = this.ipAddr.length;
		StringBuffer ret= new StringBuffer();
		for(int i = 2; i < len-1;i++) {
			ret.append(toInt(ipAddr[i]));
			ret.append(".");
		}
		ret.append(toInt(ipAddr[len-1]));
		return ret.toString();
	}

	private String createPort() {
		int msb = toInt(ipAddr[0]);
		int lsb = toInt(ipAddr[1]);
		System.out.println(msb + " . "+lsb);
		int port = msb<<8|lsb;
		System.out.println(port);
		return new Integer(port).toString();
	}

	private boolean parseIPAddress(String input) {
		StringTokenizer tok = new StringTokenizer(input, ".", false);
		for(int i = 2; tok.hasMoreTokens();	i++	)	{
			byte[] by;
			by = toByte(tok.nextToken());
			if(by == null) {
				return false;
			}
			ipAddr[i] = by[0];
		}
		return true;
	}
		 
	private byte[] toByte(String s) {
		byte[] by = new byte[1];
		int i = 0;
		try {
			i = Integer.parseInt(s);
		} catch(NumberFormatException e) {
			return null;
		}
		if(i>255||i<0){
			return null;
		}
		by[0] = toByte(i);
		return by;
	}

	private int toInt(byte by) {
		if(by < 0) {
			return by+256;
		} else {
			return by;
		}
	}

	private byte toByte(int in) {
		if(in > (Byte.MAX_VALUE)) {
			return (byte)(in-256);
		} else {
			return (byte)in;
		}
	}

	/**
	 * Reads the service's host server DN, then replaces the combo's items with that server's
	 * addresses and adds the first address's resolved host name as an extra, selected item.
	 * Returns false when the service or its host attribute cannot be read, and true otherwise,
	 * even if the host name lookup fails.
	 */
	private boolean populateAddrCombo(String tree, String strDN) {
		NDSObjectAttribute attr;
		StringValue strVal = null;
		String dn = null;
			try {
				// A missing host server attribute makes attr null, and the NullPointerException
				// caught below turns that into false.
				attr = (NDSObjectAttribute)((AdminNamespace)ns).getDetails(((AdminNamespace)ns).getObjectEntry(tree+separator+strDN)).getAttribute(HOSTSERVER);

				Enumeration en = attr.getValueComponents();
				strVal = (StringValue)en.nextElement();
				dn = new String(strVal.getValue());
				addr = getAddress(tree, dn);
				// index of the network address being processed; every ip address
				// found is added as an item to the combo
				int addrCount = 0;
                    
				// variables used to determine if an item has been added to the combo list
				int x = 0, y = 0;
				// This is here to make certain that any previous items in the combo list are removed
				// prior to adding new ones to it
				ipAddrCombo.removeAllItems();
				                    
				while(addr !=null && addr.size() > addrCount) {
					NetAddressFacade addrVec = new NetAddressFacade((ValueList)addr.elementAt(addrCount));
					String address = addrVec.getAddressString();
					// address would be url i.e. 000000 : ee : xx.xx.xx.xx 
					int index = address.indexOf(':');
					// Keeps the text after the first ':' and trims it.
					address = address.substring(index+1, address.length());
					address = address.trim();
					
					//Add the address to the combo list
					ipAddrCombo.addItem(address);
					
					// Only the first address is resolved; its host name is added and selected
					// unless it already equals one of the listed items.
					if( addrCount == 0 ) {
						InetAddress ip = InetAddress.getByName(address);
						String hostIP = ip.getHostName();
						int itemCount = ipAddrCombo.getItemCount();
						for(x=0;x < itemCount; x++) {
							if(hostIP.equals((String)ipAddrCombo.getItemAt(x))) {
								break;
							}
						}
						// x reaches itemCount only when the loop found no equal item.
						if(x == itemCount) {
							// Add host entry only if it is different from ip address
							ipAddrCombo.addItem( hostIP );
							ipAddrCombo.setSelectedItem(hostIP);
						}
					}					
						
					addrCount++;
				}//end getaddress while
			} catch (NullPointerException ex) {
				return false;
			} catch (SPIException e1) {
				e1.printStackTrace();
				return false;
			} catch (IncompatibleComponentException e2) {
				e2.printStackTrace();			
				return false;
			} catch (UnknownHostException e) {
				e.printStackTrace();
			}	
		
			return true;		
			
				
	}
	
	/**
	 * Looks under the shell's first initial entry for a child container named "NDS", ignoring
	 * case, and then for a child of that named treeName; returns true only if that tree is found.
	 * Any exception while reaching the NDS container gives false.
	 */
	private boolean findAuthentication(String treeName, String DN){
		NamespaceSnapin ns = ShellNamespace.getShellNamespace();
		ObjectEntry oe = null;
		ObjectEntryEnumeration en = null;
		try{
			// Only the first initial entry of the shell namespace is searched.
			en = ShellStubs.getChildContainers(ns.getInitialObjectEntries()[0], null);
			while(en.hasMoreElements()) {
				oe = en.next();
				if(oe.getName().equalsIgnoreCase("NDS") ) {
					break;
				} else { 
					oe = null;
				}
			}
			en = ShellStubs.getChildContainers(oe, null);
		}catch(Exception e) {
			return false;
		}
		while(en.hasMoreElements()) {
			oe=en.next();
			if(oe.getName().equalsIgnoreCase(treeName)) {
				return true;
			}
		}

		return false;
	}

	private PropertyBook getPropertyBook() {
		return super.propertyBook;
	}
	
	private AdminPageSnapin getAdminPageSnapin() {
		return super.pageSnapin;
	}
      
	/**
	 * Any combo change after addListeners, including one by the user, marks the IP address to be
	 * saved.
	 */
	public void itemStateChanged(ItemEvent e) {
		getPropertyBook().setModified( true, getAdminPageSnapin() );      
		modifiedCombo = true;
	}
     	
   	/**
   	 * addListeners and removeListeners must stay paired, as readData uses them; registering twice
   	 * would deliver each event twice.
   	 */
   	private void addListeners() {
		rollUpStgSrvTF.addKeyListener(this);
      	proxyIP.addKeyListener(this);
      	proxyPort.addKeyListener(this);
      	ipAddrCombo.addItemListener(this);
	}
   
   	private void removeListeners() {
    	rollUpStgSrvTF.removeKeyListener(this);
    	proxyIP.removeKeyListener(this);
    	proxyPort.removeKeyListener(this);
      	ipAddrCombo.removeItemListener(this);
	}

}// end RollUpPolicyPage class
