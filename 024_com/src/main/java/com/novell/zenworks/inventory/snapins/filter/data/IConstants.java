package com.novell.zenworks.inventory.snapins.filter.data;

import com.novell.zenworks.inventory.snapins.filter.ui.TableFilterDialog;

/**
 * IConstants interface provides constants for the filter controls.
 */
public interface IConstants
{

	/**
	 * Interface fields are implicitly public static final, so implementers such as FilterRow share
	 * these values.
	 */
	final int MAX_DIALOG_WIDTH = 530;
	final int MAX_DIALOG_HEIGHT = 420;
	// minimum component width 
	final int MIN_OPERATOR_WIDTH = 100;

    /** button width */
    static final int BUTTON_WIDTH = 66;
    /** button height */
    static final int BUTTON_HEIGHT = 23;
    /** index for "and" command */
    static final int COMMAND_INDEX_AND  = 0;
    /** index for "or" command */
    static final int COMMAND_INDEX_OR =  1;
    /** index for "new row" command */
    static final int COMMAND_INDEX_NEW_ROW  = 2;
    /** index for "delete row" command */
    static final int COMMAND_INDEX_DELETE_ROW  = 3;
    /** index for "end" command */
    static final int COMMAND_INDEX_END  = 4;

   
    /** and row command */
    final static String AND_COMMAND = TableFilterDialog.filterResourceBundle.getString("AND_COMMAND");
    /** or row command*/
    final static String OR_COMMAND = TableFilterDialog.filterResourceBundle.getString("OR_COMMAND");
    /** new row command */
    final static String NEW_ROW_COMMAND = TableFilterDialog.filterResourceBundle.getString("NEW_ROW_COMMAND");
    /** delete row command */
    final static String DELETE_ROW_COMMAND = TableFilterDialog.filterResourceBundle.getString("DELETE_ROW_COMMAND");
    /** end row command */
    final static String END_COMMAND = TableFilterDialog.filterResourceBundle.getString("END_COMMAND");
    

	/**
	 * The symbol operators are fixed literals, while the word operators below come from the
	 * resource bundle.
	 */
	static final String EQUALS_OPERATOR = "=";
	static final String NOT_EQUALS_OPERATOR = "!=";
	static final String LESSTHAN_OPERATOR = "<";
	static final String GREATERTHAN_OPERATOR = ">";
	static final String LESSTHAN_EQUALS_OPERATOR = "<=";
	static final String GREATERTHAN_EQUALS_OPERATOR = ">=";

	static final String CONTAINS_OPERATOR = TableFilterDialog.filterResourceBundle.getString("CONTAINS_OPERATOR");
	static final String STARTS_WITH_OPERATOR = TableFilterDialog.filterResourceBundle.getString("STARTS_WITH_OPERATOR");
	static final String DOES_NOT_CONTAIN_OPERATOR = TableFilterDialog.filterResourceBundle.getString("DOES_NOT_CONTAIN_OPERATOR");


}
