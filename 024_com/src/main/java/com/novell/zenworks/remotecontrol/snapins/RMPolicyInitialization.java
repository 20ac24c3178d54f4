/*
 * Runs as a ConsoleOne initialization snapin, registered by RMPolicyRegistrator, to set up how the
 * remote management policy types are shown in the NDS namespace. With a shell available it
 * registers RMPolicyNamesResourceBundle for translating policy names and hides two generic
 * property pages on three server policy types. Without a shell it changes nothing and reports
 * failure.
 */
package com.novell.zenworks.remotecontrol.snapins;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.InitializationSnapin;
import com.novell.application.console.snapin.Shell;

public class RMPolicyInitialization implements InitializationSnapin
{
	/**
	 * The name and the description both default to the fully qualified class name.
	 */
	protected String snapin_name = this.getClass().getName();
	protected String snapin_description = this.getClass().getName();

	public String getSnapinDescription()
	{
		return this.snapin_description;
	}

	public String getSnapinName()
	{
		return this.snapin_name;
	}

	public boolean initSnapin(InitSnapinInfo info)
	{
		boolean status = false;
		Shell shell = info.getShell();

		// A null shell leaves status false, so initialization is reported as failed.
		if (shell != null)
		{
			status = true;
			shell.addTranslatedStringResourceBundle(NDSNamespace.name, "com.novell.zenworks.remotecontrol.snapins.RMPolicyNamesResourceBundle");

			/* This excludes snapin pages of different policy types. 
			 * Whenever ZENworks server policies have to be added for display in ConsoleOne,
			 * this method has to be called with the policy name appropriately.
			 */
			shell.excludePage( NDSNamespace.name , "zendmServerPasswordPolicy" , "com.novell.admin.snapins.soe.SnapinPage" );
			// Each of the three policy types is paired with both page classes, six calls in all.
			shell.excludePage( NDSNamespace.name , "zendmServerPasswordPolicy" , "com.novell.admin.fssnapins.TrusteeFileSystemSnapin" );
			shell.excludePage( NDSNamespace.name , "zendmServerRemoteControlPolicy" , "com.novell.admin.snapins.soe.SnapinPage" );
			shell.excludePage( NDSNamespace.name , "zendmServerRemoteControlPolicy" , "com.novell.admin.fssnapins.TrusteeFileSystemSnapin" );
			shell.excludePage( NDSNamespace.name , "zendmWakeUpPolicy" , "com.novell.admin.snapins.soe.SnapinPage" );
			shell.excludePage( NDSNamespace.name , "zendmWakeUpPolicy" , "com.novell.admin.fssnapins.TrusteeFileSystemSnapin" );
		}
		
		return status;
	}

	public void shutdownSnapin()
	{
	}
}
