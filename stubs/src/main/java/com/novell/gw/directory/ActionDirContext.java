// Part of the stand-in for the mail system's domain store (com.novell.gw.directory), not in the
// project: a scheduled action record (type 140). Its check options are kept in the
// "Check Options" attribute, one "name=value" value each.
package com.novell.gw.directory;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.BasicAttribute;

public class ActionDirContext extends GwDirContext
{
   public static final String ATTR_OPTIONS = "Check Options";

   public ActionDirContext() throws NamingException
   {
      super(140);
   }

   /** Copies the stored options into opts. */
   public void moveFObjToCKOPTS(ChkOpts opts) throws NamingException
   {
      Attribute a = getAttr(ATTR_OPTIONS);
      if (a == null)
         return;
      String[] lines = new String[a.size()];
      for (int i = 0; i < lines.length; i++)
         lines[i] = String.valueOf(a.get(i));
      opts.restore(lines);
   }

   /** Copies opts into the record's options (written on commit); returns 0. */
   public int moveCKOPTSToFObj(ChkOpts opts) throws NamingException
   {
      String[] lines = opts.dumpCKOPT();
      BasicAttribute a = new BasicAttribute(ATTR_OPTIONS, true);
      for (int i = 0; i < lines.length; i++)
         a.add(lines[i]);
      setAttr(a);
      return 0;
   }
}
