// Part of the stand-in for the mail system's domain store (com.novell.gw.directory), not in the
// project: a service host (e.g. a calendar publishing host), a record of type 153.
package com.novell.gw.directory;

import javax.naming.NamingException;

public class ServiceDirContext extends GwDirContext
{
   public ServiceDirContext() throws NamingException
   {
      super(153);
   }
}
