/*
 * Builds the whole result set up front from the context mappings, then hands it out one entry at a
 * time. The constructor reads the search options: a type filter decides whether folders are
 * returned at all, a name wildcard or an "ZENObject/InternalName" filter becomes a
 * case-insensitive pattern on each mapping's name, and a "ZENObject/PrimaryType" filter of
 * "Folder" lets every mapping through. Each kept mapping adds its RDN and the attributes the
 * session fetches for it. next and nextElement wrap each pair into a JNDI SearchResult.
 */
package com.novell.zenworks.datamodel.session.jndi.ldap;

import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.Filter;
import com.novell.zenworks.datamodel.objects.FilterSet;
import com.novell.zenworks.datamodel.objects.FilterSetList;
import com.novell.zenworks.datamodel.objects.SearchOptions;
import com.novell.zenworks.datamodel.utils.ldap.LDAPUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Pattern;

import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchResult;

public class RootEnumeration implements NamingEnumeration
{
	/**
	 * Each element is a pair: index 0 holds the RDN String, index 1 holds the Attributes.
	 */
	private Iterator<Object[]> iter;
	private LdapAuthoritativeSourceSession session;

	public RootEnumeration(LdapAuthoritativeSourceSession session, ContextMapping[] mappings, String[] retAttrs, SearchOptions options)
		throws StandardDataModelException, ObjectNotFoundException
	{
		this.session = session;
		
		// Set up a filter on the name.
		boolean includeFolders = true;
		boolean includeAllFolders = false;
		Pattern pattern = null;
		if ( options != null )
		{
			if ( options.getTypeFilter() != null )
			{
				// Assume folders are not to be included unless asked for them.
				includeFolders = false;
				for(String type : options.getTypeFilter() )
				{
					if ( "Folder".equals(type) )
						includeFolders = true;
				}
			}

			if ( options.getNameFilter() != null )
				pattern = Pattern.compile(getRegExp(options.getNameFilter()));
			
			// Filters are only consulted when no name filter was given; if several InternalName
			// filters appear, the last one's pattern wins.
			if ( pattern == null )
			{
				FilterSetList fsl = options.getFilter();
				if ( fsl != null && fsl.getFilterSets() != null )
				{
					for (FilterSet set : fsl.getFilterSets() )
					{
						if ( set.getFilters() != null )
						{
							for ( Filter filter : set.getFilters() )
							{
								if ( "ZENObject/InternalName".equals(filter.getMember()) && filter.getValue() != null )
									pattern = Pattern.compile(getRegExp((String) filter.getValue()));
								else if ( "ZENObject/PrimaryType".equals(filter.getMember()) && filter.getValue() != null )
								{
									if ( filter.getValue().equals("Folder") )
										includeAllFolders = true;
								}
							}
						}
					}
				}
			}
		}
		
		ArrayList<Object[]> list = new ArrayList<Object[]>();
		
		// With a null mappings array, or with folders excluded, the enumeration is empty.
		if ( includeFolders && mappings != null )
		{
			for ( ContextMapping mapping : mappings )
			{
				try
				{
					// includeAllFolders bypasses the pattern, so every mapping is kept even when
					// an InternalName filter was also present.
					if ( includeAllFolders || pattern == null || pattern.matcher(mapping.getMappedName()).matches() )
						list.add(new Object[] {mapping.getRdn(), session.getUserContextAttributes(mapping, retAttrs)});
				}
				catch ( NameNotFoundException nnfe )
				{
					// skip it
				}
				catch ( NamingException ne )
				{
					// The error goes to LDAPUtil.handleLookupException before being wrapped and
					// rethrown.
					LDAPUtil.handleLookupException(ne, session.getAuthoritativeSource());
					throw new InternalDataModelException(ne);
				}
			}
		}
		
		// The list is fixed at this point; nothing is fetched during iteration.
		iter = list.iterator();
	}
	
	public Object next()
		throws NamingException
	{
		return nextElement();
	}

	public boolean hasMore()
		throws NamingException
	{
		return hasMoreElements();
	}

	/**
	 * Nothing to release, since all results are already held in memory.
	 */
	public void close()
		throws NamingException
	{
	}

	public boolean hasMoreElements()
	{
		return iter.hasNext();
	}

	public Object nextElement()
	{
		Object[] values = iter.next();
		// No class name is given to the SearchResult; the RDN and the fetched attributes are all
		// it carries.
		return new SearchResult((String) values[0], null, (Attributes) values[1]);
	}

	/**
	 * Turns a wildcard into a case-insensitive regex, for example "a.b*" becomes "(?i)a\.b.*".
	 * Every other character that is not a letter or digit is escaped so it matches literally.
	 */
	private String getRegExp(String wildCardFilter)
	{
		StringBuilder regEx = new StringBuilder("(?i)");
		for ( char c : wildCardFilter.toCharArray() )
		{
			if ( c == '*' )
				regEx.append(".*");
			else if ( c == '?' )
				regEx.append('.');
			else if ( Character.isLetterOrDigit(c) )
				regEx.append(c);
			else
				regEx.append('\\').append(c);
		}

		return regEx.toString();
	}
}
