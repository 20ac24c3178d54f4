// Part of the stand-in for the mail system's domain store (com.novell.gw.directory), not in the
// project: a record of type 141.
package com.novell.gw.directory;

import javax.naming.NamingException;

public class PrefDirContext extends GwDirContext
{
   public PrefDirContext() throws NamingException
   {
      super(141);
   }

   /** The preferences of the object: reads and writes go to its record. */
   public PrefDirContext(GwDirContext object)
   {
      super(object);
   }
}
