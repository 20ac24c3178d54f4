/*
 * Builds the list of snap-in registrations for directory objects and returns it as an array of
 * scope and class-name pairs. The method first checks the environment: a missing os.name, a name
 * not starting with WINDOWS in upper case, a native library that won't load, or a false answer
 * from the native loadZenLite call all end in a null result. Only when every check passes are the
 * scope objects created and paired with class names. Many scopes are shared by several items, so
 * one scope can carry many classes and one class can appear under several scopes.
 */
package com.novell.application.zenworks.nal.registration;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.console.snapin.scope.MultiSelectNamespaceScope;
import com.novell.application.console.snapin.scope.NamespaceScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

public class AppSnpRegistrator implements Registration
{
  /**
   * Implemented in native code and bound only once the library loaded just before its call exists
   * in this process; calling it without that library throws UnsatisfiedLinkError, which the
   * surrounding catch turns into a null result.
   */
  private native boolean loadZenLite();

  /**
   * Returns null, not an empty array, on every failed check, so callers must accept null; on
   * success the array is never empty. Scopes and items are created anew on each call.
   */
  public RegistrationItem[] getRegistration()
  {
     String os = System.getProperty("os.name");
     if ( os == null ) {
         return null; // unknown OS, nothing is registered.
     }
     
     // return for the non windows OS and other unknown OS.
     if ( !os.toUpperCase().startsWith("WINDOWS") ) {
         // Reached for a value such as "Linux"; a name beginning "Windows" in any letter case
         // becomes "WINDOWS..." after toUpperCase and skips this branch.
         return null; // Application view is only supported on the windows operating environment.    
     }
     
     // Now we know that the current OS is windows, so will check to see if zenlite loads.
     try
     {
             // loadLibrary maps the bare name to the platform's file name (zennw32.dll on Windows)
             // and searches java.library.path; this must run before loadZenLite, whose native body
             // lives in that library.
             System.loadLibrary ("zennw32");
             // A false answer stops registration here, before any scope object is built.
             if ( !loadZenLite() ) {
                  return null;    // Application view is only supported on the windows workstation.
          }
     }
     catch( Throwable ex )
     {
       // Any failure here, including the UnsatisfiedLinkError thrown for a missing library, is
       // treated like a failed check, and nothing is registered.
       ex.printStackTrace();
       // The same null as the operating system checks, so a caller can't tell which check failed;
       // the stack trace goes to System.err.
       return null;
     }
    
    // Each NamespaceTypeScope pairs a snap-in type from Shell, the NDS namespace name and a
    // directory class name given as a literal string, spelling and spaces as written. This one
    // carries most page items in the array, from PackageInfoSnapin through RemoteFailoverSnapin.
    NamespaceTypeScope appScope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "App:Application");
    // Shared by DescriptionSnapin, which is also under appScope, and FolderFoldersSnapin.
    NamespaceTypeScope folderScope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "App:Folders");
    // The container and leaf scopes from here to workstationScope feed the launcher and
    // association pages: LauncherConfigSnapin is registered five times (Organization,
    // Organizational Unit, Country, Workstation, User) and AssociationsContainersSnapin three
    // times.
    NamespaceTypeScope oScope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,
	"Organization");
    NamespaceTypeScope ouScope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,
	"Organizational Unit");
    NamespaceTypeScope countryScope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,
	"Country");
    NamespaceTypeScope userScope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,
	"User");
    // Used once, for AssociationsUserWSSnapin, which is also registered under userScope and
    // workstationScope.
    NamespaceTypeScope groupScope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,
	"Group");
    NamespaceTypeScope workstationScope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,
	"Workstation");

    // Shared by ExternalAppObjCreatorSnapin and NALMenuSnapin; ExternalAppObjCreatorSnapin also
    // appears under snapinToolbar and creatorApplicationScope, three registrations in all.
    NamespaceScope menuScope = new NamespaceScope(Shell.SNAPIN_MENU, NDSNamespace.name);
    NamespaceScope menuSchemaScope = new NamespaceScope("Install Snapin Type", NDSNamespace.name);
    // Pairs NALMenuSnapin with the multi-select menu as well as with the single-select menuScope.
    MultiSelectNamespaceScope ndsMultiMenuScope = new MultiSelectNamespaceScope( Shell.SNAPIN_MENU, NDSNamespace.name );

    // These two creator scopes use literal type strings rather than Shell constants, so each
    // string must be spelled as written.
    NamespaceTypeScope creatorApplicationScope = new NamespaceTypeScope( "External Creator Snapin Type", NDSNamespace.name, "App:Application" );
    NamespaceTypeScope creatorFolderScope = new NamespaceTypeScope( "Creator Snapin Panel Type", NDSNamespace.name, "App:Folders" );

    // Policy page scope, holding XmlUrlPolicySnapin.
    NamespaceTypeScope xmlUrlScope =
	 new NamespaceTypeScope( Shell.SNAPIN_PAGE, NDSNamespace.name, "zenlocXMLTargetPolicy" );
    // Holds DatabasePolicySnapin only.
    NamespaceTypeScope databasePolicyScope =
	new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "zenlocDatabaseLocationPolicy" );
    // Carries three page items: AppConfigSnapin, IcaClientConfigSnapin and ZenAppAssocSnapin.
    NamespaceTypeScope deframeIcaConfigScope =
        new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "deframeICAConfig");
    // Same class as deframeIcaConfigScope but with the external creator type, for
    // IcaConfigCreatorSnapin.
    NamespaceTypeScope creatorIcaConfigScope = new NamespaceTypeScope( "External Creator Snapin Type", NDSNamespace.name, "deframeICAConfig");

    // Both toolbar and popup scopes are namespace-wide rather than tied to one object class:
    // snapinToolbar carries ExternalAppObjCreatorSnapin and popupMenu carries CreatePopMenuAction.
    NamespaceScope snapinToolbar = new NamespaceScope(Shell.SNAPIN_TOOLBARITEM, NDSNamespace.name);
    NamespaceScope popupMenu = new NamespaceScope(Shell.SNAPIN_POPUP_MENU, NDSNamespace.name);
    // A global service scope, not tied to the namespace, used only for DeleteAppSnapin, the last
    // item.
    GlobalScope deleteAppScope = new GlobalScope(Shell.SNAPIN_SERVICE);
    // Used for NalGlobalInit; a second GlobalScope with the same SNAPIN_INITIALIZATION type is
    // built inline for XMLInitializationSnapin further down.
    GlobalScope initScope = new GlobalScope( Shell.SNAPIN_INITIALIZATION );
    // Takes the literal type "ZEN_REPORTING", shared by the four report classes near the end of
    // the array.
    GlobalScope reportScope = new GlobalScope( "ZEN_REPORTING" );

    // Items keep the written order within the array. Classes are named by string only and are not
    // loaded here, so a misspelled name compiles and goes unnoticed in this method. Names split
    // with + are compile-time constant concatenations and form the same string as one literal.
    RegistrationItem reg[] =
    {
	new RegistrationItem(initScope, "com.novell.application.zenworks.nal.snapins.application.NalGlobalInit"),
    	new RegistrationItem(menuScope, "com.novell.application.zenworks.nal.snapins.application.ExternalAppObjCreatorSnapin"),
    	new RegistrationItem(popupMenu, "com.novell.application.zenworks.nal.snapins.application.CreatePopMenuAction"),
    	new RegistrationItem(snapinToolbar, "com.novell.application.zenworks.nal.snapins.application.ExternalAppObjCreatorSnapin"),
    
	new RegistrationItem(appScope, "com.novell.application.zenworks.nal.snapins.application.PackageInfoSnapin"),

	new RegistrationItem(appScope, "com.novell.application.zenworks.nal.snapins.application.IconSnapin"),

	new RegistrationItem(appScope,"com.novell.application.zenworks.nal.snapins.application.DescriptionSnapin"),
	new RegistrationItem(folderScope,"com.novell.application.zenworks.nal.snapins.application.DescriptionSnapin"),
	new RegistrationItem(appScope,"com.novell.application.zenworks.nal.snapins.application.FoldersSnapin"),
	new RegistrationItem(folderScope,"com.novell.application.zenworks.nal.snapins.folder.FolderFoldersSnapin"),

	new RegistrationItem(appScope, "com.novell.application.zenworks.nal.snapins.application.ContactsSnapin"),

	new RegistrationItem(appScope, "com.novell.application.zenworks.nal.snapins.application.AdminNotesSnapin"),

	new RegistrationItem(appScope, "com.novell.application.zenworks.nal.snapins.application.IconsShortcutsSnapin"),

	new RegistrationItem(appScope, "com.novell.application.zenworks.nal.snapins.application.RegistrySnapin"),
	
	new RegistrationItem(appScope, "com.novell.application.zenworks.nal.snapins.application.ApplicationFilesSnapin"), 

	new RegistrationItem(appScope, "com.novell.application.zenworks.nal.snapins.application.INISettingsSnapin"),

	new RegistrationItem(appScope, "com.novell.application.zenworks.nal.snapins.application.TextFilesSnapin"),

	new RegistrationItem(appScope, "com.novell.application.zenworks.nal.snapins.application.DistributionScriptsSnapin"),

	new RegistrationItem(appScope, "com.novell.application.zenworks.nal.snapins.application.PreInstallScheduleSnapin"),

	// process termination before distribution
	new RegistrationItem(appScope, "com.novell.application.zenworks.nal.snapins.application." +
	    "PreDistributionProcessTerminationSnapin"),

	new RegistrationItem(appScope, "com.novell.application.zenworks.nal.snapins.application.OptionsSnapin"),

	new RegistrationItem(appScope, "com.novell.application.zenworks.nal.snapins.application.BitsSnapin"),
        
	new RegistrationItem(appScope, "com.novell.application.zenworks.nal.snapins.application.ApplicationSnapin"),
	
	new RegistrationItem(appScope, "com.novell.application.zenworks.nal.snapins.application.WebURLSnapin"),

	new RegistrationItem(appScope, "com.novell.application.zenworks.nal.snapins.application.WindowsRunStateSnapin"),

	new RegistrationItem(appScope, "com.novell.application.zenworks.nal.snapins.application.LaunchScriptsSnapin"),

	new RegistrationItem(appScope, "com.novell.application.zenworks.nal.snapins.application.EnvironmentVariablesSnapin"),

	new RegistrationItem(appScope, "com.novell.application.zenworks.nal.snapins.application.LicenseMeteringSnapin"),
        
	new RegistrationItem(appScope, "com.novell.application.zenworks.nal.snapins.application.AppChainingSnapin"),

	new RegistrationItem(appScope, "com.novell.application.zenworks.nal.snapins.application.AssociationsWSSnapin"),

	new RegistrationItem(appScope, "com.novell.application.zenworks.nal.snapins.application.NewSystemRequirements."+
	"SystemRequirementsAvailabilitySnapin"),
	new RegistrationItem(appScope, "com.novell.application.zenworks.nal.snapins.application."+
	"ScheduleAvailabilitySnapin"),

	new RegistrationItem(appScope, "com.novell.application.zenworks.nal.snapins.application."+
	"TerminationAvailabilitySnapin"),

	new RegistrationItem(appScope, "com.novell.application.zenworks.nal.snapins.application.MacrosSnapin"),

	new RegistrationItem(appScope, "com.novell.application.zenworks.nal.snapins.application.DrivesPortsSnapin"),
	new RegistrationItem(appScope, "com.novell.application.zenworks.nal.snapins.application.FileRightsSnapin"),

	new RegistrationItem(appScope, "com.novell.application.zenworks.nal.snapins.application.ReportingSnapin"),

	new RegistrationItem(appScope, "com.novell.application.zenworks.nal.snapins.application.ImagingSnapin"),

        new RegistrationItem(appScope, "com.novell.application.zenworks.nal.snapins.application.SourcesSnapin"),

	new RegistrationItem(appScope, "com.novell.application.zenworks.nal.snapins.application.UninstallSnapin"),

	new RegistrationItem(appScope, "com.novell.application.zenworks.nal.snapins.application.UninstallScriptsSnapin"), 

	new RegistrationItem(appScope, "com.novell.application.zenworks.nal.snapins.application.TransformsSnapin"),
	new RegistrationItem(appScope, "com.novell.application.zenworks.nal.snapins.application.PropertiesSnapin"),

	new RegistrationItem(appScope, "com.novell.application.zenworks.nal.snapins.application.MSIVerifySnapin"),
	new RegistrationItem(appScope, "com.novell.application.zenworks.nal.snapins.application.MSIPatchesSnapin"),

        new RegistrationItem(appScope, "com.novell.application.zenworks.nal.snapins.thinClient.RdpSnapin"),
        new RegistrationItem(appScope, "com.novell.application.zenworks.nal.snapins.thinClient.ThinClientICASettingsSnapin"),

	new RegistrationItem(appScope, "com.novell.application.zenworks.nal.snapins.application.FaultToleranceSnapin"),
        new RegistrationItem(appScope, "com.novell.application.zenworks.nal.snapins.application.LoadBalancingSnapin"),
        new RegistrationItem(appScope, "com.novell.application.zenworks.nal.snapins.application.SiteListSnapin"),
        new RegistrationItem(appScope, "com.novell.application.zenworks.nal.snapins.application.RemoteFailoverSnapin"),

	// Launcher Config Policy
	new RegistrationItem(oScope, "com.novell.application.zenworks.nal.snapins.shared."+
		    "LauncherConfigSnapin"),
	new RegistrationItem(ouScope, "com.novell.application.zenworks.nal.snapins.shared."+
		    "LauncherConfigSnapin"),
	new RegistrationItem(countryScope, "com.novell.application.zenworks.nal.snapins.shared."+
		    "LauncherConfigSnapin"),
	new RegistrationItem(workstationScope, "com.novell.application.zenworks.nal.snapins.shared."+
		   "LauncherConfigSnapin"),
	new RegistrationItem(userScope, "com.novell.application.zenworks.nal.snapins.shared."+
			"LauncherConfigSnapin"),

	// Associations snapins for container objects
	new RegistrationItem(oScope, "com.novell.application.zenworks.nal.snapins.shared."+
		    "AssociationsContainersSnapin"),
	new RegistrationItem(ouScope, "com.novell.application.zenworks.nal.snapins.shared."+
		    "AssociationsContainersSnapin"),
	new RegistrationItem(countryScope, "com.novell.application.zenworks.nal.snapins.shared."+
		    "AssociationsContainersSnapin"),
	
	// Associations snapins for User/Group/Workstation objects
	new RegistrationItem(userScope, "com.novell.application.zenworks.nal.snapins.shared."+
		    "AssociationsUserWSSnapin"),
	new RegistrationItem(groupScope, "com.novell.application.zenworks.nal.snapins.shared."+
		    "AssociationsUserWSSnapin"),
	new RegistrationItem(workstationScope, "com.novell.application.zenworks.nal.snapins.shared."+
		    "AssociationsUserWSSnapin"),

    	new RegistrationItem(creatorApplicationScope, "com.novell.application.zenworks.nal.snapins.application.ExternalAppObjCreatorSnapin"), 
    	new RegistrationItem(creatorFolderScope, "com.novell.application.zenworks.nal.snapins.folder.ExternalFolderCreatorSnapin"), 
    	new RegistrationItem(menuScope, "com.novell.application.zenworks.nal.snapins.application.NALMenuSnapin"), 
    	new RegistrationItem(ndsMultiMenuScope, "com.novell.application.zenworks.nal.snapins.application.NALMenuSnapin"), 
	// XML URL Policy
	new RegistrationItem(new GlobalScope(Shell.SNAPIN_INITIALIZATION), 
		"com.novell.application.zenworks.admin.ndssnapins.classes."+
		"locpolicyxmlurl.XMLInitializationSnapin"),
	new RegistrationItem(xmlUrlScope, 
		"com.novell.application.zenworks.admin.ndssnapins.classes."+
		"locpolicyxmlurl.XmlUrlPolicySnapin"),

	// Database Location Policy
	new RegistrationItem(databasePolicyScope, "com.novell.application.zenworks.nal.snapins.reports.DatabasePolicySnapin"),

	// ICA config object
	new RegistrationItem(deframeIcaConfigScope, "com.novell.application.zenworks.nal.snapins.thinClient.AppConfigSnapin"),
	new RegistrationItem(deframeIcaConfigScope, "com.novell.application.zenworks.nal.snapins.thinClient.IcaClientConfigSnapin"),
	new RegistrationItem(deframeIcaConfigScope, "com.novell.application.zenworks.nal.snapins.thinClient.ZenAppAssocSnapin"),
	new RegistrationItem(creatorIcaConfigScope, "com.novell.application.zenworks.nal.snapins.thinClient.IcaConfigCreatorSnapin"), 

	// Reports
	new RegistrationItem(reportScope, "com.novell.application.zenworks.nal.snapins.reports.FailureReport"),
	new RegistrationItem(reportScope, "com.novell.application.zenworks.nal.snapins.reports.FailureAdvancedReport"),
	new RegistrationItem(reportScope, "com.novell.application.zenworks.nal.snapins.reports.SuccessReport"),
	new RegistrationItem(reportScope, "com.novell.application.zenworks.nal.snapins.reports.SuccessAdvancedReport"),
    	new RegistrationItem(deleteAppScope, "com.novell.application.zenworks.nal.snapins.application.DeleteAppSnapin")
    };

	// Reached only after both the operating system and native library checks pass; the array holds
	// every item listed above in written order.
	return reg;
  }
}
