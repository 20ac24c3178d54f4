/*
 * Pages LDAP search results from a `NamingEnumeration` into an in-memory list, reading up to 500
 * accepted entries per batch. `readNext` drops entries rejected by `validateRDN` or turned to null
 * by `buildSearchResult`, appends the rest and sets `complete` once the enumeration is exhausted.
 * `getResult`, `getResults` and `getAllResults` trigger further reads as indexes reach the end of
 * the list, and `refreshToken` reports the count loaded so far. The constructor resets
 * `countComplete`, `isRoot` and `recursive` to false, so a subclass that needs them must pass
 * `initialize=false`, set them, and then call `initialize()` itself.
 */
package com.novell.zenworks.datamodel.session.jndi;

import com.novell.zenworks.datamodel.exceptions.DataModelUsageException;
import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.SearchResult;
import com.novell.zenworks.datamodel.objects.SearchToken;
import com.novell.zenworks.datamodel.session.SearchResultHelper;
import com.novell.zenworks.datamodel.utils.ldap.LDAPUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.naming.InvalidNameException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.SearchControls;

import org.apache.log4j.Logger;

public abstract class AbstractSearchHelper implements SearchResultHelper
{
   /**
    * Batch size for each `readNext` call; skipped entries do not count toward it.
    */
   private static final int READ_COUNT = 500;
   private List<SearchResult> list;
   private NamingEnumeration nes;
   private boolean complete;
   protected String baseDN;
   private String filter;
   private SearchControls controls;
   /**
    * When true, `initialize` drains the whole enumeration instead of reading one batch.
    */
   protected boolean countComplete;
   protected boolean isRoot;
   protected boolean recursive;

   public AbstractSearchHelper(String baseDN, String filter, SearchControls controls, NamingEnumeration ne, boolean initialize)
         throws StandardDataModelException
   {
      this.complete = false;
      this.countComplete = false;
      this.isRoot = false;
      this.recursive = false;

      this.nes = ne;
      this.baseDN = baseDN;
      this.filter = filter;
      this.controls = controls;

      this.list = new ArrayList();

      if (initialize)
         initialize();
   }

   /**
    * Loads one batch, or everything if `countComplete` is set, then orders it: a grouped sort for
    * recursive searches, or a plain name sort for root searches.
    */
   protected void initialize() throws StandardDataModelException
   {
      if (this.countComplete)
      {
         while (!this.complete)
         {
            readNext(READ_COUNT);
         }
      }
      else
         readNext(READ_COUNT);
      if (this.recursive)
         sortuserObjectsIfRecursiveSearch();
      else if (this.isRoot)
         Collections.sort(this.list, new eDirObjectComparator());
   }

   /**
    * Assumes the loaded list starts with a contiguous run of folders followed by user groups, with
    * everything else after them. Each run is sorted by name on its own. Example: [Folder b, Folder
    * a, User Group x, User z, User y] becomes [a, b, x, y, z].
    */
   private void sortuserObjectsIfRecursiveSearch()
   {
      List sortList = new ArrayList();
      int startIndex = 0;

      List subList = getSortedSubList(startIndex, "Folder");
      if ((subList != null) && (subList.size() > 0))
      {
         sortList.addAll(subList);
         startIndex = sortList.size();
      }
      subList = getSortedSubList(startIndex, "User Group");
      if ((subList != null) && (subList.size() > 0))
      {
         sortList.addAll(subList);
         startIndex = sortList.size();
      }
      subList = getSortedSubList(startIndex, "User");
      if ((subList != null) && (subList.size() > 0))
      {
         sortList.addAll(subList);
      }
      this.list = sortList;
   }

   /**
    * For non-"User" types, collects the run of matching entries from `startIndex` and stops at the
    * first mismatch by pushing `i` past the end. For "User" it takes every remaining entry as a
    * `subList` view, so the sort reorders that range of `this.list` in place.
    */
   private List<SearchResult> getSortedSubList(int startIndex, String type)
   {
      List subList = new ArrayList();

      if (!type.equalsIgnoreCase("User"))
      {
         for (int i = startIndex; i < this.list.size(); i++)
         {
            if (type.equals(this.list.get(i).getPrimaryType()))
               subList.add(this.list.get(i));
            else {
               i = this.list.size();
            }
         }
      }
      else
         subList = this.list.subList(startIndex, this.list.size());

      if ((subList != null) && (subList.size() > 0))
         Collections.sort(subList, new eDirObjectComparator());

      return subList;
   }

   public SearchToken refreshToken(SearchToken token)
   {
      token.setCount(this.list.size());
      token.setCountComplete(this.complete);
      return token;
   }

   /**
    * Drains the enumeration first. If a converted entry comes back null it is removed, so `curr`
    * is not advanced and the next entry is tried at the same index. Returns null, not an empty
    * array, when there are no results.
    */
   public SearchResult[] getAllResults() throws StandardDataModelException
   {
      while (!this.complete)
         readNext(READ_COUNT);
      List resultsList = new ArrayList(this.list.size());

      int curr = 0;
      while (curr < this.list.size())
      {
         try
         {
            SearchResult result = getResult(curr);
            if (result != null)
            {
               resultsList.add(result);
               curr++;
            }
         }
         catch (DataModelUsageException e)
         {
            throw new InternalDataModelException(e);
         }

      }

      SearchResult[] results = null;
      if (resultsList.size() > 0)
      {
         results = new SearchResult[resultsList.size()];
         resultsList.toArray(results);
      }
      return results;
   }

   /**
    * Reads batches until `index` is loaded or the search is done. An index equal to the list size
    * is allowed and can yield an empty array. Example: with 500 loaded, index 490 and count 20, a
    * new batch is read when `curr` reaches 500, and the loop stops early if that batch adds
    * nothing.
    */
   public SearchResult[] getResults(int index, int count) throws StandardDataModelException
   {
      while ((!this.complete) && (index >= this.list.size()))
      {
         readNext(READ_COUNT);
      }
      if ((index < 0) || (index > this.list.size()))
      {
         throw new DataModelUsageException("Search index is out of range: " + index + ".  List size: " + this.list.size());
      }
      List resultsList = new ArrayList(count);

      int curr = index;
      while ((curr - index < count) && ((curr < this.list.size()) || (!this.complete)))
      {
         if (curr == this.list.size())
         {
            readNext(READ_COUNT);
            if (curr == this.list.size())
               break;
         }
         SearchResult result = getResult(curr);
         if (result != null)
         {
            resultsList.add(result);
            curr++;
         }
      }

      return (SearchResult[]) resultsList.toArray(new SearchResult[resultsList.size()]);
   }

   /**
    * A failed close is logged at debug level and swallowed.
    */
   public void close()
   {
      try
      {
         this.nes.close();
      }
      catch (NamingException e)
      {
         Logger.getLogger(getClass()).debug("Failed to close the NamingEnumeration.", e);
      }
   }

   /**
    * At exactly the end of the list, reads one more batch first. A raw directory entry is
    * converted on demand: it is cached in place if the result is non-null, or removed if null,
    * which shifts later entries down into this index.
    */
   public SearchResult getResult(int index) throws StandardDataModelException
   {
      if ((index == this.list.size()) && (!this.complete))
      {
         readNext(READ_COUNT);
      }

      if (index >= this.list.size())
      {
         throw new DataModelUsageException("Search index is out of range: " + index + ".  List size: " + this.list.size());
      }

      Object o = this.list.get(index);

      if ((o instanceof javax.naming.directory.SearchResult))
      {
         SearchResult result = buildSearchResult((javax.naming.directory.SearchResult) o);
         if (result != null)
         {
            this.list.set(index, result);
         }
         else
         {
            this.list.remove(index);
         }
         return result;
      }

      return (SearchResult) o;
   }

   protected abstract SearchResult buildSearchResult(javax.naming.directory.SearchResult searchResult) throws InternalDataModelException;

   protected abstract boolean validateRDN(String rdn) throws InvalidNameException;

   /**
    * `validateRDN` is checked before conversion. `complete` is set only when the enumeration has
    * no more entries, not when the batch limit is reached, and naming errors go to
    * `LDAPUtil.handleSearchException`.
    */
   private void readNext(int count)
         throws StandardDataModelException
   {
      int read = 0;

      try
      {
         boolean retry = true;

         while (retry)
         {
            retry = false;

            while ((this.nes.hasMore()) && (read < count))
            {
               javax.naming.directory.SearchResult sr = (javax.naming.directory.SearchResult) this.nes.next();
               if (validateRDN(sr.getName()) != true)
                  continue;
               SearchResult res = buildSearchResult(sr);

               if (res == null)
                  continue;
               this.list.add(res);
               read++;
            }

         }

         if (!this.nes.hasMore()) this.complete = true;
      }
      catch (NamingException e)
      {
         LDAPUtil.handleSearchException(e, null);
      }
   }

   /**
    * Orders results by name without regard to case; null results or names sort first.
    */
   private static class eDirObjectComparator implements Comparator
   {
      public int compare(Object o1, Object o2)
      {
         int retval;

         SearchResult sr1 = (SearchResult) o1;
         SearchResult sr2 = (SearchResult) o2;

         String name1 = (sr1 != null) ? sr1.getName() : null;
         String name2 = (sr2 != null) ? sr2.getName() : null;

         if ((name1 != null) && (name2 != null))
         {
            retval = name1.compareToIgnoreCase(name2);
         }
         else if (name1 == null)
         {
            retval = (name2 == null) ? 0 : -1;
         }
         else
         {
            retval = 1;
         }

         return retval;
      }

      public boolean equals(Object obj)
      {
         return false;
      }
   }
}
