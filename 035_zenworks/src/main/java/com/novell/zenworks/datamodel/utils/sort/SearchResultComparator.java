package com.novell.zenworks.datamodel.utils.sort;

import com.novell.zenworks.datamodel.objects.SearchResult;

import java.util.Comparator;

/**
 * Comparator for <code>SearchResult</code> objects. Results are ordered by their general type
 * and then by name.
 *
 */
public class SearchResultComparator
	implements Comparator<SearchResult>
{
	/**
	 * Orders by general type, then by name. If either result lacks an internal name, both use
	 * their display names, so the two sides always compare the same kind of name.
	 */
	public int compare(SearchResult r1, SearchResult r2)
	{
		int flag = new Integer(r1.getGeneralType()).compareTo(new Integer(r2.getGeneralType()));
		if(flag == 0)
		{
			String r1Name = r1.getInternalName();
			String r2Name = r2.getInternalName();			
			if( null == r1Name || null == r2Name )
			{
				r1Name = r1.getName();
				r2Name = r2.getName();				
			}
			
			flag = String.CASE_INSENSITIVE_ORDER.compare( r1Name, r2Name );
			
			//If two names pass the CASE_INSENSITIVE_ORDER test, but don't 
			// have the same case, run them through String.compareTo, which
			// puts uppercase before lowercase
			if ( 0 == flag )
			{
				flag = r1Name.compareTo( r2Name );
			}
		}
		
		return flag;
	}
}
