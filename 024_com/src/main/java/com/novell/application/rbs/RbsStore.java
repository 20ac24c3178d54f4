package com.novell.application.rbs;

/**
 * One directory tree ("nds://TREE") and the objects read from it. Names are full names from the
 * tree's root; "" and "[Root]" name the root.
 */
public class RbsStore
{
	/**
	 * The class name RbsStore.create takes for an entry that is no directory object (a schema
	 * entry).
	 */
	static final String NON_DS_OBJECT = "[ N O N D S  O B J E C T ]";

	private RbsStoreSet m_Set;
	private RbsProxy m_Root;
	private RbsCache m_Cache;

	protected RbsStore(RbsStoreSet set, RbsUrl url)
	 throws RbsException
	{
		m_Set = set;
		m_Root = RbsProxy.lookup(new RbsUrl(url.getScheme() + "//" + url.getHost()));
		m_Cache = new RbsCache(m_Root);
		RbsNotification.addListener(url.getScheme() + "//" + url.getHost(), m_Cache);
	}

	void resetCache()
	{
		m_Cache.clear();
	}

	public RbsObject lookup(String name)
	 throws RbsException
	{
		if (name.length() == 0 || name.equalsIgnoreCase("[Root]"))
			return create(m_Root);
		return create(m_Cache.lookup(name));
	}

	/**
	 * The object of that full name made as objClass (one of the role services' object classes with a
	 * public constructor taking nothing), whatever class its store set registers for it.
	 */
	public RbsObject lookup(String name, Class objClass)
	 throws RbsException
	{
		RbsObject obj;
		try
		{
			obj = (RbsObject)objClass.newInstance();
		}
		catch (Exception e)
		{
			throw new RbsException(e);
		}
		obj.init(this, m_Cache.lookup(name));
		return obj;
	}

	/**
	 * The object the store's connection is signed in as.
	 */
	public RbsObject getCurrentUser()
	 throws RbsException
	{
		String user = m_Root.getPrincipal();
		if (user == null)
			throw new RbsException("no user is signed in to the store");
		return lookup(user);
	}

	/**
	 * A new object of the directory class, to be added to a context.
	 */
	public RbsObject create(String className)
	 throws RbsException
	{
		RbsObject obj = NON_DS_OBJECT.equals(className) ? new RbsObject() : newObject(className, new RbsLeaf());
		obj.init(this, null);
		if (!NON_DS_OBJECT.equals(className))
			obj.get("Object Class").add(className);
		return obj;
	}

	/**
	 * An object of a directory class its store set registers is made as that class; else a container
	 * (or an entry of the schema) becomes an RbsContext, another object an RbsLeaf.
	 */
	RbsObject create(RbsProxy proxy)
	 throws RbsException
	{
		RbsObject obj = newObject(proxy.getDirClass(), proxy.canBeContext() != 0 ? new RbsContext() : new RbsLeaf());
		obj.init(this, proxy);
		return obj;
	}

	private RbsObject newObject(String dirClass, RbsObject otherwise)
	 throws RbsException
	{
		Class objClass = m_Set.getObjectClass(dirClass);
		if (objClass == null)
			return otherwise;
		try
		{
			return (RbsObject)objClass.newInstance();
		}
		catch (Exception e)
		{
			throw new RbsException(e);
		}
	}

	/**
	 * The objects under base (a full name, "" for the root) that match the filter; scope 0 is the
	 * base itself, 1 the objects right under it, 2 the whole subtree.
	 */
	public RbsEnumeration search(String base, int scope, String filter)
	 throws RbsException
	{
		RbsVector objects = new RbsVector();
		for (RbsEnumeration proxies = m_Root.search(base, scope, filter, null); proxies.hasMore();)
			objects.addElement(create((RbsProxy)proxies.next()));
		return objects.getAll();
	}

	/**
	 * Deletes the object from the container that holds it.
	 */
	public void remove(RbsObject obj)
	 throws RbsException
	{
		RbsName name = new RbsName(obj.getDistinguishedName());
		String parent = name.getSuffix(0);
		RbsProxy parentProxy = parent.length() == 0 ? m_Root : m_Cache.lookup(parent);
		remove(parentProxy, name.get(0));
	}

	/**
	 * The store's objects by their directory class.
	 */
	public RbsRelation getRelation()
	{
		return new RbsRelation(this);
	}

	void add(RbsProxy parent, String name, RbsObject obj)
	 throws RbsException
	{
		parent.add(name, obj);
	}

	void remove(RbsProxy parent, String name)
	 throws RbsException
	{
		parent.remove(m_Cache, name);
	}

	RbsObject lookup(RbsProxy parent, String name)
	 throws RbsException
	{
		return create(parent.lookup(name));
	}

	RbsEnumeration list(RbsProxy parent)
	 throws RbsException
	{
		RbsVector objects = new RbsVector();
		for (RbsEnumeration proxies = parent.list(""); proxies.hasMore();)
			objects.addElement(create((RbsProxy)proxies.next()));
		return objects.getAll();
	}
}
