/*
 * Supplies display names for subsystem keys; ListResourceBundle builds its key lookup from the
 * rows that getContents returns.
 */
package com.novell.managewise.lego.resources;

import java.util.ListResourceBundle;

/**
 *
 * Localized strings used for all SubSystem names
 */
public class LegoSubSystemNamesBundle extends ListResourceBundle {
  public Object[][] getContents() {
    return contents;
  }
  
  /**
   * Each row pairs a lookup key with its English display name.
   */
  static final Object[][] contents = {
    { "LEGO_SERVER", "Lego Server" },
    { "LEGO_CLIENT", "Lego Client" },
    { "LEGO_TREND",  "Lego Trend"  }
  };
}
