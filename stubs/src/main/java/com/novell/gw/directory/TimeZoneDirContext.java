// Part of the stand-in for the mail system's domain store (com.novell.gw.directory), not in the
// project: a time zone, a record of type 103.
package com.novell.gw.directory;

import javax.naming.NamingException;

public class TimeZoneDirContext extends GwDirContext
{
   public TimeZoneDirContext() throws NamingException
   {
      super(103);
   }
}
