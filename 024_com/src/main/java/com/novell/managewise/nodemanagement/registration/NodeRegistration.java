/*
 * Collects the menu, popup-menu, view, status-bar and property-page snapins that add
 * node-management features to the node namespace, the generic-node namespace and the sample
 * file-system namespace. Items are gathered in a Vector, passed through
 * CrossNamespaceSupport.replicateForExportInPlace, copied into an array in insertion order, and
 * handed to ViewSnapinFactory.getRegistration, whose result is what the console receives.
 * Namespace and type keys mostly come from NamespaceRegistration's constants, with a few written
 * out as literals of the same values.
 */
package com.novell.managewise.nodemanagement.registration;

import com.novell.application.console.crossnamespace.CrossNamespaceSupport;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.application.console.snapin.scope.NamespaceViewScope;
import com.novell.application.console.viewsaver.ViewSnapinFactory;
import com.novell.managewise.nodemanagement.namespace.NodeManagement;

import java.util.Enumeration;
import java.util.Vector;

public class NodeRegistration implements Registration
{
	public NodeRegistration()
	{
	}

	public RegistrationItem[] getRegistration()
	{
		// Initial capacity 13 matches the thirteen items added before replication, and the Vector
		// grows by 5 if more are added.
		Vector vector = new Vector(13, 5);

		// Sample file system namespace
		vector.addElement(
			new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_MENU, 
				"Novell Sample File System", "mw"), 
				"com.novell.managewise.nodemanagement.namespace.MibPokeMenuSnapin"));

		// Generic node namespace
		vector.addElement(
			new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_MENU, 
				NamespaceRegistration.GENERIC_NODE_X_NAMESPACE, NamespaceRegistration.GENERIC_NODE_X_NAMESPACE), 
				"com.novell.managewise.nodemanagement.namespace.MibPokeMenuSnapin"));

		// Sample file system namespace
		vector.addElement(
			new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_POPUP_MENU, 
				"Novell Sample File System", "mw"), 
				"com.novell.managewise.nodemanagement.namespace.MibPokePopupMenuSnapin"));

		// Generic node namespace
		vector.addElement(
			new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_POPUP_MENU, 
				NamespaceRegistration.GENERIC_NODE_X_NAMESPACE, NamespaceRegistration.GENERIC_NODE_X_NAMESPACE), 
				"com.novell.managewise.nodemanagement.namespace.MibPokePopupMenuSnapin"));

		// NWAdapterView contributes its own menu and status-bar items, scoped by the view ID
		// "NWAdapterView" rather than by an object type.
		vector.addElement(
			new RegistrationItem(
				new NamespaceViewScope(Shell.SNAPIN_MENU, NamespaceRegistration.NAMESPACE_ID, "NWAdapterView"), 
				"com.novell.managewise.nodemanagement.views.adapters.NWAdapterView"));

		vector.addElement(
			new RegistrationItem(
				new NamespaceViewScope(Shell.SNAPIN_STATUSBARITEM, NamespaceRegistration.NAMESPACE_ID, "NWAdapterView"), 
				"com.novell.managewise.nodemanagement.views.adapters.NWAdapterView"));
				
		// The namespace literal is the same string as NamespaceRegistration.NAMESPACE_ID.
		// NamespaceRegistration also registers ConsoleView for these three adapter container
		// types, but under Shell.SNAPIN_VIEW, while these entries use
		// ViewSnapinFactory.SNAPIN_VIEW.
		vector.addElement(
			new RegistrationItem(new NamespaceTypeScope(ViewSnapinFactory.SNAPIN_VIEW, 
				 "com.novell.managewise.node.NodeSnapin", NodeManagement.OTHER_ADAPTER_CONTAINER), 
				 "com.novell.managewise.nodemanagement.views.adapters.NWAdapterView"));

		vector.addElement(new RegistrationItem(new NamespaceTypeScope(ViewSnapinFactory.SNAPIN_VIEW, 
				NamespaceRegistration.NAMESPACE_ID, NodeManagement.LAN_ADAPTER_CONTAINER), 
				"com.novell.managewise.nodemanagement.views.adapters.NWAdapterView"));

		vector.addElement(new RegistrationItem(new NamespaceTypeScope(ViewSnapinFactory.SNAPIN_VIEW, 
				NamespaceRegistration.NAMESPACE_ID, NodeManagement.DISK_ADAPTER_CONTAINER), 
				"com.novell.managewise.nodemanagement.views.adapters.NWAdapterView"));

		// Adds the NWSetProxy property page to objects of the node OS container type.
		vector.addElement(new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, 
				NamespaceRegistration.NAMESPACE_ID, NodeManagement.NODE_OS_CONTAINER), 
				"com.novell.managewise.nodemanagement.pages.netware.NWSetProxy"));

		// SNMP page snapin for the generic node namespace
		vector.addElement(
			new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, 
				NamespaceRegistration.GENERIC_NODE_X_NAMESPACE, NamespaceRegistration.GENERIC_NODE_X_NAMESPACE), 
				"com.novell.managewise.nodemanagement.pages.snmp.SnmpPageSnapin"));

		// The same SNMP page class serves generic-node objects, Domain objects of the ManageWise
		// namespace, and "mw" objects of the sample file system.
		vector.addElement(new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, 
				"ManageWise Namespace", "Domain"), 
				"com.novell.managewise.nodemanagement.pages.snmp.SnmpPageSnapin"));

		vector.addElement(new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, 
				"Novell Sample File System", NamespaceRegistration.FILE_SYSTEM_SNAPIN_TYPE), 
				"com.novell.managewise.nodemanagement.pages.snmp.SnmpPageSnapin"));

		// Runs before the array is sized, so the array below reflects the vector's contents after
		// this call, including anything the call changes or adds.
		CrossNamespaceSupport.replicateForExportInPlace(vector);

		// Make the array and return it to console
		RegistrationItem[] ret = new RegistrationItem[vector.size()];

		// Enumeration walks the Vector in index order, so the array keeps the order in which the
		// items were added.
		int i = 0;
		Enumeration ele = vector.elements();
		while (ele.hasMoreElements())
		{
			ret[i++] = (RegistrationItem)ele.nextElement();
		}

		// The console gets whatever ViewSnapinFactory.getRegistration returns for this array, not
		// ret itself.
		return ViewSnapinFactory.getRegistration(ret);
	}
}
