/*
 * Supplies the component snapin's menu labels, snapin names and descriptions, and
 * delete-confirmation text as key/value rows that the Java ResourceBundle lookup serves.
 */
package com.novell.application.servman.admin.ssp.classes.component;

import java.util.ListResourceBundle;

/**
 * The "Server Software Package Component" snapin resource strings
 *
 * 
 * 
 */

public class ComponentResourceBundle extends ListResourceBundle
{
	/**
	 * Returns the shared static table, from which ListResourceBundle builds its key lookup.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * DELETE_COMPONENT_MESSAGE carries a {0} slot that Res.getFormattedString fills with the
	 * component name before the delete confirmation box is shown.
	 */
	static private final Object[][] contents =
	{
		{"COMPONENT_VIEW", "Server Software Package &Component Summary View"},
		{"COMPONENT_VIEW_NAME", "Server Software Package Component Summary View"},
		{"COMPONENT_VIEW_NAME", "Server Software Package Component Summary View"},
		{"EDIT_MENU_NAME", "Server Software Package Component Edit Menu Name"},
		{"EDIT_MENU_DESC", "Server Software Package Component Edit Menu Description"},
		{"POPUP_MENU_NAME", "Server Software Package Component Contextual Menu Name"},
		{"POPUP_MENU_DESC", "Server Software Package Component Contextual Menu Description"},
		{"ALT_MOVE_UP", "&Move up"},
		{"ALT_MOVE_DOWN", "M&ove down"},
		{"DELETE_COMPONENT", "Delete Package Component"},
		{"DELETE_COMPONENT_MESSAGE", "Do you really want to delete software package component \"{0}\"?"},
	};
}
