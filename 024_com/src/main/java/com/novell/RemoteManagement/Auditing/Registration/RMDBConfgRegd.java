/*
 * Registers one snap-in with the console. It returns a single registration item that ties the
 * class named by the string to snap-in pages for objects of type zendbDatabase in the NDS
 * namespace. The class is given by its fully qualified name as text, so renaming or moving that
 * class means changing this string too.
 */
package com.novell.RemoteManagement.Auditing.Registration;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

/** 
 * This class register Remote Mgmt Database Configuration snap-in.
 *
 */
public class RMDBConfgRegd implements Registration
{
 	private static final String ATLAS_NAMESPACE_ID	= "Atlas";
	
	public RMDBConfgRegd()
	{}

	public RegistrationItem[] getRegistration()
	{
        	return getAtlasOnlySnapins();
	}

        private RegistrationItem[] getAtlasOnlySnapins()
        {
                return new RegistrationItem[] {
                       new RegistrationItem( new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "zendbDatabase"), "com.novell.RemoteManagement.Auditing.RMDBConfgSnapin" ),
                };

        }
}
