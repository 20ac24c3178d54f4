/*
 * Builds the full list of console snap-in registrations by joining three groups: menu, toolbar and
 * status-bar snap-ins bound to an abstract tabular view id, views, pages and menus scoped to the
 * Atlas namespace, and a cross-namespace group for node snap-in services and Atlas object types.
 * getRegistration calls the three builders and joins their arrays in a fixed order: common, then
 * Atlas, then cross-namespace. The Atlas and cross-namespace groups each pass through
 * ViewSnapinFactory.getRegistration before they are returned. The cross-namespace group is first
 * collected in a Vector and passed to CrossNamespaceSupport.replicateForExportInPlace. No state is
 * kept, so each call builds new items.
 */
package com.novell.managewise.lsm;

import com.novell.application.console.crossnamespace.CrossNamespaceSupport;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.GlobalViewScope;
import com.novell.application.console.snapin.scope.MultiSelectNamespaceBaseTypeScope;
import com.novell.application.console.snapin.scope.NamespaceScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.application.console.snapin.scope.NamespaceViewScope;
import com.novell.application.console.viewsaver.ViewSnapinFactory;
import com.novell.managewise.nodemanagement.namespace.NodeManagement;

import java.util.Vector;

/**
 * Has no instance fields, so getRegistration may be called any number of times and always starts
 * from freshly built arrays.
 */
public class LSMSnapins implements Registration {

	/**
	 * The id of the abstract tabular view in a namespace.
	 */
	private static final String ABSTRACT_MW_TABULAR_VIEW_UNIQUE_ID = "AbstractMWTabularView";

	/**
	 * The result holds every item of the three groups with nothing dropped or merged. Entries that
	 * register the same class under several scopes stay as separate items.
	 */
	public RegistrationItem[] getRegistration() {
		RegistrationItem[] commonRegistration = getCommonTabularViewSnapins();
		RegistrationItem[] atlasNamespaceRegistration = getAtlasOnlySnapins();
		RegistrationItem[] crossNamespaceRegistration = getCrossNamespaceSnapins();

		// Sized from the lengths of the arrays the builders actually return, not from the number
		// of literal entries. This matters because two of the builders replace their arrays with
		// ViewSnapinFactory's result.
		RegistrationItem[] registration = new RegistrationItem
		    [commonRegistration.length
		     + atlasNamespaceRegistration.length
		     + crossNamespaceRegistration.length];
		// The common group fills the start of the array, from index 0 up to
		// commonRegistration.length - 1.
		System.arraycopy(commonRegistration, 0, registration, 0,
				 commonRegistration.length);
		// The Atlas group starts right after the common group. With the 7 common items it begins
		// at index 7.
		System.arraycopy(atlasNamespaceRegistration, 0, registration,
				 commonRegistration.length,
				 atlasNamespaceRegistration.length);
		// The cross-namespace group starts after both earlier groups. For example, with 7 common
		// items and an Atlas array of length A, it starts at index 7 + A and fills to the end.
		System.arraycopy(crossNamespaceRegistration, 0, registration,
				 (commonRegistration.length +
				  atlasNamespaceRegistration.length),
				 crossNamespaceRegistration.length);

		return registration;
	}


	/**
	 * Returns 7 items, all in a GlobalViewScope keyed by the abstract tabular view id: six menu
	 * snap-ins and one status-bar item. Unlike the other two groups, this array is returned as
	 * written, without the ViewSnapinFactory pass.
	 */
	private RegistrationItem[] getCommonTabularViewSnapins() {
		// The entry order here is kept unchanged at the front of the combined registration.
		RegistrationItem[] registration = new RegistrationItem[] {

			new RegistrationItem
					(new GlobalViewScope
					(Shell.SNAPIN_MENU, ABSTRACT_MW_TABULAR_VIEW_UNIQUE_ID),
					"com.novell.utility.table.AppearanceMenuToolbarSnapin"),

			new RegistrationItem
				(new GlobalViewScope
				(Shell.SNAPIN_MENU, ABSTRACT_MW_TABULAR_VIEW_UNIQUE_ID),
				"com.novell.utility.table.ColumnSelectorMenuToolbarSnapin"),

				new RegistrationItem
				(new GlobalViewScope
				(Shell.SNAPIN_MENU, ABSTRACT_MW_TABULAR_VIEW_UNIQUE_ID),
				"com.novell.utility.table.ExportMenuToolbarSnapin"),

			new RegistrationItem
				(new GlobalViewScope
				(Shell.SNAPIN_MENU, ABSTRACT_MW_TABULAR_VIEW_UNIQUE_ID),
				"com.novell.utility.table.FilterMenuToolbarSnapin"),

			new RegistrationItem
				(new GlobalViewScope
				(Shell.SNAPIN_MENU, ABSTRACT_MW_TABULAR_VIEW_UNIQUE_ID),
				"com.novell.utility.table.PrintMenuToolbarSnapin"),

			new RegistrationItem
				(new GlobalViewScope
				(Shell.SNAPIN_MENU, ABSTRACT_MW_TABULAR_VIEW_UNIQUE_ID),
				"com.novell.utility.table.SortMenuToolbarSnapin"),
			new RegistrationItem
				(new GlobalViewScope
				(Shell.SNAPIN_STATUSBARITEM, ABSTRACT_MW_TABULAR_VIEW_UNIQUE_ID),
				"com.novell.utility.table.TabularViewStatusBarSnapin")
			};
		return registration;
	}

	/**
	 * Namespace id used by both the Atlas-only and the cross-namespace builders. A change here
	 * moves every Atlas-scoped entry in both groups.
	 */
	private static final String ATLAS_NAMESPACE_ID = "Atlas";
	private static final String ATLAS_TOPLEVEL_TYPE = "doc";
	private static final String ATLAS_ZONE_TYPE = "page";

	/**
	 * Lists 26 entries, mostly scoped to the Atlas "segment" type. Views are bound by object type,
	 * while their menus, toolbars and status bars are bound by view id through NamespaceViewScope.
	 * Examples of view ids are "Dashboard" and package-style ids such as the stations or trends
	 * ones. Two trace-display entries use NamespaceScope, keyed only by a namespace name or the
	 * node snap-in id. Some views use ViewSnapinFactory.SNAPIN_VIEW and others Shell.SNAPIN_VIEW.
	 * Keep each entry's key as it is when editing, since the array then goes through
	 * ViewSnapinFactory.getRegistration.
	 */
	private RegistrationItem[] getAtlasOnlySnapins() {
		// DashboardView appears three times: once as a segment view, and once each as menu and
		// toolbar item for the "Dashboard" view id. Its status bar is a separate class.
		RegistrationItem[] registration = new RegistrationItem[] {

           new RegistrationItem
   		       (new NamespaceTypeScope
   			    (ViewSnapinFactory.SNAPIN_VIEW, ATLAS_NAMESPACE_ID,
   			     "segment"),
   			    "com.novell.managewise.lsm.segmenthomepage.SeghpView" ),


 			new RegistrationItem
			       (new NamespaceTypeScope
				    (Shell.SNAPIN_PAGE, ATLAS_NAMESPACE_ID,
				     "segment"),
				    "com.novell.managewise.lsm.setsegalarms.SegmentAlarmsPageSnapin" ),

			new RegistrationItem
			       (new NamespaceTypeScope
				    (Shell.SNAPIN_VIEW, ATLAS_NAMESPACE_ID,
				     "segment"),
				    "com.novell.managewise.lsm.dashboard.DashboardView" ),

			new RegistrationItem
			       (new NamespaceViewScope
				    (Shell.SNAPIN_MENU, ATLAS_NAMESPACE_ID,"Dashboard" ),
				    "com.novell.managewise.lsm.dashboard.DashboardView"  ),

			new RegistrationItem
			       (new NamespaceViewScope
				    (Shell.SNAPIN_TOOLBARITEM, ATLAS_NAMESPACE_ID,"Dashboard" ),
				    "com.novell.managewise.lsm.dashboard.DashboardView"  ),

				new RegistrationItem
				   (new NamespaceViewScope
				    (Shell.SNAPIN_STATUSBARITEM, ATLAS_NAMESPACE_ID,"Dashboard" ),
				    "com.novell.managewise.lsm.dashboard.DashboardStatusBar"  ),


				new RegistrationItem
				      (new NamespaceTypeScope
						    (ViewSnapinFactory.SNAPIN_VIEW, ATLAS_NAMESPACE_ID,
						    "segment"),
						    "com.novell.managewise.lsm.hsm.HSMView" ),

                new RegistrationItem
			          (new NamespaceTypeScope
							      (Shell.SNAPIN_PAGE, ATLAS_NAMESPACE_ID,
							      "segment"),
							      "com.novell.managewise.lsm.preferredLanz.ObjectDataBasePage" ),


				new RegistrationItem
				   (new NamespaceTypeScope
					    (ViewSnapinFactory.SNAPIN_VIEW, ATLAS_NAMESPACE_ID,
					    "segment"),
					    "com.novell.managewise.lsm.stations.StationsView" ),

				new RegistrationItem
				   (new NamespaceViewScope
				    (Shell.SNAPIN_MENU, ATLAS_NAMESPACE_ID,"com.novell.managewise.lsm.stations"),
				    "com.novell.managewise.lsm.stations.StationsMenu" ),

				new RegistrationItem
				   (new NamespaceViewScope
						    (Shell.SNAPIN_TOOLBARITEM, ATLAS_NAMESPACE_ID,"com.novell.managewise.lsm.stations"),
						    "com.novell.managewise.lsm.stations.StationsToolBar" ),

				new RegistrationItem
					   (new NamespaceTypeScope
							   (ViewSnapinFactory.SNAPIN_VIEW, ATLAS_NAMESPACE_ID,
							   "segment"),
							   "com.novell.managewise.lsm.fddi.FddiViewSnapin" ),

				new RegistrationItem
						(new NamespaceTypeScope
							(ViewSnapinFactory.SNAPIN_VIEW, ATLAS_NAMESPACE_ID,
							"segment"),
							"com.novell.managewise.lsm.tr.TRViewSnapin" ),


				new RegistrationItem
				        (new NamespaceScope
					     (Shell.SNAPIN_MENU,
					      "ManageWise Namespace"),
					     "com.novell.managewise.lsm.tracedisplay.MWITTraceDisplayMenu"),


				new RegistrationItem
				        (new NamespaceScope
					     (Shell.SNAPIN_MENU, "com.novell.managewise.node.NodeSnapin"),
					     "com.novell.managewise.lsm.tracedisplay.MWITTraceDisplayMenu"),
				new RegistrationItem
				        (new NamespaceTypeScope
					     (Shell.SNAPIN_MENU, ATLAS_NAMESPACE_ID, "segment"),
					     "com.novell.managewise.lsm.tracecapture.snapins.TCSnapin"),
				new RegistrationItem
				        (new NamespaceTypeScope
						    (Shell.SNAPIN_POPUP_MENU, ATLAS_NAMESPACE_ID, "segment"),
							"com.novell.managewise.lsm.tracecapture.snapins.TCPopupSnapin"),
				new RegistrationItem
				        (new NamespaceTypeScope
					     (ViewSnapinFactory.SNAPIN_VIEW, ATLAS_NAMESPACE_ID, "page"),
					     "com.novell.managewise.lsm.netsum.NetsumView"),
				new RegistrationItem
			             (new NamespaceTypeScope
					      (ViewSnapinFactory.SNAPIN_VIEW, ATLAS_NAMESPACE_ID, "segment"),
					      "com.novell.managewise.lsm.trends.TrendView"),
				// These Snapin need to get launched as Menu Toolbar and Status Bar Item of TrendView

				new RegistrationItem
						 (new NamespaceViewScope
							 (Shell.SNAPIN_MENU, ATLAS_NAMESPACE_ID,"com.novell.managewise.lsm.trends"),
							 "com.novell.managewise.lsm.trends.TrendMenu"),
				new RegistrationItem
						  (new NamespaceViewScope
							  (Shell.SNAPIN_MENU, ATLAS_NAMESPACE_ID,"com.novell.managewise.lsm.trends"),
							  "com.novell.managewise.lsm.trends.TrendFileMenu"),
				new RegistrationItem
					 (new NamespaceViewScope
						 (Shell.SNAPIN_TOOLBARITEM, ATLAS_NAMESPACE_ID,"com.novell.managewise.lsm.trends"),
						 "com.novell.managewise.lsm.trends.TrendToolBar"),
				new RegistrationItem
					(new NamespaceViewScope
						(Shell.SNAPIN_STATUSBARITEM, ATLAS_NAMESPACE_ID,"com.novell.managewise.lsm.trends"),
						"com.novell.managewise.lsm.trends.TrendStatusBar"),
// Traffic Distribution
				new RegistrationItem
  						(new NamespaceTypeScope
							(Shell.SNAPIN_VIEW, ATLAS_NAMESPACE_ID,
							"segment"),
							"com.novell.managewise.lsm.protocoldistribution.ProtocolDistView"),

				new RegistrationItem
						(new NamespaceViewScope
						    (Shell.SNAPIN_MENU, ATLAS_NAMESPACE_ID,"com.novell.managewise.lsm.protocoldistribution"),
						    "com.novell.managewise.lsm.protocoldistribution.ProtocolDistMenuSnapin" ),
				new RegistrationItem
					    (new NamespaceViewScope
						    (Shell.SNAPIN_STATUSBARITEM, ATLAS_NAMESPACE_ID,"com.novell.managewise.lsm.protocoldistribution"),
						    "com.novell.managewise.lsm.protocoldistribution.ProtocolDistStatusBarSnapin" )

	    	};

		      // The literal array is replaced by the factory's result, so the returned length may
		      // differ from the 26 entries written above. getRegistration takes its offsets from
		      // this returned array.
		      registration =
		ViewSnapinFactory.getRegistration(registration);

		return registration;
	}

	/**
	 * Builds 17 entries in a Vector. They cover RMON, RMON II and switch service types of the node
	 * snap-in, a global toolbar item for the "Rmonhp" view id, and Atlas "computer", "doc", "page"
	 * and "segment" types. Several classes appear twice, once under NamespaceTypeScope and once
	 * under MultiSelectNamespaceBaseTypeScope, so they register for both single and multiple
	 * selections.
	 */
	private RegistrationItem[] getCrossNamespaceSnapins()
	{
		// A Vector is used because replicateForExportInPlace takes it as input and its result is
		// not kept. Anything that call contributes reaches regItems only through this Vector.
		Vector cns = new Vector();

		 cns.addElement(
			 new RegistrationItem
			     (new NamespaceTypeScope
				      (ViewSnapinFactory.SNAPIN_VIEW,
				       "com.novell.managewise.node.NodeSnapin", NodeManagement.RMON_SERVICE),
				       "com.novell.managewise.lsm.rmonhomepage.Rmonhp"));


		  // A GlobalViewScope is tied to a view id rather than a namespace type. This toolbar item
		  // is attached wherever the view id "Rmonhp" is used.
		  cns.addElement(
			 new RegistrationItem
			     (new GlobalViewScope
				          (Shell.SNAPIN_TOOLBARITEM, ("Rmonhp")),
                  "com.novell.managewise.lsm.rmonhomepage.ButtonController"));

		   cns.addElement(
		            new RegistrationItem
					     (new NamespaceTypeScope
						      (ViewSnapinFactory.SNAPIN_VIEW,
						       ATLAS_NAMESPACE_ID, "computer"),
				              "com.novell.managewise.lsm.conversations.ConversationsView" ));

		   // The Atlas group also registers NetsumView for the "page" type. This entry adds it for
		   // "computer".
		   cns.addElement(
			        new RegistrationItem
					     (new NamespaceTypeScope
						      (ViewSnapinFactory.SNAPIN_VIEW,
						       ATLAS_NAMESPACE_ID, "computer"),
						      "com.novell.managewise.lsm.netsum.NetsumView"));


				// A property page, not a view, scoped to the RMON II service type of the node
				// snap-in.
				cns.addElement(
			 	  new RegistrationItem
				     (new NamespaceTypeScope
						(Shell.SNAPIN_PAGE,
						"com.novell.managewise.node.NodeSnapin", NodeManagement.RMON_II_SERVICE),
						"com.novell.managewise.lsm.protocoldirectory.ProtocolDirSnapin" ));

				// General Support for Popup Menu

				cns.addElement(
			       new RegistrationItem
				   	(new NamespaceTypeScope
							(Shell.SNAPIN_POPUP_MENU, ATLAS_NAMESPACE_ID, "computer"),
							 "com.novell.managewise.lsm.hsm.HSMPopupMenuSnapin" ));

						//Multi-select support

				cns.addElement(
			       new RegistrationItem
				   	(new MultiSelectNamespaceBaseTypeScope
							(Shell.SNAPIN_POPUP_MENU, ATLAS_NAMESPACE_ID, "computer"),
							 "com.novell.managewise.lsm.hsm.HSMPopupMenuSnapin" ));

   						//Menu support for Add and Delete as single and Multi-select

				cns.addElement(
			        new RegistrationItem
				   	(new NamespaceTypeScope
							(Shell.SNAPIN_MENU, ATLAS_NAMESPACE_ID, "computer"),
							 "com.novell.managewise.lsm.hsm.HSMAddDeleteMenuSnapin" ));

				cns.addElement(
		 	       new RegistrationItem
				   	(new MultiSelectNamespaceBaseTypeScope
							(Shell.SNAPIN_MENU, ATLAS_NAMESPACE_ID, "computer"),
							 "com.novell.managewise.lsm.hsm.HSMAddDeleteMenuSnapin" ));


				// TCSnapin and the TCPopupSnapin below are also registered for "segment" in the
				// Atlas group. These two entries add the "computer" type.
				cns.addElement(
                    new RegistrationItem
	                    (new NamespaceTypeScope
	                          (Shell.SNAPIN_MENU, ATLAS_NAMESPACE_ID, "computer"),
	                          "com.novell.managewise.lsm.tracecapture.snapins.TCSnapin"));

	    		cns.addElement(
                    new RegistrationItem
                    	(new NamespaceTypeScope
                          (Shell.SNAPIN_POPUP_MENU, ATLAS_NAMESPACE_ID, "computer"),
                          "com.novell.managewise.lsm.tracecapture.snapins.TCPopupSnapin"));

//		Trace display menu snapins

				cns.addElement(
			 	   new RegistrationItem
				   	(new NamespaceTypeScope
							 (Shell.SNAPIN_MENU, ATLAS_NAMESPACE_ID, "doc"),
							 "com.novell.managewise.lsm.tracedisplay.MWITTraceDisplayMenu"));

				cns.addElement(
			 	   new RegistrationItem
  			  	   (new NamespaceTypeScope
							 (Shell.SNAPIN_MENU, ATLAS_NAMESPACE_ID, "page"),
							 "com.novell.managewise.lsm.tracedisplay.MWITTraceDisplayMenu"));

		 		cns.addElement(
			 	   new RegistrationItem
				   	(new NamespaceTypeScope
							 (Shell.SNAPIN_MENU, ATLAS_NAMESPACE_ID, "segment"),
							 "com.novell.managewise.lsm.tracedisplay.MWITTraceDisplayMenu"));

				// With these four entries, the trace display menu is registered for each Atlas
				// type named in this file: doc, page, segment and computer.
				cns.addElement(
			 	   new RegistrationItem
				   	(new NamespaceTypeScope
							 (Shell.SNAPIN_MENU, ATLAS_NAMESPACE_ID, "computer"),
							 "com.novell.managewise.lsm.tracedisplay.MWITTraceDisplayMenu"));


// Registration for Bridge Summary/Traffic


		cns.addElement(
			                new RegistrationItem
						     (new NamespaceTypeScope
							      (ViewSnapinFactory.SNAPIN_VIEW,
							       "com.novell.managewise.node.NodeSnapin", NodeManagement.SWITCH_SERVICE),
							       "com.novell.managewise.switchmgmt.porttrafficview.PortTrafficView"));

		                // Both switch views share one type scope, so objects of the switch service
		                // type get both PortTrafficView and BridgeSummaryView.
		                cns.addElement(
						        new RegistrationItem
							     (new NamespaceTypeScope
								      (ViewSnapinFactory.SNAPIN_VIEW,
								       "com.novell.managewise.node.NodeSnapin",  NodeManagement.SWITCH_SERVICE),
								       "com.novell.managewise.switchmgmt.summary.BridgeSummaryView"));

				// End of Bridge Summary/Traffic

		CrossNamespaceSupport.replicateForExportInPlace(cns);

		// Sized after the replication call, so any entries it added to cns fit. copyInto needs an
		// array at least as long as the Vector.
		RegistrationItem[] regItems = new RegistrationItem[cns.size()];
		cns.copyInto(regItems);
		// Same final ViewSnapinFactory pass as the Atlas group, applied after replication so that
		// replicated entries go through it too.
		regItems = ViewSnapinFactory.getRegistration(regItems);
		return regItems;
	}
}
