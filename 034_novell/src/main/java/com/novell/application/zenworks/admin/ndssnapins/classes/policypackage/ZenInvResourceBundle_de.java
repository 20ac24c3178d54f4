/*
 * German-locale label, name and description strings for the inventory snap-in, returned as a
 * static key/value array; the label keeps its & character exactly as written.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import java.util.ListResourceBundle;

public class ZenInvResourceBundle_de extends ListResourceBundle {
  public Object[][] getContents() {
    return contents;
  }
  private static final Object[][] contents = {
// LOCALIZE THIS
      { "ZENINV_SNAPIN_LABEL", "ZENworks-&Inventar" },
      { "ZENINV_SNAPIN_NAME", "ZENworks-Inventar" },
      { "ZENINV_SNAPIN_DESCRIPTION", "ZENworks-Inventar" },
  };
}
