// Part of the stand-in for the mail system's domain store (com.novell.gw.directory), not in the
// project: an addressable object (user 106 by default, or the record type given).
package com.novell.gw.directory;

import javax.naming.NamingException;

public class EntityDirContext extends GwDirContext
{
   public EntityDirContext() throws NamingException
   {
      super(106);
   }

   EntityDirContext(int type) throws NamingException
   {
      super(type);
   }
}
