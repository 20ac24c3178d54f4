/*
 * Registers two snap-in extensions for the SSPNamespace namespace type, one for the menu and one
 * for the popup menu, but only when the operating system is known and is not NetWare. On any other
 * system it registers nothing.
 */
package com.novell.application.servman.admin.ssp.registration;

import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.application.servman.services.SystemOS;

public class SoftwarePackageRegistrator2 implements Registration
{
	// Constructor
	public SoftwarePackageRegistrator2()
	{
		super();  
	}

	//
	//  getRegistration Interface Method
	//
	public RegistrationItem[] getRegistration() 
	{   
		RegistrationItem[]	registry = null;

		if (((SystemOS.getOSID() != SystemOS.OS_UNKNOWN) && (SystemOS.getOSID() != SystemOS.OS_NETWARE)))
		{ 
			int i=0;
			// The array size must match the number of i++ assignments below, which fill slots 0
			// and 1 in order.
			registry = new RegistrationItem[2];
			registry[i++] = new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_MENU, "com.novell.application.servman.admin.ssp.classes.packagens","SSPNamespace")
								,"com.novell.application.servman.admin.ssp.classes.packagens.SSPNamespaceFileActionsMenu2");
			
			registry[i++] = new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_POPUP_MENU, "com.novell.application.servman.admin.ssp.classes.packagens","SSPNamespace")
								,"com.novell.application.servman.admin.ssp.classes.packagens.SSPNamespacePopup2");
			
		}
		else
		{
			// An empty array rather than null is returned, so callers can loop over the result
			// without a null check.
			registry = new RegistrationItem[0];
		}
		
		return registry;
	}
}
