/*
 * Maps connection status codes 0 through 9 to display text through ListResourceBundle.
 */
package com.novell.managewise.nodemanagement.resources;

import java.io.Serializable;
import java.util.ListResourceBundle;

public class ConnectionStatusEnumBundle extends ListResourceBundle
    implements Serializable
{

   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * Keys are compared as exact strings, so a numeric status must be turned into text first:
    * status 4 becomes "4" and yields Connection abort.
    */
   static final Object[][] contents = {
      {"0","Not logged in"},
      {"1","Logged in"},
      {"2","Need security change"},
      {"3","MacStation"},
      {"4","Connection abort"},
      {"5","audited"},
      {"6","Authenticated temporary"},
      {"7","Audit connection recorded"},
      {"8","DS audit connection recorded"},
      {"9", "Logout in progress"}
    };

}
