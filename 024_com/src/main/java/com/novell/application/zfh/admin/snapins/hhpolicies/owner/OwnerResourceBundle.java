package com.novell.application.zfh.admin.snapins.hhpolicies.owner;

import java.util.ListResourceBundle;

/**
 * Strings of the owner policy pages, read through owner.getString(). Values with '&' are passed to
 * Loc.setText.
 */
public class OwnerResourceBundle extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	static final Object[][] contents =
	{
		{ "OWNER_INFO_TITLE", "Owner info" },
		{ "ENFORCE_OWNER_NAME_LABEL", "&Enforce owner name" },
		{ "OWNER_NAME_TITLE", "Owner name" },
		{ "ENFORCE_OWNER_INFO_LABEL", "&Enforce owner info" },
		{ "VALIDATION_ERROR_TITLE_STRING", "Validation error" },
		{ "OWNER_TAB_NAME", "Owner" },
		{ "OWNER_MENU_NAME", "Owner" },
	};
}
