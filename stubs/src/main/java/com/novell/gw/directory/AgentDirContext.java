// Part of the stand-in for the mail system's domain store (com.novell.gw.directory), not in the
// project: a record of type 142.
package com.novell.gw.directory;

import javax.naming.NamingException;

public class AgentDirContext extends GwDirContext
{
   public AgentDirContext() throws NamingException
   {
      super(142);
   }
}
