/*
 * Registers table-style views for node object types, together with the menu, toolbar and
 * status-bar snapins those tables share. Two row tables drive most of the work: each row names a
 * view class, the object type it is shown for and a yes/no flag. getRegistration turns every row
 * into a view registration in the node namespace, plus a second entry under
 * NamespaceRegistration.EXTEND_CHILDREN_SNAPIN when the flag is "yes". Node-summary views for the
 * file-system and generic-node namespaces and console views for two container types are added in
 * between, and the whole list then goes through cross-namespace replication and ViewSnapinFactory
 * before it is returned.
 */
package com.novell.managewise.nodemanagement.registration;

import com.novell.application.console.crossnamespace.CrossNamespaceSupport;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.GlobalViewScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.application.console.viewsaver.ViewSnapinFactory;
import com.novell.managewise.nodemanagement.namespace.NodeManagement;

import java.util.Vector;

public class TabularViewRegistration implements Registration
{
	/**
	 * View ID that keys the GlobalViewScope entries for the shared table snapins: appearance,
	 * column selector, export, filter, print and sort menus, plus the status bar.
	 */
	public static String ABSTRACT_MW_TABULAR_VIEW_UNIQUE_ID = "AbstractMWTabularView";
	/**
	 * View ID for the clear-counters menu and toolbar snapin registered later in getRegistration.
	 */
	public static String ABSTRACT_LEGO_TABULAR_VIEW_UNIQUE_ID = "AbstractLegoTabularView";

	/*	View Class Index */
    private final static int VIEW    = 0;
	/*	Object Type Index */
    private final static int CONTAINERS    = 1;
	/* Extend Children Index	*/
    private final static int 	XNSP	= 3;


	/*  Array containing tabular views for devices		*/
	/*	Leo Tabular Views Description
	 *	Cross Namespace Description
	 */
    private static String[][] m_MWTablularViews = 
	{
		// volume view
		{        
          "com.novell.managewise.nodemanagement.views.volume.NWVolumeListView",	/* Volume List View			*/
		  NodeManagement.VOLUMES_CONTAINER,					/* Object type				*/
		  "NWVolumeListView",								/* View name				*/
		  "yes",											/* xnsp object				*/ 
        },

		// volume segment view
		{        
          "com.novell.managewise.nodemanagement.views.volume.NWVolumeSegmentView",	/* Volume Segment View		*/
		  NodeManagement.VOLUME_INSTANCE,					/* Object type				*/
		  "NWVolumeSegmentView",							/* View name				*/
		 "no",												/* xnsp object				*/ 
        },

		// storage view
		{        
          "com.novell.managewise.nodemanagement.views.disk.NWDiskListView",	/* Disk List View			*/
		  NodeManagement.STORAGE_CONTAINER,					/* Object type				*/
		  "NWDiskListView",									/* View name				*/
		  "yes",											/* xnsp object				*/ 
        },

		// storage view
		{        
          "com.novell.managewise.nodemanagement.views.disk.NTDiskListView",	/* Disk List View			*/
		  NodeManagement.STORAGE_CONTAINER,					/* Object type				*/
		  "NTDiskListView",									/* View name				*/
		  "yes",											/* xnsp object				*/ 
        },

		// partition view
		{        
          "com.novell.managewise.nodemanagement.views.disk.NWPartitionView", 	/* Partition View			*/
		  NodeManagement.STORAGE_INSTANCE,					/* Object type				*/
		  "NWPartitionView",								/* View name				*/
		  "no",												/* xnsp object				*/ 
        },

		// NWNetworkProtocolView view
		{        
          "com.novell.managewise.nodemanagement.views.network.NWNetworkProtocolView",	/* NWNetworkProtocolView view	*/
		  NodeManagement.LOGICAL_BOARDS_CONTAINER,				/* Object type					*/
		  "NWNetworkProtocolView",								/* View name					*/
		  "no",													/* xnsp object					*/ 
        },

		// NWNetworkMediaView view
		{        
          "com.novell.managewise.nodemanagement.views.network.NWNetworkMediaView",		/* NWNetworkMediaView view		*/
		  NodeManagement.LOGICAL_BOARDS_CONTAINER,				/* Object type					*/
		  "NWNetworkMediaView",									/* View name					*/
		  "no",													/* xnsp object					*/ 
        },
	};	

	/*  Array containing tabular leaf node views which extend children	*/
	/*	Leo Tabular Views Description
	 *	Cross Namespace Description
	 */
    private static String[][] m_LegoTablularViews =  
	{
		// User View
		{        
          "com.novell.managewise.nodemanagement.views.user.NWUserListView",  
		  NodeManagement.USERS_CONTAINER,
		  "NetWareUserView",
		  "no",
        },
		// Connection View
		{        
          "com.novell.managewise.nodemanagement.views.user.NWConnectionListView", 
		  NodeManagement.CONNECTIONS_CONTAINER,
		  "NWConnectionListView", 
		  "no",
        },
		// PrinterSummaryView
 	    {        
          "com.novell.managewise.nodemanagement.views.printer.NTPrinterSummaryView",
		  NodeManagement.PRINTER_CONTAINER,
		  "Printer Summary View",			
		  "no",
        },

		// NetWareLoadableModulesView
 	    {        
          "com.novell.managewise.nodemanagement.views.nlms.NLMsView",		// nlms loaded 
		  NodeManagement.NLMS_CONTAINER,					// object type
		  "NetWareLoadableModulesView",						// view name
		  "no",												// extend children
        },

		// RunningSoftwareView
 	    {        
          "com.novell.managewise.nodemanagement.views.runningsoftware.RunningSoftwareView",
		  NodeManagement.NODE_OS_CONTAINER,  
		  "RunningSoftwareView",
		  "no",
        },

		// OpenFilesView
 	    {        
          "com.novell.managewise.nodemanagement.views.openfile.NWOpenFileListView",
		  NodeManagement.VOLUMES_CONTAINER,  
		  "NWOpenFileListView",
		  "no",
        },

		// QueueListView  
 	    {        
          "com.novell.managewise.nodemanagement.views.Queue.NWQueueListView",
		  NodeManagement.QUEUE_CONTAINER,  
		  "NWQueueListView",
		  "yes",
        },

		// JobsInQueueView 
 	    {        
          "com.novell.managewise.nodemanagement.views.Queue.NWQueueJobsListView",
		  NodeManagement.QUEUE_INSTANCE,  
		  "NWQueueJobsListView",
		  "no",
        },

		// InstalledSoftwareView 
 	    {        
          "com.novell.managewise.nodemanagement.views.installedsoftware.InstalledSoftwareView",
		  NodeManagement.INSTALLED_SOFTWARE_CONTAINER,  
		  "InstalledSoftwareView",
		  "no",
        },

		// FileSystemView 
 	    {        
          "com.novell.managewise.nodemanagement.views.filesystem.HostFileSystemView",
		  NodeManagement.VOLUMES_CONTAINER,  
		  "HostFileSystemView",
		  "yes",
        },

		// NTMemoryUsageView  
 	    {        
          "com.novell.managewise.nodemanagement.views.memory.NTHostMemoryUsageView",
		  NodeManagement.MEMORY_CONTAINER,  
		  "NTMemoryUsageView",
		  "no",
        },

		// NWMemoryUsageView  
 	    {        
          "com.novell.managewise.nodemanagement.views.memory.NWHostMemoryUsageView",
		  NodeManagement.MEMORY_CONTAINER,  
		  "NWMemoryUsageView",
		  "no",
        },

		// NWVolumeUsageView  
 	    {        
          "com.novell.managewise.nodemanagement.views.volume.NWVolumeUsageView",
		  NodeManagement.VOLUME_INSTANCE,  
		  "NWVolumeUsageView",
		  "no",
        },

		// NTNetworkView  
 	    {        
          "com.novell.managewise.nodemanagement.views.network.NTNetworkView",
		  NodeManagement.LOGICAL_BOARDS_CONTAINER,  
		  "NTNetworkView",
		  "no",
        },

		// NetworkPerformanceView  
 	    {        
          "com.novell.managewise.nodemanagement.views.network.NetworkPerformanceView",
		  NodeManagement.LOGICAL_BOARDS_CONTAINER,  
		  "NetworkPerformanceView",
		  "no",
        },

		// NTPartitionView  
 	    {        
          "com.novell.managewise.nodemanagement.views.disk.NTPartitionView",
		  NodeManagement.STORAGE_INSTANCE,  
		  "NTPartitionView",
		  "no",
        },

	};

	// Containers shown in the console view
	private static String[] m_consoleView = 
	{
		// Queue
		NodeManagement.QUEUE_CONTAINER,
		NodeManagement.VOLUMES_CONTAINER,
	};

	/* Namespace
	 */
	private static  String m_fsNameSpace = "Novell Sample File System";

	/* Namespace
	 */
	private static  String[] m_NodeSummaryViews = 
	{
        "com.novell.managewise.nodemanagement.views.nodesummary.NodeSummarySnapin",
		NamespaceRegistration.FILE_SYSTEM_SNAPIN_TYPE,
		"NodeSummarySnapin"
	};	

	/* Namespace
	 */
	private static  String[] m_nodeSummaryViews = 
	{
        "com.novell.managewise.nodemanagement.views.nodesummary." + "NodeSummarySnapin",
		NamespaceRegistration.GENERIC_NODE_X_NAMESPACE,
		"NodeSummarySnapin"

	};	

    /**
     * Namespace in which every row of m_MWTablularViews, m_LegoTablularViews and m_consoleView is
     * registered. Rows of the two view tables are read by column index: VIEW (0) is the view
     * class, CONTAINERS (1) the object type, and XNSP (3) the yes/no flag.
     */
    private static String m_namespace = NamespaceRegistration.NAMESPACE_ID;

	/*	Constructor		*/
    public TabularViewRegistration()
    {
    }

	/*  Run time Registration
	 */
	public RegistrationItem[] getRegistration()
	{
		// Before replication the method adds 41 items: 7 global table snapins, 7 device rows plus
		// 3 flagged "yes", 2 node-summary views, 2 clear-counters entries, 16 leaf-view rows plus
		// 2 flagged "yes", and 2 console views. Capacity 48 covers that without growing.
		Vector vector = new Vector(48, 16);    
		// Shared loop counter, reset to zero by each of the three loops.
		int  index;

	    // ********************************************************
		// Abstract MW Devices View
	    // ********************************************************
	    int viewLength = m_MWTablularViews.length;
		// The next six items all use Shell.SNAPIN_MENU with the same view ID, so several snapin
		// classes attach to one scope. Each class is added as a separate item.
		vector.addElement(
			new RegistrationItem(new GlobalViewScope(
					Shell.SNAPIN_MENU, 
					ABSTRACT_MW_TABULAR_VIEW_UNIQUE_ID), 
					"com.novell.utility.table.AppearanceMenuToolbarSnapin")); 

	    vector.addElement(
			new RegistrationItem(new GlobalViewScope(
					Shell.SNAPIN_MENU, 
					ABSTRACT_MW_TABULAR_VIEW_UNIQUE_ID),
					 "com.novell.utility.table.ColumnSelectorMenuToolbarSnapin")); 

	    vector.addElement(
			new RegistrationItem(new GlobalViewScope(
					Shell.SNAPIN_MENU, 
					ABSTRACT_MW_TABULAR_VIEW_UNIQUE_ID), 
					"com.novell.utility.table.ExportMenuToolbarSnapin")); 

	    vector.addElement(
			new RegistrationItem(new GlobalViewScope(
					Shell.SNAPIN_MENU, 
					ABSTRACT_MW_TABULAR_VIEW_UNIQUE_ID), 
					"com.novell.utility.table.FilterMenuToolbarSnapin")); 

	    vector.addElement(
			new RegistrationItem(new GlobalViewScope(
					Shell.SNAPIN_MENU, 
					ABSTRACT_MW_TABULAR_VIEW_UNIQUE_ID), 
					"com.novell.utility.table.PrintMenuToolbarSnapin")); 

	    vector.addElement(
			new RegistrationItem(new GlobalViewScope(
					Shell.SNAPIN_MENU, 
					ABSTRACT_MW_TABULAR_VIEW_UNIQUE_ID), 
					"com.novell.utility.table.SortMenuToolbarSnapin")); 

	    // Status-bar entry for the same view ID as the menu snapins above.
	    vector.addElement(
			new RegistrationItem(new GlobalViewScope( 
					Shell.SNAPIN_STATUSBARITEM, 
					ABSTRACT_MW_TABULAR_VIEW_UNIQUE_ID), 
					"com.novell.utility.table.TabularViewStatusBarSnapin")); 

		// Namespace Tablular View registration
		for(index=0; index < viewLength; index++)
		{
	    	// Adds one view entry per row of m_MWTablularViews, keyed by the row's object type.
	    	// Several rows share a type, so one type can get several views: STORAGE_CONTAINER has
	    	// both the NW and NT disk list views, and LOGICAL_BOARDS_CONTAINER has two views in
	    	// this table.
	    	vector.addElement(
			new RegistrationItem(new NamespaceTypeScope(ViewSnapinFactory.SNAPIN_VIEW, 
				m_namespace,
				m_MWTablularViews[index][CONTAINERS]), 
				m_MWTablularViews[index][VIEW]));      

			// The flag test is a case-sensitive equals, so only the exact string "yes" adds the
			// cross-namespace entry; "Yes" or "no" add nothing. Of the seven device rows, the
			// volume list and the two disk list views are flagged, so this loop adds 10 items.
			if (m_MWTablularViews[index][XNSP].equals("yes"))
			{
				// cross-namespace object
				vector.addElement(new RegistrationItem(
					new NamespaceTypeScope(NamespaceRegistration.EXTEND_CHILDREN_SNAPIN, 
					m_namespace, m_MWTablularViews[index][CONTAINERS]) , 
					m_MWTablularViews[index][VIEW])); 
			}			
		}

		// The file-system summary uses m_NodeSummaryViews, whose object type is
		// FILE_SYSTEM_SNAPIN_TYPE, in the "Novell Sample File System" namespace. The generic-node
		// summary below uses m_nodeSummaryViews, which names the same class but uses
		// GENERIC_NODE_X_NAMESPACE as both namespace and type; the two array names differ only in
		// the case of the letter after m_.
		vector.addElement(new RegistrationItem(new NamespaceTypeScope(ViewSnapinFactory.SNAPIN_VIEW, 
				m_fsNameSpace, m_NodeSummaryViews[CONTAINERS]) , 
				m_NodeSummaryViews[VIEW]	));

		vector.addElement(new RegistrationItem(new NamespaceTypeScope(ViewSnapinFactory.SNAPIN_VIEW, 
				NamespaceRegistration.GENERIC_NODE_X_NAMESPACE, m_nodeSummaryViews[CONTAINERS]) , 
				m_nodeSummaryViews[VIEW]	));

	    // ********************************************************
		// Abstract Leo Tablular View : Users, Connections, Printers 
	    // ********************************************************
	    vector.addElement(
			new RegistrationItem(
				new GlobalViewScope(
					Shell.SNAPIN_MENU, 
					ABSTRACT_LEGO_TABULAR_VIEW_UNIQUE_ID), 
					"com.novell.utility.legotable.ClearCountersMenuToolbarSnapin")); 

	    // The same ClearCountersMenuToolbarSnapin class is registered a second time, now as a
	    // toolbar item for the same view ID.
	    vector.addElement(
			new RegistrationItem(new GlobalViewScope(
					Shell.SNAPIN_TOOLBARITEM, 
					ABSTRACT_LEGO_TABULAR_VIEW_UNIQUE_ID), 
					"com.novell.utility.legotable.ClearCountersMenuToolbarSnapin")); 

	    // viewLength is reused for the second table. m_LegoTablularViews has 16 rows, two of them
	    // (queue list and host file system) flagged "yes", so this loop adds 18 items.
	    viewLength = m_LegoTablularViews.length;
		for(index=0; index < viewLength; index++)
		{
	    	// VOLUMES_CONTAINER, STORAGE_INSTANCE, VOLUME_INSTANCE and LOGICAL_BOARDS_CONTAINER
	    	// also appear in m_MWTablularViews, so both sets of entries for those types end up in
	    	// the list handed to the console.
	    	vector.addElement(
			new RegistrationItem(new NamespaceTypeScope(ViewSnapinFactory.SNAPIN_VIEW, 
				m_namespace,
				m_LegoTablularViews[index][CONTAINERS]), 
				m_LegoTablularViews[index][VIEW]));   

			// Uses the same exact, case-sensitive "yes" test as the device table loop.
			if (m_LegoTablularViews[index][XNSP].equals("yes"))
			{
				// cross-namespace object
				vector.addElement(new RegistrationItem(
				new NamespaceTypeScope(NamespaceRegistration.EXTEND_CHILDREN_SNAPIN, 
				m_namespace, m_LegoTablularViews[index][CONTAINERS]) , 
				m_LegoTablularViews[index][VIEW])); 
			}
		}

	    //******************************
		// NodeManagement Console 
	    //******************************
	    viewLength = m_consoleView.length;
		// Queue and volume containers also get the stock console view, registered under
		// Shell.SNAPIN_VIEW rather than the ViewSnapinFactory.SNAPIN_VIEW used for the table
		// views.
		for(index=0; index < viewLength; index++)
		{
	    	vector.addElement(
				new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_VIEW, 
					m_namespace,
					m_consoleView[index]), 
					"com.novell.application.console.consolesnapins.ConsoleView"));
		}

		// Needed for cross-namespace export in place
		CrossNamespaceSupport.replicateForExportInPlace(vector);

		// Make the array and return it to console
		RegistrationItem ret[] = new RegistrationItem[vector.size()];
		// copyInto fills ret in vector order. Because ret is sized from vector.size() after
		// replication, it holds every element with no spare slots.
		vector.copyInto(ret);

		// The console receives the result of ViewSnapinFactory.getRegistration for this array, not
		// ret itself.
		return ViewSnapinFactory.getRegistration(ret);
	}
}
