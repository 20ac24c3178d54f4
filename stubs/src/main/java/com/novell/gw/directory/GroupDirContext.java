// Part of the stand-in for the mail system's domain store (com.novell.gw.directory), not in the
// project: a record of type 110.
package com.novell.gw.directory;

import javax.naming.NamingException;

public class GroupDirContext extends GwDirContext
{
   public GroupDirContext() throws NamingException
   {
      super(110);
   }
}
