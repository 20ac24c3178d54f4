// Part of the stand-in for the mail system's domain store (com.novell.gw.directory), not in the
// project: a record of type 143.
package com.novell.gw.directory;

import javax.naming.NamingException;

public class ADADirContext extends GwDirContext
{
   public ADADirContext() throws NamingException
   {
      super(143);
   }
}
