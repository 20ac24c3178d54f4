/*
 * Registers, with the console shell, the creator panel and property pages for "zendbDatabase"
 * objects in the NDS namespace, unless the reported operating system name begins with "NetWare".
 * On any other system getRegistration returns four items, each pairing a namespace-and-type scope
 * with the fully qualified name of a panel class.
 */
package com.novell.application.zenworks.admin.ndssnapins.registration;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

/**
 * This class registers the snapin panels with the shell.  if the OS is NW
 * it does not register these snapin panels.
**/
public class zenDatabaseRegistration implements Registration
{
	public RegistrationItem[] getRegistration()
	{
		RegistrationItem[] reg;
		String osType = System.getProperty( "os.name" );
		String curOs = "NetWare";

		// This is a prefix match on the os.name property, so any name starting with "NetWare"
		// yields an empty array rather than null.
		if( osType.startsWith( curOs ) == true )
		{
			reg = new RegistrationItem[0];
		}
		else
		{
			// The three SNAPIN_PAGE entries share an identical scope and differ only in class
			// name, and the returned array keeps this order.
			reg = new RegistrationItem[] 
			{  
				new RegistrationItem
				(
					new NamespaceTypeScope
					(
						"Creator Snapin Panel Type",NDSNamespace.name,"zendbDatabase"
					),
					"com.novell.application.zenworks.admin.ndssnapins.classes.shared.BlankCreatorSnapinPanel"
				),
				new RegistrationItem
				(
					new NamespaceTypeScope
					(
						Shell.SNAPIN_PAGE,NDSNamespace.name,"zendbDatabase"
					),
					"com.novell.application.zenworks.admin.ndssnapins.classes.zendatabase.DatabaseSnapin"
				),
				new RegistrationItem
				(
					new NamespaceTypeScope
					(
						Shell.SNAPIN_PAGE,NDSNamespace.name,"zendbDatabase"
					),
					"com.novell.application.zenworks.admin.ndssnapins.classes.zendatabase.JdbcSnapin"
				),
				new RegistrationItem
				(
					new NamespaceTypeScope
					(
						Shell.SNAPIN_PAGE,NDSNamespace.name,"zendbDatabase"
					),
					"com.novell.application.zenworks.admin.ndssnapins.classes.zendatabase.OdbcSnapin"
				)
			};
		}
		return( reg );
	}
}
