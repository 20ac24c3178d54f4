// Part of the stand-in for the mail system's domain store (com.novell.gw.directory), not in the
// project: a record of type 106.
package com.novell.gw.directory;

import javax.naming.NamingException;

public class UserDirContext extends GwDirContext
{
   public UserDirContext() throws NamingException
   {
      super(106);
   }
}
