package com.novell.RemoteManagement.Auditing.Registration;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

/**
 * RM (RemoteManagement) Database Configuration Snapin Registration.
 */
public class RMDBConfgRegd
		implements Registration
{
	/** Atlas Namespace Id */
	private static final String ATLAS_NAMESPACE_ID = "Atlas";
	
	/** Name of the Database Configuration Snapin */
	private static final String RM_DBCONFIGSNAPIN_NAME = 
									"com.novell.RemoteManagement.Auditing.RMDBConfgSnapin";
	
	/**
	 * Creates the snapin set held by this registration: the page snapin for
	 * zendbDatabase objects in the NDS namespace.
	 */
	private RegistrationItem [] getAtlasOnlySnapins()
	{
		// Binds the class named by RM_DBCONFIGSNAPIN_NAME, referenced only by its name, to the
		// property pages of zendbDatabase objects in the NDS namespace.
		return new RegistrationItem[] {
			new RegistrationItem(
				new NamespaceTypeScope(Shell.SNAPIN_PAGE,
					NDSNamespace.name,
                    "zendbDatabase"),
				RM_DBCONFIGSNAPIN_NAME)};
	}
	
	/**
	 * Gets the Database Configuration Snapin registration items.
	 * @return The set of snapin registration items
	 */
	public RegistrationItem[] getRegistration() {
		// A new array is built on every call, so a caller may keep or change what it gets.
		return getAtlasOnlySnapins();
	}
	
}
