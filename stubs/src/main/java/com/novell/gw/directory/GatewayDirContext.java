// Part of the stand-in for the mail system's domain store (com.novell.gw.directory), not in the
// project: a record of type 123.
package com.novell.gw.directory;

import javax.naming.NamingException;

public class GatewayDirContext extends GwDirContext
{
   public GatewayDirContext() throws NamingException
   {
      super(123);
   }
}
