/*
 * Builds a tabbed property page that edits an inventory policy object in a directory: the
 * inventory service it points to, that service's host address, a proxy address and port, software
 * and hardware scan flags, and INI-style editor text. readData copies attribute values into the
 * controls while listeners are detached. The listeners then set per-area modified flags and mark
 * the property book dirty. killActive checks the input before the page may close, and saveData
 * writes only the flagged areas back. Each saveData call that reaches the generic-policy step also
 * packs the cached settings into one InvPolicyEntry and streams it into the generic policy
 * attribute. A platform value read in the constructor decides whether the hardware tab, the
 * product ID box and two extra INI tabs are built.
 */
package com.novell.zenworks.server.inventory.snapins;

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
import com.novell.admin.ns.StreamValue;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NTabbedPane;
import com.novell.application.console.widgets.NTabsEvent;
import com.novell.application.console.widgets.NTabsListener;
import com.novell.application.servman.admin.ndssnapins.classes.shared.SharedUtil;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.invagent.InvPolicyEntry;
import com.novell.application.zenworks.services.dsobject.MultiValuedOctetString;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;
import com.novell.zenworks.desktop.inventory.common.InventoryService;
import com.novell.zenworks.desktop.inventory.snapins.CustomScanEditor;
import com.novell.zenworks.desktop.inventory.snapins.CustomScanNDSInterface;
import com.novell.zenworks.desktop.inventory.snapins.DataModifiedInterface;
import com.novell.zenworks.desktop.inventory.snapins.IniEditorPanel;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksButton;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksCheckBox;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksComboBox;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksImageIcon;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksLabel;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksPanel;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksTextField;
import com.novell.zenworks.desktop.inventory.snapins.utility.SnapinUtility;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.border.TitledBorder;

/**
 * The page is its own listener for buttons, check boxes, key presses in the three text fields,
 * combo selection and tab switches. It is also passed to CustomScanEditor as its
 * CustomScanNDSInterface and to each IniEditorPanel as its DataModifiedInterface, so those
 * components can hand data and change notices back to it.
 */
public class ServerInventoryPolicyPage extends AdminPage
	implements ActionListener, NTabsListener, ItemListener, KeyListener, CustomScanNDSInterface,
	DataModifiedInterface
{
	/**
	 * resources supplies visible text and messages, resources_508 supplies the accessible name and
	 * description given to every control, and props supplies the layout gaps parsed in
	 * layoutControls.
	 */
	private ResourceBundle		resources;
	private ResourceBundle		resources_508;
	private ResourceBundle		props;
	/**
	 * Error code passed to AdminError when a resource bundle cannot be loaded.
	 */
	private static final int	MISSING_RESOURCE = 1;

	private static final String RESOURCE_BUNDLE_NAME
		= "com.novell.zenworks.server.inventory.snapins.Srv_Inv_PolicyResources";
	private static final String RESOURCE_508_BUNDLE_NAME
		= "com.novell.zenworks.server.inventory.snapins.Srv_Inv_Policy_508_bundle";
	/**
	 * Placed between treeName and a DN to build the full name given to getObjectEntry, as in
	 * treeName + separator + serviceDN.
	 */
	private String separator = FileSystem.getString("KEY_SEPARATOR");

	/**
	 * The two Copy attributes live on the policy and mirror SCANDIRPATH and DISABLESCAN read from
	 * the chosen service object. saveData refreshes them whenever the service DN changes.
	 */
	private static final String SCANDIRPATHCPY = "zeninvScanFilePathCopy";
	private static final String DISABLESCANCPY = "zeninvDisableScansCopy";
	private static final String SCANDIRPATH = "zeninvScanFilePath";
	private static final String DISABLESCAN = "zeninvDisableScans";

	private static final String INVSRVDN = "zeninvServiceDN";
	private static final String SWSCANPOLICY = "zeninvCustomSWList";
	/**
	 * Multi-valued attribute on the service object that holds the DNs of policies linked to it.
	 * saveData removes this policy's DN from the old service and adds it to the new one.
	 */
	private static final String BACKLINK = "zeninvPolicyBacklinks";
	/**
	 * Read from the service object in getInvServiceProvider. Only its first value is tested with
	 * InventoryService.providesInventoryService.
	 */
	private static final String SRVROLE = "zeninvRole";
	/**
	 * Attribute on the service object whose first value is the DN of the server whose network
	 * addresses fill ipAddrCombo.
	 */
	private static final String HOSTSERVER = "zeninvHostServer";
	private static final String PRODUCTSCAN = "zeninvProductScan";
	private static final String WMIDMISCAN = "zeninvScanType";
	private static final String ASSETINFO = "zeninvAssetInformation";
	private static final String ZIPPEDNAMES = "zeninvZippedNames";
	private static final String SWRULES = "zeninvSWRules";



	/**
	 * Stream attribute on the policy that receives the serialized InvPolicyEntry at the end of
	 * saveData.
	 */
	private static final String GENERICPOLICY = "zenzfsGenericPolicy";
	private static final String INVSRVIPADDR = "zeninvInventoryServerIPAddress";
	private static final String NWADDRESS = "Network Address";
	private static final String PROXYSERVER = "zeninvProxyServerIPAddress";
	private static final String SCANERPATH = "ZEN:INV Scanner Path";
	private static final String SWSCANFLAG = "zeninvSoftwareScanFlag";
	private static final String POLICY95 = "WIN95 Policy";
	private static final String POLICYNT = "WINNT Policy";
	private static final int INT_POLICY95 = 0;
	private static final int INT_POLICYNT = 0;

	private static final String DMASSOCIATION = "DM:Association";

	private static final String ZENPOLASSOCIATION = "zenpolAssociation";

	private static final String ZENPOLPOLICY = "zenpolPolicy";

	private static final boolean DEBUG = true;

	/**
	 * Cached texts that saveToGenericPolicy encodes into the InvPolicyEntry. readData and saveData
	 * keep them in step with the stream attribute and the INI editors.
	 */
	private String customSWData = null;
	private String swrulesData = null;
	private String assetinfoData = null;
	private String zippednamesData = null;

	private String serviceDN = null;
	/**
	 * scanType holds 0 to 3 from the two hardware boxes. enableSWScan and prdScan hold 0 or 1, and
	 * disableScan is 1 when the service's disable flag is true. All of them feed
	 * saveToGenericPolicy.
	 */
	private int scanType = 0;
	private int enableSWScan;
	private int prdScan = 0;
	private int disableScan;
	/**
	 * Required by saveToGenericPolicy: if it is null, the generic policy write fails.
	 */
	private String scandirPath = null;
	/**
	 * Text of the selected server address, not a DN. It is also required by saveToGenericPolicy.
	 */
	private String serverIPAddress = null;


	/**
	 * Set only when saveData writes or clears the proxy, because readData does not fill them from
	 * the attribute. A save without a proxy edit leaves them out of the generic policy.
	 */
	private String proxyIPAddr = null;
	private String xmlrpcPort = null;
	/**
	 * Attribute handles cached by readData. On save, each one has its first value replaced, or it
	 * is created and added to the object when it is still null.
	 */
	NDSObjectAttribute srvInvServerDnAttrib;
	NDSObjectAttribute srvInvEnableSWScanAttrib;
	NDSObjectAttribute srvInvSWScanPolicyAttrib;
	NDSObjectAttribute srvDMIWMIScan;
	NDSObjectAttribute srvProductScan;

	NDSObjectAttribute wellKnownAttribute;
	NDSObjectAttribute rollupProxyAttrib = null;

	/**
	 * Created afresh for oe in every saveData. It supplies the output stream that the
	 * InvPolicyEntry is written to under GENERICPOLICY.
	 */
	private MultiValuedOctetString m_ioBuffer;


	// Browse Panel Controls
	private ZenWorksTextField srvInvServerDnTF;
	private ZenWorksComboBox ipAddrCombo;
	/**
	 * Each modified flag is set by a listener and cleared by saveData once its attribute is
	 * written. Areas that were not edited are therefore not rewritten.
	 */
	private boolean modifiedIPAddrCombo = false;
	/**
	 * Network address values (ValueList) of the host server, as returned by getAddress and listed
	 * in the combo by populateAddrCombo.
	 */
	private Vector addr;
	private ZenWorksTextField proxyIP;
	private ZenWorksTextField proxyPort;
	private boolean modifiedIPAddr = false;
	private boolean modifiedPort = false;
	private boolean modifiedInvServerDnTF = false;

	//Panel Controls
	private ZenWorksCheckBox srvInvEnableSWScanCHK;
	private boolean modifiedInvEnableSWScanCHK = false;
	private ZenWorksButton srvInvSWScanPolicyBT;
	private boolean modifiedInvSWScanPolicyBT = false;
	/**
	 * Set by almost every edit, action, key press and editor callback. It makes saveData rebuild
	 * and rewrite the generic policy stream.
	 */
	private boolean modifiedWellKnownAttribute = false;
	/**
	 * Computed in killActive when the proxy IP was edited: true if the field is empty. saveData
	 * reads it to delete the proxy attribute instead of writing it.
	 */
	private boolean isIPAddrNull = false;

	private ZenWorksButton srvInvServerDnBT;
	private ZenWorksButton srvInvEnableSWScanPolicyBT;

	//Hardware Scan Panel Controls
	private ZenWorksCheckBox hwScanDMICheckBox;
	private ZenWorksCheckBox hwScanWMICheckBox;
	private boolean modifiedCustomScan = false;
	private boolean modifiedDMIWMIScan = false;

	//Product ID related Items
	private ZenWorksCheckBox productIDScan;
	private boolean modifiedProductScan = false;
	private ZenWorksLabel inventoryServiceLabel;
	/**
	 * Layout used by the helpers below: bytes 0 and 1 are the port (high byte, then low byte), and
	 * bytes from index 2 on are the address octets.
	 */
	byte[] ipAddr;

	/**
	 * Page keys used with this pane are General, Hardware, Software, and, under the IniEditor
	 * group, Asset, Zipped and SWRules.
	 */
	protected NTabbedPane mainTabbedPane;

	//Layout components for Layout Managers
	private int INTER_COMP_GAP;
	int INTER_COMP_INST;
	private int INTER_PANL_GAP;
	private int BORDER_COMP_GAP;


	//Security Components
	private String currentUserFDN;
	private ObjectEntry currentUser;
	/**
	 * Effective rights, one per name from getHandledAttributeNames. Only element 0, the INVSRVDN
	 * entry, decides canRead and canModify.
	 */
	private Rights[] rights;
	private boolean canRead = false;
	private boolean canModify = false;
	private NDSNamespace ns;
	/**
	 * Static, so one flag is shared by every instance of this page. While a browse or custom-scan
	 * dialog handler runs, a second click is ignored.
	 */
	private static boolean alreadyCalled = false;
	private ObjectEntry oe;

	//Last saved InvSrvDN, restored if the entered one can't be found
	private String oldInvSrvDN = null;


	private String customScanList = null;

	//Flag for checking the windows platform
	private int platform = 1;
	private String scannerPath = "";
	private String treeName = "";
	/**
	 * Built anew in each saveData and filled by saveToGenericPolicy before being written to the
	 * stream.
	 */
	private InvPolicyEntry entry;

	public ServerInventoryPolicyPage(
		InitSnapinInfo						info,
		AdminPageSnapin					snapin,
		NSObject								object
		)
	{
		// Controls are not built here; layoutControls creates them later, using the bundles and
		// the platform set in this constructor.
		super(info, snapin, object);
		super.info = info;
		super.setLayout(new BorderLayout());

		props = SnapinUtility.getResourceBundle();

		try
		{
			resources = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME, Locale.getDefault());
			resources_508 = ResourceBundle.getBundle( RESOURCE_508_BUNDLE_NAME, Locale.getDefault() );
		}
		catch (MissingResourceException mre)
		{
			// A failure on either bundle raises AdminError naming the main bundle, even when only
			// the 508 bundle was missing.
			throw new AdminError(MISSING_RESOURCE, RESOURCE_BUNDLE_NAME);
		}

		try
		{
			// The platform must be known before layoutControls runs, because that method builds a
			// different set of tabs for the value 2.
			platform = SharedUtil.getPolicyPlatform(object);
		}
		catch(Exception e)
		{
			// keep the default platform
		}
	}



	public void actionPerformed(ActionEvent ae)
	{

		Object source = ae.getSource();

		// Any action marks the generic policy for rewrite, including a browse that ends in Cancel.
		modifiedWellKnownAttribute = true;
		if(source == srvInvEnableSWScanCHK)
		{
			modifiedInvEnableSWScanCHK = true;
			propertyBook.setModified(true, pageSnapin);
			// Selecting the box enables the custom-scan button and, on platform 2, the product ID
			// box. Clearing it disables both. The stored flag changes only when saveData runs.
			if(srvInvEnableSWScanCHK.isSelected())
			{
				srvInvEnableSWScanPolicyBT.setEnabled(true);
				if(platform==2)
					productIDScan.setEnabled(true);
			}
			else
			{
				srvInvEnableSWScanPolicyBT.setEnabled(false);
				if(platform==2)
					productIDScan.setEnabled(false);
			}
		}
		else if(source == srvInvServerDnBT)
		{
			System.out.println("Inside Button : " + alreadyCalled);
			// Re-entry guard while the modal selector runs. The flag is reset after the handler
			// returns, so a later click works again.
			if(alreadyCalled == false)
			{
				alreadyCalled = true;
				onButtonInvServerDnBT();
				alreadyCalled = false;
			}
		}
		else if(source == srvInvEnableSWScanPolicyBT)
		{
			if(alreadyCalled == false)
			{
				alreadyCalled = true;
				onButtonEnableSWScanPolicyBT();
				alreadyCalled = false;
			}
		}
		else if(source == hwScanDMICheckBox && platform == 2)
		{
			System.out.println("DMI Scan Selected");
			modifiedDMIWMIScan = true;
			propertyBook.setModified(true, pageSnapin);
		}
		else if(source == productIDScan && platform ==2)
		{
			System.out.println("Product ID Selected");
			modifiedProductScan = true;
			propertyBook.setModified(true, pageSnapin);
		}
		else if(source == hwScanWMICheckBox && platform == 2)
		{
			System.out.println("hwScanWMICheckBox Selected");
			modifiedDMIWMIScan = true;
			propertyBook.setModified(true, pageSnapin);
		}

	}



	/**
	 * Attaches the listeners that removeListeners detaches. The hardware boxes and the product ID
	 * box are not included; readData attaches their listener after setting their state.
	 */
	private void addListeners()
	{

		srvInvServerDnTF.addKeyListener(this);

		srvInvEnableSWScanCHK.addActionListener(this);

		srvInvServerDnBT.addActionListener(this);

		srvInvEnableSWScanPolicyBT.addActionListener(this);

		proxyIP.addKeyListener(this);

		proxyPort.addKeyListener(this);

		ipAddrCombo.addItemListener(this);

		mainTabbedPane.addNTabsListener(this);
	}

	protected void checkRights()
		throws SPIException
	{
		// Fills oe, ns, currentUser and treeName, which nearly every other method uses.
		// layoutControls and readData also depend on canRead and canModify, so these must be set
		// before them.
		oe = super.nsObj.getObjectEntry();
		ns = (NDSNamespace)oe.getObjectType().getNamespace();
		currentUser = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(oe);
		currentUserFDN = ns.getUnrootedName(currentUser);
		// Rights are requested for all handled attributes at once, but only the first result is
		// read below.
		rights = ((AdminNamespace) ns).getPropertyEffectiveRights( oe, currentUser, getHandledAttributeNames() );
		canRead = rights[0].hasReadRights();
		canModify = rights[0].hasWriteRights();
		// The tree name is placed before every DN passed to getObjectEntry in this class.
		treeName = oe.getRoot().getName();


	}

	/**
	 * Joins the bytes from index 2 to the end as unsigned decimals separated by dots. For ipAddr
	 * {p1, p2, a, b, c, d} it yields "a.b.c.d", and a byte of -1 prints as 255 through toInt.
	 */
	private String createIPAddrStr()
	{
		int length = ipAddr.length;
		StringBuffer addrStr = new StringBuffer();

		for (int i = 2; i < length - 1; i++)
		{
			addrStr.append(toInt(ipAddr[i]));
			addrStr.append(".");
		}
		addrStr.append(toInt(ipAddr[length - 1]));

		return addrStr.toString();
	}


	/**
	 * Port is high byte × 256 + low byte. Bytes 31 and -112 give toInt values 31 and 144, so (31
	 * << 8) | 144 = 8080. toInt is applied before shifting so that a negative byte does not
	 * sign-extend.
	 */
	private String createPort()
	{
		int hb = toInt(ipAddr[0]);
		int lb = toInt(ipAddr[1]);

		System.out.println(hb + " . " + lb);
		int port = (hb << 8) | lb;

		System.out.println(port);

		return new Integer(port).toString();

	}

	/**
	 * Callback from the IniEditorPanel instances created in layoutControls. It marks the book
	 * dirty and schedules the generic policy rewrite, which also re-reads the editor text.
	 */
	public void dataModified() {
		super.propertyBook.setModified( true, super.pageSnapin );
		System.out.println("Inside DataModified");
		modifiedWellKnownAttribute = true;
	}



	public void gainFocus(NTabsEvent ntabsevent)
	{
		// The event source carries the page key. readData also calls this at its end to redisplay
		// the current tab after loading.
		String mainPageName = (String) ntabsevent.getSource();
		mainTabbedPane.displayPage(mainPageName);

	}

	/**
	 * Resolves the given DN in the tree, reads its Network Address values and keeps only those
	 * whose address type equals 9. A value that fails to convert is skipped. A missing attribute
	 * or an SPIException yields an empty Vector, so callers never receive null.
	 */
	private Vector getAddress(String serviceDN)
	{
		new ValueList(NDSSyntax.SYN_NET_ADDRESS);
		Object cur = null;
		Vector addr = new Vector();
		int i = 0;
		try
		{
			NSObject base = ((AdminNamespace) ns).getDetails(
				((AdminNamespace) ns).getObjectEntry(( treeName + separator + serviceDN)));

			ObjectAttribute al = (NDSObjectAttribute) base.getAttribute(NWADDRESS);
			if (al != null)
			{
				for (Enumeration en = al.getValueComponents(); en.hasMoreElements(); )
				{
					i++;
					try
					{
						cur = en.nextElement();
						ValueList curVal = (ValueList)cur;
						NetAddressFacade netAddr = new NetAddressFacade(curVal);

						System.out.println(netAddr.getAddressString());
						if(netAddr.getAddressType() == 9L)
						{
							System.out.println("Element Added");
							addr.add(curVal);
						}
					}
					catch (Exception e)
					{
						System.out.println("Something is Wrong");
					}

				}
				System.out.println(i);

			}


			else
			{
				return new Vector(0);
			}

		}
		catch (SPIException e)
		{
			e.printStackTrace();
			return (new Vector(0));
		}
		return addr;
	}


	private AdminPageSnapin getAdminPageSnapin()
	{
		return super.pageSnapin;
	}


	/**
	 * Maps an INI pane key to its localized file label, which forms the first part of the save
	 * prompt. Any other key gives null.
	 */
	private String getFileName(String paneName)
	{
		if(paneName.equals("Asset"))
			return(resources.getString("INI_ASSET_INFO"));
		else if(paneName.equals("Zipped"))
			return(resources.getString("INI_ZIPPED_NAMES"));
		else if(paneName.equals("SWRules"))
			return(resources.getString("INI_SWRULES"));
		else
			return(null);
	}

	/**
	 * The order matters to checkRights, which reads only rights[0] and so only the INVSRVDN entry.
	 */
	public String[] getHandledAttributeNames()
	{
		return new String[] { INVSRVDN, SWSCANFLAG, SWSCANPOLICY, SCANERPATH,
							SCANDIRPATHCPY, PRODUCTSCAN, DISABLESCANCPY,
							ASSETINFO, ZIPPEDNAMES, SWRULES,
							GENERICPOLICY, INVSRVIPADDR,
							PROXYSERVER};
	}


	//Function that returns a value-added Server Object
	//This function takes in Inventory Server DN as the Parameter
	//It Validates the Object to make sure that it is Inventory Server
	//returns null if Object is not an Inventory Server
	private NSObject getInvServiceProvider()
		throws SPIException
	{
		// Resolves the DN typed in the text field, not a parameter. A lookup error shows ERROR1; a
		// missing role attribute, or a first role value without inventory service, shows ERROR2.
		// Each failure restores focus and returns null, which killActive treats as a reason to
		// keep the page open.
		boolean serviceFound =false;
		boolean roleFound = false;

		NSObject base = null;
		ObjectEntry entry = null;
		try
		{
			entry = ((AdminNamespace) this.ns).getObjectEntry(
				(treeName + this.separator + this.srvInvServerDnTF.getText()));

			if(entry!= null)
			{
				if(entry.getObjectType().getName().equals("zeninvService"))
					serviceFound = true;
			}
		}
		catch(SPIException mre)
		{
			new NMsgBox( super.propertyBook.getComponent(),
				resources.getString( "ERRTITLE" ) ,
				resources.getString( "ERROR1" ),
				3 ).setVisible( true );
			fixFocus();
			return null;
		}
		// Details are fetched even when the class is not zeninvService; the role check below
		// decides the outcome.
		base = ((AdminNamespace) this.ns).getDetails(entry);
		ObjectAttribute al = (NDSObjectAttribute)
			base.getAttribute(SRVROLE);

		if(al == null)
		{
			new NMsgBox( super.propertyBook.getComponent(),
				resources.getString( "ERRTITLE" ) ,
				resources.getString( "ERROR2" ),
				3 ).setVisible( true );
			fixFocus();
			return null;
		}
		else
		{
			// Only the first role value is tested, because the loop breaks after one pass. An
			// attribute whose only values come later is never examined.
			for (Enumeration en = al.getValueComponents(); en.hasMoreElements(); )
			{
				long srvBit = ((LongValue)en.nextElement()).getValue();
				InventoryService invSrv = new InventoryService((int)srvBit);

				if(!invSrv.providesInventoryService())
				{

					new NMsgBox( super.propertyBook.getComponent(),
						resources.getString( "ERRTITLE" ) ,
						resources.getString( "ERROR2" ), 3 ).setVisible( true );
					fixFocus();
					return null;
				}
				else
				{
					roleFound = true;
				}

				break;
			}
		}

		return base;
	}

	private PropertyBook getPropertyBook()
	{
		return super.propertyBook;
	}



	/**
	 * Fires on every combo change, including those made by populateAddrCombo after a browse, so
	 * the selected IP is rewritten on save.
	 */
	public void itemStateChanged(ItemEvent ie)
	{
		this.getPropertyBook().setModified(true, this.getAdminPageSnapin());

		modifiedWellKnownAttribute = true;
		modifiedIPAddrCombo = true;
	}




	/**
	 * Only the Delete key is handled here; other edits are caught in keyTyped. Both route the
	 * event source to its own modified flag and mark the generic policy for rewrite.
	 */
	public void keyPressed(KeyEvent ke) {

		if (ke.getKeyCode() == KeyEvent.VK_DELETE) {
			Object source = ke.getSource();
			modifiedWellKnownAttribute = true;
			super.propertyBook.setModified(true, super.pageSnapin);

			if (source == proxyIP)
				modifiedIPAddr = true;
			else if (source == proxyPort)
				modifiedPort = true;
			else if (source == srvInvServerDnTF)
				modifiedInvServerDnTF = true;

		}
	}

	public void keyReleased(KeyEvent ke) {

	}

	/**
	 * Any typed key counts as a change, even one that leaves the text as it was, so saveData may
	 * rewrite an unchanged value.
	 */
	public void keyTyped(KeyEvent ke) {
		Object source = ke.getSource();

		super.propertyBook.setModified(true, super.pageSnapin);

		modifiedWellKnownAttribute = true;
		if (source == proxyIP)
			modifiedIPAddr = true;
		else if (source == proxyPort)
			modifiedPort = true;
		else if (source == srvInvServerDnTF)
			modifiedInvServerDnTF = true;

	}




	/**
	 * Checks run in order: the DN must name an inventory service; an edited proxy IP must resolve
	 * or be accepted; an edited non-empty port needs an IP and must be in range; a changed INI
	 * editor on the current tab is saved, discarded or kept open. A false result keeps the page
	 * open.
	 */
	public boolean killActive()
	{
		try
		{
			System.out.println("Kill Active : this function is called");
			NSObject base = getInvServiceProvider();

			if( base == null )
			{
				System.out.println("Kill Active : Fail point 1");
				return false;
			}

			if (modifiedIPAddr)
			{
				// An empty IP means saveData will delete the proxy attribute. isIPAddrNull records
				// this for the port check and for saveData.
				if ((proxyIP.getText() == null) || (proxyIP.getText().equals("")))
				{
					isIPAddrNull = true;
				}
				else
				{
					isIPAddrNull = false;
						try
						{
							// Only whether the text resolves matters. InetAddress.getByName may
							// perform a name lookup, and its result is discarded.
							String host = InetAddress.getByName(proxyIP.getText()).getHostAddress();
						}
						catch (UnknownHostException e)
						{
							int retVal = new NMsgBox(propertyBook.getComponent(),
							resources.getString("ERRTITLE"),
							resources.getString("IP_ADDR_ERROR"),
							0).launch();

							// An answer of 16 or 2 from the box keeps the page open. Any other
							// answer accepts the unresolved host and continues.
							if ((retVal == 16) || (retVal == 2))
							{
								fixFocus();
								return false;
							}
						}
				}
			}

			if (modifiedPort)
			{
				if (((proxyPort.getText() != null) && (!proxyPort.getText().equals(""))))
				{
					// A port without an IP is refused. isIPAddrNull keeps the value from the last
					// check in which the IP was edited, so editing only the port relies on that
					// earlier result.
					if (isIPAddrNull)
					{
						new NMsgBox(propertyBook.getComponent(),
						resources.getString("ERRTITLE"),
						resources.getString("IP_ADDR_ERROR"),
						3).setVisible(true);

						fixFocus();
						return false;
					}

					int port;
					try
					{
						port = Integer.parseInt(proxyPort.getText());
					}
					catch (NumberFormatException e)
					{
						new NMsgBox(propertyBook.getComponent(),
						resources.getString("ERRTITLE"),
						resources.getString("PORT_ERROR"),
						3).setVisible(true);

						fixFocus();
						return false;
					}

					// The range check runs after parsing: "70000" parses but is rejected, as is
					// "-1". "0" and "65535" pass.
					if ((port > 65535) || (port < 0))
					{
						new NMsgBox(propertyBook.getComponent(),
						resources.getString("ERRTITLE"),
						resources.getString("PORT_ERROR"),
						3).setVisible(true);

						fixFocus();
						return false;
					}
				}
			}

			String paneName = mainTabbedPane.getCurrentPage();

			// Only the editor on the visible tab is checked. Each INI page holds its
			// IniEditorPanel as component 0 of a wrapping Panel, which the cast relies on.
			if(paneName.equals("Asset")||paneName.equals("Zipped")||paneName.equals("SWRules"))
			{
				IniEditorPanel tempPanel = ((IniEditorPanel)(((Panel)mainTabbedPane.getContent(paneName)).getComponent(0)));
				System.out.println("Pane=" + paneName);
				if(tempPanel.isContentsChanged())
				{
					int retValue = new NMsgBox(tempPanel,
					resources.getString("NEWDATA_TITLE"),
					getFileName(paneName)+resources.getString("SAVEDATA_MESSAGE")
					, 0).launch();

					// 16 discards the edits, 2 cancels leaving the page, and any other answer
					// saves the edits into the editor.
					if (retValue == 16)
						tempPanel.handleCancel();
					else if (retValue == 2)
						return false;
					else
						tempPanel.handleOk();

				}

			}


			System.out.println("Kill Active : Pass point 1");
			return super.killActive();
		}
		catch (SPIException e)
		{
			// An SPIException from the service lookup is shown, focus is restored, and the method
			// falls through to return false.
			new NSPIExceptionMsgBox(super.shell, e).setVisible(true);
			fixFocus();

		}

		System.out.println("Kill Active : Fail point 3");
		return false;
	}



	/**
	 * Builds every control and tab, disables editing when the user lacks read or modify rights,
	 * and attaches listeners last so that construction fires no change events.
	 */
	protected void layoutControls()
	{
		// The gaps are parsed from props as integers; a missing or non-numeric entry throws here
		// and no controls are built.
		INTER_COMP_GAP = Integer.parseInt( props.getString("INTER_COMP_GAP"));
		INTER_COMP_INST = Integer.parseInt( props.getString("INTER_COMP_INST"));
		INTER_PANL_GAP = INTER_COMP_GAP;
		BORDER_COMP_GAP = Integer.parseInt( props.getString("BORDER_COMP_GAP") );

		ZenWorksPanel inventorySrvPanel =
			new ZenWorksPanel( new GridBagLayout() ,
				resources_508.getString( "SIP_SERVER_DN_PANEL_NAME" ) ,
				resources_508.getString( "SIP_SERVER_DN_PANEL_DESCRIPTION" ) );

		inventoryServiceLabel = new ZenWorksLabel(resources.getString("INVENTORY_SERVICE_LABEL") ,
				resources_508.getString( "SIP_ISO_LB_NAME" ) ,
				resources_508.getString( "SIP_ISO_LB_DESCRIPTION" ) ) ;

		srvInvServerDnTF = new ZenWorksTextField( resources_508.getString( "SIP_SERVER_TF_NAME" ) ,
			resources_508.getString( "SIP_SERVER_TF_DESCRIPTION" ) )
		{

			// The anonymous subclasses of the text fields only override the inner cushion;
			// otherwise they behave as plain ZenWorksTextField.
			protected Insets getDefaultInnerCushion()
			{
				return ZEN_DEFAULT_TXTFLD_INNER_CUSHION;
			}

		};
		srvInvServerDnTF.getFont() ;

		ZenWorksImageIcon browseIcon = new ZenWorksImageIcon(uicommon.getCachedImage( "Browser.gif" ) ,
				resources_508.getString( "SIP_BROWSE_ICON_DESCRIPTION" ) ) ;
		srvInvServerDnBT = new ZenWorksButton(browseIcon ,
				resources_508.getString( "SIP_BROWSE_BUTTON_NAME" ) ,
				resources_508.getString( "SIP_BROWSE_BUTTON_DESCRIPTION" ) ) ;
		Loc.setText(srvInvServerDnBT, resources.getString( "BROWSEBT" ));

		ipAddrCombo = new ZenWorksComboBox( resources_508.getString( "SIP_COMBO_NAME" ) ,
			resources_508.getString( "SIP_COMBO_DESCRIPTION" ) );
		// A heavyweight popup keeps the list from being drawn behind the heavyweight
		// java.awt.Panel containers that wrap each tab.
		ipAddrCombo.setLightWeightPopupEnabled( false );

		ZenWorksLabel ipAddrLabel = new ZenWorksLabel( resources_508.getString( "SIP_IP_LABEL_NAME" ) ,
			resources_508.getString( "SIP_IP_LABEL_DESCRIPTION" ) );
		Loc.setText(ipAddrLabel , ipAddrCombo , resources.getString("IP_ADDRESS_LBL") );

		SnapinUtility.addComponent( inventorySrvPanel , inventoryServiceLabel , new GridBagConstraints() ,
				0 , 0 , 1 , 1 ,
				0.0 , 1.0 ,
				GridBagConstraints.NONE , GridBagConstraints.WEST ,
				new Insets( BORDER_COMP_GAP , INTER_COMP_GAP , BORDER_COMP_GAP ,
						BORDER_COMP_GAP ) ) ;

		SnapinUtility.addComponent( inventorySrvPanel, srvInvServerDnTF, new GridBagConstraints(),
				1, 0, 1, 1, 1.0, 1.0, GridBagConstraints.HORIZONTAL,
				GridBagConstraints.CENTER, new Insets( INTER_COMP_GAP, INTER_COMP_GAP,
				INTER_COMP_GAP, INTER_COMP_GAP ) );

		SnapinUtility.addComponent( inventorySrvPanel, srvInvServerDnBT, new GridBagConstraints(),
				2, 0, 1, 1, 0.0, 1.0, GridBagConstraints.HORIZONTAL,
				GridBagConstraints.CENTER, new Insets( INTER_COMP_GAP, INTER_COMP_GAP,
				INTER_COMP_GAP, INTER_COMP_GAP ) );

		SnapinUtility.addComponent( inventorySrvPanel, ipAddrLabel, new GridBagConstraints(),
				0, 1, 1, 1, 0.0, 1.0, GridBagConstraints.NONE,
				GridBagConstraints.WEST, new Insets( INTER_COMP_GAP, INTER_COMP_GAP,
				INTER_COMP_GAP, INTER_COMP_GAP ) );

		SnapinUtility.addComponent( inventorySrvPanel, ipAddrCombo, new GridBagConstraints(),
				1, 1, 1, 1, 1.0, 1.0, GridBagConstraints.HORIZONTAL,
				GridBagConstraints.CENTER, new Insets( INTER_COMP_GAP, INTER_COMP_GAP,
				INTER_COMP_GAP, INTER_COMP_GAP ) );

		inventorySrvPanel.setBorder(new TitledBorder(
		resources.getString("INVSRVTITLE")));


		//******************-------------------Proxy related Panel--------------------**************//
		ZenWorksPanel proxyPanel =
			new ZenWorksPanel( new GridBagLayout() ,
				resources_508.getString( "ROLLUP_PROXY_PANEL_NAME" ) ,
				resources_508.getString( "ROLLUP_PROXY_PANEL_DESCRIPTION" ) );

		proxyPanel.setBorder(new TitledBorder(resources.getString( "PROXY_TITLE" )));

		proxyIP = new ZenWorksTextField( resources_508.getString( "PROXY_IP_TF_NAME" ) ,
			resources_508.getString( "PROXY_IP_TF_DESCRIPTION" ) )
		{

			protected Insets getDefaultInnerCushion()
			{
				return ZEN_DEFAULT_TXTFLD_INNER_CUSHION;
			}

		};

		proxyPort = new ZenWorksTextField( resources_508.getString( "PROXY_PORT_TF_NAME" ) ,
			resources_508.getString( "PROXY_PORT_TF_DESCRIPTION" ) )
		{

			protected Insets getDefaultInnerCushion()
			{
				return ZEN_DEFAULT_TXTFLD_INNER_CUSHION;
			}

		};

		JLabel proxyIPLabel = new JLabel(resources.getString("PROXY_IP"));
		proxyIPLabel.setDisplayedMnemonic(resources.getString("PROXY_IP_MNEMONIC").charAt(0));
		proxyIPLabel.setLabelFor(proxyIP);

		JLabel proxyPortLabel = new JLabel(resources.getString("PROXY_PORT"));
		proxyPortLabel.setDisplayedMnemonic(resources.getString("PROXY_PORT_MNEMONIC").charAt(0));
		proxyPortLabel.setLabelFor(proxyPort);

		SnapinUtility.addComponent( proxyPanel, proxyIPLabel, new GridBagConstraints(),
				0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NONE,
				GridBagConstraints.WEST, new Insets( BORDER_COMP_GAP, INTER_COMP_GAP,
				INTER_COMP_GAP, INTER_COMP_GAP ) );

		SnapinUtility.addComponent( proxyPanel, proxyIP, new GridBagConstraints(),
				1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NONE,
				GridBagConstraints.WEST, new Insets( BORDER_COMP_GAP, INTER_COMP_GAP,
				INTER_COMP_GAP, INTER_COMP_GAP ) );

		SnapinUtility.addComponent( proxyPanel, proxyPortLabel, new GridBagConstraints(),
				0, 1, 1, 1, 0.0, 1.0, GridBagConstraints.NONE,
				GridBagConstraints.NORTHEAST, new Insets( INTER_COMP_GAP, INTER_COMP_GAP,
				INTER_COMP_GAP, INTER_COMP_GAP ) );

		SnapinUtility.addComponent( proxyPanel, proxyPort, new GridBagConstraints(),
				1, 1, 1, 1, 1.0, 1.0, GridBagConstraints.NONE,
				GridBagConstraints.NORTHWEST, new Insets( INTER_COMP_GAP, INTER_COMP_GAP,
				INTER_COMP_GAP, INTER_COMP_GAP ) );


		ZenWorksPanel generalPanel = new ZenWorksPanel(
			new GridBagLayout() ,
			resources_508.getString( "SIP_GENERAL_PANEL_NAME" ) ,
			resources_508.getString( "SIP_GENERAL_PANEL_DESCRIPTION" ) );

		SnapinUtility.addComponent(generalPanel, inventorySrvPanel,
				new GridBagConstraints(), 0, 0, 1, 1, 1.0, 1.0,
				GridBagConstraints.BOTH, GridBagConstraints.CENTER,
				new Insets(
				INTER_COMP_GAP, INTER_COMP_GAP,
				INTER_COMP_GAP, INTER_COMP_GAP));







		SnapinUtility.addComponent(generalPanel, proxyPanel, new GridBagConstraints(),
				0, 1, 1, 1, 1.0, 1.0,
				GridBagConstraints.BOTH, GridBagConstraints.CENTER,
				new Insets(INTER_COMP_GAP, INTER_COMP_GAP, INTER_COMP_GAP, INTER_COMP_GAP));


		// The General tab shows the service DN row, the address combo and the proxy panel, stacked
		// in generalPanel.
		Container temp = new Panel(new BorderLayout());
		temp.add(generalPanel);
		//********************------------------------------SOFTWARE SCAN Policy------------------------------////
		ZenWorksPanel swScanPanel =
			new ZenWorksPanel( new GridBagLayout() ,
				resources_508.getString( "SIP_ENABLE_SCAN_PANEL_NAME" ) ,
				resources_508.getString( "SIP_ENABLE_SCAN_PANEL_DESCRIPTION" ) );

		srvInvEnableSWScanCHK = new ZenWorksCheckBox(resources.getString("SWSCANCHK") ,
				resources_508.getString( "SIP_SWSCAN_CHK_BOX_NAME" ) ,
				resources_508.getString( "SIP_SWSCAN_CHK_BOX_DESCRIPTION" ) ) ;

		srvInvEnableSWScanPolicyBT = new ZenWorksButton(
				resources_508.getString( "SIP_SW_SCAN_POLICY_BUTTON_NAME" ) ,
				resources_508.getString( "SIP_SW_SCAN_POLICY_BUTTON_DESCRIPTION" ) ) ;
			Loc.setText(srvInvEnableSWScanPolicyBT, resources.getString( "SWSCANBT" ));

		SnapinUtility.addComponent( swScanPanel, srvInvEnableSWScanCHK, new GridBagConstraints(),
				0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NONE,
				GridBagConstraints.WEST, new Insets( BORDER_COMP_GAP, INTER_COMP_GAP,
				INTER_COMP_GAP, INTER_COMP_GAP ) );
		// The two placements differ only in vertical weight and anchor. On platform 2 the product
		// ID box below takes the remaining height instead of the button.
		if( platform == 2 )
			SnapinUtility.addComponent( swScanPanel, srvInvEnableSWScanPolicyBT, new GridBagConstraints(),
					3, 1, 1, 1, 0.0,0.0, GridBagConstraints.HORIZONTAL,
					GridBagConstraints.EAST, new Insets( INTER_COMP_GAP, INTER_COMP_GAP,
					INTER_COMP_GAP, INTER_COMP_GAP ) );
		else
			SnapinUtility.addComponent( swScanPanel, srvInvEnableSWScanPolicyBT, new GridBagConstraints(),
					3, 1, 1, 1, 0.0, 1.0, GridBagConstraints.HORIZONTAL,
					GridBagConstraints.NORTHEAST, new Insets( INTER_COMP_GAP, INTER_COMP_GAP,
					INTER_COMP_GAP, INTER_COMP_GAP ) );

		if(platform == 2)
		{
			// Created only for platform 2. Every other reference to productIDScan is guarded by
			// the same test, because the field stays null otherwise.
			productIDScan = new ZenWorksCheckBox(resources.getString("PRODUCT_ID"),
				resources_508.getString( "SIP_SWSCAN_PRDID_CHK_BOX_NAME" ) ,
				resources_508.getString( "SIP_SWSCAN_PRDID_CHK_BOX_DESCRIPTION" ) );

			SnapinUtility.addComponent( swScanPanel, productIDScan, new GridBagConstraints(),
					0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.NONE,
					GridBagConstraints.NORTHWEST, new Insets( INTER_COMP_GAP, INTER_COMP_GAP,
					INTER_COMP_GAP, INTER_COMP_GAP ) );
		}
		swScanPanel.setBorder(new TitledBorder(
		resources.getString("SWSCANTITLE")));

		Container main = new Panel(new BorderLayout());
		main.add(swScanPanel);


		//*****************-------------------HARDWARE SCANNING-------------------------**************/////
		Container hardware = null;

		// The hardware tab and its two boxes are built only for platform 2; otherwise hardware
		// stays null and no page is added for it.
		if(platform == 2)
		{
			ZenWorksPanel scanPanel = new ZenWorksPanel(new GridBagLayout() , resources_508.getString( "SIP_HW_PANEL_NAME" ) ,
				resources_508.getString( "SIP_HW_PANEL_DESCRIPTION" ));
			scanPanel.setBorder(new TitledBorder(
			resources.getString("HARDWAR_SCAN_COONFIGURATION")));

			hwScanDMICheckBox = new ZenWorksCheckBox(resources.getString("DMI_SCAN"),
					resources_508.getString( "SIP_HWSCAN_DMI_CHK_BOX_NAME" ) ,
							resources_508.getString( "SIP_HWSCAN_DMI_CHK_BOX_DESCRIPTION" ) );

			hwScanWMICheckBox = new ZenWorksCheckBox(resources.getString("WMI_SCAN"),
					resources_508.getString( "SIP_HWSCAN_WMI_CHK_BOX_NAME" ) ,
							resources_508.getString( "SIP_HWSCAN_WMI_CHK_BOX_DESCRIPTION" ) );
			SnapinUtility.addComponent( scanPanel, hwScanDMICheckBox, new GridBagConstraints(),
					0, 0, 1, 1, 1.0,0.0, GridBagConstraints.NONE,
					GridBagConstraints.WEST, new Insets( BORDER_COMP_GAP, INTER_COMP_GAP,
					BORDER_COMP_GAP, BORDER_COMP_GAP ) );


			SnapinUtility.addComponent( scanPanel, hwScanWMICheckBox, new GridBagConstraints(),
					0, 1, 1, 1, 1.0,1.0, GridBagConstraints.NONE,
					GridBagConstraints.NORTHWEST, new Insets( INTER_COMP_GAP, INTER_COMP_GAP,
					INTER_COMP_GAP, INTER_COMP_GAP ) );

			hardware = new Panel(new BorderLayout());
			hardware.add(scanPanel);
		}


		Panel assetinfo = null;
		Panel zipnames = null;
		Panel swrules = null;

		if(platform == 2)
		{
			// Each editor receives the policy object and this page, which it can call back through
			// dataModified. It is wrapped in a Panel as component 0, the shape that killActive,
			// loseFocus, readData and saveData expect.
			IniEditorPanel assetPanel = new IniEditorPanel(super.nsObj, this, 1);
			IniEditorPanel zippednamesPanel = new IniEditorPanel(super.nsObj, this, 2);

			assetinfo = new Panel(new BorderLayout());
			zipnames = new Panel(new BorderLayout());

			assetinfo.add(assetPanel);
			zipnames.add(zippednamesPanel);

		}


		// The SWRules editor is built on every platform, so saveData can always read its text.
		IniEditorPanel swrulesPanel = new IniEditorPanel(super.nsObj, this, 4);
		swrules = new Panel(new BorderLayout());

		swrules.add(swrulesPanel);


		// The keys given to addPage are the ones later passed to getContent and received in the
		// tab events.
		mainTabbedPane = new NTabbedPane();
		mainTabbedPane.addPage( "General" ,
			resources.getString( "GENERAL_TAB_NAME" ) , temp);

		if(platform == 2)	mainTabbedPane.addPage( "Hardware" ,
			resources.getString( "HARDWARE_SCAN_TAB_NAME" ) , hardware);
		mainTabbedPane.addPage( "Software" ,
			resources.getString( "SOFTWARE_SCAN_TAB_NAME" ) , main);

		// Creates the IniEditor group tab; the INI pages are then added under it by key.
		mainTabbedPane.createTab("IniEditor",
			resources.getString("INI_EDITOR_TAB_NAME"));

		if(platform ==2)
		{
			mainTabbedPane.addPage("IniEditor", "Asset",
				resources.getString("INI_ASSET_INFO"), assetinfo);
			mainTabbedPane.addPage("IniEditor", "Zipped",
				resources.getString("INI_ZIPPED_NAMES"), zipnames);
		}
		mainTabbedPane.addPage("IniEditor", "SWRules",
			resources.getString("INI_SWRULES"), swrules);
		mainTabbedPane.setCurrentPage("General");

		ZenWorksLabel mainPageLabel = new ZenWorksLabel( resources.getString( "MAIN_PAGE_LABEL" ) ,
			resources_508.getString( "SIP_MAIN_PAGE_LB_NAME" ) ,
			resources_508.getString( "SIP_MAIN_PAGE_LB_DESCRIPTION" ) );
		ZenWorksPanel overallPanel = new ZenWorksPanel(new GridBagLayout() ,
			resources_508.getString( "SIP_MAIN_PANEL_NAME" ) ,
			resources_508.getString( "SIP_MAIN_PANEL_DESCRIPTION" ) );

		SnapinUtility.addComponent( overallPanel, mainPageLabel, new GridBagConstraints(),
				0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.BOTH,
				GridBagConstraints.CENTER, new Insets( INTER_PANL_GAP , INTER_PANL_GAP ,
				INTER_PANL_GAP , INTER_PANL_GAP ) );

		SnapinUtility.addComponent( overallPanel, mainTabbedPane, new GridBagConstraints(),
				0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.BOTH,
				GridBagConstraints.CENTER, new Insets( INTER_PANL_GAP , INTER_PANL_GAP ,
				INTER_PANL_GAP , INTER_PANL_GAP ) );

		super.setLayout( new GridBagLayout() );
		SnapinUtility.addComponent( this, overallPanel, new GridBagConstraints(),
				0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.BOTH,
				GridBagConstraints.NORTHWEST, new Insets( 1, 1, 1, 1 ) );

		// Editing needs both read and modify rights on INVSRVDN; otherwise every control,
		// including the platform-2 ones, is disabled. readData's own enabling also checks these
		// flags, so it cannot re-enable them.
		if(!canRead || !canModify)
		{
			srvInvServerDnTF.setEnabled(false);
			srvInvEnableSWScanCHK.setEnabled(false);
			srvInvServerDnBT.setEnabled(false);
			srvInvEnableSWScanPolicyBT.setEnabled(false);
			proxyIP.setEnabled(false);
			proxyPort.setEnabled(false);
			ipAddrCombo.setEnabled(false);

			swrules.setEnabled(false);
			if(platform == 2)
			{
				assetinfo.setEnabled(false);
				zipnames.setEnabled(false);

				hwScanDMICheckBox.setEnabled(false);
				hwScanWMICheckBox.setEnabled(false);
				productIDScan.setEnabled(false);
			}
		}

		//Add the Listeners for various controls
		this.addListeners();
	}



	/**
	 * Tab-switch check. It returns false, keeping the tab, only when the user answers 2 on a
	 * changed INI editor. 16 discards the edits, any other answer saves them, and every other tab
	 * switches freely.
	 */
	public boolean loseFocus(NTabsEvent ntabsevent)
	{
		String mainPageName = (String) ntabsevent.getSource();
		System.out.println("LoseFocus=" + mainPageName);
		if(mainPageName.equals("Asset")||mainPageName.equals("Zipped")||mainPageName.equals("SWRules"))
		{
			IniEditorPanel tempPanel = ((IniEditorPanel)(((Panel)mainTabbedPane.getContent(mainPageName)).getComponent(0)));
			if(tempPanel.isContentsChanged())
			{
				int retValue = new NMsgBox(tempPanel,
				resources.getString("NEWDATA_TITLE"),
				getFileName(mainPageName)+resources.getString("SAVEDATA_MESSAGE")
				, 0).launch();

				if (retValue == 16)
				{
					tempPanel.handleCancel();
					fixFocus();
					return true;
				}
				else if (retValue == 2)
				{
					fixFocus();
					return false;
				}
				else
				{
					tempPanel.handleOk();
					fixFocus();
					return true;
				}
			}
		}
		return true;
	}




	public void onButtonEnableSWScanPolicyBT()
	{
		// The editor gets this page as its data interface, through which it can call
		// writeCSEDataToNDS. The reference is not kept after construction.
		CustomScanEditor customDialog = new CustomScanEditor(super.parentFrame, this, super.shell);
		fixFocus();
	}



	public void onButtonInvServerDnBT()
	{
		// The browse starts at the policy's container, or at the policy itself if it is a
		// container. It filters to zeninvService objects, allows one selection and makes the root
		// unselectable.
		ObjectEntry firstElement = super.nsObj.getObjectEntry();
		if (! firstElement.getObjectType().isContainer() )
		{
			firstElement=firstElement.getParent();
		}

		String[] classes=new String [1];
		classes[0]="zeninvService";
		ObjectEntrySelector selector =
				new ObjectEntrySelector(super.parentFrame,
				firstElement);
		selector.setFilter("*", classes);
		selector.setSelectionMode(0);
		selector.setRootSelectable(false);
		selector.show();
		ObjectEntry entries[] = selector.getSelectedObjectEntries();

		// Cancel or an empty selection changes nothing beyond restoring focus.
		if ( (entries == null) || (entries.length == 0))
		{
			fixFocus();
			return;
		}
		// The unrooted DN goes into the field and the combo is refilled from that service's host.
		// Both the DN and the IP are flagged, so saveData relinks the service and rewrites the
		// address.
		String dn = (ns.getUnrootedName(entries[0]));
		srvInvServerDnTF.setText(dn);
		populateAddrCombo(dn);
		propertyBook.setModified(true, pageSnapin);
		modifiedInvServerDnTF = true;
		modifiedIPAddrCombo = true;

		fixFocus();

		fixFocus();

	}

	/**
	 * Splits on dots and stores each octet in ipAddr from index 2 on. The first token that is
	 * non-numeric or outside 0..255 returns false, leaving earlier bytes written. For tokens "7"
	 * and "300", 7 is stored at index 2, then false is returned.
	 */
	private boolean parseIPAddress(String ipaddrstr)
	{
		StringTokenizer st = new StringTokenizer(ipaddrstr, ".", false);
		int i = 2;
		while (st.hasMoreTokens())
		{
			byte abyte[] = toByte(st.nextToken());
			if (abyte == null)
			{
				return false;
			}
			ipAddr[i++] = abyte[0];
		}

		return true;
	}

	/**
	 * Reads HOSTSERVER from the named service, takes its first value as a server DN and lists that
	 * server's type-9 addresses in the combo. Returns true when the attribute exists, and false
	 * when it is absent (combo cleared) or a lookup throws.
	 */
	private boolean populateAddrCombo(String invSrvDN)
	{
		Object cur;

		try
		{
			ObjectAttribute al = (NDSObjectAttribute) ((AdminNamespace) ns).getDetails(
				((AdminNamespace) ns).getObjectEntry((treeName + separator + invSrvDN))).getAttribute(HOSTSERVER);

			if (al != null)
			{
				// The combo is cleared only after the host attribute is found; after an
				// SPIException the previous items remain.
				ipAddrCombo.removeAllItems();

				Enumeration en = al.getValueComponents();
				if (en.hasMoreElements())
				{
					cur = en.nextElement();
					addr = getAddress(((StringValue)cur).getValue());

					for(int i = 0 ; i<addr.size() ; i++)
					{
						String rawAddress = new NetAddressFacade((ValueList)addr.elementAt(i)).getAddressString();
						// Keeps the trimmed text after the first ':'. With no colon, indexOf gives
						// -1, substring starts at 0, and the whole string is kept. "X: abc"
						// becomes "abc".
						String address = rawAddress.substring(rawAddress.indexOf((char)58)+1, rawAddress.length()).trim();

						ipAddrCombo.addItem(address);


						if(i == 0)
						{
							// For the first address only, the host name from InetAddress is added
							// and selected unless the combo already holds that text. This is the
							// case when no name is found and the literal address comes back.
							String iPAddr = InetAddress.getByName(address).getHostName();

							int modelCount = ipAddrCombo.getItemCount();
							int checkCount ;
							for(checkCount = 0 ; checkCount < modelCount ; checkCount++)
							{
								String str = (String)ipAddrCombo.getItemAt(checkCount);
								if(iPAddr.equals(str))
								break;
							}

							if(checkCount == modelCount)
							{
								ipAddrCombo.addItem(iPAddr);
								ipAddrCombo.setSelectedItem(iPAddr);
							}
						}



					}
					return true;
				}
				return true;



			}
			else
			{
				if (al == null)
				{
					ipAddrCombo.removeAllItems();
				}
			}

		}

		catch (NullPointerException nullException)
		{

		}
		catch (SPIException e)
		{
			e.printStackTrace();
			return false;
		}
		catch (IncompatibleComponentException e)
		{
			e.printStackTrace();
			return false;
		}
		catch(UnknownHostException uhe)
		{
			uhe.printStackTrace();
		}

		// A swallowed NullPointerException or UnknownHostException ends here with false; after the
		// latter the combo may be partly filled.
		return false;
	}

	public Vector readCFScanDataFromNDS()
	{
		return null;
	}


	//we are getting binary stream data for customScan


	public String readCSEDataFromNDS()
	{
		// Reads only the first stream value of the custom SW attribute and rebuilds text from byte
		// pairs, high byte first as in UTF-16BE: bytes 0x00 and 0x41 give 'A'. A trailing odd byte
		// is dropped. Without the attribute or a stream it returns the empty string.
		InputStream m_dataInputStream = null;
		String CSEData = "";
		// Capacity is 512 × 1024 = 524,288 chars, the most text this method can rebuild.
		char[] m_CSEData = new char[512 * 1024];
		int index = 0;
		System.out.println("Started Reading :zeninvCustomSWList");
		if (srvInvSWScanPolicyAttrib != null)
		{
			for (Enumeration en = ((ObjectAttribute)srvInvSWScanPolicyAttrib).getValueComponents(); en.hasMoreElements(); )
			{
				try
				{
					m_dataInputStream = ((StreamValue)en.nextElement()).getValue();
					System.out.println("Class Name is " + m_dataInputStream.getClass().getName());
				}
				catch (Exception e)
				{
					System.out.println("AN Exception is thrown in readCSEDataFromNDS");
				}
				break;
			}
			if (m_dataInputStream != null)
			{
				int i = 0;
				boolean flag = true;
				int j = 0;
				do
				{
					try
					{
						i = m_dataInputStream.read();
					}
					catch (Exception e)
					{
						System.out.println("IO Exception is caught point 1");
					}
					if (i == -1)
					{
						break;
					}
					if (flag)
					{
						j = i;
						flag = false;
					}
					else
					{
						j = j << 8 | i;
						m_CSEData[index++] = (char)j;
						flag = true;
					}
				} while (true);
				try
				{
					m_dataInputStream.close();
				}
				catch (IOException _ioe)
				{
				}
				return new String(m_CSEData, 0, index);
			}
		}
		return CSEData;
	}



	/**
	 * Loads attributes into the controls with listeners removed, so setText and setSelected do not
	 * flag changes. The DN step must run before the IP step, because populateAddrCombo fills the
	 * combo in which the saved IP is then selected.
	 */
	protected void readData()
	{
		removeListeners();
		srvInvServerDnAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(INVSRVDN);
		srvInvEnableSWScanAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(SWSCANFLAG);
		srvInvSWScanPolicyAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(SWSCANPOLICY);
		rollupProxyAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(PROXYSERVER);

		if(platform==2)
		{
			srvDMIWMIScan = (NDSObjectAttribute) super.nsObj.getAttribute(WMIDMISCAN);
			srvProductScan = (NDSObjectAttribute) super.nsObj.getAttribute(PRODUCTSCAN);
		}


		wellKnownAttribute = (NDSObjectAttribute) super.nsObj.getAttribute(GENERICPOLICY);

		System.out.println("Inside ReadData");

		if (srvInvServerDnAttrib!= null)
		{
			// Only the first DN is used. oldInvSrvDN records it so that saveData can unlink this
			// policy from that service after a later change.
			for (Enumeration en = ((ObjectAttribute)srvInvServerDnAttrib).getValueComponents(); en.hasMoreElements(); )
			{
				String name = ((StringValue)en.nextElement()).getValue();
				srvInvServerDnTF.setText(name);
				oldInvSrvDN = name;
				serviceDN = name;
				populateAddrCombo(name);
				break;
			}
		}

		else
		System.out.println("zeninvServiceDN:value is null");

		NDSObjectAttribute ndsAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(SCANDIRPATHCPY);

		if(ndsAttrib!= null)
		{
			for (Enumeration en = ndsAttrib.getValueComponents(); en.hasMoreElements(); )
			{
				// The scan path copy is cached for saveToGenericPolicy, which fails while it is
				// null.
				scandirPath = ((StringValue)en.nextElement()).getValue();
				break;
			}
		}
		else
		scandirPath = null;

		ndsAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(DISABLESCANCPY);

		if(ndsAttrib!= null)
		{
			for (Enumeration en = ndsAttrib.getValueComponents(); en.hasMoreElements(); )
			{
				// The first boolean value maps true to 1 and false to 0; a missing attribute gives
				// 0.
				if(((BooleanValue)en.nextElement()).getValue())
				disableScan = 1;
				else
				disableScan = 0;

				break;
			}
		}
		else
		disableScan = 0;

		ndsAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(INVSRVIPADDR);
		if(ndsAttrib!= null)
		{
			String finalStr = null;
			for (Enumeration en = ndsAttrib.getValueComponents(); en.hasMoreElements(); )
			{
				Enumeration enm = ((ValueList)en.nextElement()).getComponents();
				long addrType = ((LongValue)enm.nextElement()).getValue();

				byte []addr_byte = ((HexValue)enm.nextElement()).getValue();

				if(addrType == 13)
				finalStr = new String(addr_byte);

				int index = finalStr.lastIndexOf( (char)47 );

				if(index != -1)
				finalStr = finalStr.substring(index+1);

				index = finalStr.indexOf( (char)58 );
				if(index != -1)
				finalStr = finalStr.substring( 0, index );

				System.out.println("IPAddress = " + finalStr);
				ipAddrCombo.setSelectedItem(finalStr);

				serverIPAddress = finalStr;

				break;
			}
		}
		else
		serverIPAddress = null;


		if (srvInvEnableSWScanAttrib != null)
		{
			for (Enumeration en = ((ObjectAttribute)srvInvEnableSWScanAttrib).getValueComponents(); en.hasMoreElements(); )
			{
				long enSWscan = ((LongValue)en.nextElement()).getValue();
				enableSWScan = (int) enSWscan;
				// Any non-zero value checks the box. The button and the product ID box follow the
				// box, but stay disabled without rights.
				srvInvEnableSWScanCHK.setSelected((enSWscan != 0L)? true:false);

				if(srvInvEnableSWScanCHK.isSelected())
				{
					srvInvEnableSWScanPolicyBT.setEnabled(canRead && canModify);
					if (platform == 2)
						productIDScan.setEnabled(canRead && canModify);

				}
				else
				{
					srvInvEnableSWScanPolicyBT.setEnabled(false);
					if(platform==2)
					{
						productIDScan.setEnabled(false);
					}

				}
				break;
			}
		}
		else
		{
			System.out.println("zeninvSoftwareScanFlag:value is null");
			srvInvEnableSWScanPolicyBT.setEnabled(false);
			if(platform==2)
			{
				productIDScan.setEnabled(false);
			}

			enableSWScan = 0;
		}




		if(platform==2)
		{


			if (srvProductScan != null)
			{
				for (Enumeration en = ((ObjectAttribute)srvProductScan).getValueComponents(); en.hasMoreElements(); )
				{
					long enPrdScan = ((LongValue)en.nextElement()).getValue();
					prdScan = (int) enPrdScan;

					// Values other than 0 or 1 leave the product ID box unchanged, while prdScan
					// still takes the stored value.
					switch(prdScan)
					{
						case 0 :
							productIDScan.setSelected(false);
							break;
						case 1 :
							productIDScan.setSelected(true);
							break;

					}
					break;
				}
			}
			else
			{
				System.out.println("zeninvProductScan is null");
				prdScan = 0;
			}

			if (srvDMIWMIScan != null)
			{
				System.out.println("Reading srvDmiWmi from NDS");
				for (Enumeration en = ((ObjectAttribute)srvDMIWMIScan).getValueComponents(); en.hasMoreElements(); )
				{
					long enScnType = ((LongValue)en.nextElement()).getValue();
					scanType = (int) enScnType;

					// The mapping matches saveData: 1 checks only hwScanWMICheckBox, 2 only
					// hwScanDMICheckBox, 3 both, and 0 neither. Unknown values, for example 4,
					// check both boxes.
					switch(scanType)
					{
						case 0 :
							System.out.println("Both Disabled");
							hwScanDMICheckBox.setSelected(false);
							hwScanWMICheckBox.setSelected(false);
							break;

						case 1 :
							System.out.println("DMI Scan Enabled");
							hwScanWMICheckBox.setSelected(true);
							hwScanDMICheckBox.setSelected(false);
							break;
						case 2 :
							System.out.println("WMI Scan Enabled");
							hwScanDMICheckBox.setSelected(true);
							hwScanWMICheckBox.setSelected(false);
							break;
						case 3 :
							System.out.println("Both Enabled");
							hwScanDMICheckBox.setSelected(true);
							hwScanWMICheckBox.setSelected(true);
							break;
						default:
							hwScanDMICheckBox.setSelected(true);
							hwScanWMICheckBox.setSelected(true);
							break;

					}
					break;
				}
			}
			else
			{
				System.out.println("srvDMIWMIScan value is null");
				// A missing attribute defaults to 3 with both boxes checked, without flagging a
				// change, so nothing is written unless a box is clicked.
				scanType = 3;
				hwScanDMICheckBox.setSelected(true);
				hwScanWMICheckBox.setSelected(true);
			}


		}

		// Cached so that a later generic policy save includes the stored custom list even when the
		// editor is never opened.
		customSWData = readCSEDataFromNDS();

		if(platform == 2)
		{

			// Snapshots of the editor text. saveData reads them again before building the generic
			// policy.
			assetinfoData = (((IniEditorPanel)(((Panel)mainTabbedPane.getContent("Asset")).getComponent(0)))).getData();
			zippednamesData = (((IniEditorPanel)(((Panel)mainTabbedPane.getContent("Zipped")).getComponent(0)))).getData();

			// The platform-2 boxes get their listener only here, after their state is set.
			// removeListeners does not detach them.
			hwScanDMICheckBox.addActionListener(this);
			hwScanWMICheckBox.addActionListener(this);
			productIDScan.addActionListener(this);
		}

		if (rollupProxyAttrib!= null)
		{
			String finalStr = null;
			for (Enumeration en = ((ObjectAttribute)rollupProxyAttrib).getValueComponents(); en.hasMoreElements(); )
			{
				Enumeration enm = ((ValueList)en.nextElement()).getComponents();
				long addrType = ((LongValue)enm.nextElement()).getValue();

				byte []addr_byte = ((HexValue)enm.nextElement()).getValue();

				if(addrType == 13)
				finalStr = new String(addr_byte);

				int index = finalStr.lastIndexOf( (char)47 );

				if(index != -1)
				finalStr = finalStr.substring(index+1);

				index = finalStr.indexOf( (char)58 );
				if(index != -1)
				{
					proxyIP.setText(finalStr.substring( 0, index ));
					proxyPort.setText(finalStr.substring(index+1));
				}
				break;
			}
		}

		swrulesData = (((IniEditorPanel)(((Panel)mainTabbedPane.getContent("SWRules")).getComponent(0)))).getData();
		// Listeners are attached again, then the current tab is redisplayed.
		this.addListeners();
		gainFocus(new NTabsEvent(mainTabbedPane.getCurrentPage()));
	}



	/**
	 * Counterpart of addListeners, called at the start of readData so that loading values fires no
	 * modified events.
	 */
	private void removeListeners()
	{
		srvInvServerDnTF.removeKeyListener(this);

		srvInvEnableSWScanCHK.removeActionListener(this);

		srvInvServerDnBT.removeActionListener(this);

		srvInvEnableSWScanPolicyBT.removeActionListener(this);

		proxyIP.removeKeyListener(this);

		proxyPort.removeKeyListener(this);

		ipAddrCombo.removeItemListener(this);

		mainTabbedPane.removeNTabsListener(this);

	}



	/**
	 * Writes only the flagged areas into the page's object, updating the old and new service
	 * objects at once. It then encodes the cached settings into GENERICPOLICY. It returns false on
	 * a vetoed update, a failed generic policy build or a namespace error, leaving later areas
	 * unsaved.
	 */
	public boolean saveData()
	{
		try
		{

			System.out.println("Inside Savedata");
			// Depends on oe from checkRights. A new buffer and a new entry are created for every
			// save.
			m_ioBuffer = new MultiValuedOctetString(oe);
			entry = new InvPolicyEntry();
			if(modifiedInvServerDnTF)
			{

				System.out.println("Writing --" + INVSRVDN );
				NSObject base = ((AdminNamespace) ns).getDetails(
					((AdminNamespace) ns).getObjectEntry((this.treeName + this.separator + this.srvInvServerDnTF.getText())));

				// An unknown DN restores the last saved one in the field and writes nothing for
				// the DN.
				if(base == null)
				{
					this.srvInvServerDnTF.setText(oldInvSrvDN);
				}

				else
				{
					// If the attribute is absent, it is created with one DN value and added to the
					// object; otherwise only its first value is replaced.
					if (srvInvServerDnAttrib == null)
					{
						srvInvServerDnAttrib = new NDSObjectAttribute((NDSAttributeDefinition)
							((AdminNamespace) ns).getAttributeDefinition(oe,
								INVSRVDN));

						ValueComponent val = NDSSyntax.SYN_DIST_NAME.createValueComponent(
							srvInvServerDnTF.getText());
						((ObjectAttribute)srvInvServerDnAttrib).addComponent(val);
						super.nsObj.addAttribute(srvInvServerDnAttrib);
						System.out.println("New attribute created :" + INVSRVDN);
					}
					else
					{
						for (Enumeration en = ((ObjectAttribute)srvInvServerDnAttrib).getValueComponents(); en.hasMoreElements(); )
						{
							ValueComponent o = (ValueComponent)en.nextElement();
							ValueComponent v = NDSSyntax.SYN_DIST_NAME.createValueComponent(
								srvInvServerDnTF.getText());
							((ObjectAttribute)srvInvServerDnAttrib).replaceComponent(o, v);
							break;
						}
					}

					serviceDN = srvInvServerDnTF.getText();

					boolean nsFound = false;
					ObjectEntry entry = null;
					try
					{
						// The old service is unlinked only when the last saved DN is non-empty and
						// names a zeninvService object; a lookup failure just skips this step.
						if(oldInvSrvDN != null && !(oldInvSrvDN.equals("")))
						{
							entry = ((AdminNamespace) ns).getObjectEntry(
								(treeName + this.separator + this.oldInvSrvDN));

							if(entry!= null)
							{
								if(entry.getObjectType().getName().equals("zeninvService"))
									nsFound = true;
							}
						}
					}
					catch(SPIException mre)
					{
						nsFound = false;
					}

					if(nsFound == true)
					{
						NSObject oldBase = ((AdminNamespace) ns).getDetails(entry);
						ObjectAttribute al = (NDSObjectAttribute)
							oldBase.getAttribute(BACKLINK);


						if(al != null)
						{

							// Removes this policy's unrooted DN from the old service's back-links
							// and updates that object at once. A veto returns false before the new
							// service is linked.
							al.removeComponent(NDSSyntax.SYN_DIST_NAME.createValueComponent(ns.getUnrootedName(oe) ));
							System.out.println("Modified the old attribute :" + BACKLINK);
							try
							{
								((AdminNamespace) ns).update(oldBase);
							}
							catch(SnapinVetoException e)
							{
								e.printStackTrace();
								fixFocus();
								return false;
							}
						}
					}


					if(base!=null)
					{
						ObjectEntry iup = base.getObjectEntry();

						// Adds this policy's DN to the new service's back-links, creating the
						// attribute on the service if it has none yet.
						ObjectAttribute temp = (NDSObjectAttribute) base.getAttribute(BACKLINK);

						if(temp != null)
						{
							temp.addComponent(NDSSyntax.SYN_DIST_NAME.createValueComponent(ns.getUnrootedName(oe)));
							System.out.println("Modified the old attribute :" + BACKLINK);
						}
						else
						{
							temp = new NDSObjectAttribute((NDSAttributeDefinition)
								((AdminNamespace) ns).getAttributeDefinition(iup,
									BACKLINK));

							temp.addComponent(NDSSyntax.SYN_DIST_NAME.createValueComponent(ns.getUnrootedName(oe)));
							base.addAttribute(temp);
							System.out.println("New attribute created :" + BACKLINK);
						}


						// Copies the service's first scan path onto the policy's copy attribute,
						// creating or replacing it, and updates scandirPath for the generic
						// policy. When the service has none, the copy attribute is deleted.
						ObjectAttribute scnDirPthCopy = (NDSObjectAttribute) super.nsObj.getAttribute(SCANDIRPATHCPY);
						ObjectAttribute tmpScnDirPth = (NDSObjectAttribute) base.getAttribute(SCANDIRPATH);

						if (tmpScnDirPth!= null)
						{

							for (Enumeration en = tmpScnDirPth.getValueComponents(); en.hasMoreElements(); )
							{
								String name = ((StringValue)en.nextElement()).getValue();

								if (scnDirPthCopy==null)
								{
									ObjectAttribute tmpChk = new NDSObjectAttribute((NDSAttributeDefinition)
									((AdminNamespace) ns).getAttributeDefinition(oe,SCANDIRPATHCPY));

									ValueComponent val = NDSSyntax.SYN_CI_STRING.createValueComponent(
									new String(name));
									tmpChk.addComponent(val);
									super.nsObj.addAttribute(tmpChk);
								}
								else
								{
									for (Enumeration en1 = scnDirPthCopy.getValueComponents();
										en1.hasMoreElements(); )
									{
										scnDirPthCopy.replaceComponent(
											(ValueComponent)en1.nextElement(),
											NDSSyntax.SYN_CI_STRING.createValueComponent(
											new String(name)));

										break;
									}

								}
								scandirPath = name;
								break;
							}
						}
						else
						{
							if (scnDirPthCopy!=null)
							super.nsObj.deleteAttribute(SCANDIRPATHCPY);
						}


						// Same pattern for the disable flag: the first boolean is copied to
						// DISABLESCANCPY and mirrored in disableScan as 1 or 0. When the service
						// has none, the copy is deleted.
						ObjectAttribute disableScanCopy = (NDSObjectAttribute) super.nsObj.getAttribute(DISABLESCANCPY);
						ObjectAttribute tmpDisableScan = (NDSObjectAttribute) base.getAttribute(DISABLESCAN);

						if (tmpDisableScan!= null)
						{

							for (Enumeration en = tmpDisableScan.getValueComponents(); en.hasMoreElements(); )
							{
								boolean name = ((BooleanValue)en.nextElement()).getValue();

								if (disableScanCopy==null)
								{
									ObjectAttribute tmpDSCopy = new NDSObjectAttribute((NDSAttributeDefinition)
									((AdminNamespace) ns).getAttributeDefinition(oe,DISABLESCANCPY));

									ValueComponent val = NDSSyntax.SYN_BOOLEAN.createValueComponent(
									new Boolean(name));
									tmpDSCopy.addComponent(val);
									super.nsObj.addAttribute(tmpDSCopy);
								}
								else
								{
									for (Enumeration enm = disableScanCopy.getValueComponents();
										enm.hasMoreElements(); )
									{
										disableScanCopy.replaceComponent(
											(ValueComponent)enm.nextElement(),
											NDSSyntax.SYN_BOOLEAN.createValueComponent(
											new Boolean(name)));

										break;
									}

								}
								if(name)
								disableScan = 1;
								else
								disableScan = 0;
								break;
							}
						}
						else
						{
							if (disableScanCopy != null)
							super.nsObj.deleteAttribute(DISABLESCANCPY);
						}




						// The service object, not the page's own object, is written here. A veto
						// stops the whole save with false.
						try
						{
							((AdminNamespace) ns).update(base);
						}
						catch(SnapinVetoException e)
						{
							e.printStackTrace();
							fixFocus();
							return false;
						}
					}

					// This DN becomes the service to unlink on the next DN change.
					oldInvSrvDN = srvInvServerDnTF.getText();
				}

				modifiedInvServerDnTF = false;
			}

			if (modifiedIPAddrCombo)
			{
				// Add or update the IP address
				NDSObjectAttribute ipAttr = (NDSObjectAttribute) super.nsObj.getAttribute(INVSRVIPADDR);
				if(ipAddrCombo.getItemCount() != 0)
				{
					String addr = "host:////" + (String)ipAddrCombo.getSelectedItem();

					if (ipAttr == null)
					{
						CAttribCreator.createURLNetworkAddress(super.nsObj, INVSRVIPADDR, addr, this);
					}
					else
					{
						CAttribModifier.modifyURLNetworkAddress(ipAttr,addr);
					}
					serverIPAddress = (String)ipAddrCombo.getSelectedItem();
				}

				modifiedIPAddrCombo = false;
			}

			if (modifiedInvEnableSWScanCHK)
			{
				if (srvInvEnableSWScanAttrib == null)
				{
					srvInvEnableSWScanAttrib = new NDSObjectAttribute((NDSAttributeDefinition)
						((AdminNamespace) ns).getAttributeDefinition(oe,
							SWSCANFLAG));

					// Stores 1 or 0 from the check box, the same value mirrored into enableSWScan
					// below.
					ValueComponent val = NDSSyntax.SYN_INTEGER.createValueComponent(
						new Integer(srvInvEnableSWScanCHK.isSelected()? 1:0 ));
					((ObjectAttribute)srvInvEnableSWScanAttrib).addComponent(val);
					super.nsObj.addAttribute(srvInvEnableSWScanAttrib);
					System.out.println("New attribute created :" + SWSCANFLAG);
				}
				else
				{
					for (Enumeration en = ((ObjectAttribute)srvInvEnableSWScanAttrib).getValueComponents();
						en.hasMoreElements(); )
					{
						ValueComponent o = (ValueComponent)en.nextElement();
						ValueComponent v = NDSSyntax.SYN_INTEGER.createValueComponent(
							new Integer(srvInvEnableSWScanCHK.isSelected()? 1:0 ));
						((ObjectAttribute)srvInvEnableSWScanAttrib).replaceComponent(o, v);
						break;
					}
				}
				enableSWScan = srvInvEnableSWScanCHK.isSelected()? 1:0;
				modifiedInvEnableSWScanCHK = false;
			}

			if(platform == 2)
			{

				int tmpPrd=0;
				// Writes 1 when the product ID box is selected and 0 otherwise, creating the
				// attribute or replacing its first value.
				if(modifiedProductScan)
				{
					if(productIDScan.isSelected())
					tmpPrd=1;
					if (srvProductScan == null)
					{
						srvProductScan = new NDSObjectAttribute((NDSAttributeDefinition)
							((AdminNamespace) ns).getAttributeDefinition(oe,
								PRODUCTSCAN));

						ValueComponent val = NDSSyntax.SYN_INTEGER.createValueComponent(
							new Integer(tmpPrd));
						((ObjectAttribute)srvProductScan).addComponent(val);
						super.nsObj.addAttribute(srvProductScan);
						System.out.println("New attribute created :" + SWSCANFLAG);
					}
					else
					{

						for (Enumeration en = ((ObjectAttribute)srvProductScan).getValueComponents();
							en.hasMoreElements(); )
						{
							ValueComponent o = (ValueComponent)en.nextElement();
							ValueComponent v = NDSSyntax.SYN_INTEGER.createValueComponent(
								new Integer(tmpPrd));
							((ObjectAttribute)srvProductScan).replaceComponent(o, v);
							break;
						}
					}
					prdScan = tmpPrd;
					modifiedProductScan = false;

				}

				if(modifiedDMIWMIScan)
				{
					// DMI and WMI give 3, DMI only gives 2, WMI only gives 1, and neither gives 0.
					// readData reverses this mapping.
					int tmpScnType = 0;
					if(hwScanDMICheckBox.isSelected())
					{
						if(hwScanWMICheckBox.isSelected())
							tmpScnType = 3;
						else
							tmpScnType = 2;
					}
					else
					{
						if(hwScanWMICheckBox.isSelected())
							tmpScnType = 1;
					}
					if (srvDMIWMIScan == null)
					{
						srvDMIWMIScan = new NDSObjectAttribute((NDSAttributeDefinition)
							((AdminNamespace) ns).getAttributeDefinition(oe,
								WMIDMISCAN));

						ValueComponent val = NDSSyntax.SYN_INTEGER.createValueComponent(
							new Integer(tmpScnType));
						((ObjectAttribute)srvDMIWMIScan).addComponent(val);
						super.nsObj.addAttribute(srvDMIWMIScan);
					}
					else
					{
						for (Enumeration en = ((ObjectAttribute)srvDMIWMIScan).getValueComponents();
							en.hasMoreElements(); )
						{
							ValueComponent o = (ValueComponent)en.nextElement();
							ValueComponent v = NDSSyntax.SYN_INTEGER.createValueComponent(
								new Integer(tmpScnType));
							((ObjectAttribute)srvDMIWMIScan).replaceComponent(o, v);
							break;
						}
					}

					scanType = tmpScnType;
					modifiedDMIWMIScan = false;

				}
			}

			if ((modifiedIPAddr)||(modifiedPort))
			{
				if (isIPAddrNull)
				{
					isIPAddrNull = false;
					if (rollupProxyAttrib != null)
						super.nsObj.deleteAttribute(PROXYSERVER);
					proxyIPAddr = null;
					xmlrpcPort = null;
				}
				else
				{
					String ipPortString;

					ipPortString = "host:////" + proxyIP.getText() + ":";
					String port = proxyPort.getText();

					if((port != null)&&(!port.equals("")))
					{
						ipPortString += port;
						xmlrpcPort = port;
					}
					else
					{
						ipPortString += "80";
						xmlrpcPort = "80";
					}

				   if ( rollupProxyAttrib == null)
					{
						rollupProxyAttrib = CAttribCreator.createURLNetworkAddress(super.nsObj, PROXYSERVER, ipPortString, this);
					}
					else
					{
						CAttribModifier.modifyURLNetworkAddress(rollupProxyAttrib, ipPortString);
					}
					proxyIPAddr = proxyIP.getText();
				}

				modifiedIPAddr = false;
				modifiedPort = false;
			}

			if (modifiedWellKnownAttribute)
			{
					System.out.println("Inside write to generic policy");
					// Refreshes the editor snapshots, then fills entry through
					// saveToGenericPolicy. Failure here, or in the stream write below, shows
					// ERROR5 and returns false with the flag still set.
					if(platform ==2 )
					{
						assetinfoData = (((IniEditorPanel)(((Panel)mainTabbedPane.getContent("Asset")).getComponent(0)))).getData();
						zippednamesData = (((IniEditorPanel)(((Panel)mainTabbedPane.getContent("Zipped")).getComponent(0)))).getData();
					}
					swrulesData = (((IniEditorPanel)(((Panel)mainTabbedPane.getContent("SWRules")).getComponent(0)))).getData();
					if(!this.saveToGenericPolicy())
						{
							new NMsgBox( propertyBook.getComponent(),
							resources.getString( "ERRTITLE" ) ,
							resources.getString( "ERROR5" ),
							3 ).setVisible( true );
							fixFocus();
							return false;
						}
				try
				{
					//To Write the data to NDS
					DataOutputStream dataOutputStream =
						m_ioBuffer.getOutputStream(GENERICPOLICY);
						// The entry is written into the buffer's stream for GENERICPOLICY, and
						// closing the stream completes the value.
						entry.Write(dataOutputStream);
						m_ioBuffer.closeOutputStream();

					modifiedWellKnownAttribute = false;
				}
				catch(Exception e)
				{
					e.printStackTrace();
					new NMsgBox( propertyBook.getComponent(),
					resources.getString( "ERRTITLE" ) ,
					resources.getString( "ERROR5" ),
					3 ).setVisible( true );
					fixFocus();
					return false;
				}

				modifiedWellKnownAttribute = false;
			}



		}
		catch (ComponentCreationException e)
		{
			System.out.println("Fatal Error");
			e.printStackTrace();
			return false;
		}
		catch (NamespaceException mre)
		{
			System.out.println("Fatal Error");
			mre.printStackTrace();
			return false;
		}
		catch(SPIException e)
		{
			new NSPIExceptionMsgBox(super.shell, e).setVisible(true);
			fixFocus();
			return false;
		}

		return true;
	}
	
	/**
	 * Copies the cached values into entry. Returns false when scandirPath or serverIPAddress is
	 * null, or when any step throws, for example on a null serviceDN. Custom SW and rules text are
	 * encoded as UTF-16BE; the other strings use the platform default charset.
	 */
	protected boolean saveToGenericPolicy()
	{
		try
		{
			// Setting CustomSW List data
			if ((customSWData != null) && (!customSWData.equals("")))
				{
					entry.setCustomSWList(customSWData.getBytes("UTF-16BE"));
				}

			//Saving RulesSW data
			if ((swrulesData != null) && (!swrulesData.equals("")))
				{
					entry.setRulesSWList(swrulesData.getBytes("UTF-16BE"));
				}


			entry.setServiceDN(serviceDN.getBytes());
			//Scan file path copy is required
			if(scandirPath == null)  return false;
			entry.setScanFilePathCopy(scandirPath.getBytes());

			//setDisableScan
			entry.setDisableScansCopy(disableScan);




			//doSoftwareScan
			entry.setDoSoftwareScan(enableSWScan);




			//zeninvProxyServerIPAddress
			if ((xmlrpcPort != null)&&(!xmlrpcPort.equals("")))
			{
				// The proxy port and address are present only after a proxy write during this
				// page's life, because readData does not fill these fields.
				entry.setInvServerProxyXmlRpcPort(xmlrpcPort.getBytes());
			}
			if ((proxyIPAddr != null)&&(!proxyIPAddr.equals("")))
			{
				entry.setInvServerProxyAddress(proxyIPAddr.getBytes());
			}




			if ((assetinfoData != null) && (!assetinfoData.equals("")))
			{
				entry.setAssetInfo(assetinfoData.getBytes());
			}
			if ((zippednamesData != null) && (!zippednamesData.equals("")))
				{
					entry.setZipInfo(zippednamesData.getBytes());
				}

			entry.setSoftwareProductScan(prdScan);
			entry.setScanType(scanType);

			// The server IP text, not a DN, is passed to setInvServerDN. Without it the whole
			// generic policy save fails.
			if(serverIPAddress != null)
				entry.setInvServerDN(serverIPAddress.getBytes());
			else
				return false;

			return true;

		}
		catch(Exception e)
		{
				System.out.println("Error in writing to well known attribute");
		}


		return false;
	}

	/**
	 * Maps 0..255 onto a signed byte: 200 becomes 200 − 256 = −56, while 0 to 127 stay unchanged.
	 */
	private byte toByte(int integer)
	{
		if (integer > 127)
			return (byte) (integer - 256);
		else
			return (byte) integer;
	}



	/**
	 * Parses one octet. Non-numeric text, or a value outside 0..255, gives null; otherwise a
	 * one-element array holding the signed byte.
	 */
	private byte[] toByte(String ipAddr)
	{
		byte[] aByte = new byte[1];
		int result;
		try
		{
			result = Integer.parseInt(ipAddr);
		}
		catch (NumberFormatException nfe)
		{
			return null;
		}

		if ((result > 255) || (result < 0))
		{
			return null;
		}


		aByte[0] = toByte(result);

		return aByte;
	}


	/**
	 * Inverse of toByte(int): −56 becomes 200, so bytes read as 0 to 255.
	 */
	private int toInt(byte aByte)
	{
		if (aByte < 0)
			return aByte + 256;
		else
			return aByte;
	}


	public boolean writeCFScanDataToNDS(String[] data)
	{
		return false;
	}


	/**
	 * Receives custom-scan text, caches it for the generic policy and stores it as one stream
	 * value, creating the attribute or replacing its first value. On a namespace error it returns
	 * false, with customSWData already updated but modifiedWellKnownAttribute unchanged.
	 */
	public boolean writeCSEDataToNDS(String customSWData)
	{
		this.customSWData = customSWData;

		CSEDataStreamFactory stream = new CSEDataStreamFactory(customSWData);
		System.out.println("Started Writing :" + SWSCANPOLICY);
		try
		{
			if (srvInvSWScanPolicyAttrib == null)
			{
				System.out.println("New attribute creating :" + SWSCANPOLICY);
				srvInvSWScanPolicyAttrib = new NDSObjectAttribute((NDSAttributeDefinition)
					((AdminNamespace) ns).getAttributeDefinition(oe,
						SWSCANPOLICY));

				ValueComponent val = NDSSyntax.SYN_STREAM.createValueComponent(stream);
				((ObjectAttribute)srvInvSWScanPolicyAttrib).addComponent(val);
				super.nsObj.addAttribute(srvInvSWScanPolicyAttrib);

				System.out.println("New attribute created :" + SWSCANPOLICY);
			}

			else
			{
				System.out.println("Attribute modifying :" + SWSCANPOLICY);
				for (Enumeration en = ((ObjectAttribute)srvInvSWScanPolicyAttrib).getValueComponents();
					en.hasMoreElements(); )
				{
					ValueComponent o = (ValueComponent)en.nextElement();
					ValueComponent v = NDSSyntax.SYN_STREAM.createValueComponent(stream);
					((ObjectAttribute)srvInvSWScanPolicyAttrib).replaceComponent(o, v);

					System.out.println("Attribute modified :" + SWSCANPOLICY);
					break;
				}
			}
			propertyBook.setModified(true, pageSnapin);
		}
		catch(ComponentCreationException e)
		{
			System.out.println("ComponentCreationException :Could not write into the NDS");
			e.printStackTrace();
			return false;
		}
		catch(NamespaceException e)
		{
			System.out.println("NamespaceException:Could not write into the NDS");
			e.printStackTrace();
			return false;

		}
		catch(SPIException e)
		{
			System.out.println("SPIException:Could not write into the NDS");
			e.printStackTrace();
			return false;
		}


		propertyBook.setModified(true, pageSnapin);
		// Flags the generic policy for rewrite so that the next saveData also encodes the new
		// custom list there.
		modifiedWellKnownAttribute = true;
		return true;

	}



}
