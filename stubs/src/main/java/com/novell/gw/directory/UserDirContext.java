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

   /** The user's X.400 address attributes. */
   public X400DirContext getX400DirContext() throws NamingException
   {
      return new X400DirContext(this);
   }
}
