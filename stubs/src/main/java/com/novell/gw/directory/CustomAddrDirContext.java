// Part of the stand-in for the mail system's domain store (com.novell.gw.directory), not in the
// project: an addressing rule, a record of type 129.
package com.novell.gw.directory;

import javax.naming.NamingException;

public class CustomAddrDirContext extends GwDirContext
{
   public CustomAddrDirContext() throws NamingException
   {
      super(129);
   }
}
