// Part of the stand-in for the mail system's domain store (com.novell.gw.directory), not in the
// project: a record of type 116, an agent.
package com.novell.gw.directory;

import javax.naming.NamingException;

public class MTADirContext extends AgentDirContext
{
   public MTADirContext() throws NamingException
   {
      super(116);
   }
}
