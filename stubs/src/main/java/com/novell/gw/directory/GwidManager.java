// Stand-in for the mail system's object-by-id lookup (com.novell.gw.directory.GwidManager), not in
// the project: finds the store object whose mail system ID is the given one, or, when no object holds
// it, the object its domain.host.object part names.
package com.novell.gw.directory;

import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ds.Rights;
import com.novell.gw.util.Dho;

import java.util.List;

import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.directory.BasicAttributes;

public class GwidManager
{
   private final GwDirContext ctx;

   public GwidManager(ExtendedDirContext initial, String gwid, String cn) throws NamingException
   {
      GwDirContext base = (GwDirContext) initial;
      BasicAttributes match = new BasicAttributes(true);
      match.put(GwDirContext.ATTR_GWID, gwid);
      List found = findIn(base, match);
      GwDirContext c = null;
      if (!found.isEmpty())
         c = (GwDirContext) base.lookup(((GwSearchResult) found.get(0)).getNameInNamespace());
      else
      {
         Gwid id = new Gwid(gwid);
         if (id.getSystemID().equals(base.getSystemID()))
            c = (GwDirContext) base.lookup(id.getDho().toString());
      }
      if (c == null)
         throw new NameNotFoundException(gwid + (cn != null ? " (" + cn + ")" : ""));
      ctx = c;
   }

   public GwidManager(ExtendedDirContext initial, Gwid gwid, String cn) throws NamingException
   {
      this(initial, gwid.toString(), cn);
   }

   private static List findIn(GwDirContext base, BasicAttributes match) throws NamingException
   {
      java.util.ArrayList list = new java.util.ArrayList();
      for (javax.naming.NamingEnumeration e = base.search("", match, new String[0]); e.hasMore();)
         list.add(e.next());
      return list;
   }

   /** The manager of the id in the store last opened, or null. */
   static GwidManager lookup(Gwid id)
   {
      try
      {
         GwStore store = GwStore.open(System.getProperty("com.novell.gw.directory.data"));
         GwStore.Record d = store.domain(null);
         if (d == null)
            return null;
         return new GwidManager(GwDirContext.forRecord(store, d, new java.util.Hashtable()), id.toString(), null);
      }
      catch (Exception e)
      {
         return null;
      }
   }

   public GwDirContext getGwDirContext()
   {
      return ctx;
   }

   public Dho getDho()
   {
      return new Dho(ctx.getNameInNamespace());
   }

   public Rights getObjectRights()
   {
      return ctx.getObjectRights();
   }
}
