/*
 * Loads the default-locale policy resource bundle, runs the base snapin set-up, then takes the
 * tab, menu, name and description texts from the bundle and builds a ServerInventoryPolicyPage as
 * the panel. showHelp casts thePanel back to that page, reads which tab is showing and opens the
 * matching topic in one help set.
 */
package com.novell.zenworks.server.inventory.snapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

import java.awt.Dialog;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Property page snapin for the server inventory policy
 */
public final class ServerInventoryPolicySnapin extends AdminPageSnapin
{
	private ResourceBundle resources;
	
	//Help Constants.
	private static String HELPSET = "novellserverinv";
	private static String HELPFILE = "";

	private static final String RESOURCE_BUNDLE_NAME = "com.novell.zenworks.server.inventory.snapins.Srv_Inv_PolicyResources";
	private static final int MISSING_RESOURCE = 1;

	public boolean hasHelp()
	{
		return true;
	}
	
	public boolean initSnapin(InitSnapinInfo info) 
	{

        try{
            // The bundle is loaded before super.initSnapin, so a missing bundle throws AdminError
            // with code MISSING_RESOURCE and the bundle name instead of returning false.
            resources=ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME, Locale.getDefault());
		}catch(MissingResourceException mre)
		{
			throw new AdminError(MISSING_RESOURCE, RESOURCE_BUNDLE_NAME);
		}

		if(super.initSnapin(info))
        {
			
			// Each of these four keys must exist in the bundle, or getString throws
			// MissingResourceException.
			super.tabName = resources.getString("TAB_NAME"); 
			super.menuName = resources.getString("MENU_NAME");  
			super.snapin_name = resources.getString("SNAPIN_NAME"); 
			super.snapin_description = resources.getString("SNAPIN_DESCR");
             
			super.thePanel = new ServerInventoryPolicyPage(super.info, this, super.nsObj);
            
            return true;
		}
        else
        {
        	return false;
        }
	}

	public void showHelp()
	{
		Dialog parent = (Dialog)propertyBook.getComponent();
		
		String currentPage = ((ServerInventoryPolicyPage)thePanel).mainTabbedPane.getCurrentPage();
		// Asset, Zipped and SWRules share the INI editor topic; any other page name opens no help.
		if ( currentPage.equals("General") )
		{
			shell.launchHelp(HELPSET,"server_invpolicy_general",parent);
		}
		else if (currentPage.equals("Hardware") )
		{
			shell.launchHelp(HELPSET,"server_invpolicy_hardware",parent);
		}
		else if (currentPage.equals("Software") )
		{
			shell.launchHelp(HELPSET,"server_invpolicy_software",parent);
		}
		else if (currentPage.equals("Asset")  || currentPage.equals("Zipped") 
			|| currentPage.equals("SWRules"))
		{
			shell.launchHelp(HELPSET,"server_invpolicy_inieditor",parent);
		}
	}
}
