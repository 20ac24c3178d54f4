/*
 * Builds a context-sensitive New submenu for GroupWise container objects and opens the matching
 * create dialog when an item is chosen. initSnapin must run first: it stores the shell, records
 * whether the host is a popup or the main menu, and keeps the first selected entry, accepting only
 * containers. getMenuItems then builds items by the container's type name, enabled only while
 * GWServiceSnapin has an initial context. actionPerformed matches the clicked item by identity and
 * records the container in a static field. It then opens a create dialog, or, for users, groups
 * and roles outside FLAIM-only containers, picks an NDS container, checks its tree and hands
 * creation to CreatorEngine.
 */
package com.novell.gw.admin.view;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.snapins.creator.CreatorEngine;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.GwNamespace;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.config.create.CreateDlg;
import com.novell.gw.admin.config.create.CreateGWAgentDlg;
import com.novell.gw.admin.config.create.CreateGWDistListDlg;
import com.novell.gw.admin.config.create.CreateGWDomainDlg;
import com.novell.gw.admin.config.create.CreateGWExtEntityDlg;
import com.novell.gw.admin.config.create.CreateGWExtUserDlg;
import com.novell.gw.admin.config.create.CreateGWGatewayDlg;
import com.novell.gw.admin.config.create.CreateGWLibraryDlg;
import com.novell.gw.admin.config.create.CreateGWPODlg;
import com.novell.gw.admin.config.create.CreateGWResourceDlg;
import com.novell.gw.admin.config.create.GWUserCreatorSnapinPanel;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ds.assoc.AssocUtils;
import com.novell.gw.ns.NdsUtils;
import com.novell.gw.util.Dho;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.naming.NamingException;
import javax.swing.JFrame;
import javax.swing.JMenuItem;

/**
 * Class which defines the GroupWise popup menu on a container Launches the
 * create dialog of the selected create-object.
 */
public class GWViewNewPopup implements MenuSnapin, PopupMenuSnapin,
		ActionListener {
	// Menu Items to be included in the context menu

	private JMenuItem gwUserMenuItem;
	/**
	 * getMenuItems reassigns only the item fields that belong to the current container type; the
	 * rest keep their earlier value, which starts as null, and actionPerformed compares event
	 * sources against these fields by reference.
	 */
	private JMenuItem gwEntityMenuItem;
	private JMenuItem gwGroupMenuItem;
	private JMenuItem gwRoleMenuItem;
	private JMenuItem gwResourceMenuItem;
	private JMenuItem gwDistListMenuItem;
	private JMenuItem gwDomainMenuItem;
	private JMenuItem gwExternalDomainMenuItem;
	private JMenuItem gwNonNDSDomainMenuItem;
	private JMenuItem gwPOMenuItem;
	private JMenuItem gwMTAMenuItem;
	private JMenuItem gwPOAMenuItem;
	private JMenuItem gwGatewayMenuItem;
	private JMenuItem gwLibraryMenuItem;

	/** The shell object controls various features of the snap-in. */
	private Shell shell;

	/**
	 * The first entry of the context's object collection, set in initSnapin; it is the parent
	 * passed to every create dialog and the value copied into oeLastParent.
	 */
	private ObjectEntry selectedOE;
	// Access to the resource for NLS Support
	private final Resource2 resConfig = Resource2.getInstance();

	/** Used to identify if we are being called a menu or popup menu */
	private Object snapinType;

	/**
	 * Static, so it is shared by all instances; it is set at the start of each actionPerformed
	 * call, before any dialog or creator runs, and stays null until the first menu action.
	 */
	private static ObjectEntry oeLastParent = null;

	/**
	 * Returns the container of the most recent New action from any instance, or null if none has
	 * happened yet.
	 */
	public static ObjectEntry getLastParent() {
		return oeLastParent;
	}

	/** Returns snapin name for which this implementation is used. */
	public String getSnapinName() {
		return GWViewResource.getString("GWViewNewPopupName");
	}

	/** Returns snapin description for which this implementation is used. */
	public String getSnapinDescription() {
		// Uses the same resource key as getSnapinName, so the description text equals the name.
		return GWViewResource.getString("GWViewNewPopupName");
	}

	/**
	 * Initialize the GroupWise context menu
	 * 
	 * @param theInfo
	 *            the snapin initialization information
	 */
	public boolean initSnapin(InitSnapinInfo theInfo) {
		// Kept for actionPerformed, which needs the shell frame as dialog owner, the NDS namespace
		// snapin and exception handling.
		shell = theInfo.getShell();

		//Save the snapin context...
		SnapinContext theSnapinContext = theInfo.getSnapinContext();

		// The context class decides both snapinType, read by getMenuLocation, and where the
		// selection comes from; any context that is not a popup context is cast to
		// MenuSnapinContext.
		if (theSnapinContext instanceof PopupMenuSnapinContext) {
			snapinType = Shell.SNAPIN_POPUP_MENU;
			selectedOE = ((PopupMenuSnapinContext) theSnapinContext)
					.getObjectCollection().getFirstElement();
		} else {
			snapinType = Shell.SNAPIN_MENU;
			selectedOE = ((MenuSnapinContext) theSnapinContext)
					.getObjectCollection().getFirstElement();
		}

		// Only a selected container makes this return true; getMenuItems and actionPerformed
		// dereference selectedOE without a null check.
		if (selectedOE == null) {
			return false;
		}

		if (!selectedOE.getObjectType().isContainer()) {
			return false;
		}

		return true;
	}

	/**  Returns an swing JMenuItems to be added to the context menu */
	public JMenuItem[] getMenuItems() {
		String contType = selectedOE.getObjectType().getName();
		// When no initial context exists, the items are still built and returned but are disabled.
		boolean enable = (GWServiceSnapin.getInitialContext() != null)? true:false;

		// Each item gets its label twice: novellJMenuItem receives the resource string with its
		// hot-key marker removed, and Loc.setText then applies the full string with the marker.
		if (contType.equals("SystemRecDirContext")) {
			gwDomainMenuItem = new JMenuItem();
			NConeFactory.novellJMenuItem(gwDomainMenuItem, Loc.removeHotChar(Resource2.getString("NewDomainMenu")), "Menu item");
			Loc.setText(gwDomainMenuItem, Resource2.getString("NewDomainMenu"));
			gwExternalDomainMenuItem = new JMenuItem();
			NConeFactory.novellJMenuItem(gwExternalDomainMenuItem, Loc.removeHotChar(Resource2.getString("NewExternalDomainMenu")), "Menu item");
			Loc.setText(gwExternalDomainMenuItem,Resource2.getString("NewExternalDomainMenu"));
			gwNonNDSDomainMenuItem = new JMenuItem();
			NConeFactory.novellJMenuItem(gwNonNDSDomainMenuItem, Loc.removeHotChar(Resource2.getString("NewNonNDSDomainMenu")), "Menu item");
			Loc.setText(gwNonNDSDomainMenuItem,Resource2.getString("NewNonNDSDomainMenu"));

			gwDomainMenuItem.addActionListener(this);
			gwExternalDomainMenuItem.addActionListener(this);
			gwNonNDSDomainMenuItem.addActionListener(this);
			gwDomainMenuItem.setEnabled(enable);
			gwExternalDomainMenuItem.setEnabled(enable);
			gwNonNDSDomainMenuItem.setEnabled(enable);
			
			// The system container offers three domain kinds, which actionPerformed maps to one
			// dialog class with different type constants.
			return new JMenuItem[] { 
					gwDomainMenuItem,
					gwExternalDomainMenuItem,
					gwNonNDSDomainMenuItem};
		} else if (contType.equals("DomainDirContext")) {
			gwPOMenuItem = new JMenuItem();
			NConeFactory.novellJMenuItem(gwPOMenuItem, Loc.removeHotChar(Resource2.getString("NewPostOfficeMenu")), "Menu item");
			Loc.setText(gwPOMenuItem,Resource2.getString("NewPostOfficeMenu"));
			gwMTAMenuItem = new JMenuItem();
			NConeFactory.novellJMenuItem(gwMTAMenuItem, Loc.removeHotChar(Resource2.getString("NewMTAMenu")), "Menu item");
			Loc.setText(gwMTAMenuItem,Resource2.getString("NewMTAMenu"));
			gwGatewayMenuItem = new JMenuItem();
			NConeFactory.novellJMenuItem(gwGatewayMenuItem, Loc.removeHotChar(Resource2.getString("NewGatewayMenu")), "Menu item");
			Loc.setText(gwGatewayMenuItem,Resource2.getString("NewGatewayMenu"));

			gwPOMenuItem.addActionListener(this);
			gwGatewayMenuItem.addActionListener(this);
			gwMTAMenuItem.addActionListener(this);
			gwPOMenuItem.setEnabled(enable);
			gwGatewayMenuItem.setEnabled(enable);
			gwMTAMenuItem.setEnabled(enable);

			return new JMenuItem[] { gwPOMenuItem, gwMTAMenuItem,gwGatewayMenuItem};
		} else if (contType.equals("ExternalDomainDirContext")) { 
			gwPOMenuItem = new JMenuItem();
			NConeFactory.novellJMenuItem(gwPOMenuItem, Loc.removeHotChar(Resource2.getString("NewExternalPostOfficeMenu")), "Menu item");
			Loc.setText(gwPOMenuItem,Resource2.getString("NewExternalPostOfficeMenu"));

			gwPOMenuItem.addActionListener(this);
			gwPOMenuItem.setEnabled(enable);

			return new JMenuItem[] { gwPOMenuItem};}
		else if (contType.equals("PostOfficeDirContext")) {
			// A post office offers eight items; user, group and role share one branch in
			// actionPerformed and differ only in selector title and the class name passed to
			// CreatorEngine.
			gwUserMenuItem = new JMenuItem();
			NConeFactory.novellJMenuItem(gwUserMenuItem, Loc.removeHotChar(Resource2.getString("NewUserMenu")), "Menu item");
			Loc.setText(gwUserMenuItem, Resource2.getString("NewUserMenu"));
			gwGroupMenuItem = new JMenuItem();
			NConeFactory.novellJMenuItem(gwGroupMenuItem, Loc.removeHotChar(Resource2.getString("NewGroupMenu")), "Menu item");
			Loc.setText(gwGroupMenuItem, Resource2.getString("NewGroupMenu"));
			gwRoleMenuItem = new JMenuItem();
			NConeFactory.novellJMenuItem(gwRoleMenuItem, Loc.removeHotChar(Resource2.getString("NewRoleMenu")), "Menu item");
			Loc.setText(gwRoleMenuItem, Resource2.getString("NewRoleMenu"));
			gwDistListMenuItem = new JMenuItem();
			NConeFactory.novellJMenuItem(gwDistListMenuItem, Loc.removeHotChar(Resource2.getString("NewDistListMenu")), "Menu item");
			Loc.setText(gwDistListMenuItem,Resource2.getString("NewDistListMenu"));
			gwResourceMenuItem = new JMenuItem();
			NConeFactory.novellJMenuItem(gwResourceMenuItem, Loc.removeHotChar(Resource2.getString("NewResourceMenu")), "Menu item");
			Loc.setText(gwResourceMenuItem,Resource2.getString("NewResourceMenu"));
			gwPOAMenuItem = new JMenuItem();
			NConeFactory.novellJMenuItem(gwPOAMenuItem, Loc.removeHotChar(Resource2.getString("NewPOAMenu")), "Menu item");
			Loc.setText(gwPOAMenuItem,Resource2.getString("NewPOAMenu"));
			gwLibraryMenuItem = new JMenuItem();
			NConeFactory.novellJMenuItem(gwLibraryMenuItem, Loc.removeHotChar(Resource2.getString("NewLibraryMenu")) , "Menu item");
			Loc.setText(gwLibraryMenuItem,Resource2.getString("NewLibraryMenu"));
			
			gwEntityMenuItem = new JMenuItem();
			NConeFactory.novellJMenuItem(gwEntityMenuItem, Loc.removeHotChar(Resource2.getString("NewExternalEntityMenu")), "Menu item");
			Loc.setText(gwEntityMenuItem, Resource2.getString("NewExternalEntityMenu"));

			gwUserMenuItem.addActionListener(this);
			gwGroupMenuItem.addActionListener(this);
			gwRoleMenuItem.addActionListener(this);
			gwDistListMenuItem.addActionListener(this);
			gwResourceMenuItem.addActionListener(this);
			gwPOAMenuItem.addActionListener(this);
			gwLibraryMenuItem.addActionListener(this);
			gwEntityMenuItem.addActionListener(this);
			gwUserMenuItem.setEnabled(enable);
			gwGroupMenuItem.setEnabled(enable);
			gwRoleMenuItem.setEnabled(enable);
			gwDistListMenuItem.setEnabled(enable);
			gwResourceMenuItem.setEnabled(enable);
			gwPOAMenuItem.setEnabled(enable);
			gwLibraryMenuItem.setEnabled(enable);

			gwEntityMenuItem.setEnabled(enable);

			return new JMenuItem[] { gwUserMenuItem, gwGroupMenuItem, gwRoleMenuItem, 
										gwDistListMenuItem, gwResourceMenuItem, 
										gwPOAMenuItem, gwLibraryMenuItem, gwEntityMenuItem };
		}
		else if (contType.equals("ExternalPostOfficeDirContext")) {			
			// Reuses the user and resource fields with external labels, so the click goes through
			// the same user and resource branches, where bFlaimDomain chooses between the external
			// user dialog and the NDS path.
			gwUserMenuItem = new JMenuItem();
			NConeFactory.novellJMenuItem(gwUserMenuItem, Loc.removeHotChar(Resource2.getString("NewExternalUserMenu")), "Menu item");
			Loc.setText(gwUserMenuItem, Resource2.getString("NewExternalUserMenu"));

			gwResourceMenuItem = new JMenuItem();
			NConeFactory.novellJMenuItem(gwResourceMenuItem, Loc.removeHotChar(Resource2.getString("NewExternalResourceMenu")), "Menu item");
			Loc.setText(gwResourceMenuItem, Resource2.getString("NewExternalResourceMenu"));

			gwUserMenuItem.addActionListener(this);
			gwResourceMenuItem.addActionListener(this);
			gwUserMenuItem.setEnabled(enable);
			gwResourceMenuItem.setEnabled(enable);
			return new JMenuItem[] {gwUserMenuItem, gwResourceMenuItem};
		}
		// Any container type name not matched above gets no items.
		return null;
	}

	/** Shuts down the snapin. */
	public void shutdownSnapin() {
	}

	/**  Returns the location where the snapin should be placed in the menu. */
	public String getMenuLocation() {
		// The values are separated by the % character. The last item in the
		// tree is the name of where the snapin should be placed.
		// For these the top menu is displayed as New and is located in the
		// File Menu.
		if (snapinType == Shell.SNAPIN_POPUP_MENU)
			return Resource2.getString("NewBtnName");
		else
			return "File%" + Resource2.getString("NewBtnName");
	}

	/** Perform action based on event source.
     @param event
            the ActionEvent being processed
    */
    public void actionPerformed(ActionEvent event) {
    	Object source = event.getSource();
    	// The shell frame owns every dialog and message box opened below.
    	JFrame topFrame = shell.getShellFrame();
    	boolean bFlaimDomain = GwNamespace.isFlaimOnly(selectedOE.getObjectType().getName());
    	CreateDlg createDialog = null;
    	// Recorded before dispatch so code reached from the dialogs or the creator (see setPO
    	// below) sees this container as the last parent.
    	oeLastParent = selectedOE;
    	
    	// If the source matches none of the fields, for example an item held by another instance,
    	// createDialog stays null and nothing is shown.
    	if (source == gwDomainMenuItem) { 
    		// The type argument is the only difference among the three domain items.
    		createDialog = new CreateGWDomainDlg(topFrame, shell, 
    				selectedOE, CreateGWDomainDlg.NORMAL);
    	} 
    	else if (source == gwExternalDomainMenuItem) {
    		createDialog = new CreateGWDomainDlg(topFrame, shell, 
    				selectedOE, CreateGWDomainDlg.EXTERNAL);
    	}
    	else if (source == gwNonNDSDomainMenuItem) {
    		createDialog = new CreateGWDomainDlg(topFrame, shell, 
    				selectedOE, CreateGWDomainDlg.NONNDS);
    	}
    	else if (source == gwPOMenuItem) {  
    		// The post office dialog receives the FLAIM-only flag; the external post office item
    		// from ExternalDomainDirContext also arrives here.
    		createDialog = new CreateGWPODlg(topFrame, shell, selectedOE,bFlaimDomain);
    	}
    	else if (source == gwMTAMenuItem) {  
    		createDialog = new CreateGWAgentDlg(topFrame,shell,selectedOE);
    	}
    	else if (source == gwPOAMenuItem) {  
    		// Same dialog and arguments as the MTA item; since the POA item is built only for
    		// PostOfficeDirContext and the MTA item only for DomainDirContext, selectedOE is the
    		// sole difference.
    		createDialog = new CreateGWAgentDlg(topFrame,shell,selectedOE);
    	}
    	else if (source == gwUserMenuItem || source == gwGroupMenuItem ||
    			source == gwRoleMenuItem) 
		{
    		// In a FLAIM-only container, user, group and role all open the same external user
    		// dialog, so group and role get no separate handling there.
    		if (bFlaimDomain) {
    			CreateGWExtUserDlg userDlg = new CreateGWExtUserDlg(topFrame,shell,selectedOE);
    			createDialog = userDlg;
    		}
    		else {
        		// This path creates the object itself and leaves createDialog null, so the final
        		// showAndExecute is skipped.
        		try {
    				
    				// To find the parent of the NDS object, we need the NDS container-name &
    				// the NDS container-type, read from the extended attributes of the
    				// current domain. If either is missing, the selection of the NDS
    				// tree starts from the root; otherwise from the parent of that container.
    				ObjectEntrySelector directorySelector;
    				// The NDS namespace snapin is used both to look up the starting entry and as
    				// the namespace of the container filter types.
    				NamespaceSnapin nsSnapin = shell.getNamespaceSnapin(NDSNamespace.name);
    				
    				ObjectEntry parent = null;
    				ExtendedDirContext domainCtx = (ExtendedDirContext)GWServiceSnapin.getInitialContext();
    				domainCtx = (ExtendedDirContext)domainCtx.getObject(GWServiceSnapin.getCurrentDomainName());
    				String parentContainer = 
    					(domainCtx == null)? null :(String)domainCtx.getAttrValue(
    							String.valueOf(58003));
    				String parentContainerType = (domainCtx == null)? null :
    					(String)domainCtx.getAttrValue(String.valueOf(58004));
    				if (parentContainer == null || parentContainerType == null) {
    					// Falls back to the first initial entry of the NDS namespace, which
    					// assumes that namespace has at least one.
    					parent = nsSnapin.getInitialObjectEntries()[0];
    				}
    				else {
    					// The lookup key is the container name and type joined by "/"; starting
    					// from its parent puts the domain's own container among the visible
    					// children.
    					ObjectEntry domainEntry = nsSnapin.getObjectEntry(parentContainer +
    							"/" + parentContainerType);
    					parent = domainEntry.getParent();
    				}
    				directorySelector = new ObjectEntrySelector(topFrame,parent);
    				directorySelector.setSelectionMode(0);
    				ObjectType[] containerTypes = 
    					{
    						new ObjectType("Organization",nsSnapin,true),
    						new ObjectType("Organizational Unit",nsSnapin,true),
    						new ObjectType("domain",nsSnapin,true),
    						new ObjectType("container",nsSnapin,true)
    					};
    				
    				directorySelector.setFilter("",containerTypes);
    				// Any source other than the user or group item reaching here is the role item,
    				// so it gets the role title.
    				if (source == gwUserMenuItem) {
    					directorySelector.setTitle(Resource2.getString("NewUserContainerTitle"));
    				} else {
						if (source == gwGroupMenuItem) {
				    		directorySelector.setTitle(Resource2.getString("NewGroupContainerTitle"));
						}
						else {
				    		directorySelector.setTitle(Resource2.getString("NewRoleContainerTitle"));
						}
    				} 
    				directorySelector.setLocationRelativeTo(topFrame);
        			directorySelector.show();
        	    	// Only the first selected entry is used; a null array or a null first element
        	    	// ends the action without creating anything or showing a message.
        	    	ObjectEntry[] ndsContainer = directorySelector.getSelectedObjectEntries();
        	    	if (ndsContainer != null) {
        	    		ObjectEntry ndsParent = ndsContainer[0];
        	    		if (ndsParent != null) {
        	    			// The tree tied to the GroupWise object, found through its unrooted
        	    			// name, must equal the tree of the chosen NDS container ignoring case;
        	    			// otherwise an error box is shown and creation is abandoned.
        	    			String serviceGWTree = 
        	    				AssocUtils.getTreeFromDho(
        	    						GWServiceSnapin.getInitialContext(), 
        	    						new Dho(GwNamespace.getUnrootedName(selectedOE)));
        	    			String currGWTree = NdsUtils.getGWTreeName(ndsParent);
        	    			if (!currGWTree.equalsIgnoreCase(serviceGWTree)) {
        	        			new NMsgBox(shell.getShellFrame(), 
        	        		    		Resource2.getString("GWAdmin"), 
        	        		    		Resource2.getString("CreateObjectInWrongTreeError"), 
        	        		    		3).launch();
        	    				return;
        	    			}
        	    			
        	        		CreatorEngine engine = new CreatorEngine(shell);
           	    			// For users, the post office is handed to GWUserCreatorSnapinPanel
           	    			// before engine.create, so the creator panel can read it; oeLastParent
           	    			// equals selectedOE at this point.
           	    			if (source == gwUserMenuItem) {
        	    				GWUserCreatorSnapinPanel.setPO(oeLastParent);
        	    				engine.create(ndsParent,"User");
        	    			} else if (source == gwGroupMenuItem) {
        	    				engine.create(ndsParent,"Group");
        	    			} else {
        	    				engine.create(ndsParent,"Organizational Role");
        	    			}
        	    		}
        	    	}
    				
        		} catch (SnapinException e) {
    				// Snapin failures from the namespace lookups or the creator go to the shell's
    				// standard handler.
    				shell.handleSnapinException(e);
    			}
        		catch (NamingException e) {
        			// Naming failures from reading the current domain object or its attributes are
        			// shown with the current domain name followed by the exception message.
        			new NMsgBox(shell.getShellFrame(), GWViewResource.getString("GWViewName"), 
        		    		GWViewResource.getString("DomainName")+
        		    		" "+GWServiceSnapin.getCurrentDomainName()+". "+
        		    		e.getMessage(), 3).launch();
				}
    		}
    	}
    	else if (source == gwDistListMenuItem) {  
    		createDialog = new CreateGWDistListDlg(topFrame,shell,selectedOE);
		}
    	else if (source == gwResourceMenuItem) {  
    		// As with post offices, the resource dialog receives the FLAIM-only flag of the
    		// selected container.
    		createDialog = new CreateGWResourceDlg(topFrame,shell,selectedOE,bFlaimDomain);
		}
    	else if(source == gwGatewayMenuItem) {  
        	createDialog = new  CreateGWGatewayDlg(topFrame,shell,selectedOE);
		}
    	else if(source == gwEntityMenuItem) {
    		createDialog = new CreateGWExtEntityDlg(topFrame, shell, selectedOE);
    	}else if(source == gwLibraryMenuItem) {
    		createDialog = new  CreateGWLibraryDlg(topFrame,shell,selectedOE);
		}

    	// Only the dialog branches leave createDialog set; the NDS user, group and role path and
    	// an unmatched source end with no dialog.
    	if (createDialog != null)
    		createDialog.showAndExecute();   
    }
}
