package com.novell.zenworks.datamodel.utils.sort;

import com.novell.zenworks.datamodel.objects.SearchResult;

import java.text.CollationKey;
import java.text.Collator;
import java.text.RuleBasedCollator;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Locale;

/**
 * This class sorts a <code>SearchResult</code> array. The groups of results are retrieved 
 * individually and then passed to this class in order to pass them off to Arrays.sort for sorting.
 *
 */
public class SearchResultSorter
{
	/**
	 * Holds the collation key of each result. sortSearchResults fills it and SearchResultCollator
	 * reads it, keyed by SearchResult equality.
	 */
	private HashMap<SearchResult, CollationKey> nameMap = new HashMap<SearchResult, CollationKey>();
	private Locale locale;
	private int sortDirection;
	Collator collator;

	public SearchResultSorter( Locale locale, int sortDirection )
	{
		this.locale = locale;
		this.sortDirection = sortDirection;	
	}
	
    /**
     * Sorts the results in place; a sort direction of 1 sorts ascending, anything else descending.
     * For locales other than US the names are compared with a locale collator.
     *
     * @param results	The search result array to be sorted
     */
	
	public void sortSearchResults( SearchResult[] results )
	{
		if( null != results )
		{
			// Only exactly Locale.US uses the case-aware comparator. Every other locale, including
			// plain English, goes through the locale collator.
			if( locale.equals( Locale.US ) )
			{
				if( sortDirection == 1 )
				{
					// Direction 1 is ascending. Any other value reverses the whole order, general
					// type included, not just names.
					Arrays.sort( results, new SearchResultComparator() );
				}
				else
				{
					Arrays.sort( results, Collections.reverseOrder( new SearchResultComparator() ) );
				}
			}
			else
			{
				// The cast requires the locale's collator to be a RuleBasedCollator, otherwise it
				// throws ClassCastException.
				collator = (RuleBasedCollator)Collator.getInstance( locale );
				
				CollationKey[] keys = new CollationKey[ results.length ];
				               
				for ( int i = 0; i < results.length; i++ )
				{
					// The fallback to the display name is chosen per result here. So one result
					// may be ordered by internal name and its neighbour by display name.
					String name =  results[i].getInternalName() != null ?
										       results[i].getInternalName() :
												   		results[i].getName();
					
					keys[ i ] = collator.getCollationKey(name);
					nameMap.put( results[i], keys[i] );
				}	
	
		    	if ( sortDirection == 1 )
		    	{
		    		Arrays.sort( results, new SearchResultCollator() );
		    	}
		    	else
		    	{
		    		Arrays.sort( results, Collections.reverseOrder( new SearchResultCollator() ) );
		    	}				
			}
		}
	}
	
	class SearchResultCollator implements Comparator<SearchResult>
	{
		public int compare(SearchResult r1, SearchResult r2)
		{
			 int flag = new Integer(r1.getGeneralType()).compareTo(new Integer(r2.getGeneralType()));
			 if(flag == 0)
			 {
				  CollationKey namei = nameMap.get(r1);
				  CollationKey namej = nameMap.get(r2);
				  // Only the source strings of the cached keys are compared, so the collator runs
				  // again for each comparison.
				  flag = collator.compare(namei.getSourceString(), namej.getSourceString());
			 }
				 
			 return flag;
		 }
	}
}
