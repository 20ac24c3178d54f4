package com.novell.application.zfh.admin.snapins.group;

import java.util.ListResourceBundle;

/**
 * Strings of the handheld group pages and menu, read through group.getString(). Values with '&'
 * are passed to Loc.setText.
 */
public class GroupResourceBundle extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	static final Object[][] contents =
	{
		{ "GENERAL_TAB_NAME", "General" },
		{ "MEMBERS_TAB_NAME", "Members" },
		{ "MEMBERS_LIST_CAPTION", "Members:" },
		{ "GROUP_TYPE_TITLE", "Group Type" },
		{ "RADIO_STATIC", "&Static group" },
		{ "RADIO_QUERY", "&Query group" },
		{ "QUERY_SERVICE_LABEL", "Query &service:" },
		{ "QUERY_NAME_LABEL", "Query &name:" },
		{ "QUERY_UPDATE_TIME_LABEL", "Last query update:" },
		{ "GROUP_UPDATE_TITLE", "Group Update" },
		{ "RADIO_DEFAULT_UPDATE", "Use the service's &default update interval" },
		{ "RADIO_CUSTOM_UPDATE", "Use a &custom update interval" },
		{ "GROUP_UPDATE_LABEL", "&Update every:" },
		{ "VALIDATION_ERROR_TITLE_STRING", "Handheld Group" },
		{ "NO_QUERY_SERVICE", "Select the handheld service that runs the query." },
		{ "INVALID_QUERY_SERVICE", "The query service is not a handheld service object." },
		{ "NO_QUERY_NAME", "Enter the name of the query." },
		{ "UPDATE_MENU_SNAPIN_LABEL", "&Update Group" },
		{ "UPDATE_MENU_SNAPIN_NAME", "Update Group" },
		{ "UPDATE_MENU_SNAPIN_DESCRIPTION", "Updates the members of a handheld query group" },
	};
}
