package com.novell.gw.admin.ui;

/**
 * Shows a mail client type number as its name: the Dsui bundle's "ClientType.VALUE" text, or the
 * number where the bundle has none.
 */
public class ClientTypeMapper implements AttributeMapper
{
	public String getString(int value)
	{
		return DsuiResource.getMappedLabel("ClientType", value);
	}

	public String getString(Integer value)
	{
		return value == null ? "" : getString(value.intValue());
	}
}
