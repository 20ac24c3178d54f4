package com.novell.application.rbs;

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
}
