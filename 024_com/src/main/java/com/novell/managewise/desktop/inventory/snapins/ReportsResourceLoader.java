/*
 * Lazily loads the reports bundle once and caches it in a static field; if loading throws, it
 * returns null and the next call tries again.
 */
package com.novell.managewise.desktop.inventory.snapins;

import java.util.ResourceBundle;

class ReportsResourceLoader {
  private static ResourceBundle reportsBundle;

  public static ResourceBundle getBundle() {
    if (reportsBundle == null) {
      try {
        reportsBundle = ResourceBundle.getBundle("com.novell.managewise.desktop.inventory.snapins.ReportsBundle");
      }
      catch (Exception e) {
        reportsBundle = null;
      }
    }
    return reportsBundle;
  }
}
