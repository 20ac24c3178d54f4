/*
 * Registers two property-page snapins for NDS objects of class App:Application, under one shared
 * scope, so the console can load each one by its class name.
 */
package com.novell.application.zenworks.nal.legacy41Snapins.application;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

public class AppSnpRegistrator implements Registration
{
	public RegistrationItem[] getRegistration()
	{				
		// The scope limits both items to snapin pages of the NDS namespace for the App:Application
		// class, and both items below reuse it.
		NamespaceTypeScope appScope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "App:Application");

		String classname = "com.novell.application.zenworks.nal.legacy41Snapins.application.ThinClientOptionsSnapin";
		RegistrationItem item1 = new RegistrationItem(appScope, classname);		
		classname = "com.novell.application.zenworks.nal.legacy41Snapins.application.ThinClientWindowSnapin";
		RegistrationItem item2 = new RegistrationItem(appScope, classname);		
		
		return new RegistrationItem[]{item1,item2};
	}

}
