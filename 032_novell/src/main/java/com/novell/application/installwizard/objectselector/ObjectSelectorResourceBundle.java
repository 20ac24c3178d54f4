package com.novell.application.installwizard.objectselector;

import java.util.ListResourceBundle;

/**
 * Default strings for Resources.getString; keys must match the calls. A "&" appears only in values
 * passed through Loc.setText. The two message keys follow a quoted object name.
 */
public class ObjectSelectorResourceBundle extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	static private final Object[][] contents =
	{
		{ "OESTitleKey", "Select Object" },
		{ "OESMultiSelectTitleKey", "Select Objects" },
		{ "OESOKKey", "OK" },
		{ "OESCancelKey", "Cancel" },
		{ "OESHelpKey", "&Help" },
		{ "OESSelectKey", "&Select" },
		{ "OESUnselectKey", "&Unselect" },
		{ "OESLookinKey", "&Look in:" },
		{ "OESFindLabel", "&Find:" },
		{ "OESObjectNameKey", "&Name:" },
		{ "OESObjectTypeKey", "&Type:" },
		{ "OESSelectedObjectsKey", "Selected objects:" },
		{ "OESAvailableTypesKey", "[All available types]" },
		{ "OESSelectableTypesKey", "[All selectable types]" },
		{ "OESObjectNotFoundTitleKey", "Object Not Found" },
		{ "OESObjectNotFoundMsgKey", " could not be found." },
		{ "OESObjectNotInContextTitleKey", "Object Not In Context" },
		{ "OESObjectNotInContextMsgKey", " is not in the current context." },
	};
}
