/*
 * Supplies the console shell with the property pages to show for handheld-management directory
 * objects, one RegistrationItem per page. Each item pairs a NamespaceTypeScope, built from
 * Shell.SNAPIN_PAGE, NDSNamespace.name and a directory object class name, with the fully qualified
 * name of the snap-in class that draws that page. The class keeps no state, so getRegistration can
 * be called any number of times and in any order. Each call first reads the host operating system
 * name and returns an empty array on NetWare; otherwise it builds the whole list afresh.
 * HandheldImportRegistration follows the same pattern for the zfhHandheldImport pages.
 */
package com.novell.application.zfh.admin.snapins.registration;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

/**
 * Registers 47 pages across 17 object types, grouped so that all entries for one type sit next to
 * each other. The three package types (zenHandheldUserPackage, zenHandheldPackage and
 * zenHandheldServicePackage) each get AssociationSnapin. Each of the 14 types whose name starts
 * with zfh gets PolicyStatusSnapin as its last entry. Because one snap-in class is named under
 * many scopes, changing PolicyStatusSnapin touches 14 pages, AssociationSnapin three, and
 * UserMgmtSnapin two (the Palm and WinCE client policies).
 */
public class HandheldPolicyRegistration implements Registration
{
	/**
	 * Builds the result with no caching. The array literal is evaluated anew on each call, so a
	 * caller that edits or reorders the returned array does not change what later calls return.
	 * The only input is the os.name system property, which decides between the empty array and the
	 * full list; nothing else about the host, the directory or the selected object is consulted
	 * here.
	 */
	public RegistrationItem[] getRegistration()
	{
      
      // If this system is NetWare, return nothing
      String osName = System.getProperty("os.name");
	   // The check is a case-sensitive prefix match on the exact text NetWare. An os.name such as
	   // NetWare followed by any suffix yields no pages, while values like Linux or Windows fall
	   // through to the full 47-entry list. A name that only contains NetWare later in the string,
	   // or spells it in other letter case, does not match and gets the full list.
	   if (osName.startsWith("NetWare"))
	   {
	      // Returns a zero-length array rather than null, so a caller that loops over the result
	      // simply finds nothing to register and needs no null check. On NetWare hosts none of the
	      // handheld package or policy pages is offered, not even the shared status and
	      // association pages.
	      return new RegistrationItem[0];
	   }
		
		// Each snap-in is named by a string, not a class literal, so the compiler does not check
		// these names. A renamed or moved snap-in class will still compile here and will only fail
		// when the named class is looked up at run time. The object class names passed to
		// NamespaceTypeScope are also plain strings and must match the directory schema names
		// exactly, for example zfhWinCECfgPolicy with its mixed case. To add a page to an object
		// type, add another RegistrationItem with the same scope arguments next to that type's
		// existing entries, keeping PolicyStatusSnapin as the last entry of each zfh policy type.
		// To add a new policy type, give it a new scope string together with its own pages, plus a
		// PolicyStatusSnapin entry if it should show status like the others. A page repeated for
		// the same type appears as two separate items in the array. This method removes no
		// duplicates.
		return new RegistrationItem[]
		   {
            // Zen User Handheld Package information page.
            new RegistrationItem(
               new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,  "zenHandheldUserPackage"),
               "com.novell.application.zfh.admin.snapins.PalmHandheldUserPolicySnapin"
            ),
            new RegistrationItem(
               new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,  "zenHandheldUserPackage"),
               "com.novell.application.zfh.admin.snapins.WinCEHandheldUserPolicySnapin"
            ),
            new RegistrationItem(
               new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,  "zenHandheldUserPackage"),
               "com.novell.application.zfh.admin.snapins.BlackBerryHandheldUserPolicySnapin"
            ),
            new RegistrationItem(
               new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,  "zenHandheldUserPackage"),
               "com.novell.application.zfh.admin.snapins.policypackage.AssociationSnapin"
            ),
            
            // Register a ZFH Package information page.
            // Register it on zenHandheldPackage objects
            new RegistrationItem(
               new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,  "zenHandheldPackage"),
               "com.novell.application.zfh.admin.snapins.PalmHandheldPolicySnapin"
            ),
            new RegistrationItem(
               new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,  "zenHandheldPackage"),
               "com.novell.application.zfh.admin.snapins.WinCEHandheldPolicySnapin"
            ),
            new RegistrationItem(
               new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,  "zenHandheldPackage"),
               "com.novell.application.zfh.admin.snapins.BlackBerryHandheldPolicySnapin"
            ),
            new RegistrationItem(
               new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,  "zenHandheldPackage"),
               "com.novell.application.zfh.admin.snapins.policypackage.AssociationSnapin"
            ),
            
            // Document PALM CONFIG POLICY Snapins.
            // Register them on zfhPalmCfgPolicy objects
            new RegistrationItem(
               new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,  "zfhPalmCfgPolicy"),
               "com.novell.application.zfh.admin.snapins.hhpolicies.general.PalmGeneralSnapin"
            ),
            new RegistrationItem(
               new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,  "zfhPalmCfgPolicy"),
               "com.novell.application.zfh.admin.snapins.hhpolicies.button.PalmButtonSnapin"
            ),
            new RegistrationItem(
               new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,  "zfhPalmCfgPolicy"),
               "com.novell.application.zfh.admin.snapins.hhpolicies.lockdown.PalmLockdownSnapin"
            ),
            new RegistrationItem(
               new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,  "zfhPalmCfgPolicy"),
               "com.novell.application.zfh.admin.snapins.hhpolicies.filedeletion.PalmFileDeletionSnapin"
            ),
            new RegistrationItem(
               new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,  "zfhPalmCfgPolicy"),
               "com.novell.application.zfh.admin.snapins.statusview.PolicyStatusSnapin"
            ),
            
            // Document WINCE CONFIG POLICY Snapins.
            // Register them on zfhWinCECfgPolicy objects
            new RegistrationItem(
               new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,  "zfhWinCECfgPolicy"),
               "com.novell.application.zfh.admin.snapins.hhpolicies.button.WinCEButtonSnapin"
            ),
            new RegistrationItem(
               new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,  "zfhWinCECfgPolicy"),
               "com.novell.application.zfh.admin.snapins.hhpolicies.program.WinCEProgramSnapin"
            ),
            new RegistrationItem(
               new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,  "zfhWinCECfgPolicy"),
               "com.novell.application.zfh.admin.snapins.hhpolicies.applications.WinCEApplicationSnapin"
            ),
            new RegistrationItem(
               new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,  "zfhWinCECfgPolicy"),
               "com.novell.application.zfh.admin.snapins.hhpolicies.power.WinCEPowerSnapin"
            ),
            new RegistrationItem(
               new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,  "zfhWinCECfgPolicy"),
               "com.novell.application.zfh.admin.snapins.hhpolicies.filedeletion.WinCEFileDeletionSnapin"
            ),
            new RegistrationItem(
               new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,  "zfhWinCECfgPolicy"),
               "com.novell.application.zfh.admin.snapins.statusview.PolicyStatusSnapin"
            ),
            
            // Document WINCE REMOTE MANAGEMENT Snapins.
            // Register them on zfhWinCERMPolicy objects
            new RegistrationItem(
               new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,  "zfhWinCERMPolicy"),
               "com.novell.application.zfh.admin.snapins.hhpolicies.remotemanagement.RemoteManagementSnapin"
            ),
            new RegistrationItem(
               new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,  "zfhWinCERMPolicy"),
               "com.novell.application.zfh.admin.snapins.statusview.PolicyStatusSnapin"
            ),
            
            // Document BlackBerry CONFIG Snapins.
            // Register them on zfhBlackBerryCfgPolicy objects
            new RegistrationItem(
               new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,  "zfhBlackBerryCfgPolicy"),
               "com.novell.application.zfh.admin.snapins.hhpolicies.owner.BlackBerryOwnerSnapin"
            ),
            new RegistrationItem(
               new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,  "zfhBlackBerryCfgPolicy"),
               "com.novell.application.zfh.admin.snapins.statusview.PolicyStatusSnapin"
            ),
            
            // Document PALM SECURITY Snapins.
            // Register them on zfhPalmSecPolicy objects   
            new RegistrationItem(
               new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,  "zfhPalmSecPolicy"),
               "com.novell.application.zfh.admin.snapins.hhpolicies.security.PalmSecuritySnapin"
            ),
            new RegistrationItem(
               new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,  "zfhPalmSecPolicy"),
               "com.novell.application.zfh.admin.snapins.hhpolicies.security.PalmSelfDestructSnapin"
            ),
            new RegistrationItem(
               new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,  "zfhPalmSecPolicy"),
               "com.novell.application.zfh.admin.snapins.statusview.PolicyStatusSnapin"
            ),
            
            // Document WINCE SECURITY Snapins.
            // Register them on zfhWinCESecPolicy objects   
            new RegistrationItem(
               new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,  "zfhWinCESecPolicy"),
               "com.novell.application.zfh.admin.snapins.hhpolicies.security.WinCESecuritySnapin"
            ),
            new RegistrationItem(
               new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,  "zfhWinCESecPolicy"),
               "com.novell.application.zfh.admin.snapins.hhpolicies.security.WinCESelfDestructSnapin"
            ),
            new RegistrationItem(
               new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,  "zfhWinCESecPolicy"),
               "com.novell.application.zfh.admin.snapins.statusview.PolicyStatusSnapin"
            ),  
            
            // Document BlackBerry SECURITY Snapins.
            // Register them on zfhBlackBerrySecPolicy objects   
            new RegistrationItem(
               new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,  "zfhBlackBerrySecPolicy"),
               "com.novell.application.zfh.admin.snapins.hhpolicies.security.BlackBerrySecuritySnapin"
            ),
            new RegistrationItem(
               new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,  "zfhBlackBerrySecPolicy"),
               "com.novell.application.zfh.admin.snapins.statusview.PolicyStatusSnapin"
            ),
            
            // Document PALM FAILOVER Snapins.
            // Register them on zfhPalmFailOverPolicy objects   
            new RegistrationItem(
               new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,  "zfhPalmFailOverPolicy"),
               "com.novell.application.zfh.admin.snapins.hhpolicies.failover.PalmFailOverSnapin"
            ),
            new RegistrationItem(
               new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,  "zfhPalmFailOverPolicy"),
               "com.novell.application.zfh.admin.snapins.statusview.PolicyStatusSnapin"
            ),
            
            // Document WINCE FAILOVER Snapins.
            // Register them on zfhWinCEFailOverPolicy objects   
            new RegistrationItem(
               new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,  "zfhWinCEFailOverPolicy"),
               "com.novell.application.zfh.admin.snapins.hhpolicies.failover.WinCEFailOverSnapin"
            ),
            new RegistrationItem(
               new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,  "zfhWinCEFailOverPolicy"),
               "com.novell.application.zfh.admin.snapins.statusview.PolicyStatusSnapin"
            ),
            
            // Document PALM RETRIEVAL Snapins.
            // Register them on zfhPalmRetrievalPolicy objects   
            new RegistrationItem(
               new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,  "zfhPalmRetrievalPolicy"),
               "com.novell.application.zfh.admin.snapins.hhpolicies.fileretrieval.PalmFilesSnapin"
            ),
            new RegistrationItem(
               new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,  "zfhPalmRetrievalPolicy"),
               "com.novell.application.zfh.admin.snapins.statusview.PolicyStatusSnapin"
            ),
            
            // Document WINCE RETRIEVAL Snapins.
            // Register them on zfhWinCERetrievalPolicy objects   
            new RegistrationItem(
               new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,  "zfhWinCERetrievalPolicy"),
               "com.novell.application.zfh.admin.snapins.hhpolicies.fileretrieval.WinCEFilesSnapin"
            ),
            new RegistrationItem(
               new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,  "zfhWinCERetrievalPolicy"),
               "com.novell.application.zfh.admin.snapins.statusview.PolicyStatusSnapin"
            ),
            
            // Document BLACKBERRY INVENTORY Snapins.
            // Register them on zfhBlackBerryInventoryPolicy objects   
            new RegistrationItem(
               new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,  "zfhBlackBerryInventoryPolicy"),
               "com.novell.application.zfh.admin.snapins.hhpolicies.inventory.BlackBerryInventorySnapin"
            ),
            new RegistrationItem(
               new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,  "zfhBlackBerryInventoryPolicy"),
               "com.novell.application.zfh.admin.snapins.statusview.PolicyStatusSnapin"
            ),
            
            // Document service package policy page
            // Register it on zenHandheldServicePackage objects
            new RegistrationItem(
               new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,  "zenHandheldServicePackage"),
               "com.novell.application.zfh.admin.snapins.HandheldServicePolicySnapin"
            ),
            
            // Register a package association page.
            // Register it on zenHandheldServicePackage objects
            new RegistrationItem(
               new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,  "zenHandheldServicePackage"),
               "com.novell.application.zfh.admin.snapins.policypackage.AssociationSnapin"
            ),   
            
            // Register a user management Policy page.
            // Register it on zfhPalmClientPolicy object
            new RegistrationItem(
               new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,  "zfhPalmClientPolicy"),
               "com.novell.application.zfh.admin.snapins.hhpolicies.usermgmt.UserMgmtSnapin"
            ), 
            
            // Register a Policy Status page.
            // Register it on zfhPalmClientPolicy object
            new RegistrationItem(
               new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,  "zfhPalmClientPolicy"),
               "com.novell.application.zfh.admin.snapins.statusview.PolicyStatusSnapin"
            ), 
            
            // Register a user management Policy page.
            // Register it on zfhWinCEClientPolicy object
            new RegistrationItem(
               new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,  "zfhWinCEClientPolicy"),
               "com.novell.application.zfh.admin.snapins.hhpolicies.usermgmt.UserMgmtSnapin"
            ),
            
            // Register a Policy Status page.
            // Register it on zfhWinCEClientPolicy object
            new RegistrationItem(
               new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,  "zfhWinCEClientPolicy"),
               "com.novell.application.zfh.admin.snapins.statusview.PolicyStatusSnapin"
            ),
         };
				
	}
}
