/*
 * Supplies the German-locale table that ResourceBundle.getBundle picks for a de locale, mapping
 * three inventory policy keys to display names that are still in English.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.initialization;

import java.util.ListResourceBundle;

public class InvPolicyNamesResourceBundle_de extends ListResourceBundle {
  public Object[][] getContents() {
    return contents;
  }
  private static final Object[][] contents = {
      { "zeninvServerInventoryPolicy", "Server Inventory Policy" },
      { "zeninvRollUpPolicy", "RollUp Policy" },
      { "Workstation Inventory", "Workstation Inventory Policy" },
  };
}
