/*
 * Lists containers and workstations in an NDS directory through JNDI; each public method opens its
 * own InitialDirContext on the given tree and closes it in a finally block. buildTree returns the
 * Organization and Organizational Unit children of one container as name and kind pairs.
 * getContexts and getWorkStations1 get names with a filtered directory search instead.
 * getWorkStations walks containers breadth first. It seeds a list with the start container, or
 * with the top-level containers from buildTree when the start is the root, and getWorkStation
 * appends each sub-container it meets to that same list while collecting workstation names.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.InvalidSearchFilterException;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

public class WSLister 
{
	/**
	 * Returns a flat Vector of pairs, name then O or OU, for the containers directly under pdn, or
	 * under the tree root when pdn is null; an organization X and a unit Y under pdn give [X, O,
	 * Y, OU].
	 */
	public static Vector buildTree(String tree, String pdn)
	throws NamingException
	{ 
		boolean flag = true;
		Vector l = new Vector();
		Context ctx=null;
		Hashtable env = new Hashtable();
		env.put(Context.INITIAL_CONTEXT_FACTORY, "com.novell.service.nds.naming.NdsInitialContextFactory");

		System.out.println ("tree :" + tree);

		env.put(Context.PROVIDER_URL, tree);	

		try{
			ctx = new InitialDirContext(env);
			Object o=null;

			// A null lookup result clears flag, and the method returns an empty Vector.
			if(pdn != null)
			{
				System.out.println ("dn: " + pdn);			
				o = ctx.lookup(pdn);
				if(o==null)
					flag=false;
			}

			if(flag==true)
			{
				Context ct = ctx;
				if(pdn != null)
					ct = (DirContext)o ;
				// A child whose class name is null or is not one of the two container classes is
				// left out.
				NamingEnumeration b = ct.list("");
				while (b.hasMoreElements()) 
				{
					NameClassPair temp = (NameClassPair)b.next();
					String s=temp.getClassName();
					if(s!=null)
					{
						if(isContainer(s)==1)
						{
							l.addElement(temp.getName());
							l.addElement("O");
						}
						else 
							if(isContainer(s)==2)
							{
								l.addElement(temp.getName());
								l.addElement("OU");
							}
					}


				}
				b.close();
				return l;
			}
		}catch (NamingException e) {
			throw e;
		}finally{
			if(ctx!=null)
				try{ ctx.close(); }catch(NamingException ce){}
		}
		return l;

	}


	/**
	 * Searches below dn for Organization and Organizational Unit entries, one level down or the
	 * whole subtree depending on searchDown, and returns each name as SearchResult gives it,
	 * relative to dn.
	 */
	public static Vector getContexts (String tree, String dn, boolean searchDown)
		throws NamingException
	{
		System.out.println("getting context");
		Hashtable env = new Hashtable();
		env.put(Context.INITIAL_CONTEXT_FACTORY, "com.novell.service.nds.naming.NdsInitialContextFactory");
		env.put(Context.PROVIDER_URL, tree);
		Vector ctxs = new Vector();
		InitialDirContext ctx = null;
		NamingEnumeration searchResults = null;
		try {

			ctx = new InitialDirContext(env);
			SearchControls constraints = new SearchControls();

			if (searchDown) 
				constraints.setSearchScope(SearchControls.SUBTREE_SCOPE);
			else
				constraints.setSearchScope(SearchControls.ONELEVEL_SCOPE);

			// search using filter to pick up only objects of focus
			searchResults = ctx.search(dn,"(|(Object Class=Organization)(Object Class=Organizational Unit))",constraints);
			while (searchResults.hasMoreElements()) {
				SearchResult r = (SearchResult)searchResults.nextElement();
				System.out.println(r.getName());
				ctxs.addElement(r.getName());
			}
			System.out.println("found " + ctxs.size() + "workstations");
			return ctxs;
		}catch (InvalidSearchFilterException e) {
			System.out.println(e);
			throw e;
		}
		catch (NamingException e) {
			throw e;
		}
		finally {
			if (searchResults != null)
				try { searchResults.close(); } catch (NamingException ce) {}
			if (ctx != null)
				try { ctx.close(); } catch (NamingException ce) {}
		}

	}
	/**
	 * Reads the direct children of dn and names each one as its relative name, a dot, then dn, so
	 * PC1 under Y.X becomes PC1.Y.X. Container children go into subContainers, which is the
	 * caller's own list. Other children are looked up and added in upper case only if one of their
	 * object class values reads Class Name WorkStation. A failed lookup for one child is dropped,
	 * and a failure on dn itself is only printed, so the method returns what it found instead of
	 * throwing.
	 */
	static private synchronized Vector getWorkStation(DirContext ctx, String dn, Vector subContainers)
	{
		System.out.println ("dn: " + dn);
		Vector l = new Vector();

		try
		{
			NamingEnumeration bn ;
			Object o= ctx.lookup(dn);
			if(o != null)
			{				
				bn = ((DirContext)o).list("");
				while(bn.hasMoreElements())
				{
					NameClassPair temp = (NameClassPair)bn.next();	
					String stro = temp.getName() + "." + dn;


					if(temp.getClassName()!=null && isContainer(temp.getClassName())!=0)
						subContainers.addElement(stro);
					else 
					{
						try{
							Object o1= ctx.lookup(stro);
							if(o1!=null)
							{
								Attributes attrs = ((DirContext)o1).getAttributes("",new String[]{"object class"});
								for(NamingEnumeration ne2=attrs.getAll();ne2.hasMoreElements();)
								{
									Attribute attr=(Attribute) ne2.next();
									for(Enumeration ne3 = attr.getAll();ne3.hasMoreElements();)
									{
										Object obj=ne3.nextElement();
										if(obj.toString().equalsIgnoreCase("Class Name WorkStation"))
											l.addElement(stro.toUpperCase());
										else if (obj.toString().equalsIgnoreCase("Class Name Organizational Unit")){
										}
									}
								}
							}
						}catch(NamingException ne)
						{
						}			

					}
				}
			}	  
			else 
			{
				System.out.println("lookup() returned null.");


			}
		}catch (NamingException e)
		{
			System.out.println("\nException thrown: " + e);

		}
		System.out.println("Found " + l.size() + " workstations");

		for(int i=0;i<l.size();i++)
			System.out.println(l.elementAt(i));

		return l;
	}


	public static synchronized Vector getWorkStations(String tree, String dn, boolean searchDown)
	throws NamingException
	{ 
		Vector mainContainers = new Vector ();
		Vector l = new Vector();
		long start = System.currentTimeMillis();
		// The root may come with or without quotes; for the root, the even indices of buildTree's
		// pairs hold the top-level container names, and the O or OU markers at odd indices are
		// skipped.
		if(dn.equalsIgnoreCase("[Root]") || dn.equalsIgnoreCase("\"[Root]\"")){
			Vector ctxs = buildTree(tree, null);
			for(int i=0;i<ctxs.size();i=i+2)
				mainContainers.addElement(ctxs.elementAt(i));
		}else
			mainContainers.addElement(dn);
		Context ctx=null;
		Hashtable env = new Hashtable();
		env.put(Context.INITIAL_CONTEXT_FACTORY, "com.novell.service.nds.naming.NdsInitialContextFactory");

		env.put(Context.PROVIDER_URL, tree);	

		try{
			ctx = new InitialDirContext(env);
			// sub-containers found along the way are appended to mainContainers and visited in turn
			for (int i = 0; i < mainContainers.size();i++) {

				// mainContainers grows inside this call, so size() is read again on each pass;
				// with searchDown false the loop stops after the first container, so from the root
				// only the first top-level container is read.
				Vector ctxs = getWorkStation((DirContext) ctx, mainContainers.elementAt(i).toString(), mainContainers);
				for (int j = 0; j<ctxs.size(); j++) {
					l.addElement(ctxs.elementAt(j));
				}

				if(!searchDown)
					break;
			}
			long end = System.currentTimeMillis();
			// Prints the elapsed time in milliseconds.
			System.out.println(end-start);
			return l;

		}catch (NamingException e) {
			System.out.println("naming Exception");
			throw e;
		}finally{
			if(ctx!=null)
				try{ ctx.close(); }catch(NamingException ce){}
		}

	}

	/**
	 * Like getContexts, but the filter matches Workstation entries; names come back relative to
	 * dn.
	 */
	public static Vector getWorkStations1 (String tree, String dn, boolean searchDown)
		throws NamingException
	{
		Hashtable env = new Hashtable();
		env.put(Context.INITIAL_CONTEXT_FACTORY, "com.novell.service.nds.naming.NdsInitialContextFactory");
		env.put(Context.PROVIDER_URL, tree);
		Vector ctxs = new Vector();
		InitialDirContext ctx = null;
		NamingEnumeration searchResults = null;
		try {

			ctx = new InitialDirContext(env);
			SearchControls constraints = new SearchControls();

			if (searchDown) 
				constraints.setSearchScope(SearchControls.SUBTREE_SCOPE);
			else
				constraints.setSearchScope(SearchControls.ONELEVEL_SCOPE);

			// search using filter to pick up only objects of focus
			searchResults = ctx.search(dn,"(Object Class=Workstation)",constraints);
			while (searchResults.hasMoreElements()) {
				SearchResult r = (SearchResult)searchResults.nextElement();
				ctxs.addElement(r.getName());
			}
			System.out.println("found " + ctxs.size() + "workstations");
			return ctxs;
		}catch (InvalidSearchFilterException e) {
			System.out.println(e);
			throw e;
		}
		catch (NamingException e) {
			throw e;
		}
		finally {
			if (searchResults != null)
				try { searchResults.close(); } catch (NamingException ce) {}
			if (ctx != null)
				try { ctx.close(); } catch (NamingException ce) {}
		}

	}
	/**
	 * Maps a JNDI class name to 1 for an organization context, 2 for an organizational unit and 0
	 * for anything else; getWorkStation treats any nonzero value as a container.
	 */
	static private int isContainer(String s)
	{

		if(s.equals("com.novell.service.nds.naming.local.OrganizationDirContext"))
		{
			return 1;
		}
		else
			if(s.equals("com.novell.service.nds.naming.local.OrganizationalUnitDirContext"))
			{
				return 2;
			}
			else
				return 0;
	}
	/**
	 * Returns true on the first object class value that names an Organization or Organizational
	 * Unit; a failed lookup, a null result or no match gives false, and finally closes the context
	 * in every case.
	 */
	public static synchronized boolean isContainer(String tree, String dn)
	{
		Hashtable env = new Hashtable();
		env.put(Context.INITIAL_CONTEXT_FACTORY, "com.novell.service.nds.naming.NdsInitialContextFactory");
		env.put(Context.PROVIDER_URL, tree);

		DirContext ctx = null;
		try
		{
			ctx = new InitialDirContext(env);
			Object o = ctx.lookup(dn);
			if(o != null)
			{
				Attributes attrs = ((DirContext)o).getAttributes("",new String[]{"object class"});
				for(NamingEnumeration ne=attrs.getAll();ne.hasMoreElements();)
				{
					Attribute attr=(Attribute) ne.next();
					for(Enumeration ne2 = attr.getAll();ne2.hasMoreElements();)
					{
						Object obj=ne2.nextElement();
						if(obj.toString().equalsIgnoreCase("Class Name Organizational Unit")) 								
							return true;
						else if (obj.toString().equalsIgnoreCase("Class Name Organization"))
							return true;


					}
				}
			}
		}catch(NamingException ne)
		{
		}finally
		{
			if(ctx != null)
				try{ ctx.close(); }catch(NamingException ce){}
		}

		return false;
	}

	/**
	 * Takes the tree as args[0] and a container name as args[1], sends error output to standard
	 * output and lists that container without printing the result.
	 */
	public static void main(String[] args) 
	throws NamingException
	{
		String dn = args[1];
		String tree = args[0];

		System.setErr(System.out);

		new WSLister();
		buildTree(tree, dn);
	}
}
