package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.InitializationSnapin;
import com.novell.application.console.snapin.Shell;

public class ImagingInitializationSnapin implements InitializationSnapin
{
	/**
	 * The name and description default to the fully qualified class name.
	 */
	protected String snapin_name = getClass().getName();
	protected String snapin_description = getClass().getName();
	private static Shell g_shell;

	/**
	 * Registers the translated string resource bundle with the shell.
	 */
	public boolean initSnapin(InitSnapinInfo snapinInfo)
	{
		boolean bReturn = false;
		// The shell is held in a static field, so the most recently initialized instance's shell
		// is the one kept.
		g_shell = snapinInfo.getShell();
		// Without a shell, no resource bundle is registered and the snapin reports failure.
		if (g_shell != null)
		{
			bReturn = true;
			g_shell.addTranslatedStringResourceBundle(NDSNamespace.name, "com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy.ZENImgClassResourceBundle");
		}
		return bReturn;
	}

	/**
	 * When the snapin is unloaded this method is called.
	 */
	public void shutdownSnapin()
	{
	}

	/**
	 * Returns the name of the Snapin.
	 * @return The name of the Snapin
	 */
	public String getSnapinName()
	{
		return snapin_name;
	}

	/**
	 * Returns the description of the Snapin.
	 * @return The description of the Snapin
	 */
	public String getSnapinDescription()
	{
		return snapin_description;
	}

}
