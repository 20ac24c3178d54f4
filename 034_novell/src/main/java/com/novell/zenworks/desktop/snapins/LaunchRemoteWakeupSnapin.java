/*
 * Adds a remote wakeup action to the console's main menu and popup menu for a selection of
 * workstations, workstation groups and directory containers. initSnapin must run first: it stores
 * the shell, the snapin type and the selected object collection, and it rejects any selection that
 * holds another object type. When the menu item fires, getListOfNSObjects expands containers
 * through searchForWS and groups through getWSFromWrkGrp, drops duplicates by full name, and turns
 * each entry into its directory details. The resulting list goes to a LaunchApplications runnable
 * on a new thread, and an error box is shown if gathering fails.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.ResultModifierFilterEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NActivityBox;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JMenuItem;

/**
 * Implements both snapin interfaces so one class serves the main menu and the right-click menu;
 * snapinType records which role the shell gave it.
 */
public class LaunchRemoteWakeupSnapin
implements MenuSnapin,
PopupMenuSnapin
{
	/**
	 * Localized strings for the menu text, snapin name and description, the activity box and the
	 * error messages.
	 */
	public static final ResourceBundle resource = ResourceBundle.getBundle("com.novell.zenworks.desktop.snapins.LaunchApplicationsBundle");

    private Shell shell = null;
    /**
     * Set by initSnapin and compared with Shell.SNAPIN_MENU and Shell.SNAPIN_POPUP_MENU;
     * getMenuLocation reads it, so that method depends on initSnapin having run.
     */
    private Object snapinType = null;
    /**
     * The objects selected in the console when the snapin was initialised; getListOfNSObjects
     * walks it again on every menu click.
     */
    private ObjectEntryCollection oeCollection;
    /**
     * A new activity box is created on each call to getListOfNSObjects and disposed on both its
     * success path and its failure path.
     */
    private NActivityBox nax = null;
    

    /**
     * Builds the directory details for every workstation reachable from the selection, or returns
     * null if any lookup throws. A container contributes the workstations and groups found under
     * it, with those groups expanded to their members; a group contributes its members; any other
     * selected entry contributes itself. For example, selecting a workstation W and a group whose
     * members are W and X yields details for W and X, once each.
     */
    public Vector getListOfNSObjects() {
            ObjectEntryEnumeration enumeration = oeCollection.elements();
            Vector nsObjects = new Vector();
            // Full names already added; every add checks this first so an object reached by
            // several paths (directly, through a container, through a group) is listed once. The
            // check is a linear search, so cost grows with the square of the result size.
            Vector seenObjects = new Vector();
			nax = new NActivityBox(null,resource.getString(
					"Key_String_GatheringInformation"));
            try {
                    while (enumeration.hasMoreElements()) {
                            ObjectEntry objEntry = (ObjectEntry) enumeration.next();
                            ObjectEntryEnumeration wsObjEntries = null;
                            Vector wsFromWrkGrps = null;
                            // Only containers are searched; for any other type wsObjEntries stays
                            // null.
                            if(objEntry.getObjectType().isContainer()) {
                                    wsObjEntries = searchForWS(objEntry);
                            }
                            if(objEntry.getObjectType().getName().equalsIgnoreCase("zenWorkstationGroup")){
                                    wsFromWrkGrps = getWSFromWrkGrp(objEntry);
                            }
                            // A container whose search failed (null enumeration) still takes this
                            // branch and adds nothing, instead of falling through and being added
                            // as an object itself.
                            if(wsObjEntries != null || objEntry.getObjectType().isContainer()){
                                    while(wsObjEntries != null && wsObjEntries.hasMoreElements()) {
                                            ObjectEntry wsObjEntry = (ObjectEntry) wsObjEntries.next();
                                            // Groups found inside a container are expanded one
                                            // level to their members.
                                            if(wsObjEntry.getObjectType().getName().equalsIgnoreCase("zenWorkstationGroup")){
                                                    Vector wsOE = getWSFromWrkGrp(wsObjEntry);
                                                    if( wsOE != null){                                                                                  
                                                            for(int j = 0; j < wsOE.size(); j++){
                                                                    // Member lookups can leave null elements in the
                                                                    // vector; those are skipped.
                                                                    if((ObjectEntry) wsOE.elementAt(j) != null){
                                                                            ObjectEntry wsOE_ofthisgrp = (ObjectEntry) wsOE.elementAt(j);
                                                                            NDSNamespace ns = (NDSNamespace)wsOE_ofthisgrp.getNamespace();
                                                                            if(seenObjects.lastIndexOf(wsOE_ofthisgrp.getFullName())== -1) {
                                                                                    nsObjects.addElement(ns.getDetails(wsOE_ofthisgrp));
                                                                                    seenObjects.addElement(wsOE_ofthisgrp.getFullName());
                                                                            }
                                                                    }
                                                            }
                                                    }
                                                                                    
                                            }
                                            else{
                                                    if(seenObjects.lastIndexOf(wsObjEntry.getFullName())== -1){
                                                            System.out.println("Full Name is"+wsObjEntry.getFullName());
                                                            nsObjects.addElement(((NDSNamespace)wsObjEntry.getNamespace()).getDetails(wsObjEntry));
                                                            seenObjects.addElement(wsObjEntry.getFullName());
                                                    }
                                            }
                                    }
                            }
                            else if(!objEntry.getObjectType().getName().equalsIgnoreCase("zenWorkstationGroup")) {
                                    // A selected entry that is neither a container nor a group,
                                    // such as a single workstation, is added as itself.
                                    if(seenObjects.lastIndexOf(objEntry.getFullName())== -1) {
                                            nsObjects.addElement(((NDSNamespace)objEntry.getNamespace()).getDetails(objEntry));
                                            seenObjects.addElement(objEntry.getFullName());
                                    }
                            }
                            else if(wsFromWrkGrps != null) {
                                    // A selected group adds each of its members; a group whose
                                    // member list came back null adds nothing.
                                    for(int i = 0; i < wsFromWrkGrps.size(); i++) {
                                            if((ObjectEntry) wsFromWrkGrps.elementAt(i) != null){
                                                    ObjectEntry wsOE = (ObjectEntry) wsFromWrkGrps.elementAt(i);
                                                    NDSNamespace ns = (NDSNamespace)wsOE.getNamespace();
                                                    if(seenObjects.lastIndexOf(wsOE.getFullName())== -1) {
                                                            nsObjects.addElement(ns.getDetails(wsOE));
                                                            seenObjects.addElement(wsOE.getFullName());
                                                    }
                                            }
                                    }
                            }
                            objEntry = null;
                    }
                    // Disposed before returning so the activity box does not outlive a successful
                    // gather.
                    nax.dispose();
                    return nsObjects;            
            } catch (SPIException e) {
                    e.printStackTrace();
            } catch (Exception e) {
                    e.printStackTrace();
            }
			// Reached only after an exception; the null return makes the menu listener show the
			// not-launched message.
			nax.dispose();
            return null;
    }
    /**
     * Returns one menu item whose action command is "Remote Wakeup"; the listener uses that
     * command both to pick its error message and as the operation passed to LaunchApplications.
     */
    public JMenuItem[] getMenuItems() {
        // Declared locally so it can reach the enclosing snapin's shell and getListOfNSObjects.
        class MenuItemListener implements ActionListener {     
            public void actionPerformed(ActionEvent e) {
                try{
                        Vector nsObjects = getListOfNSObjects();
                        if (nsObjects != null){
                                  // The gathered details, the action command and the console frame
                                  // go to LaunchApplications, which runs on its own thread so the
                                  // menu event returns at once.
                                  new Thread(new LaunchApplications(nsObjects,e.getActionCommand(), shell.getShellFrame())).start();
                        }
                        else{
                                  System.out.println("nsObjects is null.");
                                  new NMsgBox(null, resource.getString("Key_String_ErrorTitle"),
                                          resource.getString("Key_String_RemoteWakeUpNotLaunched"), 3).setVisible(true);
                        }
                } catch(Exception exc){
                        exc.printStackTrace();
                        String errorType = e.getActionCommand();
                        String message = " ";
                        // Only the "Remote Wakeup" command has a message; any other command shows
                        // the box with a blank message.
                        if(errorType.equals("Remote Wakeup"))
                                message = resource.getString("Key_String_RemoteWakeUpNotLaunched");
                    NMsgBox nmb = new NMsgBox(null, resource.getString("Key_String_ErrorTitle"), message, 3);
                    nmb.setVisible(true);
                }

            }
        }

        MenuItemListener listener = new MenuItemListener();
        // The array and loop let several items share one listener, but only index 0 is created and
        // labelled.
        JMenuItem[] menuItems = new JMenuItem[1];
        for ( int i=0; i< menuItems.length; i++ ) {
            menuItems[i] = new JMenuItem();
            menuItems[i].addActionListener( listener );
        }        
        
        Loc.setText(menuItems[0], resource.getString("Key_String_MenuItem_RemoteWakeUp"));
        menuItems[0].setActionCommand("Remote Wakeup");

        return menuItems;
    }
    

/**
 * Returns "File%Actions" when the shell loaded this as a main menu snapin and "Actions" otherwise.
 */
public String getMenuLocation() {
	if ( snapinType.equals( Shell.SNAPIN_MENU )) {
		return "File%Actions";
	}
	return "Actions";
}

public String getSnapinDescription() {
	return (resource.getString("Key_String_LaunchApp_SnapinDescription"));
}

public String getSnapinName() {
	return (resource.getString("Key_String_LaunchApp_SnapinName"));
}

/**
 * Reads the group's Member attribute and looks up each member as an entry in the same namespace.
 * Returns null when the group's details, the attribute or its values are missing, or when any step
 * throws; otherwise a vector whose null elements callers skip.
 */
public Vector getWSFromWrkGrp(ObjectEntry objEntry) {
        Vector wsFromWrkGrp = null;
        NSObject nso = null;
        NDSObjectAttribute mgr = null;
        try {
                NDSNamespace nameSpace = (NDSNamespace)(objEntry.getNamespace());
                nso = (NSObject)nameSpace.getDetails(objEntry);
                if (nso != null) {
                        mgr = (NDSObjectAttribute) nso.getAttribute("Member");
                        if (mgr != null){
                                Enumeration members = mgr.getValueComponents();
                                if (members != null){
                                        wsFromWrkGrp = new Vector();
                                        while(members.hasMoreElements()){
                                                // Each member value is prefixed with the root's name
                                                // and a slash, so a root named T and a member value
                                                // M are looked up as "T/M".
                                                String tree = objEntry.getRoot().getName();
                                                tree = tree +"/"+((StringValue)members.nextElement()).getValue();
                                                wsFromWrkGrp.add(((NDSNamespace)objEntry.getNamespace()).getObjectEntry(tree));
                                        }                                                                                                             
                                }

                        }
                }
        } catch(Exception e) {
                System.out.println("Exception while reading member attribute of workgroup.");
                e.printStackTrace();
                // Any failure while reading members discards the partial list and yields null,
                // which callers treat as a group with no members.
                return null;
        }
        return wsFromWrkGrp;
}
        /**
         * Accepts the snapin only in the menu or popup menu role and only when every selected
         * object has one of the listed types, compared case-insensitively. Returns false for any
         * other role or at the first entry of another type; an empty selection is accepted.
         */
        public boolean initSnapin(InitSnapinInfo initSnapinInfo) {
            shell = initSnapinInfo.getShell();
            snapinType = initSnapinInfo.getSnapinType();
            
            if ( snapinType.equals( Shell.SNAPIN_MENU ) ) {
                MenuSnapinContext context = (MenuSnapinContext) initSnapinInfo.getSnapinContext();
                oeCollection = context.getObjectCollection();
            }
            else 
            if ( snapinType.equals( Shell.SNAPIN_POPUP_MENU ) ) {
                PopupMenuSnapinContext context = (PopupMenuSnapinContext) initSnapinInfo.getSnapinContext();
                oeCollection = context.getObjectCollection();
            }
            else {
                return false;
            }
            
            ObjectEntry objEntry = null;
            ObjectType objType = null;
            ObjectEntryEnumeration enum1 = oeCollection.elements();
            while (enum1.hasMoreElements()) {
                objEntry = (ObjectEntry) enum1.next();
                objType = objEntry.getObjectType();
                // Each listed type just moves on to the next entry; any other type reaches the
                // final else and rejects the whole selection.
                if (objType.getName().equalsIgnoreCase("Workstation")) {   
                        continue;                 
                }
                else if (objType.getName().equalsIgnoreCase("zenWorkstationGroup")) {      
                        continue;     
                }        
                else if (objType.getName().equalsIgnoreCase("Organization")) {   
                        continue;                 
                }
                else if (objType.getName().equalsIgnoreCase("Organizational Unit")) {
                        continue;                 
                }
                else if (objType.getName().equalsIgnoreCase("Country")) {
                        continue;                 
                }
                else if (objType.getName().equalsIgnoreCase("Locality")) {
                        continue;                 
                }
                else if (objType.getName().equalsIgnoreCase("Domain")) {
                        continue;                 
                }
                else if (objType.getName().equalsIgnoreCase("Top")) {
                        continue;                 
                }
                else return false;
            }
            return true;
    }
        /**
         * Asks the shell for the children of the given container that match the Workstation or
         * zenWorkstationGroup types; returns null if the query throws.
         */
        public ObjectEntryEnumeration searchForWS(ObjectEntry objEntry) {
                ObjectEntryEnumeration enum1 = null;
                try {
                                        ResultModifierFilterEntry filterEntry = 
                                                new ResultModifierFilterEntry("*",new String[] {"Workstation", "zenWorkstationGroup"});
                                        ResultModifier modifier = 
                                                new ResultModifier("Workstation Search Modifier", 
                                                                                                3, 0, filterEntry, true); 
        
                                        enum1 = shell.getChildren(objEntry, modifier);
                                        return enum1;
                } catch (Exception e) {
                                e.printStackTrace();
                }
                return enum1;
        }
        
        /**
         * Nothing is held between calls that needs releasing here; the call is only logged.
         */
        public void shutdownSnapin() {
                System.out.println("shutdown snapin called ");
                
        }
}
