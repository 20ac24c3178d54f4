/*
 * Adds the Workstation Inventory policy property page to the console: initSnapin loads the
 * WK_INV_PolicyResources bundle for the default locale, lets the AdminPageSnapin base initialize,
 * then sets tab, menu, snapin name and description from the bundle and builds the
 * WorkstationInventoryPolicyPage panel. showHelp maps the tab the page currently shows to a help
 * topic in one of two help sets.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

import java.awt.Dialog;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

//
// This is the Console Snapin for Work Station Policy Properties Window.
//

public final class WorkstationInventoryPolicySnapin extends AdminPageSnapin
{
	private ResourceBundle resources;
	private static final String RESOURCE_BUNDLE_NAME = "com.novell.zenworks.desktop.inventory.snapins.WK_INV_PolicyResources";
	private static final int MISSING_RESOURCE = 1;
    private static String HELPSET     = "novellzeninven";
    private static String INIHELPSET  = "novellzenworks";
	private static String HELPFILE    = "workstation_inv_policy";
    
	public WorkstationInventoryPolicySnapin(){}

	/**
     * Performs any initialization necessary for work station property page for console
     * @param info -- The initialization info object passed to the snapin by the console
	 */
	public boolean initSnapin(InitSnapinInfo info)
	{
		boolean ok = false;

		try
		{
			resources = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME,Locale.getDefault());
		} 
		catch (MissingResourceException nfe)
		{
			// A missing bundle aborts initialization by throwing AdminError with code
			// MISSING_RESOURCE instead of returning false.
			throw new AdminError(MISSING_RESOURCE,RESOURCE_BUNDLE_NAME);
		}
        // Names and the panel are set only when base initialization succeeds; otherwise false is
        // returned and thePanel is left as it was.
        if( super.initSnapin( info ) ) 
        {
            //set tab and menu name in order they will appear
            tabName = resources.getString("TAB_NAME");
            menuName =  resources.getString("MENU_NAME");

            snapin_name = resources.getString("SNAPIN_NAME");
            snapin_description = resources.getString("SNAPIN_DESCR");

            thePanel = new WorkstationInventoryPolicyPage( super.info, this, super.nsObj );
            ok = true;
        }
		return ok;
	}
    public boolean hasHelp()
    {
        return true;
    }
    public void showHelp()
    {
        // The property book's component is cast to Dialog so it can parent the help window.
        Dialog parentDialog = (Dialog)propertyBook.getComponent();
        // The current tab key decides the help set: General, Hardware and Software open
        // novellzeninven topics, the other listed keys open novellzenworks topics, and an unlisted
        // key opens no help.
        String intPage = ((WorkstationInventoryPolicyPage)thePanel).mainTabbedPane.getCurrentPage();
        if ( intPage.equals("General") )
             shell.launchHelp(HELPSET, "wk_invpolicy_general", parentDialog);
        else if ( intPage.equals("Hardware") )
             shell.launchHelp(HELPSET, "wk_invpolicy_hardware", parentDialog);
        else if ( intPage.equals("Software") )
             shell.launchHelp(HELPSET, "wk_invpolicy_software", parentDialog);
        else if ( intPage.equals("Asset") ){
               shell.launchHelp(INIHELPSET, "inventory_assetinfo", parentDialog);
        }
        else if ( intPage.equals("Zipped") ){
               shell.launchHelp(INIHELPSET, "inventory_zippednames", parentDialog);
        }
        else if ( intPage.equals("SWRules") ){
               shell.launchHelp(INIHELPSET, "inventory_swrules", parentDialog);
        }
        else if ( intPage.equals("IBMNames") ){
               shell.launchHelp(INIHELPSET, "inventory_ibmnames", parentDialog);
        }
        else if ( intPage.equals("HWConfigRules") ){
               shell.launchHelp(INIHELPSET, "inventory_hwrules", parentDialog);
        }
    }
}
