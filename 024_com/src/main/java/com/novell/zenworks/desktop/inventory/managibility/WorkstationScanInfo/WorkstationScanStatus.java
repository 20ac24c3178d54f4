package com.novell.zenworks.desktop.inventory.managibility.WorkstationScanInfo;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.MultiSelectNamespaceScope;
import com.novell.application.console.snapin.scope.NamespaceContainerTypesScope;

/*This class is for the gui.
It registers the menu item in the zenworks console by
overriding the getRegistration() method of the Registration
class defined in com.novell.appliaction.console.snapin package
*/

public class WorkstationScanStatus implements Registration 
{
	public RegistrationItem[] getRegistration()
	{
		// Both entries register the same menu class: one for container types in the NDS namespace
		// and one for multiple selections.
		RegistrationItem[] results = new RegistrationItem[2];

		//For specific contianer types
		NamespaceContainerTypesScope scope = new NamespaceContainerTypesScope(Shell.SNAPIN_MENU, 
				NDSNamespace.name);
        results[0] = new RegistrationItem(scope, "com.novell.zenworks.desktop.inventory.managibility.WorkstationScanInfo.WorkstationScanTimeMenu");
		
		//Checking for mulitselect
		results[1] = new RegistrationItem(new MultiSelectNamespaceScope(Shell.SNAPIN_MENU, 
				NDSNamespace.name), "com.novell.zenworks.desktop.inventory.managibility.WorkstationScanInfo.WorkstationScanTimeMenu");

		return results;
	}
}
