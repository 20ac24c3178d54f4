/*
 * Runs on its own thread and installs the MSI service from the given launch path, but only when
 * ZenMsiLib reports that MSI is not yet installed; a SecurityException is swallowed.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.zenworks.nal.common.lib.msi.ZenMsiLib;

class MsiInstallThread extends Thread
{
	String m_sLaunch;

	MsiInstallThread(String sLaunch)
	{
		m_sLaunch = sLaunch;
	}

	public void run()
	{
		ZenMsiLib zenMsiLib = new ZenMsiLib();
		try
		{
			if( !zenMsiLib.isMsiInstalled() )
			{
				System.out.println("MSI Install Path = " + m_sLaunch );
				zenMsiLib.msiInstallService(m_sLaunch);

			}
		}
		catch(SecurityException se)
		{
			// ignore
		}
	}
}
