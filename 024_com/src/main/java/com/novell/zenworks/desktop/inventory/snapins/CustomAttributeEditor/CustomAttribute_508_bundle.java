/*
 * Provides the accessible names and descriptions that the editor loads as m_508_resources and sets
 * on its buttons, each looked up by key through getString. The texts here are in English.
 */
package com.novell.zenworks.desktop.inventory.snapins.CustomAttributeEditor;

import java.util.ListResourceBundle;

public class CustomAttribute_508_bundle extends ListResourceBundle
{
	/**
	 * Each row is a key and its text. A key that the editor asks for but that is absent makes
	 * getString throw MissingResourceException, which the editor's constructor catches and prints.
	 */
	static final java.lang.Object[][] m_contents =
	{
		{ "CASE_TABLE_NAME", "Custom Attribute Scan Table."},
		{ "CASE_TABLE_DESC", "Custom Attribute Scan Table."},
		{ "CASE_OK_NAME", "Ok Button."},
		{ "CASE_OK_DESC", "Saves the Custom Attribute List in NDS."},
		{ "CASE_CANCEL_NAME", "Cancel Button."},
		{ "CASE_CANCEL_DESC", "Discards the current changes."},
		{ "CASE_REMOVE_NAME", "Remove Button."},
		{ "CASE_REMOVE_DESC", "Removes the Custom Attributes"},
		{ "CASE_IMPORT_NAME", "Import Button."},
		{ "CASE_IMPORT_DESC", "Adds the Custom Attributes from the file to the Custom Attribute Scan table."},
		{ "CASE_EXPORT_NAME", "Export Button."},
		{ "CASE_EXPORT_DESC", "Saves the displayed Custom Attributes as a file."},
		{ "CASE_HELP_NAME", "Help Button."},
		{ "CASE_HELP_DESC", "Displays the help topic."},
		{ "CASE_ADD_NAME", "Add Button."},
		{ "CASE_ADD_DESC", "Add Class and its Custom Attributes."},
		{ "CASE_CLEAR_NAME", "Clear Button."},
		{ "CASE_CLEAR_DESC", "Clear the Custom Attributes for the Selected Class."},
		{ "CASE_MODIFY_NAME", "Modify Button."},
		{ "CASE_MODIFY_DESC", "Modify the Custom Attributes for the Selected Class."},
		{ "CASE_REMOVE_NAME", "Remove Button."},
		{ "CASE_REMOVE_DESC", "Remove the Selected Class and the corresponding Attributes."},
		{ "CASE_CLASS_NAME", "Select a class for addition of custom attributes."},
		{ "CASE_ATTR_NAME", "Type an attribute for adding to the Selected class."}
	};

	/**
	 * Returns the shared static array itself rather than a copy.
	 */
	public java.lang.Object[][] getContents()
	{
		return m_contents;
	}
}
