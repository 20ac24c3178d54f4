/*
 * Registers the snap-ins with the console. One service snap-in is registered in global scope, and
 * three property-page snap-ins are bound to the NDS namespace type "Dynamic Local User Policy".
 * Each snap-in is named by its fully qualified class name.
 */
package com.novell.admin.snapins.Dlu;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

public class DluRegistrator implements Registration
{
	public RegistrationItem[] getRegistration()
	{
		// Builds a new array on every call. The three page entries use the same scope values and
		// differ only in the class they load, so another page on that object type needs one more
		// entry with this scope.
		return new RegistrationItem[]
		{
			// Global service snapin
			new RegistrationItem (
						new GlobalScope(Shell.SNAPIN_SERVICE),
						"com.novell.admin.snapins.Dlu.DLUServiceSnapin"),

			// Pages for NDS namespace
			new RegistrationItem (
							new NamespaceTypeScope(Shell.SNAPIN_PAGE,
							NDSNamespace.name, "Dynamic Local User Policy"),
							"com.novell.admin.snapins.Dlu.DLUSnapin"),
			new RegistrationItem (
							new NamespaceTypeScope(Shell.SNAPIN_PAGE,
							NDSNamespace.name, "Dynamic Local User Policy"),
							"com.novell.admin.snapins.Dlu.RestrictLoginSnapin"),
			new RegistrationItem (
							new NamespaceTypeScope(Shell.SNAPIN_PAGE,
							NDSNamespace.name, "Dynamic Local User Policy"),
							"com.novell.admin.snapins.Dlu.WinFileRightsSnapin"),
		};
	}
}
