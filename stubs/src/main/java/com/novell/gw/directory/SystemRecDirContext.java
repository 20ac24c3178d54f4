// Part of the stand-in for the mail system's domain store (com.novell.gw.directory), not in the
// project: the mail system record (name, GUID, system-wide settings), a record of type 145.
package com.novell.gw.directory;

import javax.naming.NamingException;

public class SystemRecDirContext extends GwDirContext
{
   public SystemRecDirContext() throws NamingException
   {
      super(145);
   }
}
