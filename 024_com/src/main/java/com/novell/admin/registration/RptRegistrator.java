/*
 * Builds the registration list that tells the console shell which reporting snap-in classes to
 * load and where each one applies. Each item pairs a scope with a class name. The menu and install
 * items are scoped to the whole NDS namespace. The toolbar, popup menu, property page and creator
 * panel items apply only to objects of type "Report Catalog" in that namespace. One event listener
 * is registered under the global snap-in service.
 */
package com.novell.admin.registration;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.console.snapin.scope.NamespaceScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

public class RptRegistrator implements Registration
{
	public RptRegistrator()
	{
	}
      
	/**
	 * Called by the shell to get this module's snap-ins; the scopes are built first so the items
	 * below can reference them.
	 */
	public RegistrationItem[] getRegistration() 
	{
      
                // Global scope: the item registered with it is not tied to any namespace or object
                // type.
                GlobalScope g = new GlobalScope(Shell.SNAPIN_SERVICE);
                
                // used by the install snapin
                NamespaceScope iscope = new NamespaceScope("Install Snapin Type", NDSNamespace.name);
                // used by the install menu snapin
                NamespaceScope mscope = new NamespaceScope(Shell.SNAPIN_MENU, NDSNamespace.name);
                // used by the toolbar items to open and generate reports
                NamespaceTypeScope ttscope = new NamespaceTypeScope(Shell.SNAPIN_TOOLBARITEM, NDSNamespace.name, "Report Catalog");
                // used by the popup menu items to generate and open reports
                NamespaceTypeScope ptscope = new NamespaceTypeScope(Shell.SNAPIN_POPUP_MENU, NDSNamespace.name, "Report Catalog");
                // used by the Report Catalog property pages
                NamespaceTypeScope pscope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "Report Catalog");
                // used by the Report Catalog creator panel
                NamespaceTypeScope ctscope = new NamespaceTypeScope("Creator Snapin Panel Type", NDSNamespace.name, "Report Catalog");

		// Several snap-ins share one scope: two popup items and two toolbar items (open and
		// generate), and four property pages for a Report Catalog object.
		RegistrationItem[] info = {                       

                        new RegistrationItem(mscope, "com.novell.reporting.install.InstallReportingMenuSnapin"),
                        
			new RegistrationItem(ptscope, "com.novell.reporting.viewer.ReportGenPopupSnapin"),
			new RegistrationItem(ptscope, "com.novell.reporting.viewer.ReportOpenPopupSnapin"),                 
                                        
			new RegistrationItem(ttscope, "com.novell.reporting.viewer.RptOpnToolBarSnapin"),                //open
			new RegistrationItem(ttscope, "com.novell.reporting.viewer.RptGenToolBarSnapin"),                 //generate

                        new RegistrationItem(pscope, "com.novell.reporting.catalog.IdentificationSnapin"),                        
			new RegistrationItem(pscope, "com.novell.reporting.catalog.FormsSnapin"),
			new RegistrationItem(pscope, "com.novell.reporting.catalog.QueriesSnapin"),
			new RegistrationItem(pscope, "com.novell.reporting.catalog.ReportsSnapin"),
                        
                        new RegistrationItem(ctscope, "com.novell.reporting.catalog.ReportCatalogCreatorSnapinPanel"),

                        new RegistrationItem(iscope, "com.novell.reporting.install.ReportingInstallSnapin"),

                        new RegistrationItem(g, "com.novell.reporting.catalog.RCEventListenerSnapin"),
		};
		
		// A new array is built on every call, so each caller gets its own list.
		return info;
	}

}
