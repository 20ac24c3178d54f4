package com.novell.zenworks.datamodel.session;

import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.SearchResult;
import com.novell.zenworks.datamodel.objects.SearchToken;

/**
 * A Search Result Helper is an interface that is attached to a SearchToken object.
 * It's interested by the SearchResult object to fill its data.
 * Their lifecycle depends on the Search Session that has been used for the creation of the current instance.
 * 
 * <p>Implementation of this class is dependent on the kind of criteria of the searches that we want to provide.</p>
 */
public interface SearchResultHelper {
	/**
	 * This method is called on results that are coming from the cache and not from the recursive search method
	 * @param token current instance of SearchToken
	 * @return current instance of SearchToken that has updated the results member
	 */
	SearchToken refreshToken(SearchToken token);
	/**
	 * Returns all the current results matching the search criteria
	 * @return the search results
	 * @throws StandardDataModelException
	 */
	SearchResult[] getAllResults() throws com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
	/**
	 * Returns some of the current results 
	 * @param startIndex index in result list where we want to start
	 * @param count number of elements we which to have
	 * @return array containing the SearchResult items
	 * @throws StandardDataModelException 
	 */
	SearchResult[] getResults(int startIndex, int count) throws com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
	
	/**
	 * Closes and releases expensive resources
	 */
	void close();
}
