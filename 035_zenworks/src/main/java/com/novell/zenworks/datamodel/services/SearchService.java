package com.novell.zenworks.datamodel.services;

import com.novell.zenworks.datamodel.configuration.DataModelSoap;
import com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.SearchOptions;
import com.novell.zenworks.datamodel.objects.SearchResult;
import com.novell.zenworks.datamodel.objects.SearchToken;

/**
 *
 * Provides a plugin that supports some common operations against
 * repository object searches.
 *<P>
 * <b>Usage</b>
 * 
 * <pre>
 *      // Initialize the plugin with some arbitary name of choice
 *      // If the "true" is supplied as a parameter, it will cause
 *      // an implicit login as the system service.
 * 
 *      BasicService searchService = BasicService.getService( "searchService" , true );
 * 
 * 
 *      // A search condition. Any search command string
 *      // works.
 *      String conds = "isType(\"Login Script\")";
 * 
 *      // Define the search options
 *      SearchOptions options = new SearchOptions( conds , false , true );
 * 
 *      // Search the container by UID or path
 *     Container container = null;
 *     BasicObject bo = null;
 *     bo = session.getBasicObject("/Zfd");
 *     container = Container.getInstance(EntryStoreHome.getOrCreate(session).get(bo.getUID(), true));
 * 
 *
 *      // Search the container
 *      SearchToken token;
 *      token = searchService.search( container.getUID() , options );
 * 
 *      // Print the object count matching the search
 * 
 *      System.out.println( "Matches: " + token.getCount() );
 * 
 *      SearchResult[] results;
 *      results = searchService.getAllSearchResults( token );
 * 
 *      // Print all the search results in this set
 * 
 *      for ( SearchResult res : results) 
 *      {
 *          System.out.println( "Result , UID: \"" + res.getUID() + "\" , Name: \"" + res.getName() + "\"" );
 *      }
 * 
 *      // Fetch just the 2nd and 3rd
 *      // result ( index 1 and 2 , start is zero based)
 *      results = searchService.getSearchResults( token , 1 , 2 );
 *
 *      // Release the token as quickly as we can.
 * 
 *      searchService.releaseSearchToken( token );
 * 
 * </pre>
 * 
 * 
 *
 */
public interface SearchService
{

    /**
     * Conducts a basic search.
     *
     * @param containerUID The UID of the container to search
     * @param options Declares the {@link SearchOptions}
     * @return A {@link SearchToken} assoicating the search terms
     *         with the search result. The token holds the search
     *         resources until it is released, or until it expires
     *         or is automatically collected.
     */
    public SearchToken search( String containerUID , SearchOptions options ) throws ObjectNotFoundException, StandardDataModelException;


    /**
     * Returns the list of basic objects matching some
     * search conditions.
     *
     * @param containerUID The UID of the container to search
     * @param options The search options to perform the search
     *
     * @return An array of the search results
     */
    public SearchResult[] getAllSearchResults( String containerUID , SearchOptions options ) throws ObjectNotFoundException, StandardDataModelException;

    /**
     * Gets a complete list of search results
     * associated with this token. If necessary
     * individual results will be fetched and loaded.
     * @param token The search token
     * @return An array of the search results
     */
    @DataModelSoap(operationName="getAllSearchResultsWIthToken")
    public SearchResult[] getAllSearchResults( SearchToken token ) throws StandardDataModelException;


    /**
     * Returns a segment of a search result. If
     * entity beans must be instantiated, this
     * is accomplished within this method. Callers
     * should keep in mind that performance is
     * better if fewer resources must be
     * loaded.
     *
     *@param token The token representing the result of a search
     *@param offset The starting index ( 0 is the first element )
     *@param count The number of elements to fetch
     *@return The search results in the specified range will be
     *        returned in the array. If the specified range goes
     *        beyond the number of operands found in the search,
     *        you will get all operands up to the last one.
     *
     */
    public SearchResult[] getSearchResults( SearchToken token , int offset , int count ) throws StandardDataModelException;


    /**
     * Relases the token. This should include any objects
     * or resources that were allocated to create the
     * search results. Generally this is a best effort
     * call -- although if this is unsupported you may
     * receive a {@link UnsupportedOperationException}.
     */
    public void releaseSearchToken( SearchToken token ) throws StandardDataModelException;

    /**
     * Refreshes the {@link SearchToken}, causing the data within the corresponding
     * {@link SearchResult} to be re-loaded.
     */
    public SearchToken refreshSearchToken(SearchToken token) throws StandardDataModelException;

}
