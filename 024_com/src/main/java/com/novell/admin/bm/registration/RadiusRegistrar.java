/*
 * Tells the console shell which snap-in classes to load for which directory object types by
 * returning a fixed table of scope-to-class pairs. Page scopes cover Organization, Organizational
 * Unit, User and the two RADIUS object classes. Creator scopes cover creating the two RADIUS
 * classes. A global service scope registers the attribute service snap-in, which the page snap-ins
 * look up at run time.
 */
package com.novell.admin.bm.registration;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

public class RadiusRegistrar implements Registration
{
	public RadiusRegistrar ()
	{
	}
	
	/**
	 * Builds and returns a new array on every call. One scope can appear in several items, each
	 * adding one class: User gets two, and the Dial Access System object gets five. The class
	 * names are plain strings, so each must match a real class name exactly.
	 */
	public RegistrationItem[] getRegistration()
	{
		
		// Each page scope pairs Shell.SNAPIN_PAGE and the directory namespace name with one object
		// class name. The five page scopes differ only in that class name string.
		NamespaceTypeScope theOrganizationScope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "Organization");
		NamespaceTypeScope theOUScope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "Organizational Unit");
		NamespaceTypeScope theUserScope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "User");
		NamespaceTypeScope theDASObjectScope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "RADIUS:Dial Access System");
		NamespaceTypeScope theDAPObjectScope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "RADIUS:Profile");

		// These use the same two RADIUS class names as the page scopes above, but with a literal
		// creator panel type string, so they register creation panels rather than property pages.
		NamespaceTypeScope theDASObjectCreatorScope = new NamespaceTypeScope("Creator Snapin Panel Type", NDSNamespace.name, "RADIUS:Dial Access System");
		NamespaceTypeScope theDAPObjectCreatorScope = new NamespaceTypeScope("Creator Snapin Panel Type", NDSNamespace.name, "RADIUS:Profile");
		
		// RadiusAttrServiceSnapin is registered here under the service scope. DapAttributeSnapin
		// finds it by calling shell.loadSnapins with a GlobalScope built from the same
		// Shell.SNAPIN_SERVICE constant.
		GlobalScope theGlobalScope = new GlobalScope(Shell.SNAPIN_SERVICE);

		// Organization and Organizational Unit get only the dial-access page, while User also gets
		// the remote-connection page. The profile class gets a single attribute page.
		RegistrationItem[] theRegistrationItem = {
			new RegistrationItem(theOrganizationScope, "com.novell.admin.bm.snapins.dialaccesssystem.user.UserDialAccessSnapin"),
			new RegistrationItem(theOUScope, "com.novell.admin.bm.snapins.dialaccesssystem.user.UserDialAccessSnapin"),
			new RegistrationItem(theUserScope, "com.novell.admin.bm.snapins.dialaccesssystem.user.UserRemConnSnapin"),
			new RegistrationItem(theUserScope, "com.novell.admin.bm.snapins.dialaccesssystem.user.UserDialAccessSnapin"),
			
			new RegistrationItem(theDASObjectScope, "com.novell.admin.bm.snapins.dialaccesssystem.das.DasClientsSnapin"),
			new RegistrationItem(theDASObjectScope, "com.novell.admin.bm.snapins.dialaccesssystem.das.DasDomainsSnapin"),
			new RegistrationItem(theDASObjectScope, "com.novell.admin.bm.snapins.dialaccesssystem.das.DasUserResSnapin"),
			new RegistrationItem(theDASObjectScope, "com.novell.admin.bm.snapins.dialaccesssystem.das.DasMiscSnapin"),
			new RegistrationItem(theDASObjectScope, "com.novell.admin.bm.snapins.dialaccesssystem.das.DasConnLimitsSnapin"),
					
			new RegistrationItem(theDAPObjectScope, "com.novell.admin.bm.snapins.dialaccessprofile.dap.DapAttributeSnapin"),		
				
			new RegistrationItem(theDASObjectCreatorScope, "com.novell.admin.bm.snapins.dialaccesssystem.das.DasCreatorSnapinPanel"),			
			new RegistrationItem(theDAPObjectCreatorScope, "com.novell.admin.bm.snapins.dialaccessprofile.dap.DapCreatorSnapinPanel"),		

			new RegistrationItem(theGlobalScope, "com.novell.admin.bm.snapins.dialaccesssystem.util.RadiusAttrServiceSnapin")

		};
		
		return theRegistrationItem;
	}
}
