/*
 * Registers the popup menu snapin with the console for three object classes in the directory
 * namespace. Each item pairs a popup-menu scope for one class with the snapin's fully qualified
 * class name, which the console uses to create the snapin.
 */
package com.novell.rconsoleZFSNDS;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

/**
	Registers the RConsole popup menu snapin for the distributor and subscriber object classes.
*/

public class RConsoleRegistration
	implements Registration
{
	private static final String NCP_SERVER = "NCP Server";

	private static final String DISTRIBUTOR = "zentedDistributor2";
	private static final String SUBSCRIBER = "zentedSubscriber2";
	private static final String EXTERNAL_SUBSCRIBER = "zentedExternalSubscriber2";

	/**
	 * Builds a new array on each call; supporting another class means adding one more item with
	 * the same class-name string.
	 */
	public RegistrationItem[] getRegistration()
	{
		RegistrationItem[] items =
		{
			new RegistrationItem(
				new NamespaceTypeScope(
					Shell.SNAPIN_POPUP_MENU, NDSNamespace.name, DISTRIBUTOR),
				"com.novell.rconsoleZFSNDS.RConsolePopupMenuSnapin"),

			new RegistrationItem(
				new NamespaceTypeScope(
					Shell.SNAPIN_POPUP_MENU, NDSNamespace.name, SUBSCRIBER),
				"com.novell.rconsoleZFSNDS.RConsolePopupMenuSnapin"),

			new RegistrationItem(
				new NamespaceTypeScope(
					Shell.SNAPIN_POPUP_MENU, NDSNamespace.name, EXTERNAL_SUBSCRIBER),
				"com.novell.rconsoleZFSNDS.RConsolePopupMenuSnapin")
		};

		return items;
	}
}
