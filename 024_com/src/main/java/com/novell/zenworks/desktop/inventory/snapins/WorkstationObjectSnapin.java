package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.zenworks.desktop.snapins.InventoryCommonTabNames;

import java.awt.Dialog;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * This class initializes the Workstation Object inventory snapin.
 */
public final class WorkstationObjectSnapin extends AdminPageSnapin
{
    /**
     * Registers WorkstationObjectPage as a property page and supplies its menu, name, description
     * and help.
     */
    private ResourceBundle resources;
    // resource and property file related information
    private final static String RESOURCE_BUNDLE_NAME = 
    "com.novell.zenworks.desktop.inventory.snapins.WK_OBJ_Resources";
    private ResourceBundle resources_508;
    // resource and property file related information
    private final static String RESOURCE_BUNDLE_NAME_508 = 
    "com.novell.zenworks.desktop.inventory.snapins.WorkstationObjectPage_508_bundle";
    private final static int MISSING_RESOURCE = 1;

    // Help page based inits
    private static String HELPSET = "novellzeninven";
    private static String HELPFILE = "workstation_object_property";

    /**
     * initSnapin intialises the snapin model and return if the initialization of all the snapin attributes is succesful or not.
     *
     * @return a boolean value indicating whether initialisation of snapin attributes was successful.
     */
    public boolean initSnapin(InitSnapinInfo info)
    {
	// load the resource bundles
	try
	{
	    // Bundles load before superclass init. A missing bundle therefore throws AdminError
	    // instead of returning false.
	    resources = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME,
			Locale.getDefault());
	    resources_508 = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME_508,
			    Locale.getDefault());
	}
	catch (MissingResourceException mre)
	{
	    throw new AdminError(MISSING_RESOURCE, RESOURCE_BUNDLE_NAME);
	}
	// initialise the super class
	if (super.initSnapin(info))
	{
	    // initialise all the class varaibles
	    // name of the tab to display in the property pane.
	    super.tabName = InventoryCommonTabNames.getCommonInventoryTabName();
	    // menu name for this page
	    super.menuName = resources.getString("MENU_NAME");
	    // name of the snapin class
	    super.snapin_name = resources.getString("SNAPIN_NAME");
	    // snapin description
	    super.snapin_description = resources.getString("SNAPIN_DESCR");
	    // initialise the actual page that would displayed in the property pane.
	    super.thePanel = new WorkstationObjectPage(super.info, this, super.nsObj);
	    return true;
	}
	else
	{
	    return false;
	}
    }

    /**
     * Indicates that this snapin provides help.
     */
    public boolean hasHelp()
    {
	return true;
    }

    /**
     * Launches the help page for this snapin.
     */
    public void showHelp()
    {
	// The property book's component must be a Dialog, or this cast throws ClassCastException.
	Dialog aDialog = (Dialog)this.propertyBook.getComponent();
	super.shell.launchHelp( HELPSET, HELPFILE, aDialog );
    }
}
