package com.novell.gw.admin.ui;

/**
 * The mapper of an attribute: a DateMapper for attributes the Dsui bundle marks "ID.type=date",
 * otherwise one that shows the value's label ("ID.VALUE") or the number.
 */
public class AttributeMapperFactory
{
	public static AttributeMapper getAttributeMapper(int attrId)
	{
		return getAttributeMapper(String.valueOf(attrId));
	}

	public static AttributeMapper getAttributeMapper(final String attrId)
	{
		if ("date".equals(DsuiResource.getString(attrId + ".type")))
			return new DateMapper();
		return new AttributeMapper()
		{
			public String getString(int value)
			{
				try
				{
					return DsuiResource.getMappedLabel(Integer.parseInt(attrId), value);
				}
				catch (NumberFormatException e)
				{
					return String.valueOf(value);
				}
			}

			public String getString(Integer value)
			{
				return value == null ? "" : getString(value.intValue());
			}
		};
	}
}
