// Part of the stand-in for the mail system's domain store (com.novell.gw.directory), not in the
// project: a trusted application, a record of type 147.
package com.novell.gw.directory;

import javax.naming.NamingException;

public class TrustedAppDirContext extends GwDirContext
{
   public TrustedAppDirContext() throws NamingException
   {
      super(147);
   }
}
