/*
 * Maps list column header keys to English display text; the values for Severity, From and Owner
 * carry a trailing space, which lookups return unchanged.
 */
package com.novell.managewise.am.resource;

import java.util.ListResourceBundle;

public class ListUiBundle extends ListResourceBundle
{
   static final Object[][] contents = {
      {"Severity", "Severity "},
      {"From", "From "},
      {"Summary", "Summary"},
      {"Owner", "Owner "},
      {"Received Time", "Received Time"},
      {"Type", "Type"},
      {"Category", "Category"},
   };
   
   public Object[][] getContents()
   {
      return contents;
   }
}
