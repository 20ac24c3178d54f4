/*
 * Supplies English accessible names and descriptions for the query windows as a ListResourceBundle
 * that QueryAccessibleConstants loads by its full class name. Components look up text by key,
 * mostly in NAME and DESCRIPTION pairs, and NonModalDialog appends the MESSAGE_WINDOW text to the
 * query title. Adding a language means adding a bundle for that locale with the same keys rather
 * than changing these strings.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.util.ListResourceBundle;

/**
 * a convinient holder for all the resources
 * used in Accessible names and descriptions
 */
public class QueryAccessBundle extends ListResourceBundle 
{
    
    /**
     * ListResourceBundle calls this to build its key lookup, so every key any component asks for
     * must appear in the returned array.
     */
    public Object[][] getContents() 
    {
        // Hands back the shared static array itself, so all lookups read the same rows.
        return contents;
    }
    

    /**
     * Each row is a key and its text; neither may be null. A key that appears twice keeps only the
     * later text. A key asked for but missing from this bundle and its parents makes getString
     * throw MissingResourceException, so renaming a key means changing every getString call that
     * uses it. The page size of 20 in the Next and Previous descriptions is plain text and is not
     * read from any setting.
     */
    private static final Object[][] contents = 
    {
        
	{"MAIN_PANEL_NAME", "Main Panel"},
	{"MAIN_PANEL_DESCRIPTION", "Inventory Query Main Window"},
        {"SQP_NAME", "Simple Query Panel"},
        {"SQP_DESCRIPTION", "Simple Query Panel: Runs simple queries."},
        {"AQP_NAME", "Advanced Query Panel"},
        {"AQP_DESCRIPTION", "Complex Query Panel: Runs complex queries."},
	{"QUERY_PANEL_FIND_NAME", "Find Button"},
        {"QUERY_PANEL_FIND_DESCRIPTION", "Runs the query."},
        
        {"MESSAGE_WINDOW", "Message Window"},
        
        {"QUERY_PANEL_CANCEL_NAME", "Cancel Button"},
        {"QUERY_PANEL_CANCEL_DESCRIPTION", "Cancels the query."},
        
        {"QUERY_PANEL_HELP_NAME", "Help Button"},
        {"QUERY_PANEL_HELP_DESCRIPTION", "Displays the help topic for the Query window."},
	
	{"QUERY_PANEL_CLEAR_NAME", "Clear Button"},
        {"QUERY_PANEL_CLEAR_DESCRIPTION", "Clears the current query."},
	
	{"QUERY_PANEL_SAVE_NAME", "Save Button"},
        {"QUERY_PANEL_SAVE_DESCRIPTION", "Saves the current query."},
	
	{"QUERY_PANEL_LOAD_NAME", "Load Button"},
        {"QUERY_PANEL_LOAD_DESCRIPTION", "Lets you load the saved query."},
        
	{"FIND_IN_DESCRIPTION", "Find in a selected site"},
        
        {"SELECT_SITE_BUTTON_NAME", "Select Sites Button"},
	{"SELECT_SITE_BUTTON_DESCRIPTION", "Select a site to search in"},
	
	{"SEARCH_DB_CHECK_DESCRIPTION", "Search the entire database for the specified query."},
	
	{"FIND_TYPE_LABEL_DESCRIPTION", "Query Type: Simple or Advanced."},
	
        {"FIND_TYPE_COMBO_NAME", "Find Type Combo Box"},
        {"FIND_TYPE_COMBO_DESCRIPTION", "Select the Query type: Simple or Advanced."},
        
        {"SELECT_SITES_WINDOW_DESCRIPTION", "Select Site window"},
        
        {"SELECT_SITE_LIST_NAME", "Select Site List"},
        {"SELECT_SITE_LIST_DESCRIPTION", "Displays the list of available sites."},
        
        {"SELECT_SITES_CANCEL_BUTTON_DESCRIPTION", "Cancels the Select Sites window."},
        {"SELECT_SITES_OK_BUTTON_DESCRIPTION", "Accepts the selected site and closes the window."},
	
	{"SELECTED_SITE_NAME", "Selected Site Name"},
	{"SELECTED_SITE_TEXT_FIELD_NAME", "Selected Site Text Field"},
	{"SELECTED_SITE_TEXT_FIELD_DESCRIPTION", "Displays the Selected Site in this text entry."},
	
	{"ATTRIBUTE_LABEL_NAME", "Attribute Label"},
	{"ATTRIBUTE_LABEL_DESCRIPTION", "Attribute Label"},
	{"ATTRIBUTE_VALUE_LABEL_DESCRIPTION", "Selected Attribute"},
	{"BROWSER_BUTTON_NAME", "Select Attribute Button"},
        {"BROWSER_BUTTON_DESCRIPTION", "Opens the window to select an attribute."},
	{"SELECT_ATTRIBUTE_WINDOW_NAME", "Select Attribute Window"},
        {"SELECT_ATTRIBUTE_WINDOW_DESCRIPTION", "Selects the attribute for querying."},
        {"SELECT_ATTRIBUTE_CANCEL_BUTTON_DESCRIPTION", "Cancels the Select Attribute window."},
        {"SELECT_ATTRIBUTE_OK_BUTTON_DESCRIPTION", "Accepts the selected attribute."},
	{"SELECT_ATTRIBUTE_REFRESH_BUTTON_DESCRIPTION", "Refreshes attributes for current table."},
	{"DATE_TEXT_FIELD_NAME", "Date Text Field"},
	{"DATE_TEXT_FIELD_DESCRIPTION", "Displays the selected date in this text entry."}, 
        {"DATE_BUTTON_NAME", "Date Button"}, 
        {"DATE_BUTTON_DESCRIPTION", "Opens the Date/Time Selection window."},
	{"OPERATOR_LABEL_NAME", "Operator Label"},
	{"OPERATOR_LABEL_DESCRIPTION", "Operator Label"},
	{"VALUE_LABEL_NAME", "Value Label"},
        {"VALUE_LABEL_DESCRIPTION", "Value Label"},
	{"STRING_TEXT_FIELD_NAME", "Value Text Field"},
	{"STRING_TEXT_FIELD_DESCRIPTION", "Value Text Field"},
	
	{"OPERATOR_COMBO_NAME", "Operator Combo Box"},
	{"OPERATOR_COMBO_DESCRIPTION", "Select the appropriate Operator type."},
	{"VALUE_COMBO_NAME", "Value Combo Box"},
	{"VALUE_COMBO_DESCRIPTION", "Select the value."},
	{"CONTENT_TEXT_FIELD_NAME", "Content Text Field"},
	{"CONTENT_TEXT_FIELD_DESCRIPTION", "Content Text Field"},
	{"OPERATOR_BUTTON_NAME", "Relational Operator Button"},
	{"OPERATOR_BUTTON_DESCRIPTION", "Shows the popup menu for selecting a relational operator."}, 
	{"MENUITEM", "Menu Item"},
	{"OP_ATTR_POPUP_MENU_NAME", "Relational Operator Popup Menu"},
	{"OP_ATTR_POPUP_MENU_DESCRIPTION", "Select Relational Operator Popup Menu"},
	{"OP_CLASS_POPUP_MENU_NAME", "Relational Operator Popup Menu"},
        {"OP_CLASS_POPUP_MENU_DESCRIPTION", "Select Relational Operator Popup Menu"},
	{"OP_DATE_POPUP_MENU_NAME", "Relational Operator Popup Menu"},
        {"OP_DATE_POPUP_MENU_DESCRIPTION", "Select Relational Operator Popup Menu"},
	{"OP_CUSTOM_POPUP_MENU_NAME", "Relational Operator Popup Menu"},
        {"OP_CUSTOM_POPUP_MENU_DESCRIPTION", "Select Relational Operator Popup Menu"},
	{"SSP_CLASS_COMBO_NAME", "Class Combo Box"},
	{"SSP_CLASS_COMBO_DESCRIPTION", "Class Combo Box: Select Required Value"},
	{"LABEL_NAME", "Label"},
	{"LOGICAL_BUTTON_NAME", "Logical Operator Button"},
	{"LOGICAL_BUTTON_DESCRIPTION", "Show the popup menu for selecting a logical operator."},
	{"LOGICAL_POPUP_MENU_NAME", "Logical Operator Popup Menu"},
	{"LOGICAL_POPUP_MENU_DESCRIPTION", "Select Logical Operator Popup Menu"},
        {"OPERATOR_SELECTED", "Operator selected"},
	{"GROUP_PANEL_LOGICAL_BUTTON_NAME", "Group Divider Logical Operator Button"},
	{"GROUP_PANEL_LOGICAL_OPERATOR_BUTTON_DESCRIPTION", "Shows the popup menu for selecting a logical operator."}, 
	{"GROUP_PANEL_LOGICAL_POPUP_MENU_NAME", "Logical Operator Popup Menu"},
	{"GROUP_PANEL_LOGICAL_POPUP_MENU_DESCRIPTION", "Shows the popup menu for building complex queries with AND/OR options."},
	{"PROGRESS_DIALOG_NAME", "Wait Window"},
	{"PROGRESS_DIALOG_DESCRIPTION", "Please wait..."},
	{"RESULT_WINDOW_FILE_MENU_NAME", "Query Result Window File Menu"},
	{"RESULT_WINDOW_FILE_MENU_DESCRIPTION", "Shows the list of menu options such as Next, Previous, Save and other options."},
	{"RESULT_WINDOW_NEXT_MENU_NAME", "Next Menu Item"},
	{"RESULT_WINDOW_NEXT_MENU_DESCRIPTION", "Displays the next page with the list of 20 workstations."},
	{"RESULT_WINDOW_PREVIOUS_MENU_NAME", "Previous Menu Item"},
	{"RESULT_WINDOW_PREVIOUS_MENU_DESCRIPTION", "Displays the previous page with the list of 20 workstations."},
	{"RESULT_WINDOW_SAVE_MENU_NAME", "Save Menu Item"},
	{"RESULT_WINDOW_SAVE_MENU_DESCRIPTION", "Opens the dialog box to save the query results."},
	{"RESULT_WINDOW_SAVE_ALL_MENU_NAME", "Save Query Result Dialog Box"},
	{"RESULT_WINDOW_SAVE_ALL_MENU_DESCRIPTION", "Opens the dialog box for selecting to save all results of the query or viewed results only."},
	{"RESULT_WINDOW_EXIT_MENU_NAME", "Exit Menu Item"},
	{"RESULT_WINDOW_EXIT_MENU_DESCRIPTION", "Closes the Query Result window."},
	{"RESULT_WINDOW_INVENTORY_MENU_NAME", "Advanced Inventory Menu Item"},
	{"RESULT_WINDOW_INVENTORY_MENU_DESCRIPTION", "Displays the Summary window for the particular workstation."},
	{"RESULT_WINDOW_LIST_NAME", "Result Window List of workstations"},
	{"RESULT_WINDOW_LIST_DESCRIPTION", "Displays the workstations that match the query."},
	{"RESULT_WINDOW_COUNT_MENU_NAME", "Query Result Window Count Menu"},
	{"RESULT_WINDOW_COUNT_MENU_DESCRIPTION", "Shows the menu option to total the current query results."},
	{"RESULT_WINDOW_TOTAL_MENU_NAME", "Total Menu Item"},
	{"RESULT_WINDOW_TOTAL_MENU_DESCRIPTION", "Displays the total number of machines which will result for this query in the status label."},
	{"OK_BUTTON_DESCRIPTION", "Submits the Query to Database"},
        {"CANCEL_BUTTON_DESCRIPTION", "Closes the Inventory Query window."},
        {"UNIT_COMBO_NAME", "Unit Combo Box"},
        {"UNIT_COMBO_DESCRIPTION", "Select Unit Type"},
        {"WKS_BUTTON_NAME", "Workstation Radio Button"},
        {"WKS_BUTTON_DESCRIPTION", "Queries the database for workstations only"},
        {"SRV_BUTTON_NAME", "Servers Radio Button"},
        {"SRV_BUTTON_DESCRIPTION", "Queries the database for servers only"},
        {"BOTH_BUTTON_NAME", "Both Radio Button"},
        {"BOTH_BUTTON_DESCRIPTION", "Queries the database for both servers and workstations"},
        {"SAVE_RESULTS_CANCEL_BUTTON_DESCRIPTION", "Cancels the Saving of Query Results."},
        {"SAVE_ALL_BUTTON_NAME", "Save All Results Radio Button"},
        {"SAVE_ALL_DESCRIPTION", "Saves all the results of the query."},
        {"SAVE_VIEWED_BUTTON_NAME", "Save Viewed Results Radio Button"},
	{"SAVE_VIEWED_DESCRIPTION", "Saves the results viewed using the Query result window"}

    };
}
