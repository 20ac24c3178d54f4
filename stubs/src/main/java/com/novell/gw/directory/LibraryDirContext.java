// Part of the stand-in for the mail system's domain store (com.novell.gw.directory), not in the
// project: a record of type 133.
package com.novell.gw.directory;

import javax.naming.NamingException;

public class LibraryDirContext extends GwDirContext
{
   public LibraryDirContext() throws NamingException
   {
      super(133);
   }
}
