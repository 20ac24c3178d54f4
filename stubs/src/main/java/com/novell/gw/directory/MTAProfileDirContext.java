// Part of the stand-in for the mail system's domain store (com.novell.gw.directory), not in the
// project: a domain agent's link profile (type 138), named by attribute 50155.
package com.novell.gw.directory;

import javax.naming.NamingException;

public class MTAProfileDirContext extends GwDirContext
{
   public MTAProfileDirContext() throws NamingException
   {
      super(138);
   }
}
