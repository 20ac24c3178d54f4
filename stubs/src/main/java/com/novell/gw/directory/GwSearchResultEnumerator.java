// Stand-in for the mail system's domain store result list (com.novell.gw.directory.GwSearchResultEnumerator),
// not in the project.
package com.novell.gw.directory;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import javax.naming.NamingEnumeration;

public class GwSearchResultEnumerator implements NamingEnumeration
{
   private final List items;
   private int next;

   GwSearchResultEnumerator(List items)
   {
      this.items = items;
   }

   GwSearchResultEnumerator limit(int max)
   {
      return max <= 0 || max >= items.size() ? this : new GwSearchResultEnumerator(new ArrayList(items.subList(0, max)));
   }

   public int getCount()
   {
      return items.size();
   }

   public boolean hasMore()
   {
      return next < items.size();
   }

   public Object next()
   {
      if (!hasMore())
         throw new NoSuchElementException();
      return items.get(next++);
   }

   public boolean hasMoreElements()
   {
      return hasMore();
   }

   public Object nextElement()
   {
      return next();
   }

   public void close()
   {
      next = items.size();
   }
}
