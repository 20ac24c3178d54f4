/*
 * Registers the diagnostics submenu with the console. When the platform check passes, it returns
 * three registration items that attach GwDiagnosticsSubMenu to the NDS namespace's snap-in menu,
 * the NDS namespace's popup menu, and the snap-in menu of the GroupWise flat namespace.
 */
package com.novell.gw.admin.toolmenu.diag;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceScope;
import com.novell.gw.util.PlatformCheck;

public class DiagRegistrar implements Registration {

	/**
	 * getRegistration - registration method for ConsoleOne
	 */
	public RegistrationItem[] getRegistration() {
		
		// On an unsupported platform it returns an empty array rather than null, so no menu
		// entries are contributed.
		if (!PlatformCheck.isPlatformSupported())
			return new RegistrationItem[0];
		
		return new RegistrationItem[] {
				new RegistrationItem(new NamespaceScope(Shell.SNAPIN_MENU,
						NDSNamespace.name), "com.novell.gw.admin.toolmenu.diag.GwDiagnosticsSubMenu"),
				new RegistrationItem(new NamespaceScope(
						Shell.SNAPIN_POPUP_MENU, NDSNamespace.name), "com.novell.gw.admin.toolmenu.diag.GwDiagnosticsSubMenu"),
				new RegistrationItem(new NamespaceScope(Shell.SNAPIN_MENU, "GroupWise Flat Namespace"),	"com.novell.gw.admin.toolmenu.diag.GwDiagnosticsSubMenu")
		};
	}
	
}
