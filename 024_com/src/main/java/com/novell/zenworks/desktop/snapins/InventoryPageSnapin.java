package com.novell.zenworks.desktop.snapins;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

import java.util.ResourceBundle;

/**
 * The Workstation object's Minimal Information page (InventoryPage) under the shared desktop management
 * Inventory tab, as LaunchInventoryRegistration registers it.
 */
public final class InventoryPageSnapin extends AdminPageSnapin
{
  private static final ResourceBundle resource = ResourceBundle
      .getBundle("com.novell.zenworks.desktop.snapins.LaunchInventoryBundle");

  public boolean initSnapin(InitSnapinInfo info)
  {
    // Fields and panel are set only if the base init succeeds.
    if (super.initSnapin(info))
    {
      super.tabName = InventoryCommonTabNames.getCommonInventoryTabName();
      super.menuName = resource.getString("Key_String_InventoryPageMenuName");
      super.snapin_name = resource.getString("Key_String_InventoryPageSnapinName");
      super.snapin_description = resource
          .getString("Key_String_InventoryPageSnapinDescription");

      super.thePanel = new InventoryPage(super.info, this, super.nsObj);

      return true;
    }

    return false;
  }
}
