package com.novell.application.zenworks.inventory.services.policies;

import com.novell.application.zenworks.inventory.services.ndsutils.LDAPNDSUtils;
import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.zencommon.TracerConstants;
import com.novell.zenworks.inventory.service.ldap.LdapNdsPath;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;

/**
 * Search policy settings read from a directory search-policy object. A new instance holds only the
 * defaults, and getSearchPolicy returns one whenever no search policy object is reached.
 */
public class LDAPNDSSearchPolicy
{
	/**
	 * The defaults are LDAPPolicyConst's. The default order "012" means object, group, container.
	 */
	private int searchType = LDAPPolicyConst.DM_SEARCH_TYPE_ROOT;
	private String searchDN = "";
	private int searchLevel = LDAPPolicyConst.DM_DEFAULT_SEARCH_LEVELS;
	private String searchOrder = LDAPPolicyConst.DM_DEFAULT_SEARCH_ORDER;
	/**
	 * getSearchPolicy replaces this with the search policy's DN, so "DEFAULT" is left only on
	 * instances built from defaults.
	 */
	private String searchName = "DEFAULT";
	private int refreshSeconds = LDAPPolicyConst.DM_DEFAULT_REFRESH_SECONDS;

	/**
	 * Reads each setting in a fixed order, using only the first value of a multi-valued attribute.
	 * A missing or empty attribute keeps the default. A NamingException or a non-numeric value
	 * stops the reading: settings read before it keep their values and the rest keep defaults. A
	 * policy object is always returned, never null.
	 */
	private static LDAPNDSSearchPolicy createSearchPolicy(DirContext ctx)
	{
		LDAPNDSSearchPolicy policy = null;
		Attribute attr = null;

		policy = new LDAPNDSSearchPolicy();

		/* Read the value of search type. */
		try
		{
			attr = getAttribute(ctx, LDAPPolicyConst.A_ZENDM_SEARCH_TYPE);
			if (attr != null && attr.size() > 0)
			{
				policy.setSearchType(Integer.parseInt(attr.getAll().nextElement()
						.toString()));
			}
			attr = null;

			/* Read the value of DN for which the search policy is specified */
			attr = getAttribute(ctx, LDAPPolicyConst.A_ZENDM_SEARCH_DN);
			if (attr != null && attr.size() > 0)
			{
				policy.setSearchDN(attr.getAll().nextElement().toString());
			}
			attr = null;

			/* Read the value of search level */
			attr = getAttribute(ctx, LDAPPolicyConst.A_ZENDM_SEARCH_LEVELS);
			if (attr != null && attr.size() > 0)
			{
				policy.setSearchLevel(Integer.parseInt(attr.getAll()
						.nextElement().toString()));
			}
			attr = null;

			/* Read the value of search order */
			attr = getAttribute(ctx, LDAPPolicyConst.A_ZENDM_SEARCH_ORDER);
			if (attr != null && attr.size() > 0)
			{
				policy.setSearchOrder(attr.getAll().nextElement().toString());
			}
			attr = null;

			/* Read the value of refresh seconds */
			attr = getAttribute(ctx, LDAPPolicyConst.A_ZENDM_REFRESH_SECONDS);
			if (attr != null && attr.size() > 0)
			{
				policy
						.setRefreshSeconds(Integer.parseInt(attr.getAll()
								.nextElement().toString()));
			}
			attr = null;

		}
		catch (NamingException ne)
		{
		}
		catch (NumberFormatException nfe)
		{
		}
		return (policy);
	}// createSearchPolicy

	/* This method returns an Attribute object from the given attribute name */
	public static Attribute getAttribute(DirContext ctx, String attrName)
			throws NamingException
	{
		// Requests only the one attribute. The name "" refers to the object the context itself is
		// bound to. Returns null when that object has no such attribute.
		String[] ids =
		{ attrName };

		Attributes attributes = null;
		Attribute attr = null;

		/* Read the requested attribute of the context's object */
		attributes = ctx.getAttributes("", ids);

		/* get the requested attribute */
		attr = attributes.get(ids[0]);
		return (attr);
	}// getAttribute

	public int getRefreshSeconds()
	{
		return (refreshSeconds);
	} // end getRefreshSeconds()

	public String getSearchDN()
	{
		return (searchDN);
	} // end getSearchDN()

	public int getSearchLevel()
	{
		return (searchLevel);
	} // end getSearchLevel()

	public String getSearchName()
	{
		return (searchName);
	} // end getSearchName()

	public String getSearchOrder()
	{
		return (searchOrder);
	} // end getSearchOrder()

	/*
	 * Returns a searchPolicy for a treename or DN. When a policy is not found it
	 * accepts the defult policy
	 */

	public static LDAPNDSSearchPolicy getSearchPolicy(String baseDN,
			String treeName, Tracer trace) throws NamingException
	{
		String policyAttrName = LDAPPolicyConst.A_ZENPOL_POLICY;

		/* The treeName or baseDN can not be null, the treeName can not be empty */
		if (baseDN == null || (baseDN.length() <= 0 && !baseDN.equals("")))
		{
			throw new NamingException();
		}
		if (treeName == null || treeName.length() <= 0)
		{
			throw new NamingException();
		}

		/*
		 * In the following do-while loop the given DN is checked first. If it
		 * has a container policy package holding a search policy then get it
		 * from there. Otherwise move up the tree to its parents and keep
		 * looking until the parent DN is empty. If no search policy is found,
		 * a default object will be created with the default value of the
		 * properties.
		 */
		Object policy = null;
		// Starts at baseDN and moves to the parent on each pass. An empty baseDN is still checked
		// once, because the loop test follows the body. The walk stops as soon as getParentDN
		// returns "", so "" itself is checked only when baseDN was "". For example, "cn=a,o=b"
		// checks "cn=a,o=b", then "o=b".
		String baseObjectDN = baseDN;
		do
		{
			// A context that cannot be created at any level ends the search with defaults. The
			// parent levels are not tried.
			DirContext ctx = LDAPNDSUtils.createInitialContext(treeName, baseObjectDN, trace);
			if (ctx == null)
			{
				/* Have an output trace message indicating the error. */
				trace
						.out(
								TracerConstants.DEVELOPER,
								"LDAPNDSSearchPolicy: getSearchPolicy: createInitialContext returned null");
				return new LDAPNDSSearchPolicy();
			}
			else
			{
				/* Read the value of A_ZENPOL_POLICY */
				NamingEnumeration attr = LDAPNDSUtils.ReadAttributeValues(ctx,
						"", LDAPPolicyConst.A_ZENPOL_POLICY, trace);

				if (attr != null)
				{
					/*
					 * The A_ZENPOL_POLICY can have values which are either of
					 * type container policy package or of type server policy
					 * package or of type user policy package or of type
					 * workstation policy package. The values will be of the
					 * form (cn=Novell_ZENworks-Inventory-Policy,cn=zenPackage,cn=Novell_ZENworks-
					 * Inventory-#013+cn=640F9BCB80718943A50B2870958DF9,cn=zenPolicyPackage).
					 */
					// NOTE : We can find that the A_ZENPOL_POLICY has
					// more than one values. In
					// this case we have to extract the indexables out
					// of them and must create the
					// maximum indexables out of them.
					// It has not been implemented for now.
					String value = null;
					while (attr.hasMoreElements())
					{
						value = attr.nextElement().toString();
						LdapNdsPath parsedDN = new LdapNdsPath(value);

						// The path is compared with an object class name, and the volume name is
						// the DN bound next.
						String childName = parsedDN.getPath();
						String surrogateDN = parsedDN.getVolumeName();

						if (!childName
								.equalsIgnoreCase(LDAPPolicyConst.C_ZEN_CONTAINER_PACKAGE))
						{
							continue;
						}

						/*
						 * At this point we know that the "value" declared
						 * above is the DN which refers to a
						 * "container policy package" and it may have the
						 * search policy within it.
						 */

						DirContext packageCtx = LDAPNDSUtils.createInitialContext(treeName, surrogateDN, trace);
						if (packageCtx == null)
						{
							/* Have an output trace message indicating the error. */
							trace
									.out(
											TracerConstants.DEVELOPER,
											"LDAPNDSSearchPolicy: getSearchPolicy: createInitialContext returned null");
							attr.close();
							ctx.close();
							return new LDAPNDSSearchPolicy();
						}

						/* Read the value of A_ZENPOL_POLICY */
						NamingEnumeration packageAttr = LDAPNDSUtils.ReadAttributeValues(packageCtx, "", "zenpolPolicy", trace);

						// A package with no zenpolPolicy values moves on to the next value of the
						// object's zenpolPolicy.
						if (packageAttr == null)
						{
							packageCtx.close();
							continue;
						}

						/*
						 * The A_ZENPOL_POLICY attached to a container policy
						 * package can have values which point to different
						 * kinds of policies. We should look to find only
						 * "zendm search policies".
						 */
						while (packageAttr != null && packageAttr.hasMoreElements())
						{
							value = packageAttr.nextElement().toString();
							parsedDN = new LdapNdsPath(value);

							childName = parsedDN.getPath();
							surrogateDN = parsedDN.getVolumeName();

							// The first search policy found wins. Its DN becomes the searchName,
							// and the policy and base contexts are closed before returning.
							if (!childName
									.equalsIgnoreCase(LDAPPolicyConst.C_ZENDM_SEARCH_POLICY))
							{
								continue;
							}
							/*
							 * If you reached here then we know that the
							 * "value" declared above is the DN which refers
							 * to a "search policy".
							 */
							DirContext policyCtx = LDAPNDSUtils.createInitialContext(treeName, surrogateDN, trace);
							if (policyCtx == null)
							{
								/* Have an output trace message indicating the error. */
								trace
										.out(
												TracerConstants.DEVELOPER,
												"LDAPNDSSearchPolicy: getSearchPolicy: createInitialContext returned null");
								packageAttr.close();
								packageCtx.close();
								attr.close();
								ctx.close();
								return new LDAPNDSSearchPolicy();
							}
							// createSearchPolicy never returns null, so the cast and setSearchName
							// below always have an object.
							policy = createSearchPolicy(policyCtx);
							((LDAPNDSSearchPolicy) policy)
									.setSearchName(surrogateDN);
							
							/* Close the DirContexts and return with the policy */
							policyCtx.close();
							packageCtx.close();
							ctx.close();
							
							return ((LDAPNDSSearchPolicy) policy);
						}
						if(packageAttr != null)
						{
							packageAttr.close();
						}
						packageAttr = null;
						packageCtx.close();
					}
					attr.close();
				}
				attr = null;
			}
			/* Close the Dir Context */
			ctx.close();
			ctx = null;
			
			// Go up in the given tree
			baseObjectDN = LDAPNDSUtils.getParentDN(baseObjectDN);
		} while (!baseObjectDN.equals(""));

		/* A search policy could not be retrieved successfully. So return the default search policy. */
		return new LDAPNDSSearchPolicy();
	}// getSearchPolicy

	public int getSearchType()
	{
		return (searchType);
	} // end getSearchType()

	public void setRefreshSeconds(int refreshSeconds)
	{
		this.refreshSeconds = refreshSeconds;
	} // end setRefreshSeconds( )

	public void setSearchDN(String searchDN)
	{
		this.searchDN = searchDN;
	} // end setSearchDN( )

	public void setSearchLevel(int searchLevel)
	{
		this.searchLevel = searchLevel;
	} // end setSearchLevel( )

	public void setSearchName(String searchName)
	{
		this.searchName = searchName;
	} // end setSearchName( )

	public void setSearchOrder(String searchOrder)
	{
		this.searchOrder = searchOrder;
	} // end setSearchOrder( )

	public void setSearchType(int searchType)
	{
		this.searchType = searchType;

	} // end setSearchType( )

	/**
	 * Unknown type codes and order characters add nothing. Order names are joined with no
	 * separator, so "012" prints "ObjectGroupContainer". The refresh seconds value is appended
	 * with no label.
	 */
	public String toString()
	{
		String searchPO = "\tSearch Type = ";

		switch (searchType)
		{
			case LDAPPolicyConst.DM_SEARCH_TYPE_ROOT:
				searchPO += "Root";
				break;
			case LDAPPolicyConst.DM_SEARCH_TYPE_CONTAINER:
				searchPO += "Container";
				break;
			case LDAPPolicyConst.DM_SEARCH_TYPE_PARTITION:
				searchPO += "Partition";
				break;
			case LDAPPolicyConst.DM_SEARCH_TYPE_DN:
				searchPO += "Selected Container";
				break;
			default:
				break;
		}

		searchPO += "\n\tSearch DN = " + "(" + searchDN + ")";
		searchPO += "\n\tSearch Level = " + searchLevel;

		// An empty order string leaves out the whole Search Order line.
		if (searchOrder.length() > 0)
		{
			searchPO += "\n\tSearch Order = ";
			for (int i = 0; i < searchOrder.length(); i++)
			{
				switch (searchOrder.charAt(i))
				{
					case LDAPPolicyConst.DM_SEARCH_OBJECT:
						searchPO += "Object";
						break;
					case LDAPPolicyConst.DM_SEARCH_GROUP:
						searchPO += "Group";
						break;
					case LDAPPolicyConst.DM_SEARCH_CONTAINER:
						searchPO += "Container";
						break;
					default:
						break;
				}
			}
			searchPO += "\n";
		}
		searchPO += refreshSeconds + "\n";
		return searchPO;
	} // end toString()
}// LDAPNDSSearchPolicy
