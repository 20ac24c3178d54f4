/*
 * Registers one page snapin, GetTargetListSnapin, for objects of the wake up policy class in the
 * directory namespace. The console then adds the target list page to the property book of each
 * such object.
 */
package com.novell.zenworks.desktop.remotewakeup.snapins;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

/**
 * Registers the target list page snapin for the wake up policy object.
 *
 */
public class GetTargetListRegistration implements Registration, WUOLServiceConsoleConstants {

	public GetTargetListRegistration() {}

    /*-----------------------------------------------------------------------
    Registration Interface Implementation
    ------------------------------------------------------------------------*/
    public RegistrationItem[] getRegistration() {
		// Sized for the one item filled in below; enlarging it without filling every slot leaves
		// null entries in the returned array.
		RegistrationItem services[] = new RegistrationItem[1];
			
		NamespaceTypeScope ntsTemp = new NamespaceTypeScope(Shell.SNAPIN_PAGE, 
			NDSNamespace.name, WUOL_POLICY_NAME);
			
		services[0] = new RegistrationItem(ntsTemp, "com.novell.zenworks.desktop.remotewakeup.snapins.GetTargetListSnapin");
		
		return services;
	}
}
