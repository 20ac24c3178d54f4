package com.novell.gw.admin.ui.mvc;

import com.novell.gw.ds.ExtendedDirContext;

/**
 * A model of an attribute whose stored values map to the texts listed in the resources
 * ("ID.mapping"). The model's value is the ValueMapping of the stored value.
 */
public class MappedModel extends BasicModel
{

	//--------------------------------------------------------------------------
	// Members
	//--------------------------------------------------------------------------

	/** Maps the stored values to the shown ones. */
	private MapValueFormat format;

	//--------------------------------------------------------------------------
	// Constructors
	//--------------------------------------------------------------------------

	/**
	 * Standard model.
	 *
	 * @param gwObj context of this object
	 * @param attrId id of the attribute in this context
	 */
	public MappedModel(ExtendedDirContext gwObj, int attrId)
	{
		super(gwObj, attrId);
		format = new MapValueFormat(attrName, true);
	}

	//--------------------------------------------------------------------------
	// DirCtxModel methods
	//--------------------------------------------------------------------------

	public Object getRealValue()
	{
		return format.getFormatValue(super.getRealValue());
	}

	public void setValue(Object value)
	{
		super.setValue(value == null ? null : format.getRawValue(value));
	}

	//--------------------------------------------------------------------------
	// Public methods
	//--------------------------------------------------------------------------

	/**
	 * The mappings of the stored values, in resource order.
	 *
	 * @return the mappings
	 */
	public ValueMapping[] getMappings()
	{
		return format.getMappings();
	}

	/**
	 * Set the stored value shown while the attribute has none.
	 *
	 * @param rawValue default stored value
	 */
	public void setDefaultMapValue(Object rawValue)
	{
		setDefaultValue(format.getFormatValue(rawValue));
	}
}
