// Part of the stand-in for the mail system's domain store (com.novell.gw.directory), not in the
// project: a record of type 117, an agent.
package com.novell.gw.directory;

import javax.naming.NamingException;

public class POADirContext extends AgentDirContext
{
   public POADirContext() throws NamingException
   {
      super(117);
   }
}
