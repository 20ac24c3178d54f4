// Part of the stand-in for the mail system's domain store (com.novell.gw.directory), not in the
// project: a nickname (another name under which an object is addressed), a record of type 107.
package com.novell.gw.directory;

import javax.naming.NamingException;

public class NicknameDirContext extends GwDirContext
{
   public NicknameDirContext() throws NamingException
   {
      super(107);
   }
}
