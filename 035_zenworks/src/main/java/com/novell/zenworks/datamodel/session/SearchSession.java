package com.novell.zenworks.datamodel.session;

import com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.FilterSetList;
import com.novell.zenworks.datamodel.objects.SearchOptions;
import com.novell.zenworks.datamodel.objects.SearchResult;
import com.novell.zenworks.datamodel.objects.SearchToken;
import com.novell.zenworks.datamodel.objects.SortOptions;

import java.util.List;

/**
 * Provides a search interface over the objects within zenworks.
 *
 */
public interface SearchSession {
	/**
	 * Perform a search of all the sub containers for any matching device and returns SearchToken object SearchToken to be used for accessing more results.
	 * @param uid UID of the folder under which the search is done
	 * @param searchOptions search criterias
	 * @return SearchToken object to be used for accessing more results
	 * @throws ObjectNotFoundException
	 * @throws StandardDataModelException
	 */
	SearchToken search(String uid, SearchOptions searchOptions) throws ObjectNotFoundException, com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
	
	/**
	 * Returns the complete result set corresponding to the search token 
	 * @param token search token
	 * @return the complete result set
	 * @throws StandardDataModelException
	 */
	SearchResult[] getAllSearchResults(SearchToken token) throws com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
	
	/**
	 * Returns a subset of the result set corresponding to the token
	 * @param token search token
	 * @param startPos start index of the result set
	 * @param nbElements number of elements requested
	 * @return a subset of the result set corresponding to the token
	 * @throws StandardDataModelException
	 */
	SearchResult[] getSearchResults(SearchToken token, int startPos, int nbElements) throws com.novell.zenworks.datamodel.exceptions.StandardDataModelException;

	/**
	 * Declares that we do not need a search anymore.
	 * @param token search token
	 * @throws StandardDataModelException
	 */
	void releaseToken(SearchToken token) throws com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
	
	/**
	 * Refreshes the search result of current search 
	 * @param token search token
	 * @return the updated search token
	 */
	SearchToken refreshToken(SearchToken token) throws com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
	
	/**
	 * Perform an advanced search for any matching device and returns SearchToken object SearchToken to be used for accessing more results.
	 * @param uid UID of the folder under which the search is done
	 * @param recurssiveContainerUIDs containers to search recursively
	 * @param filterSetList search criterias
	 * @param sortOptions sort criterias
	 * @return SearchToken object to be used for accessing more results
	 * @throws StandardDataModelException
	 */
	public SearchToken advancedSearch(String uid, String[] recurssiveContainerUIDs, 
			FilterSetList filterSetList, SortOptions sortOptions) throws StandardDataModelException;
	
	/**
	 * Returns the list of searchable folders.
	 * @param containerUID - Recurssive list of searchable folders under this folder.
	 * @throws ObjectNotFoundException
	 * @throws StandardDataModelException
	 */
	public List<String> getSearchableFolders(String containerUID) throws ObjectNotFoundException, StandardDataModelException;
}
