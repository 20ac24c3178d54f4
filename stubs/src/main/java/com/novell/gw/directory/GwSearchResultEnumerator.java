// Stand-in for the mail system's domain store result list (com.novell.gw.directory.GwSearchResultEnumerator),
// not in the project. The list is read at once; it is also the virtual list the admin view scrolls:
// a cursor between two results that moves forwards (next) and backwards (prev), to the start or
// the end, to a record (by its record number) or to the first result whose name attribute is
// not below a value.
package com.novell.gw.directory;

import java.util.List;
import java.util.NoSuchElementException;

import javax.naming.CommunicationException;
import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;

public class GwSearchResultEnumerator implements NamingEnumeration
{
   /** The name attribute of a list in name order: the record's own (last) name part. */
   public static final int OBJECT_NAME = 0;

   /** moveTo result: no record of that number in the list; the cursor stays. */
   public static final int NOT_FOUND = 55052;

   /** moveTo match: the cursor goes after the record found (prev returns it); else before it. */
   public static final int AFTER_MATCH = 3;

   private final List items;
   private final int nameAttr;
   private int next;
   private int bufferSize;

   GwSearchResultEnumerator(List items)
   {
      this(items, OBJECT_NAME);
   }

   /** A list sorted by the given name attribute (OBJECT_NAME: the result's name). */
   GwSearchResultEnumerator(List items, int nameAttr)
   {
      this.items = items;
      this.nameAttr = nameAttr;
   }

   /** The value of the list's name attribute in a result, lower case ("" when it has none). */
   static String key(Object item, int nameAttr)
   {
      if (!(item instanceof GwSearchResult))
         return "";
      GwSearchResult sr = (GwSearchResult) item;
      if (nameAttr == OBJECT_NAME)
         return sr.getName() == null ? "" : sr.getName().toLowerCase();
      try
      {
         Attribute a = sr.getAttributes() == null ? null : sr.getAttributes().get(String.valueOf(nameAttr));
         return a == null || a.get() == null ? "" : a.get().toString().toLowerCase();
      }
      catch (NamingException e)
      {
         return "";
      }
   }

   public int getCount() throws NamingException
   {
      return items.size();
   }

   public int getNameAttr()
   {
      return nameAttr;
   }

   public void setBufferSize(int size)
   {
      bufferSize = size;
   }

   public int getBufferSize()
   {
      return bufferSize;
   }

   public void start() throws CommunicationException
   {
      next = 0;
   }

   public void startFromEnd() throws CommunicationException
   {
      next = items.size();
   }

   public boolean hasMore() throws NamingException
   {
      return hasMoreElements();
   }

   public Object next() throws NamingException
   {
      return nextElement();
   }

   public boolean hasPrevElements() throws CommunicationException
   {
      return next > 0;
   }

   /** The result before the cursor, which moves back over it; null at the start. */
   public Object prev() throws NamingException
   {
      return next > 0 ? items.get(--next) : null;
   }

   public boolean hasMoreElements()
   {
      return next < items.size();
   }

   public Object nextElement()
   {
      if (!hasMoreElements())
         throw new NoSuchElementException();
      return items.get(next++);
   }

   public void close()
   {
      next = items.size();
   }

   /**
    * Moves the cursor before the first result whose name attribute (the value of match under the
    * list's name attribute id) is not below the value, or to the end; returns 0.
    */
   public int moveTo(Attributes match, int how) throws CommunicationException
   {
      String value = "";
      try
      {
         Attribute a = match.get(String.valueOf(nameAttr));
         if (a != null && a.get() != null)
            value = a.get().toString().toLowerCase();
      }
      catch (NamingException e)
      {
         throw new CommunicationException(e.getMessage());
      }
      int i = 0;
      while (i < items.size() && key(items.get(i), nameAttr).compareTo(value) < 0)
         i++;
      next = i;
      if (how == AFTER_MATCH && i < items.size())
         next++;
      return 0;
   }

   /** Moves the cursor before (or, with AFTER_MATCH, after) the record; NOT_FOUND if it is not in the list. */
   public int moveTo(int drn, int how) throws CommunicationException
   {
      int i = indexOf(drn);
      if (i < 0)
         return NOT_FOUND;
      next = how == AFTER_MATCH ? i + 1 : i;
      return 0;
   }

   public Object getSearchResultForDRN(int drn, String[] ids) throws NamingException
   {
      int i = indexOf(drn);
      if (i < 0)
         throw new NameNotFoundException("no record " + drn + " in the list");
      return items.get(i);
   }

   /** Negative when the first record comes before the second in the list, 0 for the same, positive after. */
   public int compareRecsByDrn(int drnFirst, int drnSecond) throws CommunicationException
   {
      int a = indexOf(drnFirst);
      int b = indexOf(drnSecond);
      if (a < 0 || b < 0)
         throw new CommunicationException("record not in the list");
      return a - b;
   }

   /** The record number of the result before the record's; 0 when there is none. */
   public int getPrevAdjacentDrn(int drn) throws CommunicationException
   {
      int i = indexOf(drn);
      return i > 0 ? ((GwSearchResult) items.get(i - 1)).getObjectDRN() : 0;
   }

   /** The record number of the result after the record's; 0 when there is none. */
   public int getNextAdjacentDrn(int drn) throws CommunicationException
   {
      int i = indexOf(drn);
      return i >= 0 && i + 1 < items.size() ? ((GwSearchResult) items.get(i + 1)).getObjectDRN() : 0;
   }

   private int indexOf(int drn)
   {
      for (int i = 0; i < items.size(); i++)
         if (items.get(i) instanceof GwSearchResult && ((GwSearchResult) items.get(i)).getObjectDRN() == drn)
            return i;
      return -1;
   }
}
