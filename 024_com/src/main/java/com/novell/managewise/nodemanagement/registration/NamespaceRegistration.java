/*
 * Builds the fixed list of registration items that tells the console which snapin classes serve
 * the node namespace. The list covers the namespace itself, its object-entry mapping and icon, the
 * stock console view for each node container type, and the object-entry and icon handlers for the
 * sample file-system namespace. The string constants here are also read by NodeRegistration and
 * TabularViewRegistration in this package, so they act as shared keys between the three
 * registration classes.
 */
package com.novell.managewise.nodemanagement.registration;

import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.console.snapin.scope.NamespaceScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.managewise.nodemanagement.namespace.NodeManagement;
import com.novell.managewise.nodemanagement.namespace.NodeSnapinType;

public class NamespaceRegistration implements Registration
{
	public static final String NODE_NAMESPACE_ID = "Node";
	/**
	 * Namespace ID used as the scope key for view, page and menu registrations here and in the
	 * sibling classes. It is not the same string as the snapin class name in getRegistration, so
	 * the two cannot be swapped.
	 */
	public static final String NAMESPACE_ID =  "com.novell.managewise.node.NodeSnapin";
	public static final String PARENT_OBJECT_TYPE = "_Providers";  
	/**
	 * Object type used with the sample file-system namespace. NodeRegistration repeats this value
	 * as the literal "mw" in its menu entries, so the two must stay equal.
	 */
	public static final String FILE_SYSTEM_SNAPIN_TYPE = "mw"; 
	public static final String GENERIC_NODE_OBJECT_TYPE = "GenericNode";
	/**
	 * Used both as namespace and as object type in the generic-node registrations of
	 * NodeRegistration and TabularViewRegistration.
	 */
	public static final String GENERIC_NODE_X_NAMESPACE = "GenericNode";

	/**
	 * Snapin-type key for the extra cross-namespace view entries that TabularViewRegistration adds
	 * for rows flagged "yes". Its numeric argument is passed straight to NodeSnapinType.
	 */
	public static final Object EXTEND_CHILDREN_SNAPIN = new NodeSnapinType(1001);
	
	public NamespaceRegistration()
	{
	}

	/*------------------------------------------------------------------------------
		Registration :
	------------------------------------------------------------------------------*/
	public RegistrationItem[] getRegistration()
	{
		// One class handles the namespace, object-entry and icon roles. The view string is
		// registered for every container type listed below, so each of those types opens in the
		// stock console view.
		String cls = "com.novell.managewise.nodemanagement.namespace.NodeSnapin";
		String view = "com.novell.application.console.consolesnapins.ConsoleView";

		// Make the array and return it to console
		RegistrationItem[] ret = new RegistrationItem[ 21 ];	

		// The array length must equal the number of assignments below, exactly 21. A twenty-second
		// assignment would throw ArrayIndexOutOfBoundsException, and fewer would leave null slots
		// in what the console receives.
		int i = 0;
		ret[i++] = new RegistrationItem(new GlobalScope(Shell.SNAPIN_NAMESPACE), cls);		
		// Maps object entries of type _Providers in the "Node" namespace to the snapin class.
		ret[i++] = new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_MAP_OBJECTENTRY, NODE_NAMESPACE_ID, PARENT_OBJECT_TYPE), cls);
	
		ret[i++] = new RegistrationItem(new NamespaceScope(Shell.SNAPIN_DISPLAYICON, NAMESPACE_ID), cls);  	
		
		// Each of the following lines gives one node container type the console view. Adding a
		// container type here means raising the array size above.
		ret[i++] = new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_VIEW, NAMESPACE_ID, NodeManagement.NODE_DEVICES_CONTAINER) , view);
		ret[i++] = new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_VIEW, NAMESPACE_ID, NodeManagement.NODE_SERVICES_CONTAINER) , view);
		ret[i++] = new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_VIEW, NAMESPACE_ID, NodeManagement.NODE_OS_CONTAINER) , view);

		ret[i++] = new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_VIEW, NAMESPACE_ID, NodeManagement.CPU_CONTAINER) , view);
		ret[i++] = new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_VIEW, NAMESPACE_ID, NodeManagement.STORAGE_CONTAINER) , view);
		ret[i++] = new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_VIEW, NAMESPACE_ID, NodeManagement.ADAPTER_CONTAINER) , view);
		ret[i++] = new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_VIEW, NAMESPACE_ID, NodeManagement.PRINTER_CONTAINER) , view);
		ret[i++] = new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_VIEW, NAMESPACE_ID, NodeManagement.PORTS_CONTAINER) , view);
		ret[i++] = new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_VIEW, NAMESPACE_ID, NodeManagement.OTHER_DEVICE_CONTAINER), view);
		ret[i++] = new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_VIEW, NAMESPACE_ID, NodeManagement.LAN_ADAPTER_CONTAINER), view);
		ret[i++] = new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_VIEW, NAMESPACE_ID, NodeManagement.DISK_ADAPTER_CONTAINER), view);
		ret[i++] = new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_VIEW, NAMESPACE_ID, NodeManagement.OTHER_ADAPTER_CONTAINER), view);
		ret[i++] = new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_VIEW, NAMESPACE_ID, NodeManagement.NETWORK_CONTAINER), view);
		ret[i++] = new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_VIEW, NAMESPACE_ID, NodeManagement.KERNEL_CONTAINER), view);

		ret[i++] = new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_VIEW, NAMESPACE_ID, NodeManagement.FILE_SERVICE_CONTAINER), view);
		ret[i++] = new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_VIEW, NAMESPACE_ID, NodeManagement.PRINT_SERVICE_CONTAINER), view);


		// These two entries register the same snapin class for the "mw" object type of the sample
		// file-system namespace, once for object-entry mapping and once for the display icon.
		ret[i++] = new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_MAP_OBJECTENTRY, "Novell Sample File System", FILE_SYSTEM_SNAPIN_TYPE ), cls);
		ret[i++] = new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_DISPLAYICON, "Novell Sample File System", FILE_SYSTEM_SNAPIN_TYPE ), cls);

		return ret;
	}
}
