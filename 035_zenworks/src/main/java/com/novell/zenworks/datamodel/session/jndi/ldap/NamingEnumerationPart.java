package com.novell.zenworks.datamodel.session.jndi.ldap;

import com.novell.zenworks.datamodel.configuration.ArrayUtil;
import com.novell.zenworks.datamodel.utils.ldap.LDAPSourceDefinition;
import com.novell.zenworks.datamodel.utils.ldap.LDAPUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.OperationNotSupportedException;
import javax.naming.PartialResultException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.Control;
import javax.naming.ldap.LdapContext;
import javax.naming.ldap.PagedResultsControl;
import javax.naming.ldap.PagedResultsResponseControl;

import org.apache.log4j.Logger;

/**
 * Wraps an LDAP query in a <code>NamingEnumeration</code>.
 * It ensures the paged results control is looked at and the
 * attributes are handled properly.
 */
public class NamingEnumerationPart
{
	private LdapContext context;
	/**
	 * A copy of context carrying the sort and paging request controls. It stays open only while
	 * paging, because later pages are requested on it and their cookies are read from its response
	 * controls.
	 */
	private LdapContext tmpContext;
	private LDAPSourceDefinition helper;
	private String searchContext;
	private String searchFilter;
	private SearchControls controls;
	private NamingEnumeration namingEnum;
	private String rdn;
	
	private Control[] ldapControls;
	
	private String sortedNamingAttribute;
	/**
	 * Keyed by result name. It exists only when sortedNamingAttribute is non-null, and it ensures
	 * each name is returned at most once.
	 */
	private Map<String, DuplicateEntry> duplicateEntries;
	/**
	 * Filled by hasMore(), which reads ahead through next() so that duplicates are already
	 * filtered out.
	 */
	private Object lookAheadObject;
	
	/**
	 * Creates a new <code>NamingEnumerationPart</code>
	 * 
	 * @param helper The helper (containing paging information).
	 * @param context The context used for the search.
	 * @param ldapControls The controls to add to the search (sort control)
	 * @param searchContext The context to search
	 * @param searchFilter The object to search for
	 * @param controls The search controls
	 * @param rdn The RDN to prepend to the DN of the objects found
	 * @param sortedNamingAttribute The attribute that will only have one value used in the sort 
	 * (e.g. user for objectClassSorting, cn for InetOrgSorting)
	 * @param mayBeLarge if <code>true</code> then paged results will be used if the 
	 * server supports it.
	 * @param sortOnName if <code>true</code> then the search results will be sorted by name.
	 * @throws NamingException if an error occurred
	 */
	public NamingEnumerationPart(LDAPSourceDefinition helper,
			LdapContext context, Control[] ldapControls,
			String searchContext, String searchFilter,
			SearchControls controls, String rdn,
			String sortedNamingAttribute,
			boolean mayBeLarge, boolean sortOnName) throws NamingException
	{
		// Save the information we have
		this.helper = helper;
		
		// 0) Add paging control if the helper supports it and we may need it
		boolean keepTmpContext = false;
		// Paging needs both server support and a caller that expects many results. The paged
		// control is marked critical, and an IOException from encoding it is rethrown as a
		// NamingException.
		if (helper.supportsPaging() && mayBeLarge)
		{
			try
			{
				ldapControls = (Control[]) ArrayUtil.addToArray(
						ldapControls,
						new PagedResultsControl(helper.pageSize(), true));
				keepTmpContext = true;
			}
			catch(IOException e)
			{
				throw new NamingException(e.getMessage());
			}
		}
		
		// Save the information we have
		this.ldapControls = ldapControls;
		this.context = context;
		this.controls = controls;
		this.searchContext = searchContext;
		this.searchFilter = searchFilter;
		this.rdn = rdn;
		
		// 1) Check for duplicates if sorting is on
		if (sortedNamingAttribute != null)
		{
			this.sortedNamingAttribute = sortedNamingAttribute;
			this.duplicateEntries = new HashMap<String, DuplicateEntry>();
		}
		
		// 2) Create a temporary context if the sort or paging controls are in use
		if ((ldapControls != null) 
				&& (ldapControls.length != 0))
		{
			// newInstance puts the controls on a separate context, so the request controls of the
			// shared context are never changed.
			this.tmpContext = context.newInstance(ldapControls);
			try
			{
				if (LDAPUtil.isDebugLDAP()) {
					StringBuffer buffer=new StringBuffer("[NEP 2] ");
					buffer.append("context name: ").append(tmpContext.getNameInNamespace()); 
					buffer.append(" searchContext: ").append(searchContext) ;
					buffer.append(" searchFilter: ").append(searchFilter);                          
					LDAPUtil.debugLDAP(buffer.toString());
				}
				
				// Name sorting is done in memory. Every result the search returns is read into a
				// list, which is sorted by the text after the last '='.
				if (sortOnName) {
					Enumeration<SearchResult> tempEnum = tmpContext.search(searchContext, searchFilter, controls);
					ArrayList<SearchResult> aList = Collections.list(tempEnum);
					Collections.sort(aList, new eDirUserFolderComparator());
					Enumeration<SearchResult> sortedList = Collections.enumeration(aList);
					this.namingEnum = new NamingEnumerationHelper(sortedList);
					((NamingEnumeration)tempEnum).close();
				} else {
					this.namingEnum = tmpContext.search(
							searchContext, searchFilter, controls);
				}
			}
			finally
			{
				try
				{
					// Without paging, or when the search failed, the copy is closed straight after
					// the search. The field is set to null first so that close() does not close it
					// a second time.
					if (! keepTmpContext || this.namingEnum == null)
					{
						LdapContext ctx = this.tmpContext;
						this.tmpContext = null;
						ctx.close();	
					}
				}
				catch (NamingException e)
				{
				}
			}
		}
		else
		{
			if (LDAPUtil.isDebugLDAP()) {
				StringBuffer buffer=new StringBuffer("[NEP 1] ");
				buffer.append("context name: ").append(context.getNameInNamespace()); 
				buffer.append(" searchContext: ").append(searchContext) ;
				buffer.append(" searchFilter: ").append(searchFilter);                          
				LDAPUtil.debugLDAP(buffer.toString());
			}
			
			// 3) Search normally if not
			if (sortOnName) {
				Enumeration<SearchResult> tempEnum = context.search(searchContext, searchFilter, controls);
				ArrayList<SearchResult> aList = Collections.list(tempEnum);
				Collections.sort(aList, new eDirUserFolderComparator());
				Enumeration<SearchResult> sortedList = Collections.enumeration(aList);
				this.namingEnum = new NamingEnumerationHelper(sortedList);
				((NamingEnumeration)tempEnum).close();
			} else {
				this.namingEnum = context.search(searchContext, searchFilter, controls);
			}
		}
	}

	/**
	 * Creates a new <code>NamingEnumerationPart</code>
	 * 
	 * @param helper The helper (containing paging information).
	 * @param context The context used for the search.
	 * @param ldapControls The controls to add to the search (sort control)
	 * @param searchContext The context to search
	 * @param searchFilter The object to search for
	 * @param controls The search controls
	 * @param rdn The RDN to prepend to the DN of the objects found
	 * @param sortedNamingAttribute The attribute that will only have one value used in the sort 
	 * (e.g. user for objectClassSorting, cn for InetOrgSorting)
	 * @param mayBeLarge if <code>true</code> then paged results will be used if the 
	 * server supports it.
	 * @throws NamingException if an error occurred
	 */
	public NamingEnumerationPart(LDAPSourceDefinition helper,
			LdapContext context, Control[] ldapControls,
			String searchContext, String searchFilter,
			SearchControls controls, String rdn,
			String sortedNamingAttribute,
			boolean mayBeLarge) throws NamingException
	{
		this(helper, context, ldapControls, searchContext, searchFilter, 
				controls,rdn, sortedNamingAttribute, mayBeLarge, false);
	}
	
	/**
	 * @return the RDN that should be prepended to the DN of all the objects
	 * found using this query.
	 */
	public String getRdn()
	{
		return rdn;
	}
	
	/**
	 * @return the context that was searched
	 */
	public String getSearchContext()
	{
		return searchContext;
	}

	/**
	 * Gets the next object from this query.
	 * 
	 * @return the next object or <code>null</code> if no objects are left
	 * 
	 * @throws NamingException if an error occurred getting the next object
	 */
	public Object next() throws NamingException
	{
		Object object;
		
		if (lookAheadObject != null) {
			object = lookAheadObject;
			lookAheadObject = null;
		} else {
	
			boolean keepLooking;
			do {
				// Page if needed
				keepLooking = false;
				pageIfNeeded();
			
				// pageIfNeeded runs first so an exhausted page is replaced by the next one before
				// reading.
				object = this.namingEnum.next();
			
				// If we are sorting then figure out the max number of times this
				// element should appear.
				if (object instanceof SearchResult && this.sortedNamingAttribute != null)
				{
					SearchResult sr = (SearchResult) object;
					// The same name can come back more than once from a sorted search. Only the
					// first copy that meets DuplicateEntry's position check is returned, and later
					// copies are skipped.
					DuplicateEntry entry = duplicateEntries.get(sr.getName());
					if (entry == null)
					{
						Attributes allattribs = sr.getAttributes();
						Attribute attr=null==allattribs ? null : allattribs.get(this.sortedNamingAttribute);
						// When the naming attribute is missing, it is rebuilt from the name's
						// "attr=value" form. For example, "cn=abc" yields attribute cn with value
						// abc.
						if((attr==null || attr.size()==0)){
							String[] nameValuepair = sr.getName().split("=");
							if(nameValuepair.length > 1 && nameValuepair[0]!=null && nameValuepair[1]!=null){
								if(null==allattribs)
									allattribs=new BasicAttributes();
								allattribs.put(nameValuepair[0], nameValuepair[1]);
								sr.setAttributes(allattribs);
								attr = sr.getAttributes().get(this.sortedNamingAttribute);
								if (LDAPUtil.isDebugLDAP())
								{
									StringBuffer buffer=new StringBuffer("The attribue list is null including the namingattribute,try construct it from the name cn=abc, ou=abc etc ");
									LDAPUtil.debugLDAP(buffer.toString());
									buffer=new StringBuffer("setting: "+ nameValuepair[0] +" to the value: "+ nameValuepair[1]);
									LDAPUtil.debugLDAP(buffer.toString());  
								}
							}
						}
						List<String> namingAttrs = new ArrayList<String>(attr == null ? 0 : attr.size());
						for (int i = 0; attr != null && i < attr.size(); i++)
						{
							// Values are lower-cased and sorted, so neither case nor server value
							// order changes what is stored.
							namingAttrs.add(((String) attr.get(i)).toLowerCase());
						}
						Collections.sort(namingAttrs);
						entry = new DuplicateEntry(sr, namingAttrs);
						duplicateEntries.put(sr.getName(), entry);
					}
					else
					{
						entry.increment();
					}
					
					// Only include this object if the expected position is below
					// the count and the object has not been included yet
					if (entry.getExpectedPosition() < entry.getCount()
							&& ! entry.isAlreadyIncluded())
					{
						entry.setAlreadyIncluded(true);
					}
					else 
					{
						// Skip this copy. If the results end after paging, null is returned in
						// place of another object.
						keepLooking = true;
						pageIfNeeded();
						if (!this.namingEnum.hasMore()) {
							object = null;
							keepLooking=false;
						}
					}
				}
			} while (keepLooking);
		}
		return object;
	}

	/**
	 * Indicates if this object has more objects to return.
	 * 
	 * @return <code>true</code> if there are more objects or <code>false</code> if no objects are left
	 * 
	 * @throws NamingException if an error occurred determining if there is
	 * more objects
	 */
	public boolean hasMore() throws NamingException
	{
		pageIfNeeded();
		// Reading ahead through next() means a tail made up only of skipped duplicates reports
		// false.
		if ((lookAheadObject == null) && this.namingEnum.hasMore())
		{
			lookAheadObject = next();
		}
		
		return lookAheadObject != null;
	}

	/**
	 * Closes this <code>NamingEnumeration</code> so the resources are freed.
	 * 
	 * @throws NamingException if an error occurred closing the 
	 * <code>NamingEnumeration</code>
	 */
	public void close() throws NamingException
	{
		this.namingEnum.close();
		if (this.tmpContext != null)
		{
			// Only non-null when paging kept the copied context open.
			this.tmpContext.close();
		}
	}

	/**
	 * @see java.util.Enumeration#hasMoreElements()
	 */
	public boolean hasMoreElements()
	{
		try
		{
			// Any NamingException is swallowed and reported as the end of the results.
			return hasMore();
		}
		catch (NamingException e)
		{
		}
		return false;
	}
	
	/**
	 * @see java.util.Enumeration#nextElement()
	 */
	public Object nextElement()
	{
		try
		{
			return next();
		}
		catch (NamingException e)
		{
		}
		return null;
	}

	/* ****************************************************************************
	 * PRIVATE METHODS
	 * ****************************************************************************/

	/*
	 * Page if needed
	 */
	private void pageIfNeeded() throws NamingException
	{
		try {
		
			// The loop continues until a page actually holds results or the server stops sending a
			// cookie. The same search is issued again with the new cookie on the copied context.
			while (this.tmpContext != null && this.helper.supportsPaging() 
					&& ! this.namingEnum.hasMore())
			{
				byte[] cookie = parseControls(this.tmpContext.getResponseControls());
				if (cookie == null)
				{
					break;
				}
				try
				{
					Control[] requestControls = this.ldapControls.clone();
					for (int i = 0; i < requestControls.length; i++)
					{
						if (requestControls[i] instanceof PagedResultsControl)
						{
							requestControls[i] = new PagedResultsControl(this.helper.pageSize(),
									cookie, true);
						}
					}
					this.tmpContext.setRequestControls(requestControls);
					if (LDAPUtil.isDebugLDAP()) {
						StringBuffer buffer=new StringBuffer("[NEP.pIN] ");
						buffer.append("context name: ").append(this.tmpContext.getNameInNamespace()); 
						buffer.append(" searchContext: ").append(searchContext) ;
						buffer.append(" searchFilter: ").append(searchFilter);                          
						LDAPUtil.debugLDAP(buffer.toString());
					}
	            
					this.namingEnum = this.tmpContext.search(this.searchContext,
							this.searchFilter, this.controls);
				}
				catch (IOException e)
				{
					throw new NamingException(e.getMessage());
				}
			}
		}
		catch(PartialResultException e)
		{
			// A PartialResultException caused by OperationNotSupportedException is logged and
			// treated as the end of the results. Any other cause is wrapped and rethrown.
			if (e.getCause() instanceof OperationNotSupportedException)
			{
				// Treat this as the end of the results
				Logger.getLogger(getClass())
					.error("An error occurred reading the next result from the LDAP server: " 
							+ e.getMessage());
				Logger.getLogger(getClass())
					.debug(e);
				this.namingEnum = new EmptyNamingEnumeration();
			} 
			else
			{
				NamingException partialException = (NamingException) new PartialResultException(); 
					partialException.initCause(e);
				throw partialException;
			}
		}
	}
	
	/*
	 * Parse the controls to find the paged control
	 */
	private byte[] parseControls(Control[] controls)
	{
		byte[] cookie = null;
		// No controls means no cookie, so paging stops
		if (controls != null)
		{
			// See if we find the paged results response control
			for (int i = 0; i < controls.length; i++)
			{
				// The JDK's PagedResultsResponseControl returns a null cookie when the server has
				// no more entries, and that stops paging.
				if (controls[i] instanceof PagedResultsResponseControl)
				{
					PagedResultsResponseControl prrc = (PagedResultsResponseControl) controls[i];
					cookie = prrc.getCookie();
				}
			}
		}
		return cookie;
	}

	/**
	 * Orders results by the text after the last '=' in the name, ignoring case. For example,
	 * "cn=alice" sorts before "cn=Bob".
	 */
	private static class eDirUserFolderComparator implements Comparator<Object>{
		/** 
		 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
		 */
		public int compare(Object o1, Object o2){
			int retval = -1;
			SearchResult sr1 = (SearchResult) o1;
			SearchResult sr2 = (SearchResult) o2;
			if (sr1 != null && sr2 != null) {
				String name1 = sr1.getName();
				if (name1!= null) {
					String[] nameArray1 = name1.split("=");
					name1 = nameArray1[nameArray1.length-1];
				}
				String name2 = sr2.getName();
				if (name2!= null) {
					String[] nameArray2 = name2.split("=");
					name2 = nameArray2[nameArray2.length-1];
				}
				if (name1 != null && name2 != null) {
					retval = name1.compareToIgnoreCase(name2);
				}
			}
			return retval;
		}
		
		public boolean equals(Object obj) {
			return false;
		}		
	}
}
