// Part of the stand-in for the mail system's domain store (com.novell.gw.directory), not in the
// project: a record of type 117.
package com.novell.gw.directory;

import javax.naming.NamingException;

public class POADirContext extends GwDirContext
{
   public POADirContext() throws NamingException
   {
      super(117);
   }
}
