/*
 * Registers this package's snapins with the console shell. It adds property pages for User and
 * Volume objects, plus one creator entry and six property pages for MASV:Security Policy objects.
 * Each entry pairs a scope (kind, namespace name, object class) with an implementing class given
 * as a string.
 */
package com.novell.admin.ndssnapins.classes.gams;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

public class GAMSRegistrator implements Registration
{
	/**
	 * Builds a new nine-entry array on every call.
	 */
	public RegistrationItem[] getRegistration()
	{
		RegistrationItem[] registrationList;
		registrationList =
			new RegistrationItem[]
			{
				new RegistrationItem(
					new NamespaceTypeScope(
						Shell.SNAPIN_PAGE, NDSNamespace.name, "User" ),
						"com.novell.admin.ndssnapins.classes.gams.UserAuthSnapin" ),

				new RegistrationItem(
					new NamespaceTypeScope(
						Shell.SNAPIN_PAGE, NDSNamespace.name, "Volume" ),
							"com.novell.admin.ndssnapins.classes.gams.VolumeLabelSnapin" ),

				new RegistrationItem(
					new NamespaceTypeScope("External Creator Snapin Type", NDSNamespace.name, "MASV:Security Policy" ),
					"com.novell.admin.ndssnapins.classes.gams.SecurityPolicyCreatorSnapin"),

				new RegistrationItem(
					new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "MASV:Security Policy" ),
					"com.novell.admin.ndssnapins.classes.gams.SecurityPolicyClearanceSnapin"),
				new RegistrationItem(
					new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "MASV:Security Policy" ),
					"com.novell.admin.ndssnapins.classes.gams.SecurityPolicyAccessSnapin"),

				new RegistrationItem(
					new NamespaceTypeScope(
						Shell.SNAPIN_PAGE, NDSNamespace.name, "MASV:Security Policy" ),
							"com.novell.admin.ndssnapins.classes.gams.LabelsDefinitionSnapin" ),

				new RegistrationItem(
					new NamespaceTypeScope(
						Shell.SNAPIN_PAGE, NDSNamespace.name, "MASV:Security Policy" ),
							"com.novell.admin.ndssnapins.classes.gams.SecrecyCategoriesSnapin" ),
				new RegistrationItem(
					new NamespaceTypeScope(
						Shell.SNAPIN_PAGE, NDSNamespace.name, "MASV:Security Policy" ),
							"com.novell.admin.ndssnapins.classes.gams.IntegrityCategoriesSnapin" ),
				new RegistrationItem(
					new NamespaceTypeScope(
						Shell.SNAPIN_PAGE, NDSNamespace.name, "MASV:Security Policy" ),
							"com.novell.admin.ndssnapins.classes.gams.AttributeLabelSnapin" )
			};

		return registrationList;
	}
}
