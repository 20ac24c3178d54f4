/*
 * Supplies the English display strings for the filter and sort dialogs as a ListResourceBundle.
 * TableFilterDialog loads it by its fully qualified class name through ResourceBundle.getBundle
 * and looks each label, tooltip, accessible name and description up by key.
 */
package com.novell.zenworks.inventory.snapins.filter.ui;

import java.util.ListResourceBundle;

/**
 * Because it extends ListResourceBundle, the lookup, key set and parent fallback all come from the
 * base class. This class only has to provide the key/value table.
 */
public class FilterSortDialogBundle extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this to load its entries and returns the same static array on each
	 * call. Callers must not modify the rows.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Each row is a {key, value} pair, and keys are the exact strings passed to getString.
	 * SORT_REFERENCE_ERROR_MESSAGE holds a {0} placeholder, so whoever shows it must substitute a
	 * value, for example with MessageFormat.
	 */
	private static final Object[][] contents =
	// LOCALIZE THIS
	{
	{ "OK", "&OK" },
	{ "Cancel", "&Cancel" },
	{ "Clear", "C&lear" },
	{ "Title", "Filter" },
	{ "FILTER_ENTRY_TOOLTIP", "Select an attribute" },
	{ "OPERATOR_ENTRY_TOOLTIP", "Select an operator" },
	{ "VALUE_ENTRY_TOOLTIP", "Enter the keyword" },
	{ "ROWCOMMAND_TOOLTIP", "Select an operator to combine the queries" },
	{ "OK_TOOLTIP", "Apply the filter" },
	{ "CANCEL_TOOLTIP", "Cancel the filter" },
	{ "CLEARALL_TOOLTIP", "Clears the filter" },
	{ "OK_NAME", "OK" },
	{ "OK_DESCRIPTION", "Saves any changes that you have made and closes this dialog box." },
	{ "CANCEL_NAME", "Cancel" },
	{ "CANCEL_DESCRIPTION", "Cancels your selections and closes this dialog box." },
	{ "CLEAR_NAME", "Clear" },
	{ "CLEAR_DESCRIPTION", "Clears your selections." },
	{ "FILTER_ENTRY_COMPONENT_NAME", "Filter list" },
	{ "FILTER_ENTRY_COMPONENT_DESCRIPTION", "Lists available fields you can filter" },
	{ "OPERATOR_COMPONENT_NAME", "Operator list" },
	{ "OPERATOR_COMPONENT_DESCRIPTION", "Lists the available operators you can use." },
	{ "FILTER_DATA_COMPONENT_NAME", "Filter data" },
	{ "FILTER_DATA_COMPONENT_DESCRIPTION", "Type/Select the keyword you want to filter on" },
	{ "ROW_COMMAND_COMPONENT_NAME", "Row command" },
	{ "ROW_COMMAND_COMPONENT_DESCRIPTION", "Combo box to join a query to filter the data" },
	{ "OK_BUTTON_DESCRIPTION", "Sorts the data in the table" },
	{ "CANCEL_BUTTON_DESCRIPTION", "Cancels your selections and closes this dialog box." },
	{ "CLEAR_BUTTON_DESCRIPTION", "Clears your selections." },
	{ "SORT_ENTRY_NAME", "Sort entry" },
	{ "SORT_ENTRY_DESCRIPTION", "Select the entry to sort" },
	{ "SORT_ASCENDING_BUTTON_NAME", "Ascending" },
	{ "SORT_ASCENDING_BUTTON_DESCRIPTION", "Sorts the data in ascending order" },
	{ "SORT_DESENDING_BUTTON_NAME", "Descending" },
	{ "SORT_DESENDING_BUTTON_DESCRIPTION", "Sorts the data in descending order" },
	{ "THEN_BY_LABEL", "Then by" },
	{ "SORT_ITEMS_BY", "Sort items by" },
	{ "SORT_ASCENDING_LABEL", "Ascending" },
	{ "SORT_DESCENDING_LABEL", "Descending" },
	{ "SORT_DIALOG_LABEL", "Sort" },
	{ "COMBO_NONE_VALUE", "(none)" },
	{ "SORT_COMBO_TOOLTIP", "Select the entry to sort" },
	{ "SORT_ASCENDING_BUTTON_TOOLTIP", "Sorts the data in ascending order" },
	{ "SORT_DESENDING_BUTTON_TOOLTIP", "Sorts the data in descending order" },
	{ "SORT_OK_TOOLTIP", "Apply the sort to the table" },
	{ "SORT_CANCEL_TOOLTIP", "Cancel the sort operation" },
	{ "SORT_CLEAR_TOOLTIP", "Clear the sort conditions" },
	{ "SORT_REFERENCE_ERROR_MESSAGE",
			"You must select another sort item because {0} has already been selected" },
	{ "SORT_ERROR_DIALOG_LABEL", "Sort" },
	{ "CONTAINS_OPERATOR", "contains" },
	{ "STARTS_WITH_OPERATOR", "begins with" },
	{ "DOES_NOT_CONTAIN_OPERATOR", "does not contain" },
	{ "AND_COMMAND", "AND" },
	{ "OR_COMMAND", "OR" },
	{ "NEW_ROW_COMMAND", "New Row" },
	{ "DELETE_ROW_COMMAND", "Delete Row" },
	{ "END_COMMAND", "END" } };
}
