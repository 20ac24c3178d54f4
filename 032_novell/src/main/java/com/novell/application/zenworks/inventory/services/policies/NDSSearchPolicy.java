/*
 * Finds the search policy that applies to a directory object by walking up its dotted name, then
 * turns that policy's attributes into an NDSSearchPolicy value. getSearchPolicy drops one leading
 * name part at a time and opens each ancestor container. It follows the container's zenpolPolicy
 * links to a container package, then follows the package's own links to a search policy object.
 * createSearchPolicy reads that object's five zendm attributes through getAttribute into a fresh
 * instance whose fields start at PolicyConst defaults. If no ancestor yields a policy, an
 * all-default instance is returned; toString formats the fields for display.
 */
package com.novell.application.zenworks.inventory.services.policies;

import com.novell.application.zenworks.inventory.services.ndsutils.NDSUtils;
import com.novell.java.security.Authenticator;
import com.novell.java.security.KeyManagementException;
import com.novell.java.security.LoginException;
import com.novell.service.nds.NdsCaseIgnoreString;
import com.novell.service.nds.NdsDistinguishedName;
import com.novell.service.nds.NdsInteger;
import com.novell.service.nds.NdsPath;
import com.novell.service.security.NdsIdentityScope;
import com.novell.service.security.NdsPasswordIdentity;
import com.novell.service.security.Password;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;

public class NDSSearchPolicy
{
	/**
	 * Each attribute is optional: when it is absent or has no values, the matching field keeps its
	 * default. Only the first value is used, cast to the NDS type that attribute holds. A
	 * NamingException part way through is swallowed, so fields read before it keep their new
	 * values and the rest keep defaults.
	 */
	private static NDSSearchPolicy createSearchPolicy(DirContext context)
	{
		NDSSearchPolicy sp = new NDSSearchPolicy();

		NamingEnumeration rss = null;

		try
		{
		    Attribute attr = getAttribute(context, PolicyConst.A_ZENDM_SEARCH_TYPE);

		    if(attr != null && attr.size() > 0)
		    {
		    	rss = attr.getAll();
				sp.setSearchType( ((NdsInteger)rss.nextElement()).intValue() );
		    }

		    attr = getAttribute(context, PolicyConst.A_ZENDM_SEARCH_DN);

		    if(attr != null && attr.size() > 0)
		    {
		    	rss = attr.getAll();
				sp.setSearchDN( ((NdsDistinguishedName)rss.nextElement()).getDistinguishedName());
		    }

		    attr = getAttribute(context, PolicyConst.A_ZENDM_SEARCH_LEVELS);

		    if(attr != null && attr.size() > 0)
		    {
		    	rss = attr.getAll();
				sp.setSearchLevel( ((NdsInteger)rss.nextElement()).intValue() );
		    }

		    attr = getAttribute(context, PolicyConst.A_ZENDM_SEARCH_ORDER);

		    if(attr != null && attr.size() > 0)
		    {
		    	rss = attr.getAll();
				sp.setSearchOrder( ((NdsCaseIgnoreString)rss.nextElement()).getCaseIgnoreString());
		    }

		    attr = getAttribute(context, PolicyConst.A_ZENDM_REFRESH_SECONDS);

		    if(attr != null && attr.size() > 0)
		    {
		    	rss = attr.getAll();
				sp.setRefreshSeconds( ((NdsInteger)rss.nextElement()).intValue() );
		    }

		}
		catch(NamingException e)
		{}
		finally
		{
			rss = null;
		}

		return sp;
	}

	/**
	 * Reads a single attribute of the entry the context points at.
	 */
	public static Attribute getAttribute(DirContext context, String attrName) throws NamingException
	{
		Attributes attrs = null;

	    String [] attrList = new String[1];

		attrList[0] = attrName;

 		// The empty name addresses the context's own entry, and the one-element array limits the
 		// read to that single attribute; Attributes.get returns null when the entry has no such
 		// attribute, which is why callers test for null.
 		attrs = context.getAttributes("", attrList);

		return attrs.get(attrList[0]);
	}

	public int getRefreshSeconds(){return refreshSeconds;}

	public String getSearchDN(){return searchDN;}

	public int getSearchLevel(){return searchLevel;}

	public String getSearchName(){return searchName;}

	public String getSearchOrder(){return searchOrder;}

	public static NDSSearchPolicy getSearchPolicy(String treeName, String objectDN) throws NamingException
	{
		String policyAttrName = PolicyConst.A_ZENPOL_POLICY;

	    String dnName = objectDN;

		// A name with no separator is rejected as well, so a single-part name is never searched.
		if (dnName == null || dnName.length() <= 0 || treeName == null || treeName.length() <= 0)
		{
 			throw new NamingException();
 		}

		int pos = dnName.indexOf(PolicyConst.OBJECT_DN_SEPARATOR);

		if (pos == -1)
		{
			throw new NamingException();
		}

		// The object itself is never checked, only its containers. For
		// "user1.SubExampleOU.ExampleOU.TestOU" the loop tries "SubExampleOU.ExampleOU.TestOU",
		// then "ExampleOU.TestOU", then "TestOU", where indexOf gives -1 and the loop ends.
		do
		{
			dnName = dnName.substring(pos + 1);

			DirContext context = NDSUtils.CreateContext(dnName, treeName);

	        NamingEnumeration rss = null;

			try
			{
		    rss = NDSUtils.ReadAttributeValues(context, "", policyAttrName);

		    if (rss != null)
			{
				while (rss.hasMoreElements())
		 		{
		 			// The code treats each link's path as the class name of the linked object and
		 			// its volume name as that object's DN, matching on the first and opening the
		 			// second.
		 			NdsPath np = (NdsPath)rss.nextElement();

		 			String ocName = np.getPath();

		 			String ocValue = np.getVolumeName();

		 			// Only container package links are followed; the first package holding a
		 			// search policy wins, and later links and higher containers are never read.
		 			if(ocName.equalsIgnoreCase(PolicyConst.C_ZEN_CONTAINER_PACKAGE))
		 			{
		 				NamingEnumeration rs = null;

	 					DirContext packageContext = NDSUtils.CreateContext(ocValue, treeName);

	 					try
	 					{
	 					rs = NDSUtils.ReadAttributeValues(packageContext, "", policyAttrName);

		 				while(rs != null && rs.hasMoreElements())
		 				{
		 					np = (NdsPath)rs.nextElement();

		 					ocName = np.getPath();

		 					ocValue = np.getVolumeName();

	 						if(ocName.equalsIgnoreCase(PolicyConst.C_ZENDM_SEARCH_POLICY))
	 						{
	 							DirContext policyContext = NDSUtils.CreateContext(ocValue, treeName);

	 							NDSSearchPolicy sp = createSearchPolicy(policyContext);

	 							policyContext.close();

	 							// The name is set after createSearchPolicy because that method
	 							// leaves searchName at its default.
	 							sp.setSearchName(ocValue);

	 							// Returning here still runs both finally blocks, so the package
	 							// and container contexts and their enumerations are closed.
	 							return sp;
	 						}
		 				}
		 				}
		 				finally
		 				{
		 					if(rs != null)
		 					{
		 						rs.close();
		 					}

		 					if(packageContext != null)
		 					{
		 						packageContext.close();
		 					}
		 				}
 					}
		 		}
			}
			}
			finally
			{
				if(rss != null)
				{
					rss.close();
				}

				if(context != null)
				{
					context.close();
				}
			}

			pos = dnName.indexOf(PolicyConst.OBJECT_DN_SEPARATOR);

		} while (pos != -1 && pos < dnName.length());

		// No ancestor linked to a search policy, so the caller gets the defaults, with searchName
		// left as "DEFAULT".
		return new NDSSearchPolicy();
	}

	public int getSearchType(){return searchType;}

	/**
	 * Logs in with a password identity scoped to the tree, then runs one lookup for a sample user;
	 * login and lookup failures are ignored, and so is the result.
	 */
	public static void main(String [] args)
	{
		String treeName = "EXAMPLE_TREE";

		String userName = new String("admin.ExampleOrg");

		String password = new String("CHANGE_ME");

		try
		{
			NdsPasswordIdentity pi = new NdsPasswordIdentity(userName,
														 new NdsIdentityScope(treeName));

			pi.setPassword(new Password(password));

			Authenticator.login(pi);
 		}
		catch (KeyManagementException kme)
			{}
		catch (LoginException le)
			{}

		String treeContext = new String("user1.SubExampleOU.ExampleOU.TestOU");

		try
		{
			NDSSearchPolicy.getSearchPolicy(treeName, treeContext);
		}
		catch(NamingException e)
		{}
	}

	public void setRefreshSeconds(int rs){refreshSeconds = rs;}

	public void setSearchDN(String dn){searchDN = dn;}

	public void setSearchLevel(int level){searchLevel = level;}

	public void setSearchName(String name){searchName = name;}

	public void setSearchOrder(String order){searchOrder = order;}

	public void setSearchType(int type){searchType = type;}

	/**
	 * A type outside the four known codes adds no label. Each order character becomes a word with
	 * no separator, so "012" shows as ObjectGroupContainer, and unknown characters are dropped.
	 * The refresh seconds come last, with no label.
	 */
	public String toString()
	{
		String str = "\tSearch Type = ";

		switch (searchType)
		{
			case PolicyConst.DM_SEARCH_TYPE_ROOT:
				str += "Root";
				break;
			case PolicyConst.DM_SEARCH_TYPE_CONTAINER:
				str += "Container";
				break;
			case PolicyConst.DM_SEARCH_TYPE_PARTITION:
				str += "Partition";
				break;
			case PolicyConst.DM_SEARCH_TYPE_DN:
				str += "Selected Container";
				break;
		}


		str += "\n\tSearch DN = (" + searchDN + ")";

		str += "\n\tSearch Level = " + searchLevel;

		if(searchOrder.length() > 0)
		{
			str += "\n\tSearch Order = ";

			for(int i = 0; i < searchOrder.length(); i++)
			{
				switch (searchOrder.charAt(i))
				{
					case PolicyConst.DM_SEARCH_OBJECT:
						str += "Object";
						break;
					case PolicyConst.DM_SEARCH_GROUP:
						str += "Group";
						break;
					case PolicyConst.DM_SEARCH_CONTAINER:
						str += "Container";
						break;
				}
			}

			str += "\n";
		}

		str += refreshSeconds + "\n";

		return str;
	}

	/**
	 * These defaults are PolicyConst's: root search type, level 0, order "012" and 3600 seconds.
	 */
	private int searchType = PolicyConst.DM_SEARCH_TYPE_ROOT;

	/**
	 * Stays empty unless the policy has a zendmSearchDN value; toString wraps it in parentheses,
	 * so an empty DN shows as ().
	 */
	private String searchDN = "";

	private int searchLevel = PolicyConst.DM_DEFAULT_SEARCH_LEVELS;

	private String searchOrder = PolicyConst.DM_DEFAULT_SEARCH_ORDER;

	/**
	 * getSearchPolicy replaces this with the DN of the policy it found, so "DEFAULT" marks an
	 * instance built without one.
	 */
	private String searchName = "DEFAULT";

	private int refreshSeconds = PolicyConst.DM_DEFAULT_REFRESH_SECONDS;
}
