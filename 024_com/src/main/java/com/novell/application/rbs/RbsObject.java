package com.novell.application.rbs;

import com.novell.service.nds.NdsCaseIgnoreString;
import com.novell.service.nds.NdsDistinguishedName;
import com.novell.service.nds.NdsInteger;
import com.novell.service.nds.NdsObjectACL;
import com.novell.service.nds.NdsOctetList;
import com.novell.service.nds.NdsOctetString;
import com.novell.service.nds.NdsStream;
import com.novell.service.nds.NdsString;
import com.novell.service.nds.NdsTypedName;

import javax.naming.directory.Attribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;

/**
 * An object of a store and its attributes. One made by RbsStore.create is not in the directory yet:
 * its attributes are kept here and written when it is added to a context.
 */
public class RbsObject
{
	private RbsStore m_Store;
	private RbsProxy m_Proxy;
	private RbsAttributeSet m_NewAttrs;
	/**
	 * The index and reference the object carries when it was reached through a typed name (a
	 * server's place in a service); -1 when not set.
	 */
	private int m_Index_RT = -1;
	private int m_Reference_RT = -1;

	/**
	 * Turns one value of a multi-valued attribute into what the caller keeps, or back.
	 */
	public interface Exchanger
	{
		public Object exchange(RbsObject owner, Object value) throws RbsException;
	}

	/** A typed name value becomes the object it names (keeping its index and reference). */
	private static final Exchanger TN2OBJ = new Exchanger()
	{
		public Object exchange(RbsObject owner, Object value) throws RbsException
		{
			if (!(value instanceof RbsTypedName))
				throw new RbsException("Not a typed name: " + value);
			RbsTypedName tn = (RbsTypedName)value;
			RbsObject obj = owner.getObjectStore().lookup(tn.getName());
			obj.setIndex_RT(tn.getIndex());
			obj.setReference_RT(tn.getReference());
			return obj;
		}
	};
	private static final Exchanger OBJ2TN = new Exchanger()
	{
		public Object exchange(RbsObject owner, Object value) throws RbsException
		{
			RbsObject obj = (RbsObject)value;
			return new RbsTypedName(obj.getDistinguishedName(), Math.max(obj.getIndex_RT(), 0),
			                        Math.max(obj.getReference_RT(), 0));
		}
	};
	private static final Exchanger DN2OBJ = new Exchanger()
	{
		public Object exchange(RbsObject owner, Object value) throws RbsException
		{
			return owner.getObjectStore().lookup((String)value);
		}
	};
	private static final Exchanger OBJ2DN = new Exchanger()
	{
		public Object exchange(RbsObject owner, Object value) throws RbsException
		{
			return ((RbsObject)value).getDistinguishedName();
		}
	};

	public RbsObject()
	{
	}

	void init(RbsStore store, RbsProxy proxy)
	{
		m_Store = store;
		if (proxy != null)
			setProxy(proxy);
		else
			m_NewAttrs = new RbsAttributeSet(this);
	}

	public RbsStore getObjectStore()
	{
		return m_Store;
	}

	RbsProxy getProxy()
	{
		return m_Proxy;
	}

	void setProxy(RbsProxy proxy)
	{
		if (m_Proxy != null)
			m_Proxy.deregister(this);
		m_Proxy = proxy;
		proxy.register(this);
		m_NewAttrs = null;
	}

	/**
	 * The entry rights this object (as trustee) has to the target, as the directory's bit mask.
	 */
	public int getObjectEffectiveRights(RbsObject target)
	 throws RbsException
	{
		return target.getProxy().getObjectEffectiveRights(m_Proxy);
	}

	/**
	 * Throws unless this object (as trustee) has all the entry rights of the mask to the target.
	 */
	public void checkObjectRights(RbsObject target, int rights)
	 throws RbsException
	{
		if ((getObjectEffectiveRights(target) & rights) != rights)
			throw new RbsException("No rights " + rights + " to " + target.getDistinguishedName());
	}

	/**
	 * Throws unless this object (as trustee) has all the rights of the mask to the target's attribute.
	 */
	public void checkAttributeRights(RbsObject target, String attrId, int rights)
	 throws RbsException
	{
		if ((target.getProxy().getAttributeEffectiveRights(m_Proxy, attrId) & rights) != rights)
			throw new RbsException("No rights " + rights + " to " + attrId + " of " + target.getDistinguishedName());
	}

	/**
	 * The attribute of that id; an empty one when the object has no value for it.
	 */
	public RbsAttribute get(String attrId)
	 throws RbsException
	{
		if (m_Proxy != null)
			return m_Proxy.get(this, attrId, true);
		RbsAttribute attr = m_NewAttrs.get(attrId);
		if (attr == null)
		{
			attr = create(attrId);
			m_NewAttrs.add(attr);
		}
		return attr;
	}

	RbsAttribute create(String attrId)
	{
		return new RbsAttribute(this, attrId);
	}

	RbsAttribute create(Attribute attr)
	 throws RbsException
	{
		return new RbsAttribute(this, attr);
	}

	RbsAttributeSet getAttributes()
	 throws RbsException
	{
		if (m_Proxy != null)
			return m_Proxy.getAttributes(this);
		return m_NewAttrs;
	}

	/**
	 * Called before the object's attributes are written to the directory when it is added.
	 */
	protected void preCreationInit()
	 throws RbsException
	{
	}

	/**
	 * Called once the object is in the directory, before its changes are written.
	 */
	protected void postCreationInit()
	 throws RbsException
	{
	}

	/**
	 * Writes the changed attributes; an object not yet added keeps them until it is.
	 */
	public void update()
	 throws RbsException
	{
		if (m_Proxy == null)
			return;
		RbsAttributeSet attrs = getAttributes();
		ModificationItem[] items = attrs.getModifications();
		if (items.length > 0)
		{
			m_Proxy.update(items);
			attrs.setChanged(false);
		}
	}

	void update(RbsAttribute attr)
	 throws RbsException
	{
		if (m_Proxy == null || !attr.isChanged())
			return;
		ModificationItem[] items = { new ModificationItem(DirContext.REPLACE_ATTRIBUTE, attr.getNjclAttribute()) };
		m_Proxy.update(items);
		attr.setChanged(false);
	}

	/**
	 * The container that holds the object.
	 */
	public RbsObject getContext()
	 throws RbsException
	{
		return getObjectStore().lookup(new RbsName(getDistinguishedName()).getSuffix(0));
	}

	/**
	 * The object's full name; null for an object not yet added to the directory.
	 */
	public String getDistinguishedName()
	{
		return m_Proxy == null ? null : m_Proxy.getDistinguishedName();
	}

	public String getTypelessDistinguishedName()
	{
		return m_Proxy == null ? null : m_Proxy.getTypelessDistinguishedName();
	}

	public String getTypelessCommonName()
	 throws RbsException
	{
		return m_Proxy == null ? null : m_Proxy.getTypelessCommonName();
	}

	/**
	 * "nds://TREE/name" with the full name.
	 */
	public String getObjectUrl()
	 throws RbsException
	{
		if (m_Proxy == null)
			throw new RbsException("The object is not in the directory");
		return m_Proxy.getStoreId() + "/" + getDistinguishedName();
	}

	/**
	 * "nds://TREE/name" with the typeless full name.
	 */
	public String getTypelessObjectUrl()
	 throws RbsException
	{
		if (m_Proxy == null)
			throw new RbsException("The object is not in the directory");
		return m_Proxy.getStoreId() + "/" + getTypelessDistinguishedName();
	}

	public int getIndex_RT()
	{
		return m_Index_RT;
	}

	public void setIndex_RT(int index)
	{
		m_Index_RT = index;
	}

	public int getReference_RT()
	{
		return m_Reference_RT;
	}

	public void setReference_RT(int reference)
	{
		m_Reference_RT = reference;
	}

	public void setDescription(String description)
	 throws RbsException
	{
		setSVAttrValue("Description", description);
	}

	public Exchanger getTn2ObjExchanger()
	{
		return TN2OBJ;
	}

	public Exchanger getObj2TnExchanger()
	{
		return OBJ2TN;
	}

	public Exchanger getDn2ObjExchanger()
	{
		return DN2OBJ;
	}

	public Exchanger getObj2DnExchanger()
	{
		return OBJ2DN;
	}

	/**
	 * The attribute's first value (strings, byte arrays, a list of byte arrays, numbers, typed
	 * names); null when it has none.
	 */
	public Object getSVAttrValue(String attrId)
	 throws RbsException
	{
		return fromDirValue(get(attrId).get());
	}

	/**
	 * Makes value the attribute's only value (written by update).
	 */
	public void setSVAttrValue(String attrId, Object value)
	 throws RbsException
	{
		get(attrId).replace(toDirValue(value));
	}

	/**
	 * Adds a value unless the attribute holds it already.
	 */
	public void addMVAttrValue(String attrId, Object value)
	 throws RbsException
	{
		RbsAttribute attr = get(attrId);
		if (find(attr, value) == null)
			attr.add(toDirValue(value));
	}

	public void remMVAttrValue(String attrId, Object value)
	 throws RbsException
	{
		RbsAttribute attr = get(attrId);
		Object held = find(attr, value);
		if (held != null)
			attr.remove(held);
	}

	/**
	 * The attribute's values, each turned by the exchanger (typed names or names into objects). With
	 * skipMissing a value whose object cannot be read is left out; without it the error is thrown.
	 */
	public RbsEnumeration getMVAttrValues(String attrId, Exchanger exchanger, boolean skipMissing)
	 throws RbsException
	{
		RbsVector values = new RbsVector();
		for (RbsEnumeration e = get(attrId).getAll(); e.hasMore();)
		{
			try
			{
				values.addElement(exchanger.exchange(this, fromDirValue(e.next())));
			}
			catch (RbsException x)
			{
				if (!skipMissing)
					throw x;
				RbsTrace.trace(x);
			}
		}
		return values.getAll();
	}

	/**
	 * Replaces the attribute's values with the listed objects, each turned by the exchanger.
	 */
	public void setMVAttrValues(String attrId, RbsEnumeration list, Exchanger exchanger)
	 throws RbsException
	{
		RbsAttribute attr = get(attrId);
		attr.replace(null);
		while (list.hasMore())
			attr.add(toDirValue(exchanger.exchange(this, list.next())));
	}

	/**
	 * Adds an entry rights grant for the trustee to this object's access list (written by update).
	 */
	public void addObjectRights(RbsObject trustee, int rights)
	 throws RbsException
	{
		addRights(trustee, "[Entry Rights]", rights);
	}

	public void addAttributeRights(RbsObject trustee, String attrId, int rights)
	 throws RbsException
	{
		addRights(trustee, attrId, rights);
	}

	/**
	 * Makes this object security equal to the other ("Security Equals" names it), unless it is
	 * already; written by update.
	 */
	public void addRightsEqualTo(RbsObject other)
	 throws RbsException
	{
		addMVAttrValue("Security Equals", other.getDistinguishedName());
	}

	/**
	 * Gives the trustee the entry rights to this object at once.
	 */
	public void grantObjectRights(RbsObject trustee, int rights)
	 throws RbsException
	{
		addObjectRights(trustee, rights);
		get("ACL").update();
	}

	public void grantAllAttributeRights(RbsObject trustee, int rights)
	 throws RbsException
	{
		addAttributeRights(trustee, "[All Attributes Rights]", rights);
		get("ACL").update();
	}

	private void addRights(RbsObject trustee, String protectedAttr, int rights)
	 throws RbsException
	{
		String subject = trustee.getDistinguishedName();
		if (subject == null)
			throw new RbsException("The trustee is not in the directory");
		get("ACL").add(new NdsObjectACL(protectedAttr, subject, rights));
	}

	private static Object find(RbsAttribute attr, Object value)
	 throws RbsException
	{
		for (RbsEnumeration e = attr.getAll(); e.hasMore();)
		{
			Object held = e.next();
			Object plain = fromDirValue(held);
			if (plain instanceof String && value instanceof String ? ((String)plain).equalsIgnoreCase((String)value)
			    : plain != null && plain.equals(value))
				return held;
		}
		return null;
	}

	static Object fromDirValue(Object value)
	{
		if (value instanceof NdsTypedName)
		{
			NdsTypedName tn = (NdsTypedName)value;
			return new RbsTypedName(tn.getObjectName(), (int)tn.getLevel(), (int)tn.getInterval());
		}
		if (value instanceof NdsDistinguishedName)
			return ((NdsDistinguishedName)value).getDistinguishedName();
		if (value instanceof NdsCaseIgnoreString)
			return ((NdsCaseIgnoreString)value).getCaseIgnoreString();
		if (value instanceof NdsString)
			return ((NdsString)value).stringValue();
		if (value instanceof NdsOctetString)
			return ((NdsOctetString)value).getOctetString();
		if (value instanceof NdsOctetList)
			return ((NdsOctetList)value).getOctetList();
		if (value instanceof NdsInteger)
			return new Integer(((NdsInteger)value).intValue());
		if (value instanceof NdsStream)
			return ((NdsStream)value).getBytes();
		return value;
	}

	static Object toDirValue(Object value)
	{
		if (value instanceof RbsTypedName)
		{
			RbsTypedName tn = (RbsTypedName)value;
			return new NdsTypedName(tn.getName(), tn.getIndex(), tn.getReference());
		}
		if (value instanceof byte[][])
			return new NdsOctetList((byte[][])value);
		return value;
	}
}
