/*
 * Converts raw JNDI search results into data-model SearchResult objects for the shared search
 * machinery in AbstractSearchHelper. The constructor stores the session, filters and flags,
 * several of them inherited fields, and calls initialize() only after all are set.
 * buildSearchResult has the session populate the object, drops users that fail the test-user
 * filter, then builds a SearchField for each requested attribute present on the entry. validateRDN
 * decides which entry names are accepted, relative to the base DN.
 */
package com.novell.zenworks.datamodel.session.jndi.ldap;

import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.SearchField;
import com.novell.zenworks.datamodel.objects.SearchResult;
import com.novell.zenworks.datamodel.session.jndi.AbstractSearchHelper;
import com.novell.zenworks.datamodel.utils.ldap.LDAPUtil;

import java.util.ArrayList;
import java.util.List;

import javax.naming.InvalidNameException;
import javax.naming.NamingEnumeration;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;

public class SearchHelper extends AbstractSearchHelper
{
	private List<AttributeMap>     returnMaps;
	private LdapAuthoritativeSourceSession session;
	private LdapAuthoritativeSourceSession.TestFilter testFilter;
	private boolean                returnIsTest;

	public SearchHelper(LdapAuthoritativeSourceSession session,
	                    String                         baseDN,
	                    String                         filter,
	                    SearchControls                 controls,
	                    NamingEnumeration              ne,
	                    List<AttributeMap>             returnMaps,
	                    LdapAuthoritativeSourceSession.TestFilter       testFilter,
	                    boolean                        returnIsTest,
	                    boolean countComplete,
	                    boolean isRoot,
	                    boolean recursive)
		throws StandardDataModelException
	{
		// The inherited countComplete, baseDN, isRoot and recursive fields are assigned after this
		// call.
		super(baseDN, filter, controls, ne, false);
		
		this.countComplete = countComplete;
		this.baseDN = baseDN;
		
		this.returnMaps = returnMaps;
		this.session = session;
		this.testFilter = testFilter;
		this.returnIsTest = returnIsTest;
		this.isRoot = isRoot;
		this.recursive = recursive;
		
		initialize();
	}

	public SearchResult buildSearchResult(javax.naming.directory.SearchResult sr)
		throws InternalDataModelException
	{
		boolean          isTest = false;
		Attributes       attrs = sr.getAttributes();
		SearchResult result = new SearchResult();

		try
		{
			session.populateObject(result, sr.getName(), attrs);
		}
		catch (ObjectNotFoundException e)
		{
			// An entry the session cannot populate yields null instead of an error.
			return null;
		}

		try
		{
			// Only "User" entries are checked; for any other type isTest stays false, so an IsTest
			// field reports false.
			if ( result.getPrimaryType().equalsIgnoreCase("User") )
			{
				isTest = session.isTestUser(result.getUID());
				
				// We don't want to return this if doesn't match the user filter.
				if ( testFilter == LdapAuthoritativeSourceSession.TestFilter.True && !isTest )
					return null;
				
				if ( testFilter == LdapAuthoritativeSourceSession.TestFilter.False && isTest )
					return null;
			}
		}
		catch (Exception e)
		{
			throw new InternalDataModelException(e);
		}

		List<SearchField> searchFields = null;
		if (returnMaps != null)
		{
			for (AttributeMap attrMap : returnMaps)
			{
				// Attributes are looked up by LDAP name; absent attributes and null built values
				// add no field.
				Attribute attr = attrs.get(attrMap.getLdapName());
				if (attr != null)
				{
					try
					{
						Object value = attrMap.buildObject(session, attr);

						if (value != null)
						{
							if (searchFields == null)
								searchFields = new ArrayList<SearchField>();

							// The field name joins primary type and map name, so type "User" with
							// map name "Mail" gives "User/Mail".
							searchFields.add(new SearchField(result.getPrimaryType() + "/" + attrMap.getName(), value));
						}
					}
					catch ( Exception e )
					{
						throw new InternalDataModelException(e);
					}
				}
			}

			// IsTest is only added when returnMaps is non-null, since it sits inside that branch.
			if (returnIsTest)
			{
				if (searchFields == null)
					searchFields = new ArrayList<SearchField>();

				searchFields.add(new SearchField(result.getPrimaryType() + "/" + "IsTest", isTest));
			}
			
			// When no field was built, the result's fields are left unset.
			if (searchFields != null)
				result.setFields(searchFields.toArray(new SearchField[searchFields.size()]));
		}

		return result;
	}

	protected boolean validateRDN(String rdn) throws InvalidNameException
	{
        // An empty RDN names the base itself and is accepted only when the session collapses to
        // user contexts and the base DN is empty; otherwise the RDN is joined to the base DN and
        // checked by the session.
        if ( rdn.length() == 0 && (!session.isCollapseToUserContexts() || baseDN.length() != 0))
            return false;

		return session.verifyDN(LDAPUtil.combineRDNs(rdn, baseDN));
	}
}
