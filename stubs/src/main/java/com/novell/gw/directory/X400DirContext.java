// Part of the stand-in for the mail system's domain store (com.novell.gw.directory), not in the
// project: the X.400 address of a user. The stand-in keeps the X.400 attributes on the user's own
// record, so reads and writes go to it.
package com.novell.gw.directory;

import javax.naming.NamingException;

public class X400DirContext extends GwDirContext
{
   X400DirContext(GwDirContext user) throws NamingException
   {
      super(user);
   }

   /** Drops the changes not yet committed, so the record's values show again. */
   public void reInitContext() throws NamingException
   {
      reloadAttrStrategy();
   }
}
