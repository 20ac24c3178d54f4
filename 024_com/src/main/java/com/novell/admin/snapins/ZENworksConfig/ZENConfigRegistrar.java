package com.novell.admin.snapins.ZENworksConfig;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

/**
 * Class implementing the Registration interface for the ZENworks configuration snapin.
 */
public final class ZENConfigRegistrar implements Registration
{
	/**
	 * Method constructing an array of RegistrationItem[] to be used by Snapin Console to register this Snapin.
	 * Snapin Console will call this method to retrieve the registration info.
	 */	
	public RegistrationItem[] getRegistration()
	{
		// Class names are given as strings, so renaming either snapin class still compiles and
		// only fails at registration. The page snapin applies only to NDS objects of type
		// zenwmZENConfigPolicy, which is also the first key in each resource bundle.
		return new RegistrationItem[] {
			new RegistrationItem(new GlobalScope(Shell.SNAPIN_INITIALIZATION), "com.novell.admin.snapins.ZENworksConfig.ZENConfigInitializationSnapin"),
			new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "zenwmZENConfigPolicy"), "com.novell.admin.snapins.ZENworksConfig.ZENConfigSnapin")
		};
	}	
}
