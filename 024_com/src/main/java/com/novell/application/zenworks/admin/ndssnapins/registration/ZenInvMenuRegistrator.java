package com.novell.application.zenworks.admin.ndssnapins.registration;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

public class ZenInvMenuRegistrator implements Registration
{
	/**
	* This is the entry point of the snapin.  This method returns
	* an array of RegistrationItems to tell the shell what features
	* this snapin provides.
	*
	* This particular function registers the snapin implementation
	* as a menu snapin.
	*
	* @return an array of registration items identifying
	*         the snapin and its features.
	*/
	public RegistrationItem[] getRegistration()
	{
         String osName = System.getProperty("os.name");
         // Nothing is registered when the console runs on NetWare.
         if (osName.startsWith("NetWare")) 
         {
             return new RegistrationItem[0];
         }
         else
         {
		     // Both entries name the same class. ZenInvMenuSnapin tells them apart by snapin type
		     // in getMenuLocation.
		     RegistrationItem[] reg_items = new RegistrationItem[2];
		
		     /* Define menu info */
		
		     // Menu items in Tools option on master menu bar.			
		     GlobalScope gs1 = new GlobalScope(Shell.SNAPIN_MENU);
		     // The class name is a string, so renaming ZenInvMenuSnapin will not update these two
		     // registrations.
		     RegistrationItem reg1 = new RegistrationItem(
		         gs1,
		         "com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.ZenInvMenuSnapin");
		
		     // Menu items in the right click popup menu.			
		     NamespaceTypeScope nstScope = new NamespaceTypeScope(
		         Shell.SNAPIN_POPUP_MENU,
		         NDSNamespace.name,			
		         "zendbDatabase" );	
		     RegistrationItem reg2 = new RegistrationItem(
		         nstScope,
		         "com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.ZenInvMenuSnapin");
		
		     reg_items[0] = reg1;
		     reg_items[1] = reg2;
		
		     return reg_items;
          }	
	}    
}
