package com.novell.admin.snapins.nds4nt;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

/**
 * Registration table for the nds4nt snapins. It is final and holds no state, so all of its
 * behaviour is in getRegistration.
 */
public final class DomainRegistrator implements Registration
{
	/**
	 * Takes no arguments and does no setup, because there is nothing to set up.
	 */
	public DomainRegistrator()
	{
	}

	/**
	 * Returns every snapin this package contributes. Each entry pairs a scope with a class name:
	 * NDS namespace and object type for pages, popup menus and creators, or a global scope for the
	 * service snapin, which is tied to no object type.
	 */
	public RegistrationItem[] getRegistration()
	{
		// A new array is built on every call, so a caller may change the array it gets without
		// affecting later calls. Snapin classes are named by string, so the compiler does not
		// check them; renaming or moving a class means updating its string here too. Some classes
		// are listed under several object types: UserDomainDialinSnapin for both User and
		// Template, GroupIdentificationSnapin for IWS Group and IWS Alias, AddUsersPopupSnapin for
		// IWS Group, Alias and Domain, and NTToolsPopupSnapin for IWS Workstation and Domain.
		// Those classes have to work with each object type they are listed under. The creator
		// scopes use the literal strings "Creator Snapin Panel Type" and "External Creator Snapin
		// Type" rather than Shell constants, so they must match exactly, case included. IWS Domain
		// is the only type that gets an external creator instead of a creator panel.
		return new RegistrationItem[] 
		{
				
				// Domain snapins on the User object's property pages
				new RegistrationItem(new NamespaceTypeScope(
						Shell.SNAPIN_PAGE, NDSNamespace.name, "User"),
						"com.novell.admin.snapins.nds4nt.UserDomainAccessSnapin"),
						
				new RegistrationItem(new NamespaceTypeScope(
						Shell.SNAPIN_PAGE, NDSNamespace.name, "User"),
						"com.novell.admin.snapins.nds4nt.UserDomainSettingsSnapin"),
				
				new RegistrationItem(new NamespaceTypeScope(
						Shell.SNAPIN_PAGE, NDSNamespace.name, "User"),
						"com.novell.admin.snapins.nds4nt.UserDomainDialinSnapin"),
						
			    new RegistrationItem(new NamespaceTypeScope(
		                Shell.SNAPIN_PAGE, NDSNamespace.name, "User"),
		                "com.novell.admin.snapins.nds4nt.UserTerminalConfigurationConnectSnapin"),
		                
			    new RegistrationItem(new NamespaceTypeScope(
					Shell.SNAPIN_PAGE, NDSNamespace.name, "User"),
	                "com.novell.admin.snapins.nds4nt.UserTerminalConfigurationLoginSnapin"),
	                
				new RegistrationItem(new NamespaceTypeScope(
						Shell.SNAPIN_PAGE, NDSNamespace.name, "Template"),
						"com.novell.admin.snapins.nds4nt.TemplateDomainAccessSnapin"),
		                
				new RegistrationItem(new NamespaceTypeScope(
						Shell.SNAPIN_PAGE, NDSNamespace.name, "Template"),
						"com.novell.admin.snapins.nds4nt.TemplateDomainSettingsSnapin"),
												
				new RegistrationItem(new NamespaceTypeScope(
						Shell.SNAPIN_PAGE, NDSNamespace.name, "Template"),
						"com.novell.admin.snapins.nds4nt.UserDomainDialinSnapin"),
												
				// Create group panel
				
				new RegistrationItem(new NamespaceTypeScope(
                    		"Creator Snapin Panel Type", NDSNamespace.name, "IWS Group"),
		                    "com.novell.admin.snapins.nds4nt.GroupCreatorSnapinPanel"),
												
				// GroupIdentificationSnapin on the IWS group property pages
				new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE,
							NDSNamespace.name, "IWS Group"),
							"com.novell.admin.snapins.nds4nt.GroupIdentificationSnapin"),
												
				// AddUsers popup menu item on the IWS Group
				new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_POPUP_MENU, 
							NDSNamespace.name, "IWS Group"),
							"com.novell.admin.snapins.nds4nt.AddUsersPopupSnapin"),
							// Create alias panel
				
				new RegistrationItem(new NamespaceTypeScope(
			                    "Creator Snapin Panel Type", NDSNamespace.name, "IWS Alias"),
			                    "com.novell.admin.snapins.nds4nt.AliasCreatorSnapinPanel"),
							
				// GroupIdentificationSnapin on the IWS alias property pages
				new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE,
							NDSNamespace.name, "IWS Alias"),
							"com.novell.admin.snapins.nds4nt.GroupIdentificationSnapin"),
							
				// AddUsers popup menu item on the IWS Alias
				new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_POPUP_MENU, 
							NDSNamespace.name, "IWS Alias"),
							"com.novell.admin.snapins.nds4nt.AddUsersPopupSnapin"),
																		
							// Create workstation data panel
				new RegistrationItem(new NamespaceTypeScope(
		                    "Creator Snapin Panel Type", NDSNamespace.name, "IWS Workstation"),
		                    "com.novell.admin.snapins.nds4nt.WorkstationCreatorSnapinPanel"),
												
				// WorkstationIdentificationSnapin on the IWS Workstation property pages
				new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE,
							NDSNamespace.name, "IWS Workstation"),
							"com.novell.admin.snapins.nds4nt.WorkstationIdentificationSnapin"),
				
				// Cache Settings on the IWS Workstation property pages
				new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE,
							NDSNamespace.name, "IWS Workstation"),
							"com.novell.admin.snapins.nds4nt.WorkstationCacheSnapin"),
							
				// NTToolsPopupSnapin on the IWS Workstation menu 
				new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_POPUP_MENU, 
							NDSNamespace.name, "IWS Workstation"),
							"com.novell.admin.snapins.nds4nt.NTToolsPopupSnapin"),
							
			
				// External creator panel for IWS Domain creation
				new RegistrationItem(new NamespaceTypeScope("External Creator Snapin Type",
                    NDSNamespace.name, "IWS Domain"),
                    "com.novell.admin.snapins.nds4nt.DomainCreatorSnapinPanel"),
									
				// DomainIdentificationSnapin on the IWS Domain property pages
				new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE,
							NDSNamespace.name, "IWS Domain"),
							"com.novell.admin.snapins.nds4nt.DomainIdentificationSnapin"),
				
				// DomainIntruderDetectionSnapin on the IWS Domain property pages
				new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE,
							NDSNamespace.name, "IWS Domain"),
							"com.novell.admin.snapins.nds4nt.DomainIntruderDetectionSnapin"),
                            
                // DomainReplicaAdvisorSnapin on the IWS Domain property pages
                new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                            NDSNamespace.name, "IWS Domain"),
                            "com.novell.admin.snapins.nds4nt.DomainReplicaAdvisorSnapin"),
				
				// DomainMembersSnapin on the IWS Domain property pages
				new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE,
							NDSNamespace.name, "IWS Domain"),
							"com.novell.admin.snapins.nds4nt.DomainMembersSnapin"),
				
				// DomainNtToolsSnapin on the IWS Domain property pages
				new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE,
							NDSNamespace.name, "IWS Domain"),
							"com.novell.admin.snapins.nds4nt.DomainNtToolsSnapin"),
				                          

				// DomainRightsSnapin on the IWS Domain property pages
				new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE,
							NDSNamespace.name, "IWS Domain"),
							"com.novell.admin.snapins.nds4nt.DomainRightsSnapin"),
							                            
				// NTToolsPopupSnapin on the IWS Domain menu 
				new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_POPUP_MENU, 
							NDSNamespace.name, "IWS Domain"),
							"com.novell.admin.snapins.nds4nt.NTToolsPopupSnapin"),
							                 


				// AddUsers popup menu item on the IWS Domain
				new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_POPUP_MENU, 
							NDSNamespace.name, "IWS Domain"),
							"com.novell.admin.snapins.nds4nt.AddUsersPopupSnapin"),
												
				// Add UserCreatorSnapinPanel for our NDSNamespace
				new RegistrationItem(new NamespaceTypeScope("Creator Snapin Panel Type",
		                    NDSNamespace.name, "User"),
		                    "com.novell.admin.snapins.nds4nt.UserCreatorSnapinPanel"),
															
				// DomainServiceSnapin
				new RegistrationItem(new GlobalScope(Shell.SNAPIN_SERVICE),
					"com.novell.admin.snapins.nds4nt.DomainServiceSnapin")
								
		};
	}
}
