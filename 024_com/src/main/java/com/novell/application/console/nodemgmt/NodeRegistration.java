/*
 * Builds the console registration list: NodeNamespace is registered as a namespace snap-in on
 * GenericNode objects of the GenericNode namespace under the id "Node", export-in-place copies of
 * that item are added through CrossNamespaceSupport, and a console view for Atlas computer objects
 * is appended before everything is returned as one array.
 */
package com.novell.application.console.nodemgmt;

import com.novell.application.console.crossnamespace.CrossNamespaceSupport;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

import java.util.Vector;

/**
 * Top-level registration.
 */
public class NodeRegistration implements Registration {

    /**
     * Holds the same value as NodeNamespace.NAMESPACE_ID, which that class returns from
     * getUniqueID, so the namespace item registered below is keyed by the id the namespace
     * reports.
     */
    public final static String NAMESPACE_ID = "Node";	
    public static final String visibleNodeRootTypeName = "NodeRoot";
    public static final String rootTypeName = "_NodeRoot";
    public static final String providersTypeName = "_Providers";
    private final String NODE_NAMESPACE_CLASSNAME =
    		"com.novell.application.console.nodemgmt.NodeNamespace";
    private final String NODE_CONTAINER_CLASSNAME =
    		"com.novell.application.console.nodemgmt.NodeContainer";

    private String ATLAS_NAMESPACE_ID =
        "Atlas";
    private String ATLAS_NAMESPACE_OBJECT1_TYPE_NAME =
        "computer";
    /**
     * GenericNode is also the namespace that NodeNamespace maps parent entries into before it
     * gathers provider children.
     */
    private String PARENT_NAMESPACE_ID = "GenericNode";
    private String PARENT_NAMESPACE_OBJECT1_TYPE_NAME = "GenericNode";
    private String PARENT2_NAMESPACE_ID = "SampleNamespace";
    private String PARENT2_NAMESPACE_OBJECT1_TYPE_NAME = "System";
    
	/**
		Returns the node namespace registration, its export-in-place copies
		and the console view for Atlas computers.
	 */
	public RegistrationItem[] getRegistration() {
		RegistrationItem[] registrationItems =
			{
				new RegistrationItem(
                	new NamespaceTypeScope(Shell.SNAPIN_NAMESPACE, //namespace snap-in
                		PARENT_NAMESPACE_ID,
                		PARENT_NAMESPACE_OBJECT1_TYPE_NAME),
    				NODE_NAMESPACE_CLASSNAME, //class impl for "register for"
    				null, //no view for the Node namespace
    				NAMESPACE_ID) //unique id for the Node namespace
    			};
        // The fixed array holds only the namespace item, so its contents go into a growable Vector
        // before more items are added.
        Vector allItems = new Vector();
        for (int i = 0; i < registrationItems.length; i++) {
            allItems.addElement(registrationItems[i]);
        }
        
        // Adds the export-in-place copies of the namespace items to allItems.
        CrossNamespaceSupport.replicateForExportInPlace(allItems);
        
        
        // Appended after replication, so this view item is not among the items handed to
        // replicateForExportInPlace.
        allItems.addElement(
            new RegistrationItem(
                new NamespaceTypeScope(
                Shell.SNAPIN_VIEW, //view snap-in
                ATLAS_NAMESPACE_ID,
                ATLAS_NAMESPACE_OBJECT1_TYPE_NAME),
                "com.novell.application.console.consolesnapins.ConsoleView"));
			
        // Sized to the final count: one namespace item, n export copies and one view give n + 2
        // entries.
        RegistrationItem[] items =
			new RegistrationItem[allItems.size()];
		allItems.copyInto(items);
		return (items);
	}
}
