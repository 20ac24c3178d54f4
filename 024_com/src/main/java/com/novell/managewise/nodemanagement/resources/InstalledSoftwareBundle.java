/*
 * Gives the installed-software view its snap-in labels, its column headings and the names for
 * software type codes 1 to 4.
 */
package com.novell.managewise.nodemanagement.resources;

import java.io.Serializable;
import java.util.ListResourceBundle;

public class InstalledSoftwareBundle extends ListResourceBundle
    implements Serializable
{
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * Type codes are looked up as strings, so type 3 must be passed as "3" to get Device Driver.
    * Code 0 or 5 has no entry and throws MissingResourceException.
    */
   static final Object[][] contents = {
      {"Installed Software Snapin Name", "Installed Software View"},
      {"Installed Software Menu Name", "S&ummary"},
      {"Installed Software Description", "Shows the software currently installed on this machine"},

      {"1", "Unknown"},
      {"2", "Operating System"},
      {"3", "Device Driver"},
      {"4", "Application"},
      {"Name", "Name"},

      {"Type", "Type"},
      {"Date Installed", "Date Installed"},
  };
}
