package com.novell.gw.admin.ui;

/**
 * Shows a number by the text the Dsui bundle gives it in a named set ("SET.VALUE", e.g. the
 * object type names of "ObjectTypes"), or the number where the bundle has none.
 */
public class BasicMapper implements AttributeMapper
{
	private String mapName;

	public BasicMapper(String mapName)
	{
		this.mapName = mapName;
	}

	public String getString(int value)
	{
		return DsuiResource.getMappedLabel(mapName, value);
	}

	public String getString(Integer value)
	{
		return value == null ? "" : getString(value.intValue());
	}
}
