/*
 * Builds the list of console registration items that binds each alarm snap-in class to the scope
 * where the console loads it. getRegistration first creates namespace, type and view scopes. It
 * then appends items to a Vector in a fixed order: the global alarm namespace, menu and toolbar
 * snap-ins bound to the abstract query view, the active, history and summary views on the domain,
 * segment and computer types, and the alarm popup menus. That group goes through
 * CrossNamespaceSupport.replicateForExportInPlace before the node and segment menus, the property
 * page and the status bar item are appended. The finished array is passed through
 * ViewSnapinFactory.getRegistration.
 */
package com.novell.managewise.am.snapins;

import com.novell.application.console.crossnamespace.CrossNamespaceSupport;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.console.snapin.scope.GlobalViewScope;
import com.novell.application.console.snapin.scope.NamespaceContainerTypesScope;
import com.novell.application.console.snapin.scope.NamespaceScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.application.console.snapin.scope.NamespaceViewScope;
import com.novell.application.console.viewsaver.ViewSnapinFactory;
import com.novell.managewise.maps.atlasapi.ManagewiseView;

import java.util.Vector;

/**
 * AlarmManagerRegistration is the registration class for all Alarm Manager
 * related snap-ins. This class is responsible for registering all the snap-ins
 * in the Alarm Manager.
 * 
 */
public class AlarmManagerRegistration implements Registration {

	// --------------------------------------------------------------------------------------------------
	// Constants
	// --------------------------------------------------------------------------------------------------

	public static final String ALARM_NAMESPACE_SNAPIN_ID = "AlarmNamespace";

	/**
	 * The class name is the package prefix plus the snap-in ID, so the namespace class must be
	 * named exactly after the ID. It is registered in global namespace scope.
	 */
	public static final String ALARM_NAMESPACE_CLASS_NAME = "com.novell.managewise.am.snapins." + ALARM_NAMESPACE_SNAPIN_ID;

	/**
	 * Holds the same value as AlarmNamespace.ALARM_TYPENAME, but the popup menu scopes in
	 * getRegistration read that constant instead of this one.
	 */
	public static final String ALARM_TYPENAME = "Alarm";

	// --------------------------------------------------------------------------------------------------
	// View Unique IDs
	// --------------------------------------------------------------------------------------------------

	public static final String ABSTRACT_ALARM_QUERY_VIEW_UNIQUE_ID = "AbstractAlarmQueryView";

	/**
	 * The ID doubles as the simple class name. createGlobalViewScope passes the ID, not the class
	 * name, to GlobalViewScope.
	 */
	public static final String ABSTRACT_ALARM_QUERY_VIEW_CLASS_NAME = "com.novell.managewise.am.snapins." + ABSTRACT_ALARM_QUERY_VIEW_UNIQUE_ID;

	// --------------------------------------------------------------------------------------------------
	// Views
	// --------------------------------------------------------------------------------------------------

	public static final String ACTIVE_ALARM_VIEW_SNAPIN_ID = "ActiveAlarm";

	/**
	 * The view class name appends View to the ID, so ActiveAlarm gives
	 * com.novell.managewise.am.snapins.ActiveAlarmView. The view scope helpers use the bare ID.
	 */
	public static final String ACTIVE_ALARM_VIEW_CLASS_NAME = "com.novell.managewise.am.snapins." + ACTIVE_ALARM_VIEW_SNAPIN_ID + "View";

	// --------------------------------------------------------------------------------------------------

	public static final String ALARM_SUMMARY_VIEW_SNAPIN_ID = "AlarmSummary";

	/**
	 * Same pattern: AlarmSummary gives AlarmSummaryView, and createSummaryViewScopeForMwDomain
	 * uses the bare ID.
	 */
	public static final String ALARM_SUMMARY_VIEW_CLASS_NAME = "com.novell.managewise.am.snapins." + ALARM_SUMMARY_VIEW_SNAPIN_ID + "View";

	// --------------------------------------------------------------------------------------------------

	public static final String ALARM_HISTORY_VIEW_SNAPIN_ID = "AlarmHistory";

	/**
	 * Same pattern: AlarmHistory gives AlarmHistoryView. The bare ID also keys the status bar
	 * scope built in getRegistration.
	 */
	public static final String ALARM_HISTORY_VIEW_CLASS_NAME = "com.novell.managewise.am.snapins." + ALARM_HISTORY_VIEW_SNAPIN_ID + "View";

	// --------------------------------------------------------------------------------------------------
	// Page Extensions
	// --------------------------------------------------------------------------------------------------

	public static final String ALARM_DISP_PAGE_SNAPIN_ID = "AlarmDispositionProperties";

	/**
	 * Unlike the view constants, the page, menu, status bar and popup class names are written out
	 * in full and cannot be derived from their IDs.
	 */
	public static final String ALARM_DISP_PAGE_CLASS_NAME = "com.novell.managewise.am.snapins.AlarmDispPropertyPage";

	// --------------------------------------------------------------------------------------------------
	// Menus
	// --------------------------------------------------------------------------------------------------

	public static final String ALARM_DISP_MENU_SNAPIN_ID = "AlarmDispositionMenu";

	public static final String ALARM_DISP_MENU_CLASS_NAME = "com.novell.managewise.am.snapins.FaultMenu";

	// --------------------------------------------------------------------------------------------------
	// Status Bars
	// --------------------------------------------------------------------------------------------------

	public static final String ALARM_TICKER_STATUSBAR_SNAPIN_ID = "AlarmTicker";

	/**
	 * Registered against a history view scope that is owned by Shell.SNAPIN_STATUSBARITEM, not by
	 * the view registry.
	 */
	public static final String ALARM_TICKER_STATUSBAR_CLASS_NAME = "com.novell.managewise.am.snapins.AlarmTickerBar";

	// --------------------------------------------------------------------------------------------------
	// Popup Menus
	// --------------------------------------------------------------------------------------------------

	public static final String ACTIVE_ALARM_POPUPMENU_SNAPIN_ID = "ActiveAlarmMenu";

	/**
	 * Registered twice in getRegistration, once under each of the two alarm popup menu scopes.
	 */
	public static final String ACTIVE_ALARM_POPUPMENU_CLASS_NAME = "com.novell.managewise.am.snapins.AlarmListPopupMenu";

	// --------------------------------------------------------------------------------------------------
	// Private Helper Methods
	// --------------------------------------------------------------------------------------------------

	private NamespaceViewScope createActiveViewScopeForAtlas(Object scopeRegistryOwner) {
		// Each helper pairs a registry owner with a namespace ID and a view snap-in ID. The owner
		// decides what kind of snap-in the scope registers, so the same view ID can carry a menu,
		// a status bar item or a view.
		return (new NamespaceViewScope(scopeRegistryOwner, ManagewiseView.NAMESPACE_UNIQUE_ID, ACTIVE_ALARM_VIEW_SNAPIN_ID));
	}

	private NamespaceViewScope createHistoryViewScopeForAtlas(Object scopeRegistryOwner) {
		return (new NamespaceViewScope(scopeRegistryOwner, ManagewiseView.NAMESPACE_UNIQUE_ID, ALARM_HISTORY_VIEW_SNAPIN_ID));
	}

	/**
	 * The domain variants use the literal namespace name "ManageWise Namespace". It must match the
	 * string in the domain type scopes built in getRegistration.
	 */
	private NamespaceViewScope createActiveViewScopeForMwDomain(Object scopeRegistryOwner) {
		return (new NamespaceViewScope(scopeRegistryOwner, "ManageWise Namespace", ACTIVE_ALARM_VIEW_SNAPIN_ID));
	}

	private NamespaceViewScope createHistoryViewScopeForMwDomain(Object scopeRegistryOwner) {
		return (new NamespaceViewScope(scopeRegistryOwner, "ManageWise Namespace", ALARM_HISTORY_VIEW_SNAPIN_ID));
	}

	private NamespaceViewScope createSummaryViewScopeForMwDomain(Object scopeRegistryOwner) {
		return (new NamespaceViewScope(scopeRegistryOwner, "ManageWise Namespace", ALARM_SUMMARY_VIEW_SNAPIN_ID));
	}

	private GlobalViewScope createGlobalViewScope(Object scopeRegistryOwner) {
		// Returns a new scope on every call, so each global menu or toolbar item gets its own
		// GlobalViewScope instance keyed by the abstract query view ID.
		return (new GlobalViewScope(scopeRegistryOwner, ABSTRACT_ALARM_QUERY_VIEW_UNIQUE_ID));
	}

	// --------------------------------------------------------------------------------------------------
	// Registration Implementation
	// --------------------------------------------------------------------------------------------------

	public RegistrationItem[] getRegistration() {
	    /* Initialize Namespace object for ManageWise Atlas objects*/
            Object atlasViewScopeRegistryOwner = ViewSnapinFactory.SNAPIN_VIEW;
            
            // Create NamespaceContainerTypesScope for the Atlas namespace
	    NamespaceContainerTypesScope domainContainerTypeScope = 
	              new NamespaceContainerTypesScope(atlasViewScopeRegistryOwner, ManagewiseView.NAMESPACE_UNIQUE_ID);       

            // Create NamespaceScope for the Atlas namespace
            NamespaceScope atlasNamespaceScope = new NamespaceScope(atlasViewScopeRegistryOwner, ManagewiseView.NAMESPACE_UNIQUE_ID);

            // Create NamespaceTypeScopes to scope the object types
            NamespaceTypeScope computerNamespaceScope = new NamespaceTypeScope(atlasViewScopeRegistryOwner, ManagewiseView.NAMESPACE_UNIQUE_ID, "computer");
	    // Uses the same view registry owner and namespace as the computer scope. The active and
	    // history views are each bound to both scopes.
	    NamespaceTypeScope segmentNamespaceScope = new NamespaceTypeScope(atlasViewScopeRegistryOwner, ManagewiseView.NAMESPACE_UNIQUE_ID, "segment");
	    NamespaceTypeScope pageNamespaceScope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, ManagewiseView.NAMESPACE_UNIQUE_ID, "segment");

	    // Initialize Namespace object for ManageWise Domain objects
	    Object mwDomainViewScopeRegistryOwner = ViewSnapinFactory.SNAPIN_VIEW;
	    
	    // Has the same view registry owner as the namespace scopes above, but the Domain type
	    // lives in the namespace named by the literal string, which matches the domain view
	    // helpers.
	    NamespaceTypeScope domainNamespaceScope = new NamespaceTypeScope(mwDomainViewScopeRegistryOwner, "ManageWise Namespace", "Domain");
	    
	    // Page-owned counterpart of domainNamespaceScope. Only the disposition property page is
	    // registered on it.
	    NamespaceTypeScope domainPageScope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, "ManageWise Namespace", "Domain");

	    // The popup menu scopes are keyed on the alarm namespace's own ID and its Alarm type, not
	    // on the map namespace.
	    NamespaceTypeScope alarmPopupMenuScope = new NamespaceTypeScope(Shell.SNAPIN_POPUP_MENU, 
								      AlarmNamespace.SNAPINID, 
								      AlarmNamespace.ALARM_TYPENAME);
	    NamespaceTypeScope alarmNewPopupMenuScope = new NamespaceTypeScope(Shell.SNAPIN_POPUP_MENU, 
								      AlarmNamespace.SNAPINID, 
								      AlarmNamespace.ALARM_TYPENAME);
								      
	    // history view scope owned by the status bar item registry
	    NamespaceViewScope statusBarScope = createHistoryViewScopeForMwDomain(Shell.SNAPIN_STATUSBARITEM);
	    
	    //create vector to hold all the scope and extension classes
	    Vector scope = new Vector();

	    // Alarm Namespace. This is registered in global scope so it's always available
	    scope.addElement(new RegistrationItem(new GlobalScope(Shell.SNAPIN_NAMESPACE), 
						ALARM_NAMESPACE_CLASS_NAME));
	    
	    // Global Views
	    scope.addElement(new RegistrationItem(createGlobalViewScope(Shell.SNAPIN_MENU), 
						  JumpMenuToolbarSnapin.class.getName()));					  
	    // Each menu snap-in gets its own item and scope instance. The toolbar block below repeats
	    // the same classes under Shell.SNAPIN_TOOLBARITEM, so one class is registered both as a
	    // menu and as a toolbar item.
	    scope.addElement(new RegistrationItem(createGlobalViewScope(Shell.SNAPIN_MENU), 
		                    HandleMenuToolbarSnapin.class.getName()));

	    scope.addElement(new RegistrationItem(createGlobalViewScope(Shell.SNAPIN_MENU), 
                                          OwnMenuToolbarSnapin.class.getName()));
	    
	    scope.addElement(new RegistrationItem(createGlobalViewScope(Shell.SNAPIN_MENU), 
                                          DeleteMenuToolbarSnapin.class.getName()));
	    
	    scope.addElement(new RegistrationItem(createGlobalViewScope(Shell.SNAPIN_MENU), 
			                                  AssignMenuToolbarSnapin.class.getName()));
	    
	    scope.addElement(new RegistrationItem(createGlobalViewScope(Shell.SNAPIN_MENU), 
			                                  SortMenuToolbarSnapin.class.getName()));
	    
	    scope.addElement(new RegistrationItem(createGlobalViewScope(Shell.SNAPIN_MENU), 
                        		          FilterMenuToolbarSnapin.class.getName()));

	    scope.addElement(new RegistrationItem(createGlobalViewScope(Shell.SNAPIN_MENU), 
                                          LegendMenuToolbarSnapin.class.getName()));
	    
	    scope.addElement(new RegistrationItem(createGlobalViewScope(Shell.SNAPIN_MENU), 
                        		          NoteMenuToolbarSnapin.class.getName()));
	    // Global Toolbars
	    scope.addElement(new RegistrationItem(createGlobalViewScope(Shell.SNAPIN_TOOLBARITEM),
	            JumpMenuToolbarSnapin.class.getName()));					  
	    // The toolbar order (Note before Sort, Filter, Legend) differs from the menu block. The
	    // Vector keeps insertion order, and the returned array keeps it too.
	    scope.addElement(new RegistrationItem(createGlobalViewScope(Shell.SNAPIN_TOOLBARITEM),
		             HandleMenuToolbarSnapin.class.getName()));
	    scope.addElement(new RegistrationItem(createGlobalViewScope(Shell.SNAPIN_TOOLBARITEM),
		             OwnMenuToolbarSnapin.class.getName()));
	    scope.addElement(new RegistrationItem(createGlobalViewScope(Shell.SNAPIN_TOOLBARITEM),
		             DeleteMenuToolbarSnapin.class.getName()));
	    scope.addElement(new RegistrationItem(createGlobalViewScope(Shell.SNAPIN_TOOLBARITEM),
		             AssignMenuToolbarSnapin.class.getName()));
	    scope.addElement(new RegistrationItem(createGlobalViewScope(Shell.SNAPIN_TOOLBARITEM),
	            NoteMenuToolbarSnapin.class.getName()));
	    scope.addElement(new RegistrationItem(createGlobalViewScope(Shell.SNAPIN_TOOLBARITEM),
	    	        SortMenuToolbarSnapin.class.getName()));
	    scope.addElement(new RegistrationItem(createGlobalViewScope(Shell.SNAPIN_TOOLBARITEM),
	    	        FilterMenuToolbarSnapin.class.getName()));
	    scope.addElement(new RegistrationItem(createGlobalViewScope(Shell.SNAPIN_TOOLBARITEM),
	    		 LegendMenuToolbarSnapin.class.getName()));
	    
	    // Active Alarm view
	    scope.addElement(new RegistrationItem(domainNamespaceScope, ACTIVE_ALARM_VIEW_CLASS_NAME));
	    // Each view class is bound to all three type scopes (domain, segment and computer). The
	    // summary view below is bound to the domain scope only.
	    scope.addElement(new RegistrationItem(segmentNamespaceScope, ACTIVE_ALARM_VIEW_CLASS_NAME));
	    scope.addElement(new RegistrationItem(computerNamespaceScope, ACTIVE_ALARM_VIEW_CLASS_NAME));
		
	    // History view
	    scope.addElement(new RegistrationItem(domainNamespaceScope, ALARM_HISTORY_VIEW_CLASS_NAME));
	    scope.addElement(new RegistrationItem(segmentNamespaceScope, ALARM_HISTORY_VIEW_CLASS_NAME));
	    scope.addElement(new RegistrationItem(computerNamespaceScope, ALARM_HISTORY_VIEW_CLASS_NAME));

	    // Summary view for ManageWise Domain
	    scope.addElement(new RegistrationItem(domainNamespaceScope, ALARM_SUMMARY_VIEW_CLASS_NAME));
	    
	    // Alarm list popup menu for alarm objects
	    scope.addElement(new RegistrationItem(alarmPopupMenuScope, 
	    		                          ACTIVE_ALARM_POPUPMENU_CLASS_NAME));
	    scope.addElement(new RegistrationItem(alarmNewPopupMenuScope, 
                    						  ACTIVE_ALARM_POPUPMENU_CLASS_NAME));

	    // Replicate the items above for cross-namespace export
            CrossNamespaceSupport.replicateForExportInPlace(scope);

	    //Registration items not needed for cross-export
            scope.addElement(new RegistrationItem(createGlobalViewScope(Shell.SNAPIN_MENU),
					                              NodeMenuSnapin.class.getName() ));	    

            // This item, and every item added after the replicate call, stays out of the export
            // copies. Moving any of them above that call would include them.
            scope.addElement(new RegistrationItem(createGlobalViewScope(Shell.SNAPIN_MENU),
                                                          SegmentMenuSnapin.class.getName() ));
	    
	    //property page for domain
	    scope.addElement(new RegistrationItem(domainPageScope, 
		                                          ALARM_DISP_PAGE_CLASS_NAME));

	    // alarm ticker status bar item
	    scope.addElement(new RegistrationItem(statusBarScope, 
		                                          ALARM_TICKER_STATUSBAR_CLASS_NAME));

	    // The array is sized from the Vector after every append, so it holds everything
	    // replicateForExportInPlace left in place plus the later items. copyInto fills it in
	    // insertion order.
	    RegistrationItem[] registrationObjects = new RegistrationItem[scope.size()];
	    scope.copyInto(registrationObjects);

	    // The console receives the factory's result, not the raw array built here.
	    return ViewSnapinFactory.getRegistration(registrationObjects);
	}
}
