/*
 * Supplies the utilities submenu in two forms, as a Tools-menu snapin and as a right-click popup
 * snapin, and runs whichever item the user chooses as a dialog, wizard, external program or
 * background task. initSnapin must run first. It records which form this is and stores the
 * selected object collection. getMenuItems then builds the items from that collection and setMenus
 * enables or disables each one. actionPerformed sorts the same collection into an NDS-view or
 * GW-view selection and converts GW-view entries to NDS entries where an action needs them. Longer
 * work, such as synchronization, launching the mailbox check and client options, runs through a
 * StatusMonitor that calls a public static worker method of this class by name.
 */
package com.novell.gw.admin.config;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.gw.admin.common.MsgDisplayer;
import com.novell.gw.admin.config.create.CreateNewSystem;
import com.novell.gw.admin.config.props.UserMoveUtility;
import com.novell.gw.admin.copts.ClientOptionsApp;
import com.novell.gw.admin.gwcheck.CheckApp;
import com.novell.gw.admin.link.LinkApp;
import com.novell.gw.admin.toolmenu.recover.RecoverWizard;
import com.novell.gw.admin.widgets.FileCombo;
import com.novell.gw.admin.widgets.GWMsgBox;
import com.novell.gw.admin.widgets.RB;
import com.novell.gw.admin.widgets.WidgetUtils;
import com.novell.gw.directory.DomainDirContext;
import com.novell.gw.directory.EntityDirContext;
import com.novell.gw.directory.GroupDirContext;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.directory.Gwid;
import com.novell.gw.directory.PostOfficeDirContext;
import com.novell.gw.directory.UserDirContext;
import com.novell.gw.directory.util.FlaimUtils;
import com.novell.gw.directory.util.Path;
import com.novell.gw.directory.util.PathException;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ds.assoc.GwAssocContext;
import com.novell.gw.ns.NdsUtils;
import com.novell.gw.util.CommonStatic;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Dho;
import com.novell.gw.util.MethodInvocation;
import com.novell.gw.util.PlatformCheck;
import com.novell.gw.util.StatusMonitor;
import com.novell.utility.nmsgbox.NActivityBox;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Vector;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;

/**
 * This class provides the menu structure for the GroupWise utilities.
 */
public class GWUtilitiesSubMenu 
	implements MenuSnapin, PopupMenuSnapin, ActionListener
{
	/**
	 * View kinds that actionPerformed sets from the namespace of the first selected entry:
	 * NDS_VIEW when that entry belongs to the NDS namespace, GW_VIEW otherwise. Later branches use
	 * viewType to decide how to find the object's Dho.
	 */
	private static final int NDS_VIEW = 0;
	private static final int GW_VIEW = 1;
	private int viewType;
	
	/**
	 * Shared by every instance and by the static helpers; the static doSyncInternal reads it to
	 * get the shell frame, since none of its parameters carries a shell.
	 */
	private static final Shell shell = MainShell.getInstance();
	private JFrame frame;
	/**
	 * Selection the snapin was created for, set in initSnapin. It may be null or empty: setMenus
	 * then treats it as no selection, and actionPerformed leaves both working collections null.
	 */
	private ObjectEntryCollection oeOriginalCollection;

	private JMenuItem mailboxMaintItem;
	private JMenuItem systemMaintItem;
	private JMenuItem restoreMailboxItem;
	private JMenuItem recoverAcctItem;
	private JMenuItem clientOptionsItem;
	private JMenuItem expRecsItem;
	private JMenuItem emailLookupItem;
	private JMenuItem synchItem;
	private JMenuItem moveUserStatusItem;
	private JMenuItem setRightsItem;
	private JMenuItem linkToolItem;
	private JMenuItem docPropsItem;	

	// 'imp' & 'exp' menu items are only shown if their exe can be found
	private JMenuItem importItem;
	private JMenuItem exportItem;
	
	private JMenuItem newSystemItem;
	private JMenuItem eDirSchemaItem;
	private JMenuItem gatewayAliasConvertItem;
	/**
	 * Submenu built by GWAssocMenu from the same stored selection; both menu forms add it last,
	 * and setMenus enables it only when a GW initial context exists.
	 */
	private JMenu gwAssocSubMenu;
	
	/**
	 * Holds Shell.SNAPIN_POPUP_MENU or Shell.SNAPIN_MENU, set in initSnapin and compared by
	 * identity in the name, description, menu and location methods; any value other than the popup
	 * constant, including null before initSnapin, is handled as the menu form.
	 */
	private Object snapinType;
	
	/**
	 * Evaluated once, when the instance is constructed: true only if gwport.exe exists in the bin
	 * folder under the directory named by the consoleone.app.dir system property. The import and
	 * export items are added to the menu and given an enabled state only when this is true.
	 */
	private boolean doImpExp = (new File(System.getProperty("consoleone.app.dir") +
							File.separator + "bin" +
							File.separator + "gwport.exe")).exists();    			
	
	
	// for EdirSchemaLib support
	private String treeName = null;
		
	/** This method returns the name of the snapin.  If this snapin
	 * provides multiple menu items, replace it with the name of
	 * the "parent" item.
	 *
	 * @return The name of the snapin.
	 */
	public String getSnapinName() {
		
		if (snapinType == Shell.SNAPIN_POPUP_MENU) {
			return Resource2.getString("PopupSnapinName");
		}
		else {
			// menu snapin
			return Resource2.getString("UtilsSubMenuName");
		}
	}
	
	/** Gets the description of the snapin.
	 *
	 * @return A description of the snap-in, or null if no description is provided.
	 */
	public String getSnapinDescription() {
		// Only the popup form reports a description; the Tools-menu form returns null.
		if (snapinType == Shell.SNAPIN_POPUP_MENU) {
			return Resource2.getString("PopupSnapinDesc");
		}
		else {
			return null;
		}
	}
	
	/**
	 * Initialize this snapin.  All snapins must implement this method.
	 * The initSnapinInfo object contains the following fields:
	 * Object shell:  This is a pointer to an object which the snapin
	 * can use to access the main application.  This will return
	 * the com.novell.application.console.snapin.Shell object.
	 * Object snapinContext:  This is a pointer to an object with
	 * information about the "context" in which the component
	 * is invoked.  Currently the object will be an instance of
	 * one of:
	 * com.novell.application.console.snapin.context.AboutSnapinContext
	 * com.novell.application.console.snapin.context.ContextMenuSnapinContext
	 * com.novell.application.console.snapin.context.MenuSnapinContext
	 * com.novell.application.console.snapin.context.ValueTipContext
	 *
	 * @param initSnapinInfo Information about the context in which the
	 * component is initialized.
	 */
	public boolean initSnapin(InitSnapinInfo initSnapinInfo) {
		// Cached as the parent for every dialog that actionPerformed opens.
		frame = shell.getShellFrame();
		
		SnapinContext snapinContext = initSnapinInfo.getSnapinContext();
		// Any context that is not a popup context is cast to MenuSnapinContext, so a context of
		// another type would throw a ClassCastException here.
		if (snapinContext instanceof PopupMenuSnapinContext) {
			snapinType = Shell.SNAPIN_POPUP_MENU;
			oeOriginalCollection = ((PopupMenuSnapinContext)snapinContext).getObjectCollection();
		}
		else {
			snapinType = Shell.SNAPIN_MENU;
			oeOriginalCollection = ((MenuSnapinContext)snapinContext).getObjectCollection();
		}
		return true;
	}

	/**
	 * Empty; this snapin does no work at shutdown.
	 */
	public void shutdownSnapin() {
	}

	/**
	 * Returns the menu items that are exposed by this snapin.  If the
	 * snapin does not implement a menu snapin then return null.
	 *
	 * @return An array of menu items.
	 */
	public JMenuItem[] getMenuItems() {
		// Every item is created again and given this object as its listener on each call, so the
		// fields always hold the items from the latest call; actionPerformed identifies the chosen
		// item by comparing the event source to these fields.
		ArrayList menuItemVec = new ArrayList(20);
		
		mailboxMaintItem = Resource2.getMenuItem("mailboxMaintMenu");
		mailboxMaintItem.addActionListener(this);
		
		systemMaintItem = Resource2.getMenuItem("sysMaintMenu");
		systemMaintItem.addActionListener(this);
		
		restoreMailboxItem = Resource2.getMenuItem("restoreMailboxMenu");
		restoreMailboxItem.addActionListener(this);
		recoverAcctItem = Resource2.getMenuItem("recoverAccountMenu");
		recoverAcctItem.addActionListener(this);
		
		clientOptionsItem = Resource2.getMenuItem("clientOptsMenu");
		clientOptionsItem.addActionListener(this);
		
		expRecsItem = Resource2.getMenuItem("expRecsMenu");
		expRecsItem.addActionListener(this);
		
		emailLookupItem = Resource2.getMenuItem("emailLookupMenu");
		emailLookupItem.addActionListener(this);
		
		synchItem = Resource2.getMenuItem("synchMenu");
		synchItem.addActionListener(this);
		
		moveUserStatusItem = Resource2.getMenuItem("MoveUserStatusMenu");
		moveUserStatusItem.addActionListener(this);

		setRightsItem = Resource2.getMenuItem("setRightsMenu");
		setRightsItem.addActionListener(this);

		linkToolItem = Resource2.getMenuItem("LinkToolMenu");
		linkToolItem.addActionListener(this);
		
		docPropsItem = Resource2.getMenuItem("docPropsMenu");
		docPropsItem.addActionListener(this);		
			
		importItem = Resource2.getMenuItem("importMenu");
		importItem.addActionListener(this);
		
		exportItem = Resource2.getMenuItem("exportMenu");
		exportItem.addActionListener(this);
		
		newSystemItem = Resource2.getMenuItem("NewSystemMenu");
		newSystemItem.addActionListener(this);
		
		eDirSchemaItem = Resource2.getMenuItem("eDirSchemaMenu");
		eDirSchemaItem.addActionListener(this);
		
		gatewayAliasConvertItem = Resource2.getMenuItem("gatewayAliasConversion");
		gatewayAliasConvertItem.addActionListener(this);
		
		// Built from the selection stored at initSnapin, like the rest of the menu.
		gwAssocSubMenu = new GWAssocMenu(shell, oeOriginalCollection).getSubMenu();

		// The popup form gets a short list. The Tools form adds restore, recover, expired records,
		// e-mail lookup, move status and the system-wide items such as new system and schema.
		if (snapinType == Shell.SNAPIN_POPUP_MENU) {
			//popup menu
			menuItemVec.add(mailboxMaintItem);
			menuItemVec.add(systemMaintItem);
			// Items whose text is a single hyphen mark the boundaries between groups in the
			// returned array.
			menuItemVec.add(new JMenuItem("-"));
			menuItemVec.add(clientOptionsItem);
			menuItemVec.add(synchItem);
			menuItemVec.add(new JMenuItem("-"));
			menuItemVec.add(linkToolItem);
			menuItemVec.add(new JMenuItem("-"));
			menuItemVec.add(gwAssocSubMenu);
		}
		else {
			menuItemVec.add(mailboxMaintItem);
			menuItemVec.add(systemMaintItem);
			menuItemVec.add(restoreMailboxItem);
			menuItemVec.add(recoverAcctItem);
			menuItemVec.add(new JMenuItem("-"));
			
			menuItemVec.add(clientOptionsItem);
			menuItemVec.add(expRecsItem);
			menuItemVec.add(emailLookupItem);
			menuItemVec.add(synchItem);
			menuItemVec.add(new JMenuItem("-"));
			
			menuItemVec.add(moveUserStatusItem);
			menuItemVec.add(new JMenuItem("-"));
			
			menuItemVec.add(linkToolItem);
			// docPropsItem is left out on Linux. Import and export also need doImpExp to be true,
			// so neither appears on Linux or when the program file is absent.
			if (!PlatformCheck.isPlatformLinux()) {
				// add before import & export items
				menuItemVec.add(docPropsItem);
			}
			if (!PlatformCheck.isPlatformLinux() && doImpExp) {
				menuItemVec.add(new JMenuItem("-"));				
				menuItemVec.add(importItem);
				menuItemVec.add(exportItem);
			}
			menuItemVec.add(new JMenuItem("-"));
			menuItemVec.add(newSystemItem);
			menuItemVec.add(eDirSchemaItem);
			menuItemVec.add(gatewayAliasConvertItem);
			menuItemVec.add(gwAssocSubMenu);
		}
		
		// toArray fills the presized array in insertion order, so the menu order matches the add
		// calls above.
		JMenuItem[] jmItems = new JMenuItem[menuItemVec.size()];
		menuItemVec.toArray(jmItems);
		
		// Must follow the creation of every item, because setMenus calls setEnabled on each field,
		// including the ones the popup form does not display.
		setMenus();
		return jmItems;
	}

	/**
	 * Works out the enabled states from three inputs: a scan of the selection, whether a GW
	 * initial context exists, and whether the NDS namespace has any initial entries. The scan
	 * merges every entry into one ObjectTypeParser, so checks such as isUser or isPO describe the
	 * combined selection, not only its first entry.
	 */
	private void setMenus() {
		// Starts true and can only turn false. One NDS entry without the "NGW: GroupWise ID"
		// attribute, or a system record anywhere in the merged types, disables Synchronize for the
		// whole selection.
		boolean syncAllowed = true;
		boolean eDirSchemaDetailsSet = false;
		ObjectTypeParser objTypeParser = new ObjectTypeParser();
		if (oeOriginalCollection != null &&
				oeOriginalCollection.hasSomeElements()) {
			NDSNamespace ndsNs = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
			
			// determine if need to disable the synch item
			ObjectEntryEnumeration oeEnum = oeOriginalCollection.elements();
			while (oeEnum.hasMoreElements()) {
				ObjectEntry oe = oeEnum.next();
				NamespaceSnapin nsSnap = oe.getNamespace();
				Debug.trace("nsSnap class: " + nsSnap.getClass());
				if (nsSnap instanceof NDSNamespace) {
					try {
						// A null attribute means the NDS object carries no GW ID. Example: a
						// selected tree root of type Top with no such attribute clears
						// syncAllowed, enables the schema item and records its name as treeName.
						if (ndsNs.getAttribute(oe, "NGW: GroupWise ID") == null) {
							syncAllowed = false;
							// get tree name for EdirSchema feature
							ObjectType objType = oe.getObjectType();
							if (objType.getName().equalsIgnoreCase("Top") ||
									objType.getName().equalsIgnoreCase("domain")) {
								eDirSchemaDetailsSet = true;
								// Kept in the field for the schema branch of actionPerformed;
								// eDirSchemaDetailsSet, not this value, decides whether that item
								// is enabled.
								treeName = new String(oe.getName());
							}
						}
					} catch (SPIException spie) {
						Debug.traceException(spie);
					}
				}
				
				// parse the object type
				objTypeParser.mergeValuesWith(oe);
				// The entry's type is merged even when its attribute lookup failed, so the type
				// flags always cover the whole selection.
				if (objTypeParser.isSystemRec()) {
					syncAllowed = false;
				}
			} // end while (oeEnum.hasMoreElements())
		}
		
		boolean isSingleSelection = (oeOriginalCollection != null &&
				oeOriginalCollection.hasSingleElement());
		
		// Every GW-dependent item requires this. With no initial context, only newSystemItem,
		// eDirSchemaItem and the import and export items can be enabled.
		boolean haveGlueSinceUserLoggedIn = (GWServiceSnapin.getInitialContext() != null);
		
		NDSNamespace ndsNamespace = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
		ObjectEntry[] ndsObjEntries = null;
		// If fetching the initial entries fails, ndsObjEntries stays null and newSystemItem is
		// disabled below.
		try {
			ndsObjEntries = ((NamespaceSnapin)ndsNamespace).getInitialObjectEntries();
		} catch (SnapinException e) {
			Debug.trace("GWUtilitiesSubMenu.setMenus: ex= " + e);
			Debug.traceException(e);
		}
		
		// Needs one selected object whose merged type is a local post office, a domain or an
		// external domain.
		systemMaintItem.setEnabled(haveGlueSinceUserLoggedIn &&
				isSingleSelection &&
				(objTypeParser.isPOLocal() || 
					objTypeParser.isDom() || 
					objTypeParser.isExtDom()));
		
		restoreMailboxItem.setEnabled(haveGlueSinceUserLoggedIn && 
				isSingleSelection &&
				(objTypeParser.isUser() || objTypeParser.isExtEnt() || 
					objTypeParser.isRes() || objTypeParser.isPO()));
		
		recoverAcctItem.setEnabled(haveGlueSinceUserLoggedIn);
		
		expRecsItem.setEnabled(haveGlueSinceUserLoggedIn && isSingleSelection);
		
		emailLookupItem.setEnabled(haveGlueSinceUserLoggedIn);
		
		synchItem.setEnabled(haveGlueSinceUserLoggedIn && syncAllowed);
		
		moveUserStatusItem.setEnabled(haveGlueSinceUserLoggedIn && isSingleSelection);
		
		setRightsItem.setEnabled(false);
		
		linkToolItem.setEnabled(haveGlueSinceUserLoggedIn);	
		
		docPropsItem.setEnabled(haveGlueSinceUserLoggedIn &&
				isSingleSelection &&
				objTypeParser.isPO());
		
		// With doImpExp true, both items are enabled only when the merged types include an
		// organizational unit, an organization or the tree itself; otherwise this code leaves
		// their state unchanged.
		if (doImpExp) {
			// on Linux the import/export menu items do not appear
			importItem.setEnabled(objTypeParser.isOrgUnit() ||
					objTypeParser.isOrg() || objTypeParser.isNDSTree());
			exportItem.setEnabled(objTypeParser.isOrgUnit() ||
					objTypeParser.isOrg() || objTypeParser.isNDSTree());
		}
		
		newSystemItem.setEnabled(ndsObjEntries != null && ndsObjEntries.length > 0);
		
		eDirSchemaItem.setEnabled(eDirSchemaDetailsSet);
		
		// Besides a single selection of one of the listed kinds, the domain version from
		// GWServiceSnapin must be at least 670. Example: a reported version of 650 keeps the item
		// disabled even for a single domain.
		gatewayAliasConvertItem.setEnabled(haveGlueSinceUserLoggedIn &&
				isSingleSelection &&
				GWServiceSnapin.getCurrentDomainVersion() >= 670 &&
				(objTypeParser.isSystemRec() || objTypeParser.isDom() ||
					objTypeParser.isPO() || objTypeParser.isUser() ||
					objTypeParser.isExtEnt()));
		mailboxMaintItem.setEnabled(haveGlueSinceUserLoggedIn &&
				(objTypeParser.isUser() || objTypeParser.isPO() ||
					objTypeParser.isRes() || objTypeParser.isLib() || objTypeParser.isExtEnt()));
		
		// With exactly one object selected, post offices, domains, resources and external users of
		// an internal domain also qualify, besides users and external entities.
		if (isSingleSelection) {
			clientOptionsItem.setEnabled(haveGlueSinceUserLoggedIn &&
					(objTypeParser.isUser() || objTypeParser.isPO() ||
						objTypeParser.isDom() || objTypeParser.isExtEnt() ||
						objTypeParser.isExtUserOfIntDom() || objTypeParser.isRes()));
		}
		else {
			// multiple selection; allow only users/ext users
			clientOptionsItem.setEnabled(haveGlueSinceUserLoggedIn &&
					(objTypeParser.isUser() || objTypeParser.isExtEnt()));
		}
		
		gwAssocSubMenu.setEnabled(haveGlueSinceUserLoggedIn);
		
		return;
	}
	
	/**
	 * All snapins must contain a method 'getMenuLocation'.  The method
	 * specifies where in the menu hierarchy the menu item returned in
	 * getMenuItem should go.  It should be specified in the form:
	 * [submenu]%submenuN%submenuN-1
	 * Any submenus which don't already exist will be created.  For
	 * example:  "Help%Documentation%ReadMe.txt" will create the menu
	 * item:<BR>
	 * ReadMe.txt<BR>
	 * under a submenu labeled:<BR>
	 * Documentation<BR>
	 * which itself should be a submenu of Help.<BR>
	 * When adding items to submenu, submenu should be specified (for
	 * example, if adding an item under a "Reports" submenu under "Tools",
	 * simply use "Tools" as the value of this method.
	 *
	 * @return  String specifying where in the menu Hierarchy the menu 
	 * item should be placed.
	 */

	public String getMenuLocation() {
		// The popup form puts the submenu at the top of the context menu. The Tools form nests it
		// under Tools with the % separator, giving "Tools%" followed by the localized GWUtils
		// text.
		if (snapinType == Shell.SNAPIN_POPUP_MENU) {
			return Resource2.getString("GWUtils");
		}
		else {
			return "Tools%" + Resource2.getString("GWUtils");
		}
	}

	/**
	 * Converts the stored GW-view selection to NDS while a wait box is shown. Callers read element
	 * 0 as the NDS collection and element 1 as the GW-only entries. A ConversionException returns
	 * null, so callers check for null before indexing. The finally block disposes the box on every
	 * path once it has been created.
	 */
	private ObjectEntryCollection[] doConvert() {
		ObjectEntryCollection[] ndsColAndGwOnlyCol = null;
		NActivityBox nab = null;
		try {
			nab = new NActivityBox(shell.getShellFrame(), Resource2.getString("PleaseWait"));
			nab.showImmediately();
			
			ndsColAndGwOnlyCol = GwNamespace.convertToNDS(shell, oeOriginalCollection);
			return ndsColAndGwOnlyCol;
		} catch (ConversionException ce) {
			Debug.trace("GWUtilitiesSubMenu.doConvert: " + ce);
			Debug.trace("\n   If the GroupWise System object was selected ... ignore this exception");
			return ndsColAndGwOnlyCol;
		} finally {
			if (nab != null) {
				nab.dispose();
			}
		}
	}

	/** Performs an action in response to a menu action.
	 * @param ae The action event.
	 */
	public void actionPerformed(ActionEvent ae) {
		Debug.trace("GWUtilitiesSubMenu.actionPerformed");
		shell.getShellFrame();
		ObjectEntryCollection oeNDSCollection = null;
		ObjectEntryCollection oeGWOnlyCollection = null;
		boolean doConvert = false;
		
		Object source = ae.getSource();
		NDSNamespace ndsNamespace = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
		// Captured before any branch runs; the document-properties branch fetches it again after
		// connecting to the object's system.
		GwDirContext glue = GWServiceSnapin.getInitialContext();
		
		// The selection is classified by its first entry only. An NDS entry makes the whole
		// collection the NDS collection. A GW system record becomes the GW-only collection. Any
		// other GW entry sets doConvert, which the system-maintenance and restore branches act on.
		// A null or empty selection leaves viewType at its previous value, which is NDS_VIEW on
		// first use.
		if (oeOriginalCollection != null &&	oeOriginalCollection.hasSomeElements()) {
			// check for system object
			ObjectEntry oeFirst = oeOriginalCollection.getFirstElement();
			if (oeFirst.getNamespaceUniqueID().equals(NDSNamespace.name)) {
				viewType = NDS_VIEW;
				oeNDSCollection = oeOriginalCollection;
			}
			else {
				viewType = GW_VIEW;
				String typeName = oeFirst.getObjectType().getName();
				if (typeName.equals("SystemRecDirContext")) {
					Debug.trace("GWUtilitiesSubMenu.actionPerformed: GW System Object selected.");
					oeGWOnlyCollection = oeOriginalCollection;
				}
				else {
					doConvert = true;
				}
			}
		}
		
		// launchGWCheck prepares the check app through a StatusMonitor, and it is shown only if
		// one was built; the default message title is reset afterward in either case.
		if (source == mailboxMaintItem) {
			Debug.trace("\n---------------------------- Mailbox/Library Maint. menu item chosen");
			CheckApp app = launchGWCheck(shell, oeOriginalCollection);
			if (app != null) {
				app.show();
			}
			MsgDisplayer.setDefaultTitle(Resource2.getString("GWAdmin"));
			
		} else if (source == systemMaintItem) {
			Debug.trace("\n---------------------------------- systemMaintItem chosen");
			ObjectEntry oeNDSSysObj = null;
			ObjectEntry oeNDSOrgObj = null;
			// Conversion runs inside this branch, so actions that do not need NDS entries never
			// show its wait box.
			if (doConvert) {
				ObjectEntryCollection[] ndsColAndGwOnlyCol = doConvert();
				if (ndsColAndGwOnlyCol != null) {
					oeNDSCollection = ndsColAndGwOnlyCol[0];
					oeGWOnlyCollection = ndsColAndGwOnlyCol[1];
				}
			}
			// Either entry may stay null, for example after a failed conversion or when only the
			// system record was selected; SystemMaintDlg receives both as they are.
			if (oeNDSCollection != null) {
				oeNDSSysObj = oeNDSCollection.getFirstElement();
			}
			if (oeGWOnlyCollection != null) {
				oeNDSOrgObj = oeGWOnlyCollection.getFirstElement();
			}
			SystemMaintDlg dlg = new SystemMaintDlg(frame, shell, 
					oeNDSSysObj, oeNDSOrgObj);
			dlg.setLocationRelativeTo(frame);
			dlg.setVisible(true);
			
		} else if (source == restoreMailboxItem) {
			Debug.trace("\n---------------------------------- Backup/Restore Mailbox... item chosen");
			if (doConvert) {
				ObjectEntryCollection[] ndsColAndGwOnlyCol = doConvert();
				if (ndsColAndGwOnlyCol != null) {
					oeNDSCollection = ndsColAndGwOnlyCol[0];
				}
			}
			// Restore needs exactly one NDS object. A failed conversion or a multiple selection
			// ends the action with only a debug message.
			if ((oeNDSCollection == null) || (!oeNDSCollection.hasSingleElement())) {
				Debug.traceDlg("Backup/Restore returning since oeNDSCollection is INVALID.");
				return;
			}
			ObjectEntry oeNDSFirst = oeNDSCollection.getFirstElement();
			// A null result means no restore dialog is created.
			GwAssocContext gwac = Misc.getGlueAndDisplayErrorsOnObject(frame, oeNDSFirst);
			if (gwac != null) {
				RestoreMailboxDlg dlg = new RestoreMailboxDlg(frame, gwac);
				
			}
			
		} else if (source == recoverAcctItem) {
			Debug.trace("\n------------------------------- Recover Deleted Account... item chosen");
			// check for DirXML configuration problems
			if (DirXmlWarnings.showDirXMLWarning1()) {
				// can proceed with recovering user
				Image recoverUserImage = Resource2.getImage("RecoverAccount.gif");
				RecoverWizard rw = new RecoverWizard(
						shell.getShellFrame(), shell, recoverUserImage);
				rw.show();
				shell.refreshCurrentView();
				
				rw.closeRecoverDomain();
			}
			
		} else if (source == clientOptionsItem) {
			Debug.trace("\n------------------------------ Client Options menu item chosen");
			ClientOptionsApp app = launchClientOptions(shell, oeOriginalCollection);
			if (app != null) {
				app.showDlg();
			}
			MsgDisplayer.setDefaultTitle(Resource2.getString("GWAdmin"));
			
		} else if (source == expRecsItem) {
			Debug.trace("\n---------------------------------- expRecsItem chosen");
			Dho dho = null;
			// Reads the first entry without a null check; setMenus enables this item only for a
			// single selection with a GW context.
			ObjectEntry oe = oeOriginalCollection.getFirstElement();
			
			if (oe.getNamespaceUniqueID().equals(NDSNamespace.name)) {
				// NDS view
				String type = oe.getTypeName();
				
				// Only domain and post office objects yield a Dho; for any other NDS type, null is
				// passed to the dialog.
				if (type.equalsIgnoreCase("GroupWise Domain") ||
						type.equalsIgnoreCase("GroupWise Post Office")) {	
					try {
						ObjectAttribute oa = ndsNamespace.getAttribute(oe, "NGW: GroupWise ID");
						if (oa != null) {
							// Gwid parses the attribute's text form, and its Dho becomes the value
							// passed to the dialog.
							Gwid gwid = new Gwid(oa.toString());
							dho = gwid.getDho();
						}
					} catch (SPIException spie) {
						Debug.traceException(spie);
					}
				}
			}
			else {
				// GW system view
				String typeName = oe.getTypeName();
				if (typeName.equals("DomainDirContext") 
						|| typeName.equals("ExternalDomainDirContext") 
						|| typeName.equals("PostOfficeDirContext") 
						|| typeName.equals("ExternalPostOfficeDirContext")) {
					// In the GW view the Dho is built straight from the entry's unrooted name,
					// with no attribute lookup.
					dho = new Dho(GwNamespace.getUnrootedName(oe));
				}
			}
			
			// dho may be null
			ExpiredRecordsDlg dlg = new ExpiredRecordsDlg(frame, shell, dho);
			dlg.setLocationRelativeTo(frame);
			dlg.setVisible(true);
			
		} else if (source == emailLookupItem) {
			Debug.trace("\n---------------------------------- emailLookupItem chosen");
			EmailLookupDlg dlg = new EmailLookupDlg(frame);
			dlg.setLocationRelativeTo(frame);
			dlg.setVisible(true);
			
		} else if (source == synchItem) {
			Debug.trace("\n---------------------------------- syncItem chosen");
			// The conversion only chooses the mode, and its result is discarded. A
			// ConversionException, which the trace says is expected for the system record, selects
			// the replicate-only sync; a successful conversion selects the full sync.
			boolean gwOnly = false;
			try {
				GwNamespace.convertToNDS(shell, oeOriginalCollection);
			} catch (ConversionException ce) {
				Debug.trace("GWUtilitiesSubMenu.syncItem: " + ce);
				Debug.trace("\n   If the GroupWise System object was selected ... ignore this exception");
				gwOnly = true;
			}
			if (gwOnly) {
				doSyncReplicateOnly(shell, oeOriginalCollection);
			}
			else {
				doSync(shell, oeOriginalCollection);
			}
			
		} else if (source == moveUserStatusItem) {
			Debug.trace("\n---------------------------- moveUserStatusItem chosen");
			
			// Uses viewType from the classification above. The GW view builds the Dho from the
			// unrooted name; otherwise the NDS GW ID attribute is read, and a missing attribute or
			// a failed lookup leaves dho null.
			ObjectEntry oe = oeOriginalCollection.getFirstElement();
			Dho dho = null;
			if (viewType == GW_VIEW) {
				String dn = GwNamespace.getUnrootedName(oe);
				dho = new Dho(dn);
			}
			else {
				try {
					ObjectAttribute oa = ndsNamespace.getAttribute(oe, "NGW: GroupWise ID");
					if (oa != null) {
						Gwid gwid = new Gwid(oa.toString());
						dho = gwid.getDho();
					}
				} catch (SPIException spie) {
					Debug.trace("GWUtilitiesSubMenu.moveUserStatusItem: ignore ex= " + spie);
				}
			}
			
			MoveUserStatusDialog dlg = new MoveUserStatusDialog(frame, glue, dho);	
			
		} else if (source == setRightsItem) {
			Debug.trace("\n---------------------------------- setRightsItem chosen");

		} else if (source == linkToolItem) {
			Debug.trace("\n---------------------------- Link Confiuration menu item chosen");
			// launchLinkTool finds the object, the glue and the link app itself, so only the
			// original selection is passed.
			launchLinkTool(shell, oeOriginalCollection);
			MsgDisplayer.setDefaultTitle(Resource2.getString("GWAdmin"));
			
		} else if (source == docPropsItem) {
			Debug.trace("\n---------------------------------- docPropsItem chosen");
			// The wait cursor set here is reset to the default only at the end of this branch,
			// after the path lookup, the optional prompt and the program launch.
			shell.getShellFrame().setCursor(new Cursor(Cursor.WAIT_CURSOR));

			boolean doIt = false;
			String dn = null;
			ObjectEntry oe = oeOriginalCollection.getFirstElement();
			// In the NDS view the code first connects to the object's system. Only if that
			// succeeds is glue fetched again and the DN taken from the Dho of the GW ID attribute.
			// The GW view always goes ahead with the unrooted name.
			if (viewType == NDS_VIEW) {	
				// NDS view
				try {
					NSObject nsobj = ndsNamespace.getDetails(oe);
					doIt = GWServiceSnapin.connectToSystemOfObject(nsobj, true);
					if (doIt) {
						glue = GWServiceSnapin.getInitialContext();
						ObjectAttribute oa = nsobj.getAttribute("NGW: GroupWise ID");
						if (oa != null) {
							Gwid gwid = new Gwid(oa.toString());
							Dho dho = gwid.getDho();
							dn = dho.toString();
						}
					}
				} catch (SPIException spie) {
					Debug.traceException(spie);
				}
			}
			else {
				// GW system view
				doIt = true;
				dn = GwNamespace.getUnrootedName(oe);
			}
			
			String path = null;								
			if (doIt && (dn != null)) {
				// Reads attribute 59003 of the record as a path string; a null value ends the
				// branch without launching anything.
				path = (String)FlaimUtils.getAttrValueOfObject(glue, dn, 59003);
				if (path != null) {
					Debug.trace(" UNC Path: " + path);

					String initialPath = null;
					Path newTryUncPath = null;

					try {
						// Path is given the Linux mount point from CommonStatic. The UNC form is
						// tried first, and the local form only when no file exists at the UNC
						// form. Example: if only the local form exists, initialPath becomes the
						// local path; if neither exists, it stays null and the user is prompted.
						newTryUncPath = new Path(path, CommonStatic.getLinuxMountPoint());
						
						if (newTryUncPath != null) {
							Debug.trace("  local path: " + newTryUncPath.getLocalPath() + "  UNC path: " + newTryUncPath.getPathTryUnc());
							File f = new File (newTryUncPath.getPathTryUnc());
							
							if (f != null && f.exists()) {
								Debug.trace("UNCPath " + newTryUncPath.getPathTryUnc() + " exists");
								initialPath = newTryUncPath.getPathTryUnc();
							}
							else {
								f = new File(newTryUncPath.getLocalPath());
								
								if (f != null && f.exists()) {
									Debug.trace("localPath " + newTryUncPath.getLocalPath() + " exists");	
									initialPath = newTryUncPath.getLocalPath();
								}
							}
						}
					} catch (PathException pex) {
						Debug.traceException(pex);
						// problem with path, so user enters it manually in the dialog
					}

					// A missing or empty initialPath opens POPathDlg with no default, and the
					// typed path goes through the same UNC-then-local check. Cancelling, or typing
					// a path where no file exists, leaves initialPath null, so nothing is
					// launched.
					if (initialPath == null || initialPath.length() == 0) {
						POPathDlg dlg = new POPathDlg(frame, null);
						dlg.setLocationRelativeTo(frame);
						dlg.setVisible(true);
						// okClicked is read after setVisible returns; for this modal dialog that
						// happens once OK or Cancel has disposed it.
						if (dlg.okClicked) {
							String temp = dlg.getPath();
							Path newPath = null;
							
							try {
								Debug.trace("Entered PO Path: " + temp);
								newPath = new Path(temp, CommonStatic.getLinuxMountPoint());
								if (newPath != null) {
									File f = new File (newPath.getPathTryUnc());
									if (f != null && f.exists()) {
										Debug.trace("UNCPath " + newPath.getPathTryUnc() + " exists");
										initialPath = newPath.getPathTryUnc();
									}
									else {
										Debug.trace("UNCPath " + newPath.getPathTryUnc() + " cannot be accessed. Trying local path " + newPath.getLocalPath());
										f = new File(newPath.getLocalPath());
										if (f != null && f.exists()) {
											Debug.trace("localPath " + newPath.getLocalPath() + " exists");	
											initialPath = newPath.getLocalPath();
										}
									}
								}
							} catch (PathException pex) {
								Debug.traceException(pex);
							}
						}
					}
					else {
						Debug.trace("no need to prompt for path");
					}
						
					if ((initialPath != null) && (initialPath.length() > 0)) {
						// The program is started without waiting for it to finish; only a failure
						// to start it is traced.
						String cmdLine = "gwdpmb32.exe /po-" + initialPath;
						Debug.trace("Command: '"
								+ cmdLine + "'");
						try {
							Runtime.getRuntime().exec(cmdLine);
						} catch (IOException ioe) {
							Debug.traceException(ioe);
						}							
					} // end if a path was found
				} // end if path != null
			} // end if doIt
			shell.getShellFrame().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

		} else if (source == importItem) {
			Debug.trace("\n---------------------------------- importItem chosen");
			// This local treeName comes from the root of the shell's tree selection and hides the
			// field that setMenus sets; the path comes from the current domain in GWServiceSnapin.
			String treeName = 
				shell.getTreeSelection().getRoot().getName();
			String pathName = 
				GWServiceSnapin.getCurrentDomainPath();
			
			try {
				// Starts gwport.exe in import mode with the current domain path and tree name; the
				// process is not awaited, and only a failure to start it is traced.
				String cmdLine = "gwport.exe /import /path-"
					+ pathName + " /tree-" + treeName;
				Debug.trace("Command: '" + cmdLine + "'");
				Runtime runt = Runtime.getRuntime();
				runt.exec(cmdLine);
			} catch (IOException e) {
				Debug.traceException(e);
			}
			
		} else if (source == exportItem) {
			Debug.trace("\n---------------------------------- exportItem chosen");
			String treeName = 
				shell.getTreeSelection().getRoot().getName();
			String pathName = 
				GWServiceSnapin.getCurrentDomainPath();
			
			try {
				// Same as the import command, but in export mode.
				String cmdLine = "gwport.exe /export /path-"
					+ pathName + " /tree-" + treeName;
				Debug.trace("Command: '" + cmdLine + "'");
				Runtime runt = Runtime.getRuntime();
				runt.exec(cmdLine);
			} catch (IOException e) {
				Debug.traceException(e);
			}			
		} else if (source == newSystemItem) {
			Debug.trace("\n---------------------------------- newSystemItem chosen");
			// Depends only on the shell, not on the selection.
			new CreateNewSystem(shell, false).show();
			
		} else if (source == eDirSchemaItem) {
			Debug.trace("\n---------------------------------- eDirSchemaItem chosen");
			// Uses the tree name recorded by setMenus; if none was recorded, this item does
			// nothing. The wait box covers only the schema check, which fills the two message
			// lists; the dialog then shows them along with whether an update was needed.
			if (treeName != null) {
				ArrayList errorMessages = new ArrayList();
				ArrayList upgradeMessages = new ArrayList();

				boolean updateNeeded = false;
				Debug.trace("  treeName: " + treeName);
				NActivityBox naBox = new NActivityBox(shell.getShellFrame(), Resource2.getString("PleaseWait"));
				if (naBox != null) {
					naBox.showImmediately();
				}
				updateNeeded = NdsUtils.checkAndUpdateTreeSchema(treeName, false, 
						errorMessages, upgradeMessages);
				if (naBox != null) {
					naBox.dispose();
				}
				Debug.trace("  New EDirSchemaDlg object: schemaUpdated: " + updateNeeded);
				EDirSchemaDlg dlg = new EDirSchemaDlg(frame, treeName, 
						updateNeeded, errorMessages, upgradeMessages);
				dlg.setLocationRelativeTo(frame);
				dlg.showDlg();
			}
						
		} else if (source == gatewayAliasConvertItem) {
			Debug.trace("\n---------------------------------- gatewayAliasConvertItem chosen");
			// Without internet addressing, only a warning box is shown, through
			// WidgetUtils.showWindowThreadSafe, and the conversion dialog is not opened.
			if (!GWServiceSnapin.isInternetAddressingConfigured()) {
				Debug.trace("  Internet Addressing is not configured");
				WidgetUtils.showWindowThreadSafe(new NMsgBox(shell.getShellFrame(), 
						Resource2.getString("SMTPAliasConvertTitle"), 
						Resource2.getString("InternetAddressingRequiredWarning"),
						3));
			}
			else {
				Dho dho = null;
				ObjectEntry oe = oeOriginalCollection.getFirstElement();
				
				if (oe.getNamespaceUniqueID().equals(NDSNamespace.name)) {
					// NDS view
					String type = oe.getTypeName();
					
					// The NDS view accepts domains, post offices, users and external entities; any
					// other type passes null. The GW view builds the Dho from the unrooted name of
					// any entry, without a type check.
					if (type.equalsIgnoreCase("GroupWise Domain") ||
							type.equalsIgnoreCase("GroupWise Post Office") ||
							type.equalsIgnoreCase("User") ||
							type.equalsIgnoreCase("GroupWise External Entity")) {	
						try {
							ObjectAttribute oa = ndsNamespace.getAttribute(oe, "NGW: GroupWise ID");
							if (oa != null) {
								Gwid gwid = new Gwid(oa.toString());
								dho = gwid.getDho();
							}
						} catch (SPIException spie) {
							Debug.traceException(spie);
						}
					}
				}
				else {
					// GW system view
					String typeName = oe.getTypeName();
					dho = new Dho(GwNamespace.getUnrootedName(oe));
				}
				
				GatewayAliasConvertDlg dlg = new GatewayAliasConvertDlg(frame, shell, dho);
				dlg.setLocationRelativeTo(frame);
				dlg.setVisible(true);
			}
		} else {
			// Reached for a source that matches no current field, for example an item from an
			// earlier getMenuItems call whose field has since been replaced.
			Debug.traceDlg("GWUtilitiesSubMenu.actionPerformed: Unknown menu item chosen:" + source);
		}
	}
	
	/**
	 * This method will get a NDS style collection from the given collection
	 * in order to handles both NDS and GW views of objects
	 * If popupError is true, a message dialog will pop up indicating failure
	 */
	public static ObjectEntryCollection getNdsCollection(Shell shell, ObjectEntryCollection oeCollection, 
			boolean popupError) {
		
		// Returns null for a null or empty input, when the first entry is a GW system record, or
		// when conversion fails. Otherwise an NDS-view input is returned as it is, and a GW-view
		// input is replaced by element 0 of the converted pair.
		ObjectEntryCollection oeNDSCollection = null;
		if (oeCollection == null) {
			Debug.trace("GWUtilitiesSubMenu.getNdsCollection(): NULL oeCollection passed in.");
		} else if (oeCollection.hasSomeElements()) {
	    	ObjectEntry oeFirst = oeCollection.getFirstElement();
	    	if (oeFirst.getNamespaceUniqueID().equals(NDSNamespace.name)) {
	    		oeNDSCollection = oeCollection;
	    	}
	    	else {
	    		String typeName = oeFirst.getObjectType().getName();
	    		if (typeName.equals("SystemRecDirContext")) {
	    			Debug.trace("GWUtilitiesSubMenu.getNdsCollection: GW System Object selected.");
	    			oeNDSCollection = null;
	    		}
	    		else {
	    			// A GW view collection was passed in
	    			try {
	    				ObjectEntryCollection[] ndsColAndGwOnlyCol = GwNamespace.convertToNDS(shell, oeCollection);
	    				oeNDSCollection = ndsColAndGwOnlyCol[0];
	    			} catch (ConversionException ce) {
	    				Debug.trace("\nGWUtilitiesSubMenu.getNdsCollection(): ConversionException " + ce + "\n may be okay when disassociating");
	    				oeNDSCollection = null;
	    			}
	    		}
	    	}			
		} // end if (oeCollection.hasSomeElements())
		// popupError only adds a message box when the result is null; the return value is the same
		// either way, and an empty input also shows the box.
		if (oeNDSCollection == null && popupError) {
			NMsgBox msg = new NMsgBox(shell.getShellFrame(), 
					Resource2.getString("GWAdmin"),
					Resource2.getString("ConversionError"),
					3);
			msg.launch();
		}
		return oeNDSCollection;
	}
	
	/**
	 * Full sync: the user may be asked about member lists, and membership can be synchronized.
	 */
	public static void doSync(Shell shell, ObjectEntryCollection oeSubEntCollection) {
		doSyncPrim(shell, oeSubEntCollection, true);
	}

	/**
	 * Replicate-only sync: members are never synchronized, and a different confirmation box is
	 * shown.
	 */
	public static void doSyncReplicateOnly(Shell shell, ObjectEntryCollection oeSubEntCollection) {
		doSyncPrim(GWUtilitiesSubMenu.shell, oeSubEntCollection, false);
	}
	
	/**
	 * Asks the user to confirm, sizes a StatusMonitor to fit the work, then runs doSyncInternal
	 * through it and reports success. The object kind is taken from the first entry only and
	 * matches both GW-view and NDS type names, so a mixed selection is handled like its first
	 * entry.
	 */
	private static void doSyncPrim(Shell shell, ObjectEntryCollection oeSubEntCollection, boolean fullSync) {
		boolean isGroup = false;
		boolean isDom = false;
		boolean isPO = false;
		boolean hasPerformedSync = false;
		JFrame jf = shell.getShellFrame();
		
		// get type from first element
		ObjectEntry first = oeSubEntCollection.getFirstElement();
		String type = first.getTypeName();
		if (type.equals("GroupDirContext")
				|| type.equalsIgnoreCase("GroupWise Distribution List")
				|| type.equalsIgnoreCase("Group")
				|| type.equalsIgnoreCase("Organizational Role")) {
			isGroup = true;
		}
		if ((type.equals("DomainDirContext")) 
				|| (type.equalsIgnoreCase("GroupWise Domain"))) {
			isDom = true;
		}
		if ((type.equals("PostOfficeDirContext")) 
				|| (type.equalsIgnoreCase("GroupWise Post Office"))) {
			isPO = true;
		}
		
		// Groups, domains and post offices get the box with a checkbox; the box starts checked
		// only for groups and domains, so a post office starts unchecked.
		boolean isNDSMembershipObj = (isGroup || isDom || isPO);
		boolean doMembers = (isGroup || isDom);
		String title = Resource2.getString("GWAdmin");
		String subtitle = Resource2.getString("SyncDetails");
		if (fullSync) {
			if (isNDSMembershipObj) {
				// Domains use the post-office-list text, while groups and post offices use the
				// membership-list text.
				String key = "SynchMembLists";
				if (isDom) {
					key = "SynchPOList";				
				}
				NMsgBoxCB nmboxcb = new NMsgBoxCB(jf,
						title, subtitle, 
						0, 
						Resource2.getString(key));
				nmboxcb.setChecked(doMembers);
				
				int btn = nmboxcb.launch();
				// Any button result other than 8 cancels the whole sync before the cursor changes.
				if (btn != 8) {
					return;
				}
				doMembers = nmboxcb.isChecked();
			}
			else {
				NMsgBox msgBox = new NMsgBox(jf, title, subtitle, 0);
				int btn = msgBox.launch();
				if (btn != 8) {
					return;
				}
				doMembers = false;
			}
		} // end if fullSync
		else {
			// Replicate-only mode never syncs members, and the GW box must return 1 or 2048 for
			// the sync to go on.
			doMembers = false;
			// GW warning msg box
			GWMsgBox gwmb = new GWMsgBox(jf, title, subtitle, 13);
			int btn = gwmb.launch();
			if (btn != 1 &&
					btn != 2048) {
				return;
			}
		}
		
		shell.setCursor(new Cursor(Cursor.WAIT_CURSOR));
		try {
			// Each element is the size of one status group in the monitor. Example: a full sync of
			// two groups with members checked gives {3, 3, 1}, and a single post office in
			// replicate-only mode gives {3}. doSyncInternal relies on this layout to find its
			// group indexes.
			Vector groupCountVec = new Vector(3);
			if (doMembers) {
				// for the membership for the numMembers object
				groupCountVec.addElement(new Integer(3));
			}
			// for the replicate all info & numReps objects
			groupCountVec.addElement(new Integer(3));

			if (oeSubEntCollection.hasMultipleElements()) {
				// for the curObj object
				groupCountVec.addElement(new Integer(1));
			}
			
			int numCounts = groupCountVec.size();
			int[] groupCounts = new int[numCounts];
			for (int i=0; i<numCounts; i++) {
				groupCounts[i] = ((Integer)groupCountVec.elementAt(i)).intValue();
			}
			
			// launch the StatusMonitor
			StatusMonitor monitor = new StatusMonitor(jf, RB.getString("IDS_ADM_CBC_SYNC_OBJ"), groupCounts);
			
			// The monitor calls the static doSyncInternal by name with these arguments, so its
			// signature must keep matching this Class array. getReturnVal returns its result; any
			// value other than Boolean true, including null, counts as no completed sync.
			MethodInvocation mi = new MethodInvocation(GWUtilitiesSubMenu.class, "doSyncInternal",
					new Class[] {ObjectEntryCollection.class, boolean.class, StatusMonitor.class},
					new Object[] {oeSubEntCollection, new Boolean(doMembers), monitor});
			monitor.setMethodInvocation(mi);
			Object obj = monitor.getReturnVal();
			boolean noExc = (obj != null) && (((Boolean)obj).booleanValue());
			if (noExc) {
				hasPerformedSync = true;	
			}
		} catch (Exception e) {
			Debug.traceException(e);
			ErrorUtils.showError(jf, e);
		}

		// The completion box appears only after a true result; a cancel or a failed record leads
		// only to the cursor reset.
		if (hasPerformedSync) {
			String msg = Resource2.getString("SyncCompleted");
			NMsgBox msgBox = new NMsgBox(jf,
					Resource2.getString("GWAdmin"),
					msg,
					1);
			msgBox.show();
		}
		shell.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	
	}
	
	/**
	 * @return true if everything went ok
	 */
	public static boolean doSyncInternal(ObjectEntryCollection oeSubEntCollection, boolean doMembers, StatusMonitor monitor)
	throws NamingException, SPIException {
		// Holds the context that was current before the first group or role changed domains, so
		// the finally block can restore it; it is cleared when a later switch lands back on that
		// same context.
		GwDirContext savedContext = null;	
		boolean noExc = true;
		try {
			if (oeSubEntCollection != null) {
				JFrame jf = shell.getShellFrame();
				NDSNamespace ns = NdsUtils.getNamespace();
				ExtendedDirContext glue = GWServiceSnapin.getInitialContext();
				
				// Group indexes follow doSyncPrim's layout: with several objects, the last group
				// counts objects and the one before it shows replication progress. Example: counts
				// {3, 3, 1} give curObj 2 and numReps 1, while {3} gives numReps 0 and curObj -1.
				int numReps = (monitor.getStatusGroupCount()-1);	// index of last added group
				int curObj = -1;
				if (oeSubEntCollection.hasMultipleElements()) {
					curObj = numReps;
					numReps--;
				}
				
				boolean switchedDomains;
				ObjectEntryEnumeration oeEnum = oeSubEntCollection.elements();
				// For each entry: find its NDS object, connect to the right system or domain, get
				// the directory record, optionally sync memberships, commit, then call syncRecord.
				// switchedDomains is reset to true on each pass, so an entry with no NDS object
				// still runs against the current context.
				while (oeEnum.hasMoreElements()) {						
					switchedDomains = true;
					ObjectEntry oeFlaim = null;
					NSObject nsobj = null;
					ObjectEntry oe = oeEnum.next();
					
					if (curObj != -1) {
						monitor.setStatusText(curObj, oe.getFullName());
					}
					
					// get flaim object before replicating
					if (monitor.setStatusText(numReps, RB.getString("IDS_ADM_CBC_REC_READ"))) {
						return false;
					}
					// NDS entries are used directly. GW-view entries are converted without a login
					// unless GwNamespace reports them as flaim-only, and a failed conversion
					// leaves oeFlaim null.
					if (oe.getNamespace() instanceof NDSNamespace) {
						oeFlaim = oe;
					}
					else if (!GwNamespace.isFlaimOnly(oe)) {
						try {
							oeFlaim = GwNamespace.convertToNDSNoLogin(oe);
						} catch (ConversionException ce) {
							Debug.trace("   " + ce.toString());
							Debug.trace("   we cannot get the NDS object so ignore this exception");
							oeFlaim = null;
						}
					}
					if (oeFlaim != null) {	
						String type = oeFlaim.getTypeName();
						
						nsobj = ns.getDetails(oeFlaim);								
						// Roles and groups connect to their own domain and save the starting
						// context first; other types connect to the object's system. A false
						// result skips the rest of this entry.
						if (type.equalsIgnoreCase("Organizational Role") || 
								type.equalsIgnoreCase("Group")) {
							// remember the current context so it can be restored afterwards
							if (savedContext == null) {
								savedContext = (GwDirContext)glue;
							}
							switchedDomains = GWServiceSnapin.connectToDomainOfObject(nsobj, true);
						}
						else {
							switchedDomains = GWServiceSnapin.connectToSystemOfObject(nsobj, true);
						}
						
						if (switchedDomains) {
							glue = GWServiceSnapin.getInitialContext();
							// check if back to savedContext
							if (savedContext == glue) {
								savedContext = null;
							}
						}
					} // end if (oeFlaim != null)
					
					if (switchedDomains) {
						// need flaim object
						GwDirContext flaimObj = null;
						// With no NDS object, the record is fetched by unrooted name from the
						// current context. Its progress range is 0 to 2, with one step here and
						// one after syncRecord.
						if (nsobj == null) {
							// get from current system
							flaimObj = (GwDirContext)glue.getObject(GwNamespace.getUnrootedName(oe));
							monitor.setProgressRange(numReps, 0, 2);
							monitor.incProgressValue(numReps);
							if (monitor.setStatusText(numReps, RB.getString("IDS_ADM_CBC_PROCESSING"))) {
								return false;
							}
						}
						else {
							// get from GroupWise system
							GwAssocContext gluedObj = (GwAssocContext)GlueFactory.glueNsobject(nsobj, ns, glue);
							flaimObj = gluedObj.getGwDirContext();
							
							// Progress ranges by kind: distribution list 5, other groups 3, domain
							// 3, post office 6, and 2 when members are skipped. Whenever
							// incProgressValue or didCancel returns true, the sync stops with
							// false.
							if (doMembers) {
								if (flaimObj instanceof GroupDirContext) {
									String nsType = nsobj.getObjectEntry().getTypeName();
									if (nsType.equalsIgnoreCase("GroupWise Distribution List")) {
										monitor.setProgressRange(numReps, 0, 5);
									}
									else {
										monitor.setProgressRange(numReps, 0, 3);
									}
									if (monitor.incProgressValue(numReps)) {
										return false;
									}
									Attribute attr = null;
									
									// Roles sync the Role Occupant attribute and groups the Member
									// attribute. A non-empty returned attribute produces one
									// MembersNotInGroupWise error. Distribution lists go through
									// synchDLMembership, which returns nothing here.
									if (nsType.equalsIgnoreCase("Organizational Role")) {
										attr = ErrorUtils.synchMembership(jf, gluedObj, "Role Occupant", monitor);
									}
									else if (nsType.equalsIgnoreCase("Group")) {
										attr = ErrorUtils.synchMembership(jf, gluedObj, "Member", monitor);
									}
									else {
										// distribution list objects are done a little differently
										ErrorUtils.synchDLMembership(jf, gluedObj, monitor);
									}
									if (monitor.didCancel()) {
										return false;
									}
									if ((attr != null) && (attr.size() > 0)) {
										ErrorUtils.showError(jf, Resource2.getString("MembersNotInGroupWise"));
									}
								} // end if flaim instanceof GroupDirContext
								else if (flaimObj instanceof DomainDirContext) {
									monitor.setProgressRange(numReps, 0, 3);
									if (monitor.incProgressValue(numReps)) {
										return false;
									}
									monitor.setStatusText(numReps, RB.getString("SynchronizingPOMembers"));
									
									ErrorUtils.synchMembership(gluedObj, "Member", monitor);
									if (monitor.incProgressValue(numReps)) {
										return false;
									}
								} // end if flaim instanceof DomainDirContext
								else if (flaimObj instanceof PostOfficeDirContext) {
									// A post office syncs four member attributes in turn, users,
									// distribution lists, resources and libraries, each followed
									// by a progress step.
									monitor.setProgressRange(numReps, 0, 6);
									if (monitor.incProgressValue(numReps)) { 
										return false;
									}
									monitor.setStatusText(numReps, RB.getString("SynchronizingUserMembers"));
									ErrorUtils.synchMembership(gluedObj, "Member", monitor);
									if (monitor.incProgressValue(numReps)) {
										return false;
									}
									monitor.setStatusText(numReps, RB.getString("SynchronizingDistListMembers"));
									ErrorUtils.synchMembership(gluedObj, "NGW: Distribution List Member", monitor);
									if (monitor.incProgressValue(numReps)) {
										return false;
									}
									monitor.setStatusText(numReps, RB.getString("SynchronizingResMembers"));
									ErrorUtils.synchMembership(gluedObj, "NGW: Resource Member", monitor);
									if (monitor.incProgressValue(numReps)) {
										return false;
									}
									monitor.setStatusText(numReps, RB.getString("SynchronizingLibMembers"));
									ErrorUtils.synchMembership(gluedObj, "NGW: Library Member", monitor);
									if (monitor.incProgressValue(numReps)) {
										return false;
									}
								} // end if flaim instanceof PostOfficeDirContext
							} // end if doMembers
							else {
								monitor.setProgressRange(numReps, 0, 2);
								if (monitor.incProgressValue(numReps)) {
									return false;
								}
							}
							monitor.setStatusText(numReps, RB.getString("IDS_ADM_CBC_PROCESSING"));
							
							// users are committed through UserMoveUtility, other objects directly
							if ((flaimObj instanceof UserDirContext) && !(flaimObj instanceof EntityDirContext)) {
								UserMoveUtility umu = new UserMoveUtility(gluedObj);
								umu.commit(false);
							}
							else {
								gluedObj.commit();
							}
						} // end if (nsobj == null)
						
						// update
						int ec = flaimObj.syncRecord();
						monitor.incProgressValue(numReps);
						if (ec != 0) {
							noExc = false;
							Debug.trace("syncRecord errorCode: 0x" + Integer.toHexString(ec));
							ErrorUtils.showError(jf, ((GwDirContext)glue).loadEngErrStr(ec));
							break;
						}
					} // end if (switchedDomains)
				} // end while oeEnum
			} // end if oeSubEntCollection != null
		} finally { 
			// Runs on every exit, including cancels and exceptions, so a group or role switch does
			// not leave another domain's context as the initial context.
			if (savedContext != null) {
				GWServiceSnapin.setInitialContext(savedContext);
			}
		}
		return noExc;
	}
	
	/**
	 * Opens a StatusMonitor with one group and cancel enabled, which calls launchGWCheck2 by name.
	 * The CheckApp it produces comes back to actionPerformed; on cancel, when no objects qualify,
	 * or on an exception, null comes back.
	 */
	private static CheckApp launchGWCheck(Shell shell, ObjectEntryCollection oeOriginalCollection) {
		Debug.trace("GWUtilitiesSubmenu.launchGWCheck");
	
		CheckApp cApp = null;
		JFrame jf = shell.getShellFrame();
		try {
			
			int[] groupCounts = {3};

			// launch the StatusMonitor
			StatusMonitor monitor = new StatusMonitor(jf, "...", groupCounts);
			monitor.setCancelEnabled(true);
			
			Class[] classArgs = {StatusMonitor.class, Shell.class, ObjectEntryCollection.class};
			Object[] objArgs = {monitor, shell, oeOriginalCollection};
			MethodInvocation mi = new MethodInvocation(GWUtilitiesSubMenu.class,
					"launchGWCheck2", classArgs, objArgs);
			monitor.setMethodInvocation(mi);
			Object obj = monitor.getReturnVal();
			cApp = (CheckApp)obj;
		} catch (Exception e) {
			Debug.trace("GWUtilitiesSubmenu.launchGWCheck: ex= " + e);
			Debug.traceException(e);
			ErrorUtils.showError(jf, e);
		}
		return cApp;
	}
	

	public static CheckApp launchGWCheck2(StatusMonitor monitor, Shell shell, ObjectEntryCollection oeCollection) {
		Debug.trace("GWUtilitiesSubMenu.launchGWCheck2");
		
		// Conversion problems show a message box here because popupError is true, and a null
		// collection ends the launch before the cursor changes.
		ObjectEntryCollection oeNDSCollection = getNdsCollection(shell, oeCollection, true);
		if (oeNDSCollection == null) {
			Debug.trace("launchGWCheck2 returning since oeNDSCollection is INVALID.");
			return null;
		}
		
		// change cursor
		Frame jf = shell.getShellFrame();
		Cursor startCursor = jf.getCursor();
		jf.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

		// count the objects for the progress range
		int numObj = 0;
		ObjectEntryEnumeration tempOEEnum = oeNDSCollection.elements();
		while (tempOEEnum.hasMoreElements()) {
			numObj++;
			tempOEEnum.next();
		}
		
		boolean didCancel = false;
		monitor.setProgressRange(0, 0, numObj+1);

		Vector glueObjs = new Vector(numObj);
		ObjectEntryEnumeration oeEnum = oeNDSCollection.elements();
		// When setTextAndIncrement returns true the loop stops, but only after the entry that
		// reported it has been processed.
		while (oeEnum.hasMoreElements() && !didCancel) {
			ObjectEntry oeFlaim = oeEnum.next();
			didCancel = monitor.setTextAndIncrement(0, oeFlaim.getName());
			
			String type = oeFlaim.getObjectType().getName();
			// Only users, resources, post offices, libraries and external entities are accepted,
			// by NDS or GW-view type name. Any other object shows a box naming it and is skipped
			// without ending the loop.
			if (!(type.equalsIgnoreCase("User") || type.equals("UserDirContext")
					|| type.equalsIgnoreCase("GroupWise Resource") || type.equals("ResourceDirContext")
					|| type.equalsIgnoreCase("GroupWise Post Office") || type.equals("PostOfficeDirContext")
					|| type.equalsIgnoreCase("GroupWise Library") || type.equals("LibraryDirContext")
					|| type.equalsIgnoreCase("GroupWise External Entity") || type.equals("EntityDirContext"))) {	
				// unsupported object; display an error msgbox and go on to next
				NMsgBox msgBox = new NMsgBox(jf,
						Resource2.getString("GWAdmin"), 
						Resource2.putStringInFormat("InvalidObjForOp", oeFlaim.toString()), 3);
				msgBox.launch();
				
				// continue on to next record
				continue;
			} // end if supported object
			
			// get GW flaim object for current oe
			GwAssocContext gwac = Misc.getGlueAndDisplayErrorsOnObject(jf, oeFlaim, null);
			if (gwac == null) {
				// An object without glue is skipped without any further message here.
				continue;
			}
			glueObjs.addElement(gwac);
		}
		
		// A cancel throws away all glued objects and returns null after restoring the cursor.
		if (didCancel) {
			Debug.trace("   launchGWCheck2 returning since didCancel");
			jf.setCursor(startCursor);
			return null;
		}
		
		Debug.trace("   launchGWCheck2: vec size= " + glueObjs.size());
		CheckApp cApp = null;
		// If every object was rejected or had no glue, no app is created and null is returned.
		if (glueObjs.size() > 0) {
			NDSNamespace ndsNamespace = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
			cApp = CheckApp.getGWCheckApp(jf, GWServiceSnapin.getInitialContext(), ndsNamespace, glueObjs);
		}

		// change cursor back to what it was
		jf.setCursor(startCursor);
		
		return cApp;
	}	
	
	/**
	 * Same StatusMonitor pattern as launchGWCheck, but the worker called is launchClientOptions2.
	 */
	private static ClientOptionsApp launchClientOptions(Shell shell, ObjectEntryCollection oeOriginalCollection) {
		Debug.trace("GWUtilitiesSubmenu.launchClientOptions");
	
		ClientOptionsApp cApp = null;
		JFrame jf = shell.getShellFrame();
		try {
			
			int[] groupCounts = {3};

			// launch the StatusMonitor
			StatusMonitor monitor = new StatusMonitor(jf, "...", groupCounts);
			monitor.setCancelEnabled(true);
			
			Class[] classArgs = {StatusMonitor.class, Shell.class, ObjectEntryCollection.class};
			Object[] objArgs = {monitor, shell, oeOriginalCollection};
			MethodInvocation mi = new MethodInvocation(GWUtilitiesSubMenu.class,
					"launchClientOptions2", classArgs, objArgs);
			monitor.setMethodInvocation(mi);
			Object obj = monitor.getReturnVal();
			cApp = (ClientOptionsApp)obj;
		} catch (Exception e) {
			Debug.trace("GWUtilitiesSubmenu.launchClientOptions: ex= " + e);
			Debug.traceException(e);
			ErrorUtils.showError(jf, e);
		}
		return cApp;
	}
	
	/**
	 * Does not convert the selection first; each entry is resolved by its own namespace. NDS
	 * entries go through glue, external users count only if they belong to an internal domain, and
	 * other GW-view entries go through GlueContainer.
	 */
	public static ClientOptionsApp launchClientOptions2(StatusMonitor monitor, Shell shell, ObjectEntryCollection oeCollection) {
		Debug.trace("GWUtilitiesSubMenu.launchClientOptions2");
		
		// change cursor
		Frame jf = shell.getShellFrame();
		Cursor startCursor = jf.getCursor();
		jf.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

		// count the objects for the progress range
		int numObj = 0;
		ObjectEntryEnumeration tempOEEnum = oeCollection.elements();
		while (tempOEEnum.hasMoreElements()) {
			numObj++;
			tempOEEnum.next();
		}
		
		boolean didCancel = false;
		monitor.setProgressRange(0, 0, numObj+1);

		Vector vecUsers = new Vector(numObj);
		GwDirContext flaimObj = null;
		ObjectEntry oe = null;
		String domName = null;
		ObjectEntryEnumeration e = oeCollection.elements();
		while ((e.hasMoreElements()) && (!didCancel)) {
			try {
				GwDirContext glue;
				oe = e.next();
				flaimObj = null;
				didCancel = monitor.setTextAndIncrement(0, oe.getName());
				if (oe.getNamespace() instanceof NDSNamespace) {
					GwAssocContext gwac = Misc.getGlueAndDisplayErrorsOnObject(jf, oe);
					if (gwac != null) {
						glue = gwac.getGwDirContext();
						flaimObj = glue;
					}
				}
				else if (oe.getObjectType().getName().equals("ExternalUserDirContext")) {
					if (GWServiceSnapin.isExtUserOfInternalDomain(oe)) {
						flaimObj = GwNamespace.getDetails(oe);
					}
					else {
						// ext user of ext domain
						Debug.traceDlg("GWUtilitiesSubMenu.launchClientOptions2: ext user of ext dom");
					}
				}
				else {
					// GW View
					GwAssocContext gluedEE = new GlueContainer(oe, 
							true).getGluedObject();
					if (gluedEE != null) {
						flaimObj = gluedEE.getGwDirContext();
					}
				}
				if (flaimObj != null) {
					// With several objects, the first resolved record sets the domain name from
					// attribute 50062. Later records are kept only if theirs matches, ignoring
					// case, and the rest are dropped without a message. With a single object, its
					// record is always kept.
					if (numObj > 1) {
						// make sure objs are selected from same domain
						if (domName == null) {
							domName = (String)flaimObj.getAttrValue(Integer.toString(50062));
							Debug.trace("   launchClientOptions2: loading Users from " + domName);
							Debug.trace("   launchClientOptions2: adding1 " + oe.getFullName());
							
							vecUsers.addElement(flaimObj);
						}
						else {
							String name = (String)flaimObj.getAttrValue(Integer.toString(50062));
							if (domName.equalsIgnoreCase(name)) {
								Debug.trace("   launchClientOptions2: adding2 " + oe.getFullName() + " from " + name);
								vecUsers.addElement(flaimObj);
							}
						}
					}
					else {
						Debug.trace("   launchClientOptions2: adding SINGLE " + oe.getFullName());
						vecUsers.addElement(flaimObj);
					}
				}
				else {
					Debug.trace("   launchClientOptions2: NULL flaimObj for " + oe.getFullName());
				}
			} catch (NamingException ne) {
				Debug.traceException(ne);
				String oeName = null;
				if (oe != null) {
					oeName = oe.getFullName();
				}
				Debug.traceDlg("GWUtilitiesSubMenu.launchClientOptions2 NamingException on oe= " + oeName + "\n ex= " + ne);
			}
		}
		
		if (didCancel) {
			Debug.trace("   launchClientOptions2: returning since didCancel");
			jf.setCursor(startCursor);
			return null;
		}
		
		Debug.trace("   launchClientOptions2: vec size= " + vecUsers.size());
		ClientOptionsApp cOptsApp = null;
		if (vecUsers.size() > 0) {
			
			// the first object is duplicated at the head of the list
			if (vecUsers.size() > 1) {
				vecUsers.insertElementAt(vecUsers.elementAt(0), 0);
			}
			else {
				vecUsers.addElement(vecUsers.elementAt(0)); 
			}
			
			cOptsApp = ClientOptionsApp.getApp(jf, vecUsers);
		}
		
		// change cursor back to what it was
		jf.setCursor(startCursor);
		
		return cOptsApp;
	}	
	
	/**
	 * Picks one object from which to get glue, builds the LinkApp and registers it as an observer
	 * of GWServiceSnapin.gwServiceClass. It shows the app only after the wait box is closed and
	 * the cursor restored.
	 */
	private static void launchLinkTool(Shell shell, ObjectEntryCollection oeOriginalCollection) {
		Debug.trace("GWUtilitiesSubMenu.launchLinkTool");
				
		// change cursor
		Frame jf = shell.getShellFrame();
		Cursor startCursor = jf.getCursor();
		jf.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		
		NActivityBox nab = new NActivityBox(jf, Resource2.getString("PleaseWait"));
		nab.showImmediately();
		
		// popupError is false, so a failed conversion silently falls back to the current domain
		// below.
		ObjectEntryCollection oeNDSCollection = getNdsCollection(shell, oeOriginalCollection, false);
        ObjectEntry oe = null;
		if (oeNDSCollection != null) {
			                
			// find first GW object in the collection and use that to get glue
			ObjectEntryEnumeration oeEnum = oeNDSCollection.elements();
			while (oeEnum.hasMoreElements()) {
				ObjectEntry oeGW = oeEnum.next();
				String oeGWType = oeGW.getObjectType().getName();
				// The first system record, domain or post office wins, and a system record maps to
				// the current domain's NDS entry. Users and other types are skipped. Example: a
				// user followed by a post office uses the post office.
				if (oeGWType.equals("SystemRecDirContext")) {
					oe = GWServiceSnapin.getCurrentDomainNdsOE();
					break;
				}
				else if (oeGWType.equalsIgnoreCase("GroupWise Domain") ||
						oeGWType.equals("DomainDirContext") ||
						oeGWType.equalsIgnoreCase("GroupWise Post Office") ||
						oeGWType.equals("PostOfficeDirContext")) {               			
					oe = oeGW;	
					break;
				} // end if oeGW type is domain or post office
			} // end while oeEnum has more elements
		}
		// Handles a null collection and any selection with no domain, post office or system
		// record.
		if (oe == null) {
			oe = GWServiceSnapin.getCurrentDomainNdsOE();
		}
		Debug.trace("GWUtilitiesSubMenu.launchLinkTool: oe=" + oe);

		GwAssocContext gwac = Misc.getGlueAndDisplayErrorsOnObject(jf, oe);
		LinkApp linkApp = null;
		if (gwac != null) {
			NDSNamespace ndsNamespace = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
			linkApp = LinkApp.getLinkApp(jf, GWServiceSnapin.getInitialContext(),
					ndsNamespace);
			GWServiceSnapin.gwServiceClass.addObserver(linkApp);
		} // end if gluedObj is not null
		nab.dispose();

		// change cursor back to what it was
		jf.setCursor(startCursor);
		
		// The static show receives the glue object and runs only after the wait box is gone and
		// the cursor has been restored.
		if (linkApp != null) {
			LinkApp.show(gwac);
		} // end if linkApp not null
	}
	
	
	/**
	 * Modal prompt for a post office path, used by the document-properties action; the caller
	 * reads okClicked and getPath after setVisible returns.
	 */
	private class POPathDlg extends JDialog 
				implements ActionListener {
		
		JLabel label = NConeFactory.novellJLabel(new JLabel(), Resource2.getString("PathToPostOfficeDB"), "This is a label");
		FileCombo pathField = new FileCombo(true);
		
		JButton okButton = Resource2.getButton("OKKey");
		JButton cancelButton = Resource2.getButton("CancelKey");
		
		/**
		 * Set only by the OK button; Cancel or closing the window leaves it false.
		 */
		public boolean okClicked = false;
		
		public POPathDlg(Frame parent, String defaultPath) {
			super(parent, true);
			initComponents();			
			if (defaultPath != null)
			{
				pathField.setText(defaultPath);
			}
			
			setTitle(Resource2.getString("POPathTitle"));
			pack();
			// The width is fixed at 400 after pack, while the packed height is kept.
			setSize(400, getHeight());
			// Pressing Enter in the dialog activates OK.
			getRootPane().setDefaultButton(okButton);
		}
		
		public void initComponents() {
			Container cp = getContentPane();
			cp.setLayout(new GridBagLayout());
			
			label.setText(Resource2.getString("PathToPostOfficeDB"));
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.anchor = GridBagConstraints.WEST;
			gbc.insets = new Insets(10, 10, 0, 10);
			cp.add(label, gbc);
			
			NConeFactory.makeRelation(label, pathField.getTextField());
			
			gbc = new GridBagConstraints();
			gbc.anchor = GridBagConstraints.WEST;
			gbc.gridy = 1;
			gbc.weightx = 1.0;
			gbc.fill = GridBagConstraints.HORIZONTAL;				
			gbc.insets = new Insets(0, 10, 0, 10);
			cp.add(pathField, gbc);
			
			JPanel bottomPanel = new JPanel();
			// The grid has three columns but holds only two buttons, so the third cell stays
			// empty.
			bottomPanel.setLayout(new GridLayout(1, 3, 5, 0));
			okButton.addActionListener(this);
			bottomPanel.add(okButton);			
			cancelButton.addActionListener(this);
			bottomPanel.add(cancelButton);
		
			gbc = new GridBagConstraints();
			gbc.anchor = GridBagConstraints.EAST;
			gbc.gridy = 2;
			gbc.insets = new Insets(20, 10, 10, 10);
			cp.add(bottomPanel, gbc);
		}
		
		/**
		 * Both buttons dispose the dialog, which lets the caller's modal setVisible call return.
		 */
		public void actionPerformed(ActionEvent ae) {
			Object src = ae.getSource();
			if (src == okButton) {
				okClicked = true;
				dispose();
			}
			else if (src == cancelButton) {
				dispose();
			}
		}
		
		/**
		 * Returns the combo text, which may be empty; the caller launches nothing unless a file
		 * exists at the resulting UNC or local path.
		 */
		public String getPath() {
			return pathField.getText();
		}
	}
}
