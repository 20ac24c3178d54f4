/*
 * Tells the console shell which imaging snap-ins to load and where to attach them. getRegistration
 * returns a fixed list of items, each pairing a scope with a fully qualified class name, or an
 * empty list when the os.name system property starts with "NetWare". Three kinds of scope are
 * used: GlobalScope for the initialization snap-in and the policy-create listener service,
 * NamespaceTypeScope for pages tied to one directory object type in the NDS namespace, and
 * NamespaceScope for menu items across that namespace. The class keeps no state, so every call
 * builds a new array.
 */
package com.novell.application.zenworks.admin.ndssnapins.registration;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.console.snapin.scope.NamespaceScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

/**
 * The class names given to the shell are plain strings, so the compiler never checks that they
 * exist; renaming or moving a listed snap-in class needs a matching edit here.
 */
public class ImagingRegistrator implements Registration
{
	/**
	 * Outside NetWare this returns 28 items. Some page classes are listed once per object type:
	 * PartitionWorkSnapin and PXESettingsSnapin each appear for Workstation,
	 * zenimgWorkstationPolicy and zenimgServerPolicy. ImageSelectionSnapin and
	 * MulticastPolicySnapin appear for both policy types. Deleting one of these entries drops only
	 * that pairing, not the others.
	 */
	public RegistrationItem[] getRegistration()
	{
		// The test is a case-sensitive prefix match, so "NetWare" or "NetWare 6.5" match but
		// "netware" does not. On a match, no page, menu, initializer or service below is
		// registered. The result is an empty array, not null, so a caller can loop over it without
		// a null check.
		if (System.getProperty("os.name").startsWith("NetWare"))	return new RegistrationItem[0];

		// Object types are written as literals such as "Workstation", "NCP Server" and
		// "zenimgServerPolicy". The zenimg ones equal the C_ values in
		// ZENImgWorkstationImageConst, so renaming a directory class means changing both places.
		// One entry uses the literal panel type "Creator Snapin Panel Type" instead of a Shell
		// constant, registering ImageCreateSnapinPanel for zenimgWorkstationImage under that type.
		// The comma after the last item is legal in a Java array initializer.
		return new RegistrationItem[]
		{
			// Snapins:
			// Initialization
			new RegistrationItem(new GlobalScope(Shell.SNAPIN_INITIALIZATION), "com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy.ImagingInitializationSnapin"),
			new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "Workstation"), "com.novell.application.zenworks.admin.ndssnapins.classes.workstation.WSImagingConfigSnapin"),
			new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "Workstation"), "com.novell.application.zenworks.admin.ndssnapins.classes.workstation.WSImageHistorySnapin"),
			// PXE (can exist on Workstation Imaging Policy or WS Object)
			new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "Workstation"), "com.novell.application.zenworks.admin.ndssnapins.classes.workstation.PXESettingsSnapin"),
			// Image Selection (Workstation Imaging Policy and Server Policy)
			new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "zenimgWorkstationPolicy"), "com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy.ImageSelectionSnapin"),
			new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "zenimgServerPolicy"), "com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy.ImageSelectionSnapin"),
			// Partition Work (Workstation, Workstation Imaging Policy and Server Policy)
			new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "Workstation"), "com.novell.application.zenworks.admin.ndssnapins.classes.workstation.PartitionWorkSnapin"),
			new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "zenimgWorkstationPolicy"), "com.novell.application.zenworks.admin.ndssnapins.classes.workstation.PartitionWorkSnapin"),
			new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "zenimgServerPolicy"), "com.novell.application.zenworks.admin.ndssnapins.classes.workstation.PartitionWorkSnapin"),
			// PXE Settings (Workstation Imaging Policy and Server Policy)
			new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "zenimgWorkstationPolicy"), "com.novell.application.zenworks.admin.ndssnapins.classes.workstation.PXESettingsSnapin"),
			new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "zenimgServerPolicy"), "com.novell.application.zenworks.admin.ndssnapins.classes.workstation.PXESettingsSnapin"),
			// Extended Snapins:
			new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "zenimgWorkstationImage"), "com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimage.BaseImageSnapin"),
			new RegistrationItem(new NamespaceTypeScope("Creator Snapin Panel Type", NDSNamespace.name, "zenimgWorkstationImage"), "com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimage.ImageCreateSnapinPanel"),
			new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "zenimgServerPolicy"), "com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy.IPAssignmentSnapin"),
			new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "zenimgServerPolicy"), "com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy.IPConfigurationSnapin"),
			new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "zenimgServerPolicy"), "com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy.NetworkConfigSnapin"),
			new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "zenimgServerPolicy"), "com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy.DNSSettingsSnapin"),
			new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "zenimgServerPolicy"), "com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy.UploadPathsSnapin"),
			new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "zenimgServerPolicy"), "com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy.MulticastPolicySnapin"),
			new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "zenimgWorkstationPolicy"), "com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy.MulticastPolicySnapin"),
			// PART OF MULTICAST:
			new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "NCP Server"), "com.novell.application.zenworks.admin.ndssnapins.classes.ncpserver.MulticastSessionsSnapin"),
			new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "zenimgMulticastSession"), "com.novell.application.zenworks.admin.ndssnapins.classes.zenimgmulticastsession.MulticastSettingsSnapin"),
			new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "zenimgMulticastSession"), "com.novell.application.zenworks.admin.ndssnapins.classes.zenimgmulticastsession.MulticastParticipationSnapin"),
			// Menu Items:
			new RegistrationItem(new NamespaceScope(Shell.SNAPIN_MENU, NDSNamespace.name), "com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.zenUtilsMenuSnapin"),
			new RegistrationItem(new NamespaceScope(Shell.SNAPIN_MENU, NDSNamespace.name), "com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimage.ImageUtilsMenuSnapin"),
			new RegistrationItem(new NamespaceScope(Shell.SNAPIN_MENU, NDSNamespace.name), "com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimage.ImageExplorerMenuSnapin"),
			new RegistrationItem(new NamespaceScope(Shell.SNAPIN_MENU, NDSNamespace.name), "com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimage.BootSettingsMenuSnapin"),
			// Services:
			new RegistrationItem(new GlobalScope(Shell.SNAPIN_SERVICE), "com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy.PolicyCreateSnapinListener"),
		};
	}
}
