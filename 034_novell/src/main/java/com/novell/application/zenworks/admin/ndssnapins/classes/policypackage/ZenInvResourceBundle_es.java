/*
 * Spanish-locale label, name and description strings for the inventory snap-in;
 * ResourceBundle.getBundle selects this class for an es locale, and any key missing here is looked
 * up in the parent bundle.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import java.util.ListResourceBundle;

public class ZenInvResourceBundle_es extends ListResourceBundle {
  public Object[][] getContents() {
    return contents;
  }
  private static final Object[][] contents = {
// LOCALIZE THIS
      { "ZENINV_SNAPIN_LABEL", "Inventario de ZENwork&s" },
      { "ZENINV_SNAPIN_NAME", "Inventario de ZENworks" },
      { "ZENINV_SNAPIN_DESCRIPTION", "Inventario de ZENworks" },
  };
}
