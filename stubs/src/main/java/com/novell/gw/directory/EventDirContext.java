// Part of the stand-in for the mail system's domain store (com.novell.gw.directory), not in the
// project: an agent's scheduled event, a record of type 131.
package com.novell.gw.directory;

import javax.naming.NamingException;

public class EventDirContext extends GwDirContext
{
   public EventDirContext() throws NamingException
   {
      super(131);
   }
}
