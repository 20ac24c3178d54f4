/*
 * Registers the node-management tabular views and passes the result through the view-saver
 * factory. For each table row, getRegistration adds a view entry scoped to the row's node type. It
 * then adds menu and status-bar entries scoped to the row's view ID, plus a toolbar entry when
 * index 4 is "yes". The items are copied into an array in insertion order and handed to
 * ViewSnapinFactory.getRegistration, whose return value is what the caller receives.
 */
package com.novell.managewise.nodemanagement.views;

import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.application.console.snapin.scope.NamespaceViewScope;
import com.novell.application.console.viewsaver.ViewSnapinFactory;
import com.novell.managewise.nodemanagement.namespace.NodeManagement;
import com.novell.managewise.nodemanagement.namespace.NodeSnapin;

import java.util.Enumeration;
import java.util.Vector;

public class TabularViewRegistration implements Registration 
{

	public  RegistrationItem []  getRegistration()
	{
		  // All ten rows have "yes" at index 4, so four items per row give 40 entries, well below
		  // the initial capacity of 80.
		  Vector 				registrationVector =  new Vector( 80, 10);
		  int 					length =  m_LegoTablularViews.length;			

		for (int i = 0; i < length; i++)
		{
			// View entries use the factory's own SNAPIN_VIEW key with a type scope, so the view is
			// tied to nodes of the type in index 1 of m_namespace.
			registrationVector.addElement(new RegistrationItem( new NamespaceTypeScope( ViewSnapinFactory.SNAPIN_VIEW, m_namespace,  m_LegoTablularViews[ i][1]),
			                                                    m_LegoTablularViews[ i][0]));
			System.out.println( m_LegoTablularViews[ i][0]);				
			
			// Menu and status-bar entries use a view scope keyed by the view ID in index 2, so
			// they are bound to that view rather than to a node type.
			registrationVector.addElement(new RegistrationItem(new NamespaceViewScope(Shell.SNAPIN_MENU, m_namespace,  m_LegoTablularViews[ i][2]), 
					                                           m_LegoTablularViews[ i][0]));
					
			registrationVector.addElement(new RegistrationItem(new NamespaceViewScope(Shell.SNAPIN_STATUSBARITEM, m_namespace,  m_LegoTablularViews[ i][2]), 
		                                                           m_LegoTablularViews[ i][0]));
			
			// The match is case-sensitive, so any other value, including "Yes", skips the toolbar
			// entry; a null in this column would throw a NullPointerException.
			if (m_LegoTablularViews[ i][4].equals("yes"))
			{								
			  registrationVector.addElement(new RegistrationItem(new NamespaceViewScope(Shell.SNAPIN_TOOLBARITEM, m_namespace,  m_LegoTablularViews[ i][2]),
					                                             m_LegoTablularViews[ i][0]));
    		}                                             
						
			
		}
		
		RegistrationItem []  registrationInfo =  new RegistrationItem[ registrationVector.size()];
		int i = 0;
		// The enumeration walks the vector in insertion order, so the array keeps each row's view,
		// menu, status bar and toolbar grouping.
		for (Enumeration e =  registrationVector.elements(); e.hasMoreElements(); )
    	{
    		RegistrationItem item = (RegistrationItem) e.nextElement();
    		registrationInfo[i++] = item;	  			
    	}
				  
		// The assembled array goes through the factory, and the factory's result, not
		// registrationInfo itself, is what gets returned.
		return ViewSnapinFactory.getRegistration( registrationInfo);
	}
	
	
	/**
	 * Index 0 is the view class, 1 the node type and 2 the view ID. Index 4 is the toolbar flag
	 * that getRegistration compares with "yes".
	 */
	private String[][] m_LegoTablularViews =
	  {	
		// tabular view provider
		
		// thread views
		{"com.novell.managewise.nodemanagement.views.threads.ThreadSummaryView", NodeManagement.THREADS_CONTAINER,  ViewID.THREAD_SUMMARY_VIEW, "no", "yes"},
		
		// printers view
		{"com.novell.managewise.nodemanagement.views.printer.PrinterSummaryView", NodeManagement.PRINTER_CONTAINER, ViewID.PRINTER_SUMMARY_VIEW, "no", "yes"},
		
		// interrupt views
		{"com.novell.managewise.nodemanagement.views.interrupts.InterruptSummaryView", NodeManagement.INTERRUPTS_CONTAINER,  ViewID.INTERRUPT_SUMMARY_VIEW, "no", "yes"},
		
		// processor views
		{"com.novell.managewise.nodemanagement.views.processors.ProcessorSummaryView", NodeManagement.CPU_CONTAINER,  ViewID.PROCESSOR_SUMMARY_VIEW, "no", "yes"},
		
		// service routine views

		{"com.novell.managewise.nodemanagement.views.interrupts.ServiceRoutineSummaryView", NodeManagement.INTERRUPTS_CONTAINER,  ViewID.SERVICE_ROUTINES_VIEW, "no", "yes"},
		
		// resource tag views
		{"com.novell.managewise.nodemanagement.views.resourcetags.ResourceTagView", NodeManagement.MEMORY_CONTAINER,  ViewID.RESOURCETAG_VIEW, "no", "yes"},
		
		// address spaces views
		{"com.novell.managewise.nodemanagement.views.AddressSpaces.AddressSpacesSummaryView", NodeManagement.ADDRESS_SPACE_CONTAINER,  ViewID.ADDRESS_SPACE_SUMMARY_VIEW, "no", "yes"},

		// volume views
		{"com.novell.managewise.nodemanagement.views.volume.NWVolumeXOpenFilesView", NodeManagement.VOLUME_INSTANCE,  ViewID.VOLUME_X_OPENFILES_VIEW,"no", "yes"},

		// connection views		
		{"com.novell.managewise.nodemanagement.views.connections.NWConnectionXOpenFilesView", NodeManagement.CONNECTIONS_INSTANCE,  ViewID.CONNECTION_X_OPENFILES_VIEW,"no", "yes"},

		// nlm views
		{"com.novell.managewise.nodemanagement.views.nlms.NLM_X_ResourceTagView", NodeManagement.NLM_INSTANCE,  ViewID.NLMX_RESOURCETAG_VIEW, "no", "yes"},
		
	};	
	
		/**
		 * Declared last but static, so it is initialized at class load, before any call to
		 * getRegistration reads it.
		 */
		private static  String         m_namespace = NodeSnapin.NAMESPACE_ID;
}
