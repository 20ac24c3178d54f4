package com.novell.zenworks.datamodel.session.jndi.ldap;

import com.novell.zenworks.datamodel.objects.SearchOptions;

import java.util.List;

/**
 * Pairs the object maps selected for a search with its options. Both are kept as given.
 */
public class SearchInformation
{
	private SearchOptions options;
	private List<ObjectMap> maps;
	
	public SearchInformation(List<ObjectMap> maps, SearchOptions options)
	{
		this.maps = maps;
		this.options = options;
	}
	
	/**
	 * Returns the list of ObjectMap objects represented by the search.
	 */
	public List<ObjectMap> getMaps()
	{
		return maps;
	}
	
	/**
	 * Returns the options for the search.
	 */
	public SearchOptions getOptions()
	{
		return options;
	}
}
