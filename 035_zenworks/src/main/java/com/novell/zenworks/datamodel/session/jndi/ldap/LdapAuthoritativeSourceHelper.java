package com.novell.zenworks.datamodel.session.jndi.ldap;

import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.Token;
import com.novell.zenworks.datamodel.utils.ldap.LDAPConnectionInfo;
import com.novell.zenworks.datamodel.utils.ldap.LDAPSourceDefinition;

import java.util.Set;

import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.Control;

/**
 * Handles logic that is specific for the type of LDAP server to which we are 
 * connected.
 */
public interface LdapAuthoritativeSourceHelper
{
	/**
	 * Returns the context to which we should search to get at the context with
	 * the specified entry id.
	 * 
	 * @param entryId the entryId of the base context
	 * 
	 * @param associationSearchFilter the filter used to search
	 * 
	 * @return the context to which we should search to get at the context with
	 * the specified entry id.
	 */
	public String getContextToSearchForRootGuid(String entryId,
			String associationSearchFilter);

	/**
	 * Initialize the helper.
	 * 
	 * @param def the {@link LDAPSourceDefinition} object with the information needed to
	 * 		initialize the helper
	 */
	public void initialize(LDAPSourceDefinition def);
	
	/**
	 * Gets the LDAPConnectionInfo for an LDAP object
	 * 
	 * @param att the ladap object as LDAPAttributes
	 *            
	 * @return the LDAPConnectionInfo for an LDAP object
	 * 
	 * @throws NamingException
	 */
	public LDAPConnectionInfo getLDAPConnectionInfo(Attributes att) 
		throws NamingException;

	/**
	 * Returns a search control that is used for sorting.
	 * 
	 * @param namingAttributeNames the names of the attributes which have the rdn (e.g. cn)
	 * @param sortAttrDN the sort attributes
	 * @return a search control that is used for sorting
	 */
	public Control getSortControl(Set<String> namingAttributeNames, Set<String> sortAttrDN);
	
	/**
	 * Get an additional group helper. This will be called to get other helpers that contain group information.
	 * @param session The session
	 * @param objectUID The UID of the object for which the helper is requested.
	 * @param token The token against which the rights are evaluated.
	 * @param attributes The attributes of the object.
 	 * @return A grouping helper which provides additional group membership for the object.
 	 * @throws StandardDataModelException
	 */
	public GroupingHelper getAdditionalGroupHelper(LdapAuthoritativeSourceSession session, String objectUID, Token token, Attributes attributes) 
		throws StandardDataModelException;
	
	/**
	 * Get additional member grouping helper. This will be called to get other member helpers.
	 * @param session The session
	 * @param objectUID The UID
 	 * @param token The token
	 * @param attributes The attributes
	 * @return The grouping helper to read the additional members
	 * @throws StandardDataModelException
	 */
	public GroupingHelper getAdditionalMemberHelper(LdapAuthoritativeSourceSession session, String objectUID, Token token, Attributes attributes) 
		throws StandardDataModelException;
	
    /** 
     * Returns the search query for getting dynamic groups.
     * @param result
     * @return The filter for dynamic groups
     */
	public String getDynamicGroupsSearchQuery(SearchResult result);

    /** Returns the objectclass name for the dynamic group.
     * 
     * @return The name of the dynamic group.
     */
	public String getDynamicGroupObjectClass();
}
