// Part of the stand-in for the mail system's domain store (com.novell.gw.directory), not in the
// project: a record of type 142, and the kind of the domain and post office agents (MTADirContext,
// POADirContext).
package com.novell.gw.directory;

import javax.naming.NamingException;

public class AgentDirContext extends GwDirContext
{
   public AgentDirContext() throws NamingException
   {
      super(142);
   }

   protected AgentDirContext(int type) throws NamingException
   {
      super(type);
   }
}
