/*
 * Adds a property page that edits the repeat schedule stored in the directory attribute
 * zeninvSyncRepeatInterval. initSnapin first loads the localized resource bundle and then lets the
 * base class initialise. It then checks the tree info of the edited object, and only if that
 * passes does it set the tab, menu and snap-in labels and build the SchedulePagePanel. Help is
 * offered, and showHelp passes the property book's component to the shell as the help owner.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.services.scheduler.snapin.SchedulePagePanel;
import com.novell.zenworks.desktop.service.snapins.DesktopService;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JDialog;

public final class InventoryServiceSyncScheduleSnapin extends AdminPageSnapin {
  private java.util.ResourceBundle resources;

  private static final String RESOURCE_BUNDLE_NAME = "com.novell.zenworks.desktop.inventory.snapins.INV_SRV_OBJ_PolicyResources";

  private static final int MISSING_RESOURCE = 1;

  private static final String SYNCATTR = "zeninvSyncRepeatInterval";

  public boolean initSnapin(InitSnapinInfo info)
  {
    try
    {
      // The bundle has to be loaded before anything else, since every label set below reads from
      // it. A missing bundle throws an AdminError with code 1 (the MISSING_RESOURCE value) and the
      // bundle name, instead of returning false.
      this.resources = java.util.ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.snapins.INV_SRV_OBJ_PolicyResources", Locale.getDefault());
    }
    catch (MissingResourceException exc)
    {
      throw new AdminError(1, "com.novell.zenworks.desktop.inventory.snapins.INV_SRV_OBJ_PolicyResources");
    }
    if (super.initSnapin(info))
    {
      ObjectEntry objectEntry = super.nsObj.getObjectEntry();
      // When getTreeInfo reports false for the edited object, the page declines to load and no
      // labels or panel are created.
      boolean b = DesktopService.getTreeInfo(objectEntry);
      System.out.println("Jordan, ISSyncSchedule getTreeInfo() called with OE '" + objectEntry.getName() + "' returns: " + b);

      if (!b)
        return false;

      super.tabName = this.resources.getString("POLICY_TAB_NAME");

      super.menuName = this.resources.getString("SCH_MENU_NAME");

      super.snapin_name = this.resources.getString("SCH_SNAPIN_NAME");
      super.snapin_description = this.resources.getString("SCH_SNAPIN_DESCR");

      // The panel reads and writes the attribute named by SYNCATTR; the int array and trailing 0
      // are handed to SchedulePagePanel as given.
      super.thePanel = new SchedulePagePanel(super.info, 
        this, 
        super.nsObj, 
        "zeninvSyncRepeatInterval", 

        new int[] { 3, 5, 11 }, 
        super.snapin_description, 0);

      return true;
    }
    return false;
  }

  public boolean hasHelp() {
    return true;
  }

  public void showHelp()
  {
    // The cast assumes the property book's component is a JDialog; any other component type throws
    // ClassCastException here.
    JDialog component = (JDialog)super.propertyBook.getComponent();

    super.shell.launchHelp("novellzenworks", "invsyncschedule", component);
  }
}
