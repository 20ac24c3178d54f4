/*
 * Tells the console shell which snapins to load for which objects. The single method builds one
 * page scope per NDS object class: User, Group, Template, the UNIX:Workstation and UNIX:Config
 * classes, and their uamPosix counterparts. It also builds one menu scope that covers the whole
 * NDS namespace. It then pairs each scope with a fully qualified snapin class name. No state is
 * kept, and every call builds fresh scope objects. Because the class names are plain strings,
 * renaming or moving a snapin class means editing its string here as well.
 */
package com.novell.admin.registration;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

public class UNIXSnapinsRegistrator implements Registration
{	
    /**
     * A scope listed in two items gives that object class two pages. For example, Group gets an
     * identification page and a workstation-membership page, while User and Template get one page
     * each. The posixConfig scope object is never reused for the older UNIX:Config snapins, so the
     * two schemas stay separate.
     */
    public RegistrationItem[] getRegistration()
	{
		// User snapins
		NamespaceTypeScope userTypeScope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "User");
		
		// Group snapins
		NamespaceTypeScope groupTypeScope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "Group");

		// Template snapins
		NamespaceTypeScope templateTypeScope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "Template");

		// Workstation snapins
		NamespaceTypeScope workstationTypeScope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "UNIX:Workstation");
		
		// ConfigSettings snapins
		NamespaceTypeScope configSettingsTypeScope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "UNIX:Config");	
		
		// RFC2307 Workstation snapins
		NamespaceTypeScope posixWorkstationTypeScope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "uamPosixWorkstation");

		// RFC2307 ConfigSettings snapins
		NamespaceTypeScope posixConfigSettingsTypeScope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "uamPosixConfig");	
		
		// Menu snapins are registered for the NDSNamespace
		NamespaceScope nsMenuScope = new NamespaceScope(Shell.SNAPIN_MENU, NDSNamespace.name);
		
        // The last item is the only one bound to a SNAPIN_MENU namespace scope, so the shell
        // creates it for any NDS object. That snapin registers the veto listener guarding rename
        // and delete of the classes above.
        return new RegistrationItem[] {
        	new RegistrationItem(userTypeScope, "com.novell.admin.ndssnapins.classes.user.UNIXUserProfileSnapin"),
			new RegistrationItem(groupTypeScope, "com.novell.admin.ndssnapins.classes.group.UNIXGroupIdentificationSnapin"),
			new RegistrationItem(groupTypeScope, "com.novell.admin.ndssnapins.classes.shared.UNIXGroupWorkstationMembershipSnapin"),
			new RegistrationItem(templateTypeScope, "com.novell.admin.ndssnapins.classes.template.UNIXTemplateProfileSnapin"),
			new RegistrationItem(workstationTypeScope, "com.novell.admin.ndssnapins.classes.workstation.UNIXWorkstationIdentificationSnapin"),
			new RegistrationItem(workstationTypeScope, "com.novell.admin.ndssnapins.classes.shared.UNIXWorkstationMembersSnapin"),
			new RegistrationItem(posixWorkstationTypeScope, "com.novell.admin.ndssnapins.classes.posixWorkstation.UNIXuamPosixWorkstationIdentificationSnapin"),
			new RegistrationItem(posixWorkstationTypeScope, "com.novell.admin.ndssnapins.classes.shared.UNIXuamPosixWorkstationMembersSnapin"),
			new RegistrationItem(configSettingsTypeScope, "com.novell.admin.ndssnapins.classes.config.UNIXConfigIdentificationSnapin"),
			new RegistrationItem(configSettingsTypeScope, "com.novell.admin.ndssnapins.classes.shared.UNIXConfigContextsSnapin"),
			new RegistrationItem(posixConfigSettingsTypeScope, "com.novell.admin.ndssnapins.classes.posixConfig.UNIXuamPosixConfigIdentificationSnapin"),
			new RegistrationItem(posixConfigSettingsTypeScope, "com.novell.admin.ndssnapins.classes.shared.UNIXuamPosixConfigContextsSnapin"),
            // Registration for the UNIX Menu snapin
            new RegistrationItem(nsMenuScope, "com.novell.admin.snapins.UNIXMenuSnapin")
        };        
    }
}
