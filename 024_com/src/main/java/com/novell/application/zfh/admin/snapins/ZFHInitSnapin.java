package com.novell.application.zfh.admin.snapins;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.InitializationSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.zfh.resources.SnapinRes;
import com.novell.zenworks.snapins.shared.ConsoleCheckSnapin;

public
class ZFHInitSnapin implements	InitializationSnapin
{
	/**
	 * Registered under this snapin's name with the shared console version check.
	 */
	private static final String		MINIMUM_CONSOLE_VERSION					=							"1.3.6";
	private Shell					m_shell									=							null;

	/**
	          * Return a description of the snapin.
	          *
	          * @return A <code>String</code> object that is a description of the snapin.
	          */
	public String
	getSnapinDescription()
	{
		return "";
	}

	/**
	          * Return the name of the snapin.
	          *
	          * @return A <code>String</code> object that is the name of the snapin.
	          */
	public String
	getSnapinName()
	{
		return "";
	}

	/**
	          * This is the implementation of the <code>initSnapin</code> method
	          * required by the {@link com.novell.application.console.snapin.InitializationSnapin InitializationSnapin}
	          * interface.
	          * <P>
	          *
	          * @param info The initialization information about the snapin.
	          *
	          * @return <code>boolean</code> indicating successful completion
	          */
	public boolean
	initSnapin(InitSnapinInfo info)
	{
		m_shell = info.getShell();
		// Without a shell, neither the resource bundle nor the version check is registered, yet
		// initialization still reports success.
		if ( null != m_shell )
		{
			// The bundle is tied to the NDS namespace so its translated strings are used for that
			// namespace.
			m_shell.addTranslatedStringResourceBundle(
							NDSNamespace.name,
							"com.novell.application.zfh.resources.SnapinResourceBundle");

			ConsoleCheckSnapin.
							registerMinimumVersion(
										SnapinRes.getString("SNAPIN_NAME"),
										MINIMUM_CONSOLE_VERSION);
		}
		return true;
	}

	/**
	         * This is the implementation of the
	         * shutdownSnapin method required by the
	         * InitializationSnapin interface.
	         */
	public void
	shutdownSnapin()
	{
		m_shell = null;
	}

}
