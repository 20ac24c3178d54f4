/*
 * Maps printer state codes 0 through 8, held as decimal strings, to upper-case state names.
 */
package com.novell.managewise.nodemanagement.resources;

import java.util.ListResourceBundle;

public class NTPrinterStateEnumBundle extends ListResourceBundle
{

   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * State 6 must be looked up as "6", which yields JAMMED.
    */
   static final Object[][] contents = {
       {"0", "NORMAL"},
       {"1", "LOWPAPER"},
       {"2", "NOPAPER"},
       {"3", "LOWTONER"},
       {"4", "NOTONER"},
       {"5", "DOOROPEN"},
       {"6", "JAMMED"},
       {"7", "OFFLINE"},
       {"8", "SERVICEREQUESTED"}
   };


}
