// Part of the stand-in for the mail system's domain store (com.novell.gw.directory), not in the
// project: a record of type 101.
package com.novell.gw.directory;

import javax.naming.NamingException;

public class DomainDirContext extends GwDirContext
{
   public DomainDirContext() throws NamingException
   {
      super(101);
   }
}
