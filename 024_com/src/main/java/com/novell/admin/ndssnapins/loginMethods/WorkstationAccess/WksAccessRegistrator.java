package com.novell.admin.ndssnapins.loginMethods.WorkstationAccess;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

/*
 ** Abstract: This class notifies the snapin registry of the
 ** WksAccess snapin and where
 ** it resides in namespace
 */

public class WksAccessRegistrator implements Registration {
	//
	// Implement Registration-------------------------------------------------
	//

	/**
	 ** Abstract: Notifies the snapin registry of the WksAccess snapin
	 ** and where it resides in namespace
	 */

	public RegistrationItem[] getRegistration() {
		// Registers one property-page snapin for "sasPostLoginMethod" objects in the NDS
		// namespace. The class name string must match WksAccessSnapin's fully qualified name,
		// because it is given as text.
		item = new RegistrationItem[1];

		item[0] = new RegistrationItem(
		                               new NamespaceTypeScope(Shell.SNAPIN_PAGE,
		                                                      NDSNamespace.name, "sasPostLoginMethod"),
		                               "com.novell.admin.ndssnapins.loginMethods.WorkstationAccess"
		                               + ".WksAccessSnapin");
		return item;
	}

	//
	// Member vars-------------------------------------------------------------
	//
	private boolean completeSnapin = true;
	private RegistrationItem[] item;
};
