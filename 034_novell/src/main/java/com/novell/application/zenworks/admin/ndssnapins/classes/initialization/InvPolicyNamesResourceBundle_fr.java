/*
 * French-locale table for three inventory policy keys; getContents hands back the one static
 * array, which ListResourceBundle reads into its lookup map on first use.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.initialization;

import java.util.ListResourceBundle;

public class InvPolicyNamesResourceBundle_fr extends ListResourceBundle {
  public Object[][] getContents() {
    return contents;
  }
  private static final Object[][] contents = {
      { "zeninvServerInventoryPolicy", "Server Inventory Policy" },
      { "zeninvRollUpPolicy", "RollUp Policy" },
      { "Workstation Inventory", "Workstation Inventory Policy" },
  };
}
