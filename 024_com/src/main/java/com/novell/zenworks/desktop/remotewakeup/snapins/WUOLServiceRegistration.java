/*
 * Registers two page snapins, the service status page and the look up schedule page, for objects
 * of the service class in the directory namespace. Both items share one scope object, so both
 * pages attach to the same object type.
 */
package com.novell.zenworks.desktop.remotewakeup.snapins;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

/**
 * Registers the status and look up schedule page snapins for the service object.
 *
 */
public class WUOLServiceRegistration implements Registration, WUOLServiceConsoleConstants {

	public WUOLServiceRegistration() {}

    /*-----------------------------------------------------------------------
    Registration Interface Implementation
    ------------------------------------------------------------------------*/
    public RegistrationItem[] getRegistration() {
		// Sized for exactly the two items assigned below; adding a page means enlarging this array
		// and filling the new slot.
		RegistrationItem services[] = new RegistrationItem[2];
		

		NamespaceTypeScope ntsTemp = new NamespaceTypeScope(Shell.SNAPIN_PAGE, 
			NDSNamespace.name, OBJECT_TYPE);
			
		services[0] = new RegistrationItem(ntsTemp, "com.novell.zenworks.desktop.remotewakeup.snapins.WUOLServiceStatusSnapin");
		services[1] = new RegistrationItem(ntsTemp, "com.novell.zenworks.desktop.remotewakeup.snapins.WUOLRefreshScheduleSnapin");
		
		return services;
	}
}
