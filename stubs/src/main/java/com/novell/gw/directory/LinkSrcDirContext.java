// Part of the stand-in for the mail system's domain store (com.novell.gw.directory), not in the
// project: a link record (type 127) from a domain to another; it is named by its destination
// domain (attribute 50162).
package com.novell.gw.directory;

import javax.naming.NamingException;

public class LinkSrcDirContext extends GwDirContext
{
   public LinkSrcDirContext() throws NamingException
   {
      super(127);
   }

   protected String newObjectName(GwDirContext parent) throws NamingException
   {
      Object dest = getAttrValue("50162");
      return dest != null ? dest.toString() : super.newObjectName(parent);
   }
}
