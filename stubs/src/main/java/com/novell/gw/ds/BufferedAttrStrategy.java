// Part of the stand-in for the mail system admin engine's directory contexts (com.novell.gw.ds):
// changes are kept in order until commit, which hands them to the context's modifyAttributes;
// reads see the buffered changes over the stored values.
package com.novell.gw.ds;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;

public class BufferedAttrStrategy implements AttrStrategy
{
   private final DirContext ctx;
   private final List pending = new ArrayList();

   public BufferedAttrStrategy(DirContext ctx)
   {
      this.ctx = ctx;
   }

   public Attribute getAttr(String id) throws NamingException
   {
      Attributes stored = ctx.getAttributes("", new String[] { id });
      Attribute a = stored == null ? null : stored.get(id);
      a = a == null ? null : (Attribute) a.clone();
      for (Iterator it = pending.iterator(); it.hasNext();)
      {
         ModificationItem m = (ModificationItem) it.next();
         Attribute ma = m.getAttribute();
         if (!ma.getID().equalsIgnoreCase(id))
            continue;
         switch (m.getModificationOp())
         {
         case DirContext.REPLACE_ATTRIBUTE:
            a = ma.size() == 0 ? null : (Attribute) ma.clone();
            break;
         case DirContext.ADD_ATTRIBUTE:
            if (a == null)
               a = new BasicAttribute(id);
            for (NamingEnumeration e = ma.getAll(); e.hasMore();)
               a.add(e.next());
            break;
         default:
            if (ma.size() == 0)
               a = null;
            else if (a != null)
               for (NamingEnumeration e = ma.getAll(); e.hasMore();)
                  a.remove(e.next());
         }
      }
      return a == null || a.size() == 0 ? null : a;
   }

   public void setAttr(Attribute attr)
   {
      pending.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, attr));
   }

   public void addAttr(Attribute attr)
   {
      pending.add(new ModificationItem(DirContext.ADD_ATTRIBUTE, attr));
   }

   public void removeAttr(Attribute attr)
   {
      pending.add(new ModificationItem(DirContext.REMOVE_ATTRIBUTE, attr));
   }

   public void removeAttr(String id)
   {
      removeAttr(new BasicAttribute(id));
   }

   public void removeAttrFromBuffers(String id)
   {
      for (Iterator it = pending.iterator(); it.hasNext();)
         if (((ModificationItem) it.next()).getAttribute().getID().equalsIgnoreCase(id))
            it.remove();
   }

   public boolean hasChanges()
   {
      return !pending.isEmpty();
   }

   public void commit() throws NamingException
   {
      if (pending.isEmpty())
         return;
      ModificationItem[] mods = (ModificationItem[]) pending.toArray(new ModificationItem[pending.size()]);
      ctx.modifyAttributes("", mods);
      pending.clear();
   }
}
