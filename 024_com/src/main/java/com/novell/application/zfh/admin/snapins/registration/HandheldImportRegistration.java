package com.novell.application.zfh.admin.snapins.registration;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

/**
 * Adds the handheld import property pages to the console, all on zfhHandheldImport objects in the
 * NDS namespace.
 */
public class HandheldImportRegistration implements Registration
{
	public RegistrationItem[] getRegistration()
	{
      
      // If this system is NetWare, return nothing
      String osName = System.getProperty("os.name");
	   // This is a case-sensitive prefix test on the JVM's os.name value, so any name beginning
	   // with "NetWare" matches.
	   if (osName.startsWith("NetWare"))
	   {
	      // A zero-length array rather than null, so callers get a valid result that holds no
	      // pages.
	      return new RegistrationItem[0];
	   }
		
		// All four entries share one object type and differ only in snapin class. Class names are
		// plain strings the compiler never checks, so renaming a snapin class means updating its
		// string here too.
		return new RegistrationItem[]
         {
            // Register the platform import page.
            // Register it on zfhHandheldImport objects
            new RegistrationItem(
               new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,  "zfhHandheldImport"),
               "com.novell.application.zfh.admin.snapins.hhimportpolicy.PlatformHHImportSnapin"
            ),   
                  
            // Register the Palm import page.
            // Register it on zfhHandheldImport objects
            new RegistrationItem(
               new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,  "zfhHandheldImport"),
               "com.novell.application.zfh.admin.snapins.hhimportpolicy.PalmHHImportSnapin"
            ),

            // Register the WinCE and BlackBerry import pages.
            // Register them on zfhHandheldImport objects
            new RegistrationItem(
               new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,  "zfhHandheldImport"),
               "com.novell.application.zfh.admin.snapins.hhimportpolicy.WinCEHHImportSnapin"
            ),
            new RegistrationItem(
               new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,  "zfhHandheldImport"),
               "com.novell.application.zfh.admin.snapins.hhimportpolicy.BlackBerryHHImportSnapin"
            ),
         };
	}
}
