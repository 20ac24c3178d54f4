/*
 * Builds the snap-in registrations that attach node-management action classes to console menus.
 * Each action in the two tables is registered three times: for the popup menu, the main menu and
 * the toolbar. Actions in the first table are scoped to this snap-in's namespace. Actions in the
 * second table are collected apart and go through cross-namespace replication, then follow the
 * local ones in the returned array.
 */
package com.novell.managewise.nodemanagement.actions;

import com.novell.application.console.crossnamespace.CrossNamespaceSupport;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.managewise.nodemanagement.namespace.NodeManagement;
import com.novell.managewise.nodemanagement.namespace.NodeSnapin;

import java.util.Vector;

public class ActionRegistrations implements Registration
{

	/**
	 * Namespace that scopes every entry of m_LegoActions. It is static, so it is set at class
	 * load, before getRegistration can read it.
	 */
	private static  String         m_namespace = NodeSnapin.NAMESPACE_ID;


	/**
	 * Each row is {action class name, node type}. getRegistration reads index 0 as the class and
	 * index 1 as the type within m_namespace.
	 */
	private String[][] m_LegoActions =
		{
			{
				"com.novell.managewise.nodemanagement.actions.connections.ClearConnection", NodeManagement.CONNECTIONS_INSTANCE
			},
			{
				"com.novell.managewise.nodemanagement.actions.nlms.LoadNLM", NodeManagement.NLMS_CONTAINER
			},
			{
				"com.novell.managewise.nodemanagement.actions.nlms.DirectUnloadNLM", NodeManagement.NLMS_CONTAINER
			},
			{				
				"com.novell.managewise.nodemanagement.actions.nlms.UnloadNLM", NodeManagement.NLM_INSTANCE
			},
			{
				"com.novell.managewise.nodemanagement.actions.volume.MountUnMountVolumes", NodeManagement.VOLUME_INSTANCE
			},		
		};
		
	/**
	 * Each row is {action class name, node type, namespace}. Unlike m_LegoActions, the namespace
	 * here comes from index 2 rather than from m_namespace.
	 */
	private String[][] m_LegoNodeActions =
	{		
		// Server Actions
		{
			"com.novell.managewise.nodemanagement.actions.server.DownServer", "GenericNode", "GenericNode"
		},
		{
			"com.novell.managewise.nodemanagement.actions.server.RestartServer", "GenericNode", "GenericNode"
		}
		
	};	

	public  RegistrationItem []  getRegistration()
	{
		  // Five rows times three scopes give 15 local items, inside the initial capacity of 24.
		  Vector 				registrationVector =  new Vector( 24, 10);
		  int 					length =  m_LegoActions.length;			

        for (int i = 0; i < length; i++)
        {
            registrationVector.addElement(new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_POPUP_MENU, m_namespace,  m_LegoActions[i][ 1]),
                    m_LegoActions[i][ 0]));
			System.out.println(m_LegoActions[i][ 0]);
            registrationVector.addElement(new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_MENU,
                    m_namespace,  m_LegoActions[i][ 1]), m_LegoActions[i][ 0]));
			System.out.println(m_LegoActions[i][ 0]);
            registrationVector.addElement(new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_TOOLBARITEM,
                    m_namespace,  m_LegoActions[i][ 1]), m_LegoActions[i][ 0]));
        }
        
        length =  m_LegoNodeActions.length;
        // Kept apart from registrationVector so that only these items are handed to the
        // replication call.
        Vector cross_snapins = new Vector (12);
        for (int i = 0; i < length; i++)
        {
        	cross_snapins.addElement(new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_POPUP_MENU,  m_LegoNodeActions[i][ 2],  m_LegoNodeActions[i][ 1]), 
					                          m_LegoNodeActions[i][ 0]));                              
        	cross_snapins.addElement(new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_MENU,  m_LegoNodeActions[i][ 2],  m_LegoNodeActions[i][ 1]), 
					                          m_LegoNodeActions[i][ 0]));
			cross_snapins.addElement(new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_TOOLBARITEM,  m_LegoNodeActions[i][ 2],  m_LegoNodeActions[i][ 1]),
					                          m_LegoNodeActions[i][ 0]));                            
			System.out.println(m_LegoNodeActions[i][ 0]);
		}
		
	    // The vector is read again right after this call, so whatever the call leaves in it,
	    // including any added entries, is what gets registered.
	    CrossNamespaceSupport.replicateForExportInPlace(cross_snapins);
		
		for (int i = 0; i < cross_snapins.size(); i++)
		  registrationVector.addElement(cross_snapins.elementAt(i));	

		
		// Sized from the final vector, so the array holds the 15 local items followed by the
		// cross-namespace items in vector order.
		RegistrationItem []  registrationInfo =  new RegistrationItem[ registrationVector.size()];
		registrationVector.copyInto( registrationInfo);
		return  registrationInfo;
	}


}
