// Part of the stand-in for the mail system's domain store (com.novell.gw.directory), not in the
// project: a record of type 122.
package com.novell.gw.directory;

import javax.naming.NamingException;

public class PostOfficeDirContext extends GwDirContext
{
   public PostOfficeDirContext() throws NamingException
   {
      super(122);
   }
}
