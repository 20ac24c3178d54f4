package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

/**
* This class is for implementing the resource bundle
* for the strings used in RemoveZEN2.java
* <p> <b>Warning:</b> In case the strings in this class
* are referenced from anywhere else, the proper internationalization is
* not guaranteed.
* 
*/

public class RemoveZEN2Resources extends ListResourceBundle 
{
  /**
   * RemoveZEN2 reads these by key through getString. A key missing here throws
   * MissingResourceException at that call. STOPKEY starts with a newline so the prompt gets its
   * own line.
   */
  static final Object[][] contents = {
    { "CONNECTING_ZEN2","Connecting to ZENworks 2 database" },
    { "NO_DBLOCATION_POLICY","Unable to get database connection.  Ensure that the database location policy is correctly configured." },
    { "NO_ZEN2_CONNECT",   "Unable to connect to the ZENworks 2 Inventory database.  Check if ZENworks 2 database ZENINV.DB is loaded." },
    { "REMOVE_ZENReader",    "Removing userid ZENReader" },
    { "DELETING", "Deleting "},
    { "COMPLETED", "Finished removing all the inventory data from ZENworks 2 database." },
    { "OK"  , "OK" },
    { "ERROR", "ERROR" },
    { "STOPKEY","\nPress <RETURN> to return"}
  };
  public Object[][] getContents() 
  {
     return contents;
  }
}
