// Part of the stand-in for the mail system's domain store (com.novell.gw.directory), not in the
// project: an LDAP server the post offices authenticate against, a record of type 148.
package com.novell.gw.directory;

import javax.naming.NamingException;

public class LDAPServerDirContext extends GwDirContext
{
   public LDAPServerDirContext() throws NamingException
   {
      super(148);
   }
}
