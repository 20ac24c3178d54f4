package com.novell.gw.admin.ui.mvc;

import com.novell.gw.ds.ExtendedDirContext;

/**
 * A model of a yes/no attribute of a DirContext. A missing value reads as false.
 */
public class BooleanModel extends BasicModel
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
	public BooleanModel(ExtendedDirContext gwObj, int attrId)
	{
		super(gwObj, attrId);
		setDefaultValue(Boolean.FALSE);
	}
}
