package com.novell.zenworks.RemoteManagement.Auditing.snapins;

import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.scope.GlobalScope;

public class RMAuditReportRegistration implements Registration
{

	public RMAuditReportRegistration()
	{

	}

      /**
	 * Called by ConsoleOne to get the list of snapins handled by this registration instance.
	 */
	public RegistrationItem[] getRegistration()
	{
		// Adds one snap-in at global scope under "ZEN_REPORTING". The snap-in is named by a fully
		// qualified string, so package or class renames must be copied here.
		return new RegistrationItem[]
		{
			new RegistrationItem( new GlobalScope("ZEN_REPORTING"), "com.novell.zenworks.RemoteManagement.Auditing.snapins.RMReportSnapin" )
		};
	}

} // END REGISTRATIONS CLASS
