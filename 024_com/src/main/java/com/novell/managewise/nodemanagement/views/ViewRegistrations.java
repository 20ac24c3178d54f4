package com.novell.managewise.nodemanagement.views;

import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.application.console.snapin.scope.NamespaceViewScope;
import com.novell.managewise.nodemanagement.namespace.NodeManagement;
import com.novell.managewise.nodemanagement.namespace.NodeSnapin;

import java.util.Enumeration;
import java.util.Vector;

/*********************************************************************************

  ViewRegistrations.java

  Non-Tabular view registry

	This file registers views with the snapin Registry.

	This file consists of four sections:
		1.  Non-tabular views of containers.
		2.  Summary views of leaf nodes.
		3.  Extension children snapins
		4.  The console view of containers

 ********************************************************************************/

public class ViewRegistrations implements Registration
{

/**
 * Produces four groups in a fixed order: non-tabular views, leaf summaries, children extensions,
 * then console views. With the current tables that is 4 + 5 + 3 + 2 = 14 items.
 */
public  RegistrationItem []  getRegistration()
	{
		  Vector 				registrationVector =  new Vector( 80, 10);
		  int 					length =  m_LegoNonTablularViews.length;			

		// Non-tabular View Provider

		for (int i = 0; i < length; i++)
		{
		  // The view is keyed by node type (column 1), while the status bar item is keyed by view
		  // ID (column 2). Only columns 0 to 2 are read.
		  registrationVector.addElement(new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_VIEW, m_namespace,  m_LegoNonTablularViews[ i][1]), 
		                                                       m_LegoNonTablularViews[ i][0]));
		  System.out.println( m_LegoNonTablularViews[ i][0]);
		  registrationVector.addElement(new RegistrationItem(new NamespaceViewScope(Shell.SNAPIN_STATUSBARITEM, m_namespace,  m_LegoNonTablularViews[ i][2]), 
		                                                        m_LegoNonTablularViews[ i][0]));
		}

		// Leaf summaries get a view registration only, with no status bar item.
		length =  m_LeafNodeSummaryViews.length;
		
		// Summary views of leaf nodes

		for (int i = 0; i < length; i++)
		{
		  registrationVector.addElement(new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_VIEW,m_namespace,  m_LeafNodeSummaryViews[ i][1]),
		                                                     m_LeafNodeSummaryViews[ i][0]));
		  System.out.println( m_LeafNodeSummaryViews[ i][0]);
		}		

		// The display name below is keyed on index 1, not on the class name, so reordering
		// m_ExtendChildrenSnapins moves it to a different extension. It is scoped by the returned
		// node type in column 2.
		length =  m_ExtendChildrenSnapins.length;
		
	// Extension children snapins

	    for (int i = 0; i < length; i++)
	    {
	      registrationVector.addElement(new RegistrationItem(new NamespaceTypeScope(NodeSnapin.EXTEND_CHILDREN_SNAPIN, m_namespace,  m_ExtendChildrenSnapins[ i][1]), 
		                                                       m_ExtendChildrenSnapins[ i][0]));
	      System.out.println( m_ExtendChildrenSnapins[ i][0]);
	      // only the connection extension also supplies display names
	      if (i == 1)                                                   
	        registrationVector.addElement(new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_DISPLAYNAME, m_namespace,  m_ExtendChildrenSnapins[ i][2]), 
	                                                            m_ExtendChildrenSnapins[ i][0]));	                                                 
	    }
	    		
		// Each listed container also gets the console's generic ConsoleView as an extra view,
		// alongside any registered above.
		length =  m_consoleView.length;
		
	// console view of the containers
		for (int i = 0; i < length; i++)
		  registrationVector.addElement(new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_VIEW, m_namespace,  m_consoleView[ i]), 
		                                                       "com.novell.application.console.consolesnapins.ConsoleView"));			


		// Copies in insertion order, so the four groups keep the order described above.
		RegistrationItem []  registrationInfo =  new RegistrationItem[ registrationVector.size()];
		int i = 0;
		for (Enumeration e =  registrationVector.elements(); e.hasMoreElements(); )
    	{
    		RegistrationItem item = (RegistrationItem) e.nextElement();
    		registrationInfo[i++] = item;
    	}		
		
		return  registrationInfo;
	}


	//  Non-tabular View Registration
	//  each subarray's values represent the following:
	//  1. view implementation
	//  2. instance or container
	//  3. ViewID

    private String[][] m_LegoNonTablularViews =
	{
		// memory
		{"com.novell.managewise.nodemanagement.views.memory.VMView", NodeManagement.MEMORY_CONTAINER,  ViewID.VIRTUAL_MEMORY_VIEW, "no", "yes"},
		{"com.novell.managewise.nodemanagement.views.memory.CacheView", NodeManagement.MEMORY_CONTAINER, ViewID.CACHE_VIEW, "no", "yes"},
	};		
	
	
	//  Tree Node to View Registration
	//  each subarray's values represent the following:
	//  1. view implementation
	//  2. instance or container
	//  3. ViewID
    private String[][] m_LeafNodeSummaryViews =
	{
		{"com.novell.managewise.nodemanagement.views.nlms.NLM_X_SummaryView", NodeManagement.NLM_INSTANCE,  ViewID.NLM_X_SUMMARY_VIEW, "yes"},
		{"com.novell.managewise.nodemanagement.views.connections.Connection_X_SummaryView", NodeManagement.CONNECTIONS_INSTANCE,  ViewID.CONNECTION_X_SUMMARY_VIEW, "yes"},
		{"com.novell.managewise.nodemanagement.views.printer.Printer_X_SummaryView", NodeManagement.PRINTER_INSTANCE,  ViewID.PRINTER_X_SUMMARY_VIEW, "yes"},
		{"com.novell.managewise.nodemanagement.views.volume.NWVolumeXSummaryView", NodeManagement.VOLUME_INSTANCE,  ViewID.VOLUME_X_SUMMARY_VIEW, "yes"},
		{"com.novell.managewise.nodemanagement.views.processors.Processor_X_SummaryView", NodeManagement.CPU_INSTANCE,  ViewID.PROCESSOR_X_SUMMARY_VIEW, "yes"},
	};
	
	
	// Extension children snapins
	// each subarray's values represent the following:
	// 1. snapin implementation
	// 2. string representation of the container from which it is extending
	// 3. string representation of the returning node type
	//
	// An extension children is used to populate a container node's
	// children.
	private String[][] m_ExtendChildrenSnapins =
	{
		{"com.novell.managewise.nodemanagement.views.nlms.NLMContainerExtensionSnapin", NodeManagement.NLMS_CONTAINER, NodeManagement.NLM_INSTANCE},
		{"com.novell.managewise.nodemanagement.views.connections.ConnectionContainerExtensionSnapin", NodeManagement.CONNECTIONS_CONTAINER, NodeManagement.CONNECTIONS_INSTANCE},
	};

	/**
	 * Only node types are listed here, because the view class is fixed in the loop that reads this
	 * table.
	 */
	private static String[] m_consoleView =
	{
		NodeManagement.CONNECTIONS_CONTAINER, NodeManagement.NLMS_CONTAINER,
	};
	
	/**
	 * Every registration in this class uses this one namespace.
	 */
	private  static String         m_namespace = NodeSnapin.NAMESPACE_ID;
}
