/*
 * Supplies English user-interface text for an application's distribution page as key-value rows
 * that Java's resource bundle lookup serves by key.
 */
package com.novell.application.zenworks.nalted.admin.ndssnapins.classes.application;

import java.util.ListResourceBundle;

/**
 * The strings of the application's distribution page (ApplicationRes reads them), written from
 * their keys.
 */
public class ApplicationResourceBundle extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this to build its lookup, so every row needs a non-null String key
	 * and non-null value.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * The trailing comma after the last row is legal Java and adds no empty row.
	 */
	static final Object[][] contents =
	{
		{"DISTRIBUTION_RELATED_TAB", "Distribution"},
		{"DISTRIBUTION_RELATED_MENU", "Distribution Related"},
		{"DISTRIBUTION_RELATED_NAME", "Distribution Related"},
		{"DISTRIBUTION_RELATED_PAGE_DESCRIPTION", "Shows the source of a distributed application, its copies and the distributions that carry it."},
		{"SOURCE_APPLICATION_LABEL", "Source application:"},
		{"REPLICATED_APPLICATIONS_LABEL", "Replicated applications:"},
		{"DISTRIBUTIONS_LABEL", "Distributions:"},
		{"LINK_UP", "&Link"},
		{"INVALID_ENTRY_ERROR", "The distribution information of the application could not be read."},
		{"PLEASE_WAIT", "Please wait..."},
	};
}
