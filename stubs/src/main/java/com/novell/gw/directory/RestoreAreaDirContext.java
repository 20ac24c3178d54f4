// Part of the stand-in for the mail system's domain store (com.novell.gw.directory), not in the
// project: a restore area (a backup copy of post office databases), a record of type 151 (the
// stand-in's number; the store's own is not known to the project).
package com.novell.gw.directory;

import javax.naming.NamingException;

public class RestoreAreaDirContext extends GwDirContext
{
   public RestoreAreaDirContext() throws NamingException
   {
      super(151);
   }
}
