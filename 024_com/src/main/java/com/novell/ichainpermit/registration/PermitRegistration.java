/*
 * Tells the console which snap-in classes to load and where to attach them. getRegistration builds
 * one item that adds a page snap-in to NDS namespace objects of type "ichainService", and a second
 * item that adds a wizard snap-in to the global menu.
 */
package com.novell.ichainpermit.registration;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

public class PermitRegistration implements Registration {
	private static final String fileName = "snapins.ichainpermit.PermitRegistration";

	// ***************************************************************************
    // PUBLIC METHODS
    // ***************************************************************************

    public PermitRegistration() {
    }

    public RegistrationItem[] getRegistration() {

		// The array is sized for exactly the two items built below. A slot left unset would stay
		// null in the returned array.
		RegistrationItem[] results = new RegistrationItem[2];

		// Add a page snapin for objects of type "ichainService".
		NamespaceTypeScope block = new NamespaceTypeScope(
			Shell.SNAPIN_PAGE, NDSNamespace.name, "ichainService");
			
		// The snap-in is named by a string, so the compiler does not check it. It must match the
		// class's fully qualified name exactly.
		RegistrationItem tempItem = new RegistrationItem(block, "com.novell.ichainpermit.snapins.PermitIsoPageSnapin");
		results[0] = tempItem;
	
		// Add the wizard snapin to the global menu.
		GlobalScope global = new GlobalScope(Shell.SNAPIN_MENU);
	
		tempItem = new RegistrationItem(global, "com.novell.ichainpermit.snapins.PermitWizardSnapin");
		results[1] = tempItem;
			
		return results;
	}
}
