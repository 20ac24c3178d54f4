package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.InitializationSnapin;
import com.novell.application.console.snapin.Shell;

/**
 * Initializes messages.
 */
public class NalGlobalInit implements InitializationSnapin
{	
	/** 
	 * Private member holding the initial snap-in shell
	 */
	private Shell shell;

	/**
	 * Initialize the snap-in.
	 *
	 * @param snapinInfo information about this snap-in.
	 * @return a boolean value indicating whether or not the class could be
	 * initialized.
	 */
	public boolean initSnapin(InitSnapinInfo snapinInfo)
	{
		// Returning false stops the snap-in from initializing on a NetWare machine.
		String osName = System.getProperty("os.name");
		// The name is lowercased so that the prefix test ignores case, so "NetWare" also matches.
		osName = osName.toLowerCase();
		if (osName.startsWith("netware"))
		{
			// NetWare console machines are not supported.
			return false;
		}
		shell = snapinInfo.getShell();
		// The bundle is registered under the NDS namespace name, so its translated strings apply
		// to that namespace.
		shell.addTranslatedStringResourceBundle(NDSNamespace.name,
			"com.novell.application.zenworks.nal.snapins.application.ApplicationResourceBundle");
		
		return true;
	}

	/**
	 * Shutdown the InitializationSnapin operation.
	 */
	public void shutdownSnapin() { }

	/**
	 * @return The snap-in name.
	 */
	public String getSnapinName() { return ""; } 

	/**
	 * @return The snap-in description.
	 */

	public String getSnapinDescription() { return ""; }
}
