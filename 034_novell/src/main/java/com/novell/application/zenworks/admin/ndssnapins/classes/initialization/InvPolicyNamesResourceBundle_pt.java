/*
 * Portuguese-locale table for three inventory policy keys; its display values match the de, es and
 * fr tables word for word, so a text change has to be repeated in each of them.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.initialization;

import java.util.ListResourceBundle;

public class InvPolicyNamesResourceBundle_pt extends ListResourceBundle {
  public Object[][] getContents() {
    return contents;
  }
  private static final Object[][] contents = {
      { "zeninvServerInventoryPolicy", "Server Inventory Policy" },
      { "zeninvRollUpPolicy", "RollUp Policy" },
      { "Workstation Inventory", "Workstation Inventory Policy" },
  };
}
