/*
 * Registers RMPolicyInitialization as a global initialization snapin unless the Java os.name
 * property begins with NetWare.
 */
package com.novell.zenworks.remotecontrol.snapins;

import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.GlobalScope;

/**
 * This class registers the ZENworks RM Policy Management snapins,
 * except when running on NetWare.
 *
 */
public class RMPolicyRegistrator implements Registration
{
    public RegistrationItem[] getRegistration()
    {
		String os = System.getProperty("os.name");
		// On NetWare an empty array is returned, so the initialization snapin is never registered
		// there.
		if (os.startsWith("NetWare"))
			return new RegistrationItem[0]; 
		else 
		{
			GlobalScope scope = new GlobalScope(Shell.SNAPIN_INITIALIZATION); 
			// The class is named by a string, so renaming RMPolicyInitialization means updating it
			// here.
			RegistrationItem regItem = 
				new RegistrationItem(scope, "com.novell.zenworks.remotecontrol.snapins.RMPolicyInitialization");
	
			RegistrationItem[] regItems = { regItem };
			return regItems;
		}
    }
}
