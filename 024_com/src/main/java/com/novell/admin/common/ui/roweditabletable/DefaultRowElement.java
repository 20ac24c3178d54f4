package com.novell.admin.common.ui.roweditabletable;

/**
 * Wraps one value as is, and getDisplayObject returns it unchanged, null included.
 */
public class DefaultRowElement implements RowElement
{
	private Object m_object;

	/**
	 * Constructor
	 *
	 * @param object - data to display in the table
	 */
	public DefaultRowElement(Object object)
	{
		m_object = object;
	}

	public Object getDisplayObject() 
	{
		return m_object;
	}
}
