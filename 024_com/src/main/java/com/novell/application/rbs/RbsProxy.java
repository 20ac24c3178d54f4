/*
 * Wraps one directory context reached through JNDI (with NDS naming data when the object is an
 * NdsObject) and gives the Rbs object layer lookup, listing, searching, attribute reads and
 * writes, creation, removal, rename and rights queries. The static lookup(RbsUrl) opens an
 * InitialDirContext and returns a root proxy. Each proxy then hands out child proxies through
 * lookup, list, search, add and lookupSchema, and each child carries the parent's store id. Most
 * directory calls run while synchronized on the wrapped context, which serves as the shared lock.
 * Found, added, changed, removed and released objects are announced to RbsNotification listeners
 * keyed by that store id.
 */
package com.novell.application.rbs;

import com.novell.service.nds.NdsObject;
import com.novell.service.nds.NdsRights;

import java.lang.reflect.Field;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import javax.naming.Binding;
import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;

//  Internal class - Wrapper for NJCLI objects

class RbsProxy
{
    /**
     * The wrapped JNDI context, which doubles as the lock object for directory calls made through
     * this proxy.
     */
    private Context m_NjclObject;
    /**
     * Set only after close succeeds, so release closes the context at most once after a successful
     * close.
     */
    private boolean m_Closed;
    /**
     * Store id handed to every child proxy and to each notification raised by this proxy.
     */
    private String m_StoreId;

    /**
     * Base class, distinguished name, common name and subordinate count are filled only when the
     * wrapped context is an NdsObject; otherwise they stay null or zero, and a null m_BC sends
     * getAttributes and remove down their other branches.
     */
    String m_BC;
    String m_DN;
    String m_CN;
    int m_Sub;
    /**
     * Cached attribute set built by getAttributes; m_Reload forces a rebuild on the next read.
     */
    private RbsAttributeSet m_AttrSet;
    private boolean m_Reload;
    /**
     * Rbs objects registered as users of this proxy, each instance held at most once.
     */
    private RbsVector m_User;

    /**
     * Walks search results one at a time, turning each Binding into a child proxy; reset reruns
     * the same search from the stored base, filter and controls.
     */
    class SearchEnumerator implements RbsEnumeration
    {
	/**
	 * A failed search throws RbsException.
	 */
	private Enumeration m_Binding;
	private String m_Filter;
	private String m_BaseDN;
	private SearchControls m_SC;

	SearchEnumerator(String baseDn, int scope, String filter, String[] attrList) throws RbsException
	{
	    if(!(m_NjclObject instanceof DirContext))
	    {
		throw new RbsException("Internal error");
	    }

	    m_BaseDN = baseDn;
	    m_Filter = filter;

	    m_SC = new SearchControls();
	    // A count limit of zero means no limit on the number of entries returned.
	    m_SC.setCountLimit(0L);

	    // Scopes 0, 1 and 2 map to object, one-level and subtree; any other value is passed to
	    // setSearchScope unchanged.
	    int scopeNJCL = scope;
	    switch(scope)
	    {
	    case 0:
		scopeNJCL = SearchControls.OBJECT_SCOPE;
		break;
	    case 1:
		scopeNJCL = SearchControls.ONELEVEL_SCOPE;
		break;
	    case 2:
		scopeNJCL = SearchControls.SUBTREE_SCOPE;
		break;
	    }
	    m_SC.setSearchScope(scopeNJCL);

	    // Returned objects are required because next builds each proxy from Binding.getObject().
	    m_SC.setReturningObjFlag(true);
	    m_SC.setReturningAttributes(attrList);

	    try
	    {
		synchronized(m_NjclObject)
		{
		    m_Binding = ((DirContext)m_NjclObject).search(m_BaseDN, m_Filter, m_SC);
		}
	    }
	    catch(NamingException ne)
	    {
		throw new RbsException(ne);
	    }
	}

	public boolean hasMore()
	{
	    // Reports no more results when no enumeration is held.
	    if(m_Binding != null)
            {
                return m_Binding.hasMoreElements();
            }
            return false;
        }

	public Object next() throws RbsException
	{
	    RbsProxy proxy;

	    if(!hasMore())
	    {
		throw new RbsException("No more objects");
	    }

	    Object ojb = m_Binding.nextElement();

	    // Search results are SearchResult instances, which extend Binding; anything else is
	    // reported as an internal error.
	    if(!(ojb instanceof Binding))
	    {
		throw new RbsException("Internal error!");
	    }

	    proxy = new RbsProxy(m_StoreId, ((Binding)ojb).getObject());

	    Object[] param= {proxy};
	    // Listeners receive the new proxy as the only parameter.
	    RbsNotification.notifyListeners(m_StoreId, RbsNotification.EVENT_OBJECT_FOUND, proxy.m_BC, proxy.m_DN, param);

	    return proxy;
	}

	public void reset() throws RbsException
	{
	    try
	    {
		synchronized(m_NjclObject)
		{
		    // Runs the search again rather than rewinding, so the results reflect the directory at
		    // the time of reset.
		    m_Binding = ((DirContext)m_NjclObject).search(m_BaseDN, m_Filter, m_SC);
		}
	    }
	    catch(NamingException ne)
	    {
		throw new RbsException(ne);
	    }
	}
    }

    RbsProxy(String dsName, Object obj)
    {
	// Casts to Context, so an object that is not a Context throws ClassCastException here.
	this(dsName, (Context)obj);
    }

    RbsProxy(String dsName, Context obj)
    {
	m_StoreId = dsName;
	m_NjclObject = obj;
	m_Closed = false;

	// Naming data is read under the context lock.
	synchronized(m_NjclObject)
	{
	    if(obj instanceof NdsObject)
	    {
		m_BC = ((NdsObject)obj).getBaseClass();
		m_DN = ((NdsObject)obj).getDistinguishedName();
		m_Sub = ((NdsObject)obj).getSubordinateCount();

		// The common name is component 0 of the distinguished name as RbsName splits it.
		RbsName n = new RbsName(m_DN);
		m_CN = n.get(0);
	    }
	}

	m_AttrSet = null;
	m_Reload = false;
	m_User = new RbsVector();
    }

    /**
     * The store's url ("nds://TREE") this object was read from.
     */
    String getStoreId()
    {
	return m_StoreId;
    }

    String getDistinguishedName()
    {
	return m_DN;
    }

    String getCommonName()
    {
	return m_CN;
    }

    String getDirClass()
    {
	return m_BC;
    }

    String getTypelessDistinguishedName()
    {
	RbsName n = new RbsName(m_DN);
	return n.getName(true);
    }

    String getTypelessCommonName()
    {
	RbsName n = new RbsName(m_CN);
	return n.getName(true);
    }

    int canBeContext()
    {
        // Returns 1 for a container, 0 for any other NdsObject, and -1 when the context is not an
        // NdsObject.
        synchronized(m_NjclObject)
        {
	    if(m_NjclObject instanceof NdsObject)
	    {
		// object flag 4 marks a container
		if((((NdsObject)m_NjclObject).getObjectFlags() & 4) != 0)
		{
		    return 1;
	        }
		return 0;
	    }
	    return -1;
	}
    }

//  Attribute handling
//  Caches an attribute set
    RbsAttributeSet getAttributes(RbsObject obj) throws RbsException
    {
	// The set is built on first use or after reload(); otherwise the cached set is returned
	// without contacting the directory.
	if((m_AttrSet == null) || m_Reload)
	{
	    if(m_NjclObject == null)
	    {
		throw new RbsException("Internal error - the object has not been initialized");
	    }
	    if(!(m_NjclObject instanceof DirContext))
	    {
		throw new RbsException("Internal error - unable to read attributes from context");
	    }
	    try
	    {
		// With a known base class, only the attribute names declared along the object's class
		// hierarchy are requested; otherwise every attribute of the entry is read. The empty name
		// "" refers to the wrapped context itself.
		if(m_BC != null)
		{
		    String[] attrs = getAttrNames(obj);
	
		    synchronized(m_NjclObject)
		    {
			m_AttrSet = new RbsAttributeSet(obj, ((DirContext)m_NjclObject).getAttributes("", attrs));
		    }
		}
		else
		{
		    synchronized(m_NjclObject)
		    {
			m_AttrSet = new RbsAttributeSet(obj, ((DirContext)m_NjclObject).getAttributes(""));
		    }
		}
	    }
	    catch(NamingException naming)
	    {
		throw new RbsException(naming);
	    }
	    // Cleared only after a successful read, so a failed read leaves the reload pending.
	    m_Reload = false;
	}
	return m_AttrSet;
    }

    RbsAttributeSet getAttributes(RbsObject obj, String[] attrs) throws RbsException
    {
	RbsAttributeSet attrSet;

	attrSet = getAttributes(obj);
	// Returns the subset of the cached set that attrs selects.
	return attrSet.getAttributes(attrs);
    }

    /**
     * Returns the cached attribute, or reads that one attribute from the directory when it is not
     * cached; isAdd decides whether the new attribute joins the cached set.
     */
    RbsAttribute get(RbsObject obj, String attrId, boolean isAdd) throws RbsException
    {
	RbsAttributeSet attrSet;
	RbsAttribute attr;

	attrSet = getAttributes(obj);
	if((attr = attrSet.get(attrId)) == null)
	{
	    Attributes attrs = null;
	    try
	    {
		String[] spec = {attrId};

		synchronized(m_NjclObject)
		{
		    attrs = ((DirContext)m_NjclObject).getAttributes("", spec);
		}
		Attribute atr = attrs.get(attrId);
		// An attribute missing from the entry, or a failed read, falls back to an attribute
		// created from the name alone.
		if(atr == null)
		{
		    attr = obj.create(attrId);
		}
		else
		{
		    attr = obj.create(atr);
		}
	    }
	    catch(NamingException naming)
	    {
		attr = obj.create(attrId);
	    }

	    if(isAdd)
            {
                attrSet.add(attr);
            }
	}
	else if("MW:Password".equalsIgnoreCase(attrId))
	{
	    // the password is always read again from the directory
	    Attributes attrs = null;
	    RbsAttribute attrx = null;
	    try
	    {
		String[] spec = {attrId};

		synchronized(m_NjclObject)
		{
		    attrs = ((DirContext)m_NjclObject).getAttributes("", spec);
		}
		Attribute atr = attrs.get(attrId);
		if(atr == null)
		{
		    attrx = obj.create(attrId);
		}
		else
		{
		    attrx = obj.create(atr);
		}
	    }
	    catch(NamingException naming)
	    {
		attrx = obj.create(attrId);
	    }

	    // Removes the cached value, then stores the fresh value in the same cached attribute
	    // object, so holders of that object see the new value.
	    Object x = attrx.get();
	    attr.remove(attr.get());
	    attr.replace(x);
	}
	return attr;
    }

//  Modifies the attributes, then marks the cached set for reload
    void update(ModificationItem[] items) throws RbsException
    {
	if(!(m_NjclObject instanceof DirContext))
	{
	    throw new RbsException("Internal error - unable to modify attributes for context");
	}
	try
	{
	    synchronized(m_NjclObject)
	    {
		((DirContext)m_NjclObject).modifyAttributes("", items);
		// Marks the cache stale so the next getAttributes reads back the modified values.
		reload();
	    	RbsNotification.notifyListeners(m_StoreId, RbsNotification.EVENT_OBJECT_CHANGED, m_BC, m_DN);
	    }
	}
	catch(NamingException naming)
	{
	    throw new RbsException(naming);
	}
    }

    /**
     * Only sets the flag; nothing is read again until the next getAttributes call.
     */
    void reload()
    {
	m_Reload = true;
    }

    /**
     * The name of the object the connection is signed in as (the naming provider's security
     * principal), or null when the environment names none.
     */
    String getPrincipal() throws RbsException
    {
	try
	{
	    Object principal = m_NjclObject.getEnvironment().get(Context.SECURITY_PRINCIPAL);
	    return principal == null ? null : principal.toString();
	}
	catch (NamingException e)
	{
	    throw new RbsException(e);
	}
    }

    /**
     * Returns the rights mask the subject proxy holds on this object, or 0 when either side is not
     * an NdsObject.
     */
    int getObjectEffectiveRights(RbsProxy subj) throws RbsException
    {
	if(!(subj.m_NjclObject instanceof NdsObject) || !(m_NjclObject instanceof NdsObject))
	{
	    return 0;
	}
	NdsRights rights = null;
	// Only this proxy's context is locked, not the subject's.
	synchronized(m_NjclObject)
	{
	    rights = ((NdsObject)subj.m_NjclObject).getObjectEffectiveRights(((NdsObject)m_NjclObject));
	}
	return rights.getRights();
    }

    /**
     * Same as getObjectEffectiveRights, for the single attribute attrId.
     */
    int getAttributeEffectiveRights(RbsProxy subj, String attrId) throws RbsException
    {
	if(!(subj.m_NjclObject instanceof NdsObject) || !(m_NjclObject instanceof NdsObject))
	{
	    return 0;
	}
	NdsRights rights = null;
	synchronized(m_NjclObject)
	{
	    rights = ((NdsObject)subj.m_NjclObject).getAttributeEffectiveRights(((NdsObject)m_NjclObject), attrId);
	}
	return rights.getRights();
    }

    /**
     * Looks up the schema definition named name in this object's schema and wraps it as an
     * RbsContext through the store.
     */
    RbsContext lookupSchema(RbsStore store, String name) throws RbsException
    {
	synchronized(m_NjclObject)
	{
	    if(!(m_NjclObject instanceof DirContext))
	    {
		throw new RbsException("Unable to retrieve schema info from object of class " + m_NjclObject.getClass().getName());
	    }
	}
	try
	{
	    Context subt = null;

	    synchronized(m_NjclObject)
	    {
		DirContext schema = ((DirContext)m_NjclObject).getSchema("");
		subt = (Context)schema.lookup(name);
	    }

	    RbsProxy proxy = new RbsProxy(m_StoreId, subt);
	    return ((RbsContext)proxy.create(store));
	}
	catch(NamingException naming)
	{
	    throw new RbsException(naming);
	}
    }

    static RbsProxy lookup(RbsUrl url) throws RbsException
    {
	// The provider URL (scheme, then "//", then host) also becomes the store id of the root proxy
	// and of every proxy derived from it.
	String providerUrl = url.getScheme() + "//" + url.getHost();
        Hashtable environment = new Properties();
        // Asks the provider to return results in batches of 62000 entries.
        environment.put(Context.BATCHSIZE,"62000");
        environment.put(Context.PROVIDER_URL, providerUrl);
        environment.put(Context.INITIAL_CONTEXT_FACTORY, RbsOption.getNjclInitialClass());
        environment.put("java.naming.nds.typelessNames", new Boolean(false));
RbsTrace.trace("******************ZFS3 SP1 to solve the CPU hog issue on a Multiprocessor Machine by Sync Method*");
	try
	{
            DirContext ctx = null;

	    ctx = new InitialDirContext(environment);
	    String root = url.getContext(0);
	    // "[Root]" stands for the tree root, which the context addresses by the empty name.
	    if(root.equalsIgnoreCase("[Root]"))
		root = "";
	    RbsProxy proxy = new RbsProxy(providerUrl, ctx.lookup(root));
	    Object[] param = {proxy};
	    RbsNotification.notifyListeners(providerUrl, RbsNotification.EVENT_OBJECT_FOUND, proxy.m_BC, proxy.m_DN, param);
	    return proxy;
	}
	catch(NamingException naming)
	{
	    throw new RbsException(naming);
	}
    }

    RbsObject create(RbsStore store) throws RbsException
    {
	// The store chooses which RbsObject wraps this proxy.
	return store.create(this);
    }

    /**
     * Adds obj unless that same instance (compared with ==) is already registered; equal but
     * distinct objects are stored separately.
     */
    void register(RbsObject obj)
    {
	int i;
	int sz = m_User.size();
	for(i = 0; i < sz; i++)
	{
	    if(m_User.elementAt(i) == obj)
	    {
		break;
	    }
	}
	// i reaches sz only when no match was found.
	if(i == sz)
	{
	    m_User.addElement(obj);
	}
    }

    /**
     * Removes the entry that is the same instance as obj, and does nothing when obj is not
     * registered.
     */
    void deregister(RbsObject obj)
    {
	int i;
	int sz = m_User.size();
	for(i = 0; i < sz; i++)
	{
	    if(m_User.elementAt(i) == obj)
	    {
		break;
	    }
	}
	if(i < sz)
	{
	    m_User.removeElementAt(i);
	}
    }

    /**
     * Locks the proxy, not the context; because m_Closed is set only after close succeeds, a
     * failed close can be tried again, while a call after success returns at once.
     */
    synchronized void release() throws RbsException
    {
	if(m_Closed)
	{
	    return;
	}
	try
	{
	    m_NjclObject.close();
	    m_Closed = true;
	    RbsNotification.notifyListeners(m_StoreId, RbsNotification.EVENT_OBJECT_RELEASED, m_BC, m_DN);
	}
	catch(NamingException naming)
	{
	    throw new RbsException(naming);
	}
    }

    protected void finalize() throws Throwable
    {
	// Closes the directory context when the proxy is garbage collected.
	release();
    }

    /**
     * Resolves name relative to this context and returns a child proxy for the same store.
     */
    RbsProxy lookup(String name) throws RbsException
    {
	RbsProxy proxy = null;

	synchronized(m_NjclObject)
	{
	    try
	    {
		proxy = new RbsProxy(m_StoreId, m_NjclObject.lookup(name));
		Object[] param = {proxy};
		RbsNotification.notifyListeners(m_StoreId, RbsNotification.EVENT_OBJECT_FOUND, proxy.m_BC, proxy.m_DN, param);
	    }
	    catch(NamingException naming)
	    {
		throw new RbsException(naming);
	    }
	}

	return proxy;
    }

    /**
     * Creates the entry relName from obj's attribute set and binds obj to the new proxy; the set's
     * change flag is then cleared before postCreationInit and update run.
     */
    void add(String relName, RbsObject obj) throws RbsException
    {
	RbsAttributeSet attrSet = null;
	
	obj.preCreationInit();
	attrSet = obj.getAttributes();

	try
	{
	    RbsProxy proxy = null;

	    synchronized(m_NjclObject)
	    {
		DirContext newCtx = ((DirContext)m_NjclObject).createSubcontext(relName, (BasicAttributes)attrSet.getNjclAttributeSet());
		proxy = new RbsProxy(m_StoreId, newCtx);
		obj.setProxy(proxy);
		Object[] param= {proxy};
		RbsNotification.notifyListeners(m_StoreId, RbsNotification.EVENT_OBJECT_ADDED, proxy.m_BC, proxy.m_DN, param);
	    }
	}
	catch(NamingException naming)
	{
	    throw new RbsException(naming);
	}
	attrSet.setChanged(false);
	obj.postCreationInit();
	obj.update();
    }

    /**
     * Removes relName under this object; for NDS objects the subtree is removed depth first,
     * because each child proxy's remove recurses through its own subordinates before its entry is
     * destroyed.
     */
    protected void remove(RbsCache cache, String relName) throws RbsException
    {
	try
	{
	    RbsVector vector = null;
	    // Computed before deletion, since the notification reports the full name of the removed
	    // entry.
	    String fullName = buildDistinguishedName(relName);

	    if(m_BC != null) 
	    {
		RbsProxy proxy = null;
    
		// subordinates are removed first
		if((proxy = cache.lookup(fullName)).m_Sub != 0)
		{
		    // Children are gathered into a vector before any is removed, so the listing is never
		    // read while entries are disappearing.
		    vector = new RbsVector();
	 	    for(RbsEnumeration list = proxy.list(""); list.hasMore();)
		    {
			vector.addElement((RbsProxy)list.next());
		    }
		    for(RbsEnumeration list = vector.getAll(); list.hasMore();)
		    {
			proxy.remove(cache, ((RbsProxy)list.next()).getCommonName());
		    }
		}
		// The child's context is closed before its entry is destroyed.
		proxy.release();
	    }

	    synchronized(m_NjclObject)
	    {
		m_NjclObject.destroySubcontext(relName);
		// Listeners get "[ N O N E ]" in place of a base class.
		if(m_BC != null) 
	            RbsNotification.notifyListeners(m_StoreId, RbsNotification.EVENT_OBJECT_REMOVED, "[ N O N E ]", fullName);
	    }
	}
	catch(NamingException naming)
	{
	    throw new RbsException(naming);
	}
    }

    void rename(String src, String dst) throws RbsException
    {
	try
	{
	    synchronized(m_NjclObject)
	    {
		m_NjclObject.rename(src, dst);
	    }
	}
	catch(NamingException naming)
	{
	    throw new RbsException(naming);
	}
    }

    RbsEnumeration search(String name, int scope, String filter, String[] spec) throws RbsException
    {
	// Scope follows the SearchEnumerator mapping: 0 object, 1 one level, 2 subtree.
	return new SearchEnumerator(name, scope, filter, spec);
    }

    /**
     * Reads all children into a vector under the lock and notifies listeners of each one, then
     * returns an enumeration over that snapshot.
     */
    RbsEnumeration list(String name) throws RbsException
    {
	RbsVector vect = new RbsVector();

	try
	{
	    synchronized(m_NjclObject)
	    {
		Enumeration list = ((DirContext)m_NjclObject).listBindings(name);
		while(list.hasMoreElements())
		{
		    Object obj = list.nextElement();
		    if(!(obj instanceof Binding))
		    {
			throw new RbsException("Internal error!");
		    }
		    RbsProxy proxy = new RbsProxy(m_StoreId, ((Binding)obj).getObject());
		    Object[] param= {proxy};
		    RbsNotification.notifyListeners(m_StoreId, RbsNotification.EVENT_OBJECT_FOUND, proxy.m_BC, proxy.m_DN, param);
		    vect.addElement(proxy);
		}
	    }
	}
	catch(NamingException naming)
	{
	    throw new RbsException(naming);
	}

	return vect.getAll();
    }

    String buildDistinguishedName(String relName)
    {
	// Returns relName alone when the DN is unknown and the DN alone when relName is empty;
	// "[Root]" is treated as an empty base before joining.
	String base = m_DN;
	if(base == null)
	{
	    return relName;
	}
	if(relName.length() == 0)
	{
	    return base;
	}
	if(base.equalsIgnoreCase("[Root]"))
	{
	    base = "";
	}
	RbsName nam = new RbsName(base);
	return nam.prefix(relName).getName();
    }

    // Collects the _attrId names declared along the class hierarchy
    static String[] getAttrNames(RbsObject obj)
    {
	// Keeps unique names in first-seen order, so a subclass's ids come before those of its
	// superclasses.
	Vector atrs = new RbsVector();
	Class err = null;
	Class cls = obj.getClass();

	// err stays null, so the loop climbs until getSuperclass returns null above Object.
	while(cls != err)
	{
	    // A class without a readable public _attrId, or one holding something other than a String
	    // array, is skipped without error.
	    try
	    {
		// getField also searches superclasses, so an inherited _attrId may be read at several
		// levels; the contains check drops the repeats.
		Field fld = cls.getField("_attrId");
		Object fo = fld.get(obj);
		String[] id = (String[])fo;
		for(int i = 0; i < id.length; i++)
		{
		    if(!atrs.contains(id[i]))
		    {
			atrs.addElement(id[i]);
		    }
		}
	    }
	    catch(Exception e)
	    {
	    }
	    cls = cls.getSuperclass();
	}
	String[] names = new String[atrs.size()];
	atrs.copyInto(names);
	return names;
    }
}
