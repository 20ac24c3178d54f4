package com.novell.gw.admin.ui.mvc;

import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Debug;

import javax.naming.NamingException;

/**
 * A model holding the value of one attribute of a DirContext as it is stored.
 */
public class BasicModel extends DirCtxModel
{

	//--------------------------------------------------------------------------
	// Constructors
	//--------------------------------------------------------------------------

	/**
	 * Standard model.
	 *
	 * @param gwObj context of this object
	 * @param attrId id of the attribute in this context
	 */
	public BasicModel(ExtendedDirContext gwObj, int attrId)
	{
		super(gwObj, String.valueOf(attrId));
	}

	//--------------------------------------------------------------------------
	// DirCtxModel methods
	//--------------------------------------------------------------------------

	public Object getRealValue()
	{
		try
		{
			return gwObj.getAttrValue(attrName);
		}
		catch (NamingException e)
		{
			Debug.traceException(e);
			return null;
		}
	}

	public void setValue(Object value)
	{
		try
		{
			gwObj.setAttrValue(attrName, value);
		}
		catch (NamingException e)
		{
			Debug.traceException(e);
		}
	}

	//--------------------------------------------------------------------------
	// Public methods
	//--------------------------------------------------------------------------

	/**
	 * Set the value shown while the attribute has none.
	 *
	 * @param value default value
	 */
	public void setDefaultObjectValue(Object value)
	{
		setDefaultValue(value);
	}
}
