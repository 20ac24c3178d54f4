// Part of the stand-in for the mail system's domain store (com.novell.gw.directory), not in the
// project: a record of type 108.
package com.novell.gw.directory;

import javax.naming.NamingException;

public class ResourceDirContext extends GwDirContext
{
   public ResourceDirContext() throws NamingException
   {
      super(108);
   }
}
