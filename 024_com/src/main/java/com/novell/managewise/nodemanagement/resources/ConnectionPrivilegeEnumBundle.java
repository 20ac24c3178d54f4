/*
 * Maps privilege codes 0 through 5, held as decimal strings, to display labels through the
 * standard ListResourceBundle lookup, which reads contents when it is first queried.
 */
package com.novell.managewise.nodemanagement.resources;

import java.io.Serializable;
import java.util.ListResourceBundle;

public class ConnectionPrivilegeEnumBundle extends ListResourceBundle
    implements Serializable
{

   public Object[][] getContents()
   {
      return contents;
   }

   static final Object[][] contents = {
       {"0", "Supervisor"},
       {"1", "Operator"},
       {"2", "Auditor"},
       {"3", "High_Privilege"},
       {"4", "Second_Authentication"},
       {"5", "Second_High_Privilege"}
   };
}
