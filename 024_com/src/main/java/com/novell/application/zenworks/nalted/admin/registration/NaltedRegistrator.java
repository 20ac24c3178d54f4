/*
 * Gives the console one registration item that attaches a snap-in page to objects of type
 * App:Application in the NDS namespace.
 */
package com.novell.application.zenworks.nalted.admin.registration;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

/**
 * Registers the application distribution snap-in page for
 * application objects in the NDS namespace.
 */
public class NaltedRegistrator  implements Registration 
{
	public NaltedRegistrator()
	{
	}
  
	public RegistrationItem[] getRegistration()
	{   		
		// The page class is named by a string, so the compiler does not check that it exists.
		return new RegistrationItem[] 
		{
			new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "App:Application"),
				"com.novell.application.zenworks.nalted.admin.ndssnapins.classes.application.AppDistributionRelatedSnapin"),
		};	
	}	
}
