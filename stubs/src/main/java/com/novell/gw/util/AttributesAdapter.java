// Stand-in for the mail system admin engine's attribute reader of a search result
// (com.novell.gw.util.AttributesAdapter), not in the project. With allAttributes the values come
// from the whole record (GwSearchResult.getRealAttributes), else from the attributes the search
// returned.
package com.novell.gw.util;

import com.novell.gw.directory.GwSearchResult;

import javax.naming.NamingException;
import javax.naming.directory.SearchResult;

public class AttributesAdapter extends AttributesWrap
{
   public AttributesAdapter(SearchResult result, boolean allAttributes)
   {
      super(attributes(result, allAttributes));
   }

   private static javax.naming.directory.Attributes attributes(SearchResult result, boolean all)
   {
      if (all && result instanceof GwSearchResult)
      {
         try
         {
            return ((GwSearchResult) result).getRealAttributes();
         }
         catch (NamingException e)
         {
            Debug.traceException(e);
         }
      }
      return result.getAttributes();
   }

   /** The first value of the attribute, or null if it is absent. */
   public Object getAttrValue(int id)
   {
      return getValue(String.valueOf(id));
   }
}
