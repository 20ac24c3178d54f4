/*
 * Registers two property-page snapins for NDS objects of type zeninvDictionaryUpdatePolicy: the
 * policy page and its schedule page. Both class names are returned under one shared scope.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

public class DictionaryUpdatePolicyRegistration implements Registration
{
	public RegistrationItem[] getRegistration()
	{
		RegistrationItem[] ri = new RegistrationItem[2];
		NamespaceTypeScope ps;
		
		ps = new NamespaceTypeScope(Shell.SNAPIN_PAGE, 
									NDSNamespace.name, 
									"zeninvDictionaryUpdatePolicy");
		// Both items reuse the same scope object, so they apply to exactly the same object type
		// and page kind.
		ri[0] = new RegistrationItem (ps,
				"com.novell.zenworks.desktop.inventory.snapins.DictionaryUpdatePolicySnapin");
		ri[1] = new RegistrationItem(ps,
				"com.novell.zenworks.desktop.inventory.snapins.DictionaryUpdatePolicyScheduleSnapin"); 		
		return ri;
	}
}
