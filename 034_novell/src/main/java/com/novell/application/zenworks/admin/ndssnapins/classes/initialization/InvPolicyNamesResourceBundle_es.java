/*
 * Spanish-locale table of three inventory policy keys; a lookup must match each key exactly,
 * including the space and case in "Workstation Inventory", or the parent bundle is searched
 * instead.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.initialization;

import java.util.ListResourceBundle;

public class InvPolicyNamesResourceBundle_es extends ListResourceBundle {
  public Object[][] getContents() {
    return contents;
  }
  private static final Object[][] contents = {
      { "zeninvServerInventoryPolicy", "Server Inventory Policy" },
      { "zeninvRollUpPolicy", "RollUp Policy" },
      { "Workstation Inventory", "Workstation Inventory Policy" },
  };
}
