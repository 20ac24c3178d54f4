// Part of the stand-in for the mail system's domain store (com.novell.gw.directory), not in the
// project: a library's document storage area, a record of type 134 (the stand-in's number; the
// store's own is not known to the project). A new area is named by its area id (50073), which
// the store gives it when it is added.
package com.novell.gw.directory;

import javax.naming.NamingException;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;

public class LibAreaDirContext extends GwDirContext
{
   public LibAreaDirContext() throws NamingException
   {
      super(134);
   }

   protected String newObjectName(GwDirContext parent) throws NamingException
   {
      String name = super.newObjectName(parent);
      if (getAttributes("", new String[] { "50073" }).get("50073") == null)
         modifyAttributes("", new ModificationItem[] {
               new ModificationItem(DirContext.ADD_ATTRIBUTE, new BasicAttribute("50073", name)) });
      return name;
   }
}
