/*
 * Holds an optional id and name together with an array of Filters. replaceFilterAwithFilterB swaps
 * out filters by their shape, and equality and hashing look only at the filter array.
 */
package com.novell.zenworks.datamodel.objects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class FilterSet implements Serializable
{
	private String  id;
	private String  name;
	private Filter[] filters;

	public FilterSet()
	{

	}

	public FilterSet( Filter[] filters )
	{
		setFilters( filters );
	}

	public Object getAny0()
	{
		return null;
	}

	public void setAny0( Object any )
	{
	}

	// Property Member accessor methods
	public String getId()
	{
		return id;
	}

	public void setId( String id )
	{
		this.id = id;
	}

	public String getName()
	{
		return name;
	}

	public void setName( String name )
	{
		this.name = name;
	}

	public Filter[] getFilters()
	{
		return filters;
	}

	public void setFilters( Filter[] FiltersVal )
	{
		filters = FiltersVal;
	}

	/**
	 * Each filter that isEquivalent to oldFilter is replaced in place by all of newFilters, in
	 * order, and other filters keep their position. Example: [a, b] with a matching and newFilters
	 * [x, y] gives [x, y, b]. Because isEquivalent ignores value contents, filters that differ
	 * from oldFilter only in their values are replaced too.
	 */
	public void replaceFilterAwithFilterB( Filter oldFilter, Filter[] newFilters )
	{
		// A null or empty array is left unchanged.
		if ( filters == null || filters.length <= 0 )
		{
			return;
		}

		ArrayList<Filter> alist = new ArrayList<Filter>(filters.length);

		for ( Filter filter : filters )
		{
			if ( filter.isEquivalent( oldFilter ) )
			{
				Collections.addAll( alist, newFilters );
			}
			else
			{
				alist.add( filter );
			}
		}

		filters = new Filter[alist.size()];
		alist.toArray( filters );
	}

	@Override
	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append( "FilterSet={" );
		buffer.append( "filters=" + filters );
		buffer.append( "}" );
		return buffer.toString();
	}

	@Override
	public boolean equals( Object object )
	{
		if ( object == null )
		{
			return false;
		}
		// Accepts FilterSet subclasses, and id and name play no part in the comparison.
		if ( !FilterSet.class.isAssignableFrom( object.getClass() ) )
		{
			return false;
		}
		FilterSet obj = (FilterSet) object;
		if ( this.filters == null )
		{
			if ( obj.filters != null )
				return false;
		}
		else if ( !Arrays.equals( this.filters, obj.filters ) )
		{
			return false;
		}
		return true;
	}

	@Override
	public int hashCode()
	{
		return Arrays.hashCode( filters );
	}


}
