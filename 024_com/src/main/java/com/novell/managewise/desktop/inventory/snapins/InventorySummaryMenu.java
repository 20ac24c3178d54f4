package com.novell.managewise.desktop.inventory.snapins;

import com.novell.application.console.objectdata.ObjectProperties;
import com.novell.application.console.snapin.ConsoleOneSnapinType;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.scope.Scope;
import com.novell.utility.localization.Loc;
import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.summary.InfoDialogUI;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JMenuItem;

/**
 * InventorySummaryMenu implements the ConsoleOne MenuSnapin and PopupMenuSnapin interface. InventorySummaryMenu
 * creates the Inventory Summary menu item which
 * when selected brings up the Inventory Summary dialog.
 */

public class InventorySummaryMenu implements MenuSnapin, PopupMenuSnapin, InventoryConstants {
	
    /**
     * Compared against the action command in SummaryMenuListener.
     */
    private static final String SUMMARY_MENU_COMMAND = "InventorySummary";
    private Shell   shell;   // shell passed during initializing the snapin
    private ObjectEntry selectedObject;   // selectedObject
    private ResourceBundle inventoryBundle;   // Resource bundle
    /**
     * Set in initSnapin. It decides which context class is cast to and which menu location is
     * returned.
     */
    private ConsoleOneSnapinType currentSnapinType;
    private String serverDN;
    private String serverTree;
    private Tracer tracer;
    
    /**
     * Filled by checkForServer and read by invokeSummary. It holds the addresses of the last entry
     * checked, whether that check came from doSnapinsExist or from initSnapin.
     */
    String[] mac_addresses = null;
    
    /**
     * Constructor to initialize the resource bundle.
     */
    public InventorySummaryMenu() {
	inventoryBundle = InventoryResourceLoader.getBundle();
	if( inventoryBundle != null ) {
	    // The tracer is created only when the bundle exists, so it is null whenever the bundle is
	    // null.
	    tracer = Tracer.getTracer( "Inventory_Summary", inventoryBundle.getString( "SUMMARY_TRACER_NAME" ));
	}
    }

    /**
     * Checks whether the object entry has MAC addresses, keeping them for the summary.
     * @param objEntry ObjectEntry to check.
     * @return boolean True if it has at least one MAC address, false otherwise
     */    
    private boolean checkForServer(ObjectEntry objEntry) {
	
	// Stores the result in mac_addresses as a side effect. A null or zero-length array counts as
	// no addresses.
	mac_addresses = (String[])ObjectProperties.getObject( objEntry, "MACAddresses:String[]");
	if( (mac_addresses == null) || (mac_addresses.length == 0)) {
	    return false;
	} else {
	    return true;
	}
    }
    
    /**
     * Checks whether a Inventory SummaryMenu snapin exist
     * within the current scope.
     * @param scope Scope object contains the scope of snapins
     * @param context SnapinContext encapsulates the selected object.
     * @return boolean True if a snapin exists
     */
    public boolean doSnapinsExist(Scope scope, SnapinContext context) {
	// A missing bundle or context hides the snapin rather than failing later.
	if((inventoryBundle == null) || (context == null)) {
	    return false;
	}
	ObjectEntryCollection objEntryColl;
	
	// A pull-down menu context is read as MenuSnapinContext. Any other snapin type is cast to
	// PopupMenuSnapinContext, and a context of another class would throw ClassCastException.
	if((ConsoleOneSnapinType)scope.getSnapinType() == Shell.SNAPIN_MENU) {
	    objEntryColl = ((MenuSnapinContext)context).getObjectCollection();
	} else {
	    objEntryColl = ((PopupMenuSnapinContext)context).getObjectCollection();
	}
	
	if((objEntryColl != null) && (!objEntryColl.hasNoElements())) {
	    // Only the first entry of a multiple selection decides whether the snapin appears.
	    return checkForServer(objEntryColl.getFirstElement());
	}
	return false;
    }
    
    /**
     * Implementation of MenuSnapin interface method which returns the menu item
     * to be added to the ZENworks pull-down menu in the ConsoleOne
     * Inventory Summary tool.
     * 
     * @return Array of JMenuItems
     */
    public JMenuItem[] getMenuItems() {
	JMenuItem[] menu = new JMenuItem[1];
	menu[0] = new JMenuItem();
	Loc.setText(menu[0], inventoryBundle.getString("SUMMARY_MENU_NAME"));
	SummaryMenuListener listener = new SummaryMenuListener();
	menu[0].addActionListener(listener);
	menu[0].setActionCommand(SUMMARY_MENU_COMMAND);
	
	return menu;
    }
    
    /**
     * Implementation of MenuSnapin interface method which returns the location in menubar 
     * where the inventory summary menu item will be shown.
     * This is valid for Console One only.
     * 
     * @return The name of the menu item as a String.
     */
    public String getMenuLocation() {
	System.out.println("############Inside getMenuLocation");
	// Before initSnapin has run, currentSnapinType is null, so the popup location from the bundle
	// is returned. The == test relies on the shell's shared type constants.
	if(currentSnapinType == Shell.SNAPIN_MENU) {
	    String location = "Tools%ZENworks Inventory";
	    System.out.println("###############Snapin into Tools%ZENworks Inventory");
	    return location;
	} else {
	    return inventoryBundle.getString("SUMMARY_POPUPMENU_LOCATION");
	}
    }
    
    /**
     * This method returns the inventory summary menu's snapin description, used in the Plug-Ins About... dialog.
     * 
     * @return The snapin description as a String.
     */
    public String getSnapinDescription() {
	return inventoryBundle.getString("SUMMARY_SNAPIN_DESCRIPTION");
    }
    
    /**
     * This method returns the inventory summary menu's shapin name, used in the Plug-Ins About... dialog.
     * 
     * @return The snapin's name  as a String.
     */
    public String getSnapinName() {
	return inventoryBundle.getString("SUMMARY_SNAPIN_NAME");
    }
    
    /**
     * This method provides a snapin array to ConsoleOne if doSnapinsExist method returns true
     * 
     * @param scope The scope for which we are checking for snapins.
     * @param context The snapin context.
     * @return A single element array containing 'this' object if doSnapinsExist is true, null otherwise.
     */     
    public Snapin[] getSnapins(Scope scope, SnapinContext context) {
	// Returns null rather than an empty array when the snapin does not apply.
	if (doSnapinsExist(scope, context)) {
	    Snapin[] snapin = new Snapin[1];
	    snapin[0] = this;
	    return snapin;
	}
	return null;
    }
    
    /**
     * This method is called for initializing the snapin of inventory summary.
     * 
     * @param snapinInfo InitSnapinInfo object which encapsulates the shell of ConsoleOne.
     * @return boolean True if the initialization is success.
     */
    public boolean initSnapin(InitSnapinInfo snapinInfo) {
	if( inventoryBundle == null ) {
	    return false;
	}
	shell = snapinInfo.getShell();
	SnapinContext snapinContext = snapinInfo.getSnapinContext();
	
	if(snapinContext == null) {
	    return false;
	}
	// Recorded so that this method and getMenuLocation agree on which kind of menu is being built.
	currentSnapinType = (ConsoleOneSnapinType) snapinInfo.getSnapinType();
	ObjectEntryCollection objCollection;
	
	if(currentSnapinType == Shell.SNAPIN_MENU) {
	    objCollection = ((MenuSnapinContext) snapinContext).getObjectCollection();
	} else {
	    objCollection = ((PopupMenuSnapinContext) snapinContext).getObjectCollection();
	}
	
	if( (objCollection != null) && (!objCollection.hasNoElements()) ) {
	    selectedObject = objCollection.getFirstElement();
	    // Initialization succeeds only if the first selected entry has MAC addresses. The check
	    // also refreshes mac_addresses for invokeSummary.
	    return checkForServer(selectedObject);
	}
	return false;
    }
    
    /**
     * This method is to launch the summary dialog.
     */
    private void invokeSummary() {
	// Uses the addresses left by the most recent checkForServer call and prints each one before
	// building the dialog.
	for( int i = 0; i < mac_addresses.length; i++) {
	    System.out.println("MACAddress[" + i + "]: " + mac_addresses[i]);
	}
	InfoDialogUI infoDialog = new InfoDialogUI(mac_addresses);
	infoDialog.startSummary();
    }
    
    /**
     * Implementation of MenuSnapin interface method which is called when
     * the snapin is being deinitialized. 
     */
    public void shutdownSnapin() {
	shell = null;
	selectedObject = null;
	// serverDN and serverTree are only ever cleared here.
	serverDN = null;
	serverTree = null;
    }
    
    /**
     * An inner class which will handle the menu action listener for summary menu.
     */	
    class SummaryMenuListener implements ActionListener {
        public SummaryMenuListener() {
        }

        public void actionPerformed(ActionEvent invoke) {
            String actionCommand = invoke.getActionCommand();
            // Commands other than the summary command are ignored.
            if (actionCommand.equals( SUMMARY_MENU_COMMAND )) {
                invokeSummary();
                return;
            }
        }
    }
}
