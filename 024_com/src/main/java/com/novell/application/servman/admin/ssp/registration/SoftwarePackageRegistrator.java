/*
 * Tells the console shell which snap-in classes make up a software-package namespace, as a fixed
 * array of pairs that each bind a scope to a class name. GlobalScope registers the namespace
 * itself. NamespaceScope covers items for the whole packagens namespace, such as the result
 * modifier, display name and icon. NamespaceTypeScope binds views, menus, popups and property
 * pages to the node types "SSPNamespace", "Package" and "Component". Nothing is registered when
 * SystemOS reports an unknown or NetWare OS. Class names are plain strings, so the compiler does
 * not check that they exist.
 */
package com.novell.application.servman.admin.ssp.registration;

import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.console.snapin.scope.NamespaceScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.application.servman.services.SystemOS;

/**
 * Has no fields, so every call to getRegistration builds its answer from scratch and depends only
 * on the OS id.
 */
public class SoftwarePackageRegistrator implements Registration
{

	/**
	 * getOSID is called twice and both results must pass: the full list is returned only when the
	 * id equals neither OS_UNKNOWN nor OS_NETWARE. For either excluded id the method falls through
	 * to the empty array at the end, so the shell gets no items at all rather than a partial set.
	 * Each call returns a new array, so no state is shared between callers.
	 */
	public RegistrationItem[] getRegistration ( )
	{
		// Register the snapins only when the OS id is neither of these two
		if ( ( SystemOS.getOSID() != SystemOS.OS_UNKNOWN ) && ( SystemOS.getOSID() != SystemOS.OS_NETWARE ) )
		{
			// The array holds 31 items. Several share one scope and differ only in class.
			// "SSPNamespace" has two SNAPIN_MENU entries, and "Package" has three, for new,
			// actions and edit. "Package" has three SNAPIN_PAGE entries and "Component" has
			// twelve, running from identification and requirements through pre-execution, scripts,
			// file copies, text, parameter, registry and products.dat changes to post-execution
			// and post-script. The same display class is given for both the display name and the
			// display icon. Items appear in array order, namespace first and pages last.
			return(
				new RegistrationItem[]
					{
					// Add the SSP namespace snapin
					new RegistrationItem(
						new GlobalScope(
							Shell.SNAPIN_NAMESPACE
							),
						"com.novell.application.servman.admin.ssp.classes.packagens.SSPNamespace"
						),

						// Make a view class to represent the tree node type.
					new RegistrationItem(
						new NamespaceTypeScope(
							Shell.SNAPIN_VIEW,
							"com.novell.application.servman.admin.ssp.classes.packagens",
							"SSPNamespace" 
							),
						"com.novell.application.console.consolesnapins.ConsoleView"
						 ),

						// Register the result view snapin 
					new RegistrationItem(
						new NamespaceScope(
							Shell.SNAPIN_RESULTMODIFIER,
							"com.novell.application.servman.admin.ssp.classes.packagens"
							),
						"com.novell.application.console.consolesnapins.DefaultResultModifierSnapin"
						),

						// Display name and icon of the namespace
					new RegistrationItem(
						new NamespaceScope(
							Shell.SNAPIN_DISPLAYNAME,
							"com.novell.application.servman.admin.ssp.classes.packagens"
							),
						"com.novell.application.servman.admin.ssp.classes.packagens.SSPNamespaceDisplay"
						),

					new RegistrationItem(
						new NamespaceScope(
							Shell.SNAPIN_DISPLAYICON,
							"com.novell.application.servman.admin.ssp.classes.packagens"
							),
						"com.novell.application.servman.admin.ssp.classes.packagens.SSPNamespaceDisplay"
						),

						// Package view
					new RegistrationItem(
						new NamespaceTypeScope(
							Shell.SNAPIN_VIEW,
							"com.novell.application.servman.admin.ssp.classes.packagens",
							"Package" 
							),
						"com.novell.application.servman.admin.ssp.classes.spackage.PackageView"
						 ),


						// Component view
					new RegistrationItem(
						new NamespaceTypeScope(
							Shell.SNAPIN_VIEW,
							"com.novell.application.servman.admin.ssp.classes.packagens",
							"Component" 
							),
						"com.novell.application.servman.admin.ssp.classes.component.ComponentView"
						 ),

						// Namespace menus
					new RegistrationItem(
						new NamespaceTypeScope(
							Shell.SNAPIN_MENU,
							"com.novell.application.servman.admin.ssp.classes.packagens",
							"SSPNamespace"
							),
						 "com.novell.application.servman.admin.ssp.classes.packagens.SSPNamespaceFileNewMenu"
						 ),
						 
					new RegistrationItem(
						new NamespaceTypeScope(
							Shell.SNAPIN_MENU,
							"com.novell.application.servman.admin.ssp.classes.packagens",
							"SSPNamespace"
							),
						 "com.novell.application.servman.admin.ssp.classes.packagens.SSPNamespaceFileActionsMenu"
						 ),
						 
					new RegistrationItem(
						new NamespaceTypeScope(Shell.SNAPIN_POPUP_MENU,
							"com.novell.application.servman.admin.ssp.classes.packagens", 
							"SSPNamespace" 
							),
						"com.novell.application.servman.admin.ssp.classes.packagens.SSPNamespacePopup"
						),

						// Expose the Package new menu.
					new RegistrationItem(
						new NamespaceTypeScope(
							Shell.SNAPIN_MENU,
							"com.novell.application.servman.admin.ssp.classes.packagens",
							"Package"
							),
						 "com.novell.application.servman.admin.ssp.classes.spackage.PackageFileNewMenu"
						 ),

						 // Expose the Package Actions menu.
					new RegistrationItem(
						new NamespaceTypeScope(
							Shell.SNAPIN_MENU,
							"com.novell.application.servman.admin.ssp.classes.packagens",
							"Package"
							),
						 "com.novell.application.servman.admin.ssp.classes.spackage.PackageFileActionsMenu"
						 ),

						 // Expose the Package Edit menu.
					new RegistrationItem(
						new NamespaceTypeScope(
							Shell.SNAPIN_MENU,
							"com.novell.application.servman.admin.ssp.classes.packagens",
							"Package"
							),
						 "com.novell.application.servman.admin.ssp.classes.spackage.PackageEditMenu"
						 ),
						 

						// Package popup menu
					new RegistrationItem(
						new NamespaceTypeScope(
							Shell.SNAPIN_POPUP_MENU,
							"com.novell.application.servman.admin.ssp.classes.packagens",
							"Package"
							),
						"com.novell.application.servman.admin.ssp.classes.spackage.PackagePopup"
						),

						// Expose the Component Edit menu.
					new RegistrationItem(
						new NamespaceTypeScope(
							Shell.SNAPIN_MENU,
							"com.novell.application.servman.admin.ssp.classes.packagens",
							"Component"
							),
						 "com.novell.application.servman.admin.ssp.classes.component.ComponentEditMenu"
						 ),
						 
						// Component popup menu
					new RegistrationItem(
						new NamespaceTypeScope(
							Shell.SNAPIN_POPUP_MENU,
							"com.novell.application.servman.admin.ssp.classes.packagens",
							"Component"
							),
						"com.novell.application.servman.admin.ssp.classes.component.ComponentPopup"
						),


						// Package Pages
					new RegistrationItem(
						new NamespaceTypeScope(
							Shell.SNAPIN_PAGE,
							"com.novell.application.servman.admin.ssp.classes.packagens",
							"Package"
							),
						"com.novell.application.servman.admin.ssp.classes.spackage.IdentificationPage"
						),

					new RegistrationItem(
						new NamespaceTypeScope(
							Shell.SNAPIN_PAGE,
							"com.novell.application.servman.admin.ssp.classes.packagens",
							"Package"
							),
						"com.novell.application.servman.admin.ssp.classes.spackage.RequirementsPage"
						),

					new RegistrationItem(
						new NamespaceTypeScope(
							Shell.SNAPIN_PAGE,
							"com.novell.application.servman.admin.ssp.classes.packagens",
							"Package"
							),
						"com.novell.application.servman.admin.ssp.classes.spackage.VariablesPage"
						),

						// Component Pages
					new RegistrationItem( 
						new NamespaceTypeScope( 
						    Shell.SNAPIN_PAGE, 
							"com.novell.application.servman.admin.ssp.classes.packagens", 
							"Component" 
							),
						"com.novell.application.servman.admin.ssp.classes.component.identification.IdentificationPage" 
						),

				  	new RegistrationItem( 
				  		new NamespaceTypeScope( 
				  			Shell.SNAPIN_PAGE, 
				  			"com.novell.application.servman.admin.ssp.classes.packagens", 
				  			"Component" 
				  			),
				  		"com.novell.application.servman.admin.ssp.classes.component.requirement.RequirementsPage" 
				  		),

					// Execution Pre Launch
					new RegistrationItem(
						new NamespaceTypeScope(
							Shell.SNAPIN_PAGE,
							"com.novell.application.servman.admin.ssp.classes.packagens",
							"Component"
							),
						 "com.novell.application.servman.admin.ssp.classes.component.execution.PreExecutionPage"
						 ),
						 
					// Pre Script
					new RegistrationItem(
						new NamespaceTypeScope(
							Shell.SNAPIN_PAGE,
							"com.novell.application.servman.admin.ssp.classes.packagens",
							"Component"
							),
						 "com.novell.application.servman.admin.ssp.classes.component.script.PreScriptPage"
						 ),

					// Local File Copy
					new RegistrationItem(
						new NamespaceTypeScope(
							Shell.SNAPIN_PAGE,
							"com.novell.application.servman.admin.ssp.classes.packagens",
							"Component"
							),
						 "com.novell.application.servman.admin.ssp.classes.component.localfilecopy.LocalFileCopyPage"
						 ),
						 
					// File Copy
					new RegistrationItem(
						new NamespaceTypeScope(
							Shell.SNAPIN_PAGE,
							"com.novell.application.servman.admin.ssp.classes.packagens",
							"Component"
							),
						 "com.novell.application.servman.admin.ssp.classes.component.filecopy.FileCopyPage"
						 ),

					// Text File Changes
					new RegistrationItem(
						new NamespaceTypeScope(
							Shell.SNAPIN_PAGE,
							"com.novell.application.servman.admin.ssp.classes.packagens",
							"Component"
							),
						 "com.novell.application.servman.admin.ssp.classes.component.textfile.TextFilePage"
						 ),

					// Set Parameters
					new RegistrationItem(
						new NamespaceTypeScope(
							Shell.SNAPIN_PAGE,
							"com.novell.application.servman.admin.ssp.classes.packagens",
							"Component"
							),
						 "com.novell.application.servman.admin.ssp.classes.component.setparameter.SetParameterPage"
						 ),

					// Registry Replace
					new RegistrationItem(
						new NamespaceTypeScope(
							Shell.SNAPIN_PAGE,
							"com.novell.application.servman.admin.ssp.classes.packagens",
							"Component"
							),
						 "com.novell.application.servman.admin.ssp.classes.component.registry.RegistryPage"
						 ),

					// Products.dat Replace
					new RegistrationItem(
						new NamespaceTypeScope(
							Shell.SNAPIN_PAGE,
							"com.novell.application.servman.admin.ssp.classes.packagens",
							"Component"
							),
						 "com.novell.application.servman.admin.ssp.classes.component.productsdat.ProductsDatPage"
						 ),

					// Execution Post Launch
					new RegistrationItem(
						new NamespaceTypeScope(
							Shell.SNAPIN_PAGE,
							"com.novell.application.servman.admin.ssp.classes.packagens",
							"Component"
							),
						 "com.novell.application.servman.admin.ssp.classes.component.execution.PostExecutionPage"
						 ),

					// Post Script
					new RegistrationItem(
						new NamespaceTypeScope(
							Shell.SNAPIN_PAGE,
							"com.novell.application.servman.admin.ssp.classes.packagens",
							"Component"
							),
						 "com.novell.application.servman.admin.ssp.classes.component.script.PostScriptPage"
						 )

	
				}
			);
		}

		// No snapins for the excluded OS ids
		return( new RegistrationItem[0] );
	}
}
