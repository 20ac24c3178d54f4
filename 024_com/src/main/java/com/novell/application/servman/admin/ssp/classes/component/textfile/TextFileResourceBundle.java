/*
 * Supplies the English display strings for the text-file changes page as a ListResourceBundle that
 * maps each key to its text. Keys such as TEXT_FILES, TEXT_FILES_NAME and NO_SEARCH_STRING are the
 * ones the page and the change nodes look up by name.
 */
package com.novell.application.servman.admin.ssp.classes.component.textfile;

import java.util.ListResourceBundle;

/**
 * Contains the text in this package
 */
public class TextFileResourceBundle extends ListResourceBundle {
  /**
   * Returns the strings for this bundle
   *
   * @return the strings for this bundle
   */
  public Object[][] getContents() {
    // Hands back the shared static array itself, not a copy. ListResourceBundle loads it into its
    // lookup table on the first lookup, so changing entries after that has no effect.
    return contents;
  }

  /**
   * Each row is a key/value pair, and neither part may be null. The {0} in NO_SEARCH_STRING
   * receives the change name that TextChangeTreeNode.getError passes, so a change named "Fix"
   * reads "Fix" does not have a search string.
   */
  private static final Object[][] contents = {
    // String ID, String Value
    
    // TextFilePage
    {"TEXT_FILES", "Text Files"},
    {"TEXT_FILES_NAME", "Server Software Component Text Files"},
    {"TEXT_FILES_DESC", "Server Software Component Text Files"},

    // TextFilePanel
    {"DATA_LABEL", "&Data:"},
    
    {"NEW_FILE_TITLE", "New Text File Change"},
    {"CHANGE_DESC_LABEL", "&Change Description:"},
    {"TEXT_FILE", "Text file..."},
    {"CHANGE", "Change..."},
    {"CHANGE_NUM", "Change #"},
    {"CHANGE_MODE", "Change &Mode:"},
    {"SEARCH_FILE", "Search File"},
    {"PREPEND_FILE", "Prepend to File"},
    {"APPEND_FILE", "Append to File"},
    {"OPTIONS", "Options"},
    {"SEARCH_TYPE", "Search &Type:"},
    {"STRING_SEARCH", "&Search String:"},
    {"CASE_SENSITIVE", "&Case Sensitive"},
    {"FIND_ALL", "&Find All Occurrences"},
    {"RESULT_ACTION", "Res&ult Action:"},
    {"NEW_STRING", "&New String:"},
    {"SUB_STRING", "Sub-String"},
    {"WHOLE_WORD", "Whole Word"},
    {"START_LINE", "Start of Line"},
    {"END_LINE", "End of Line"},
    {"ENTIRE_LINE", "Entire Line"},
    {"REPLACE_STRING", "Replace String"},
    {"REPLACE_WORD", "Replace Word"},
    {"REPLACE_LINE", "Replace Line"},
    {"APPEND_LINE", "Append Line"},
    {"PREPEND_LINE", "Prepend Line"},
    {"ADD_WORD_BEFORE", "Add Word Before"},
    {"ADD_WORD_AFTER", "Add Word After"},
    {"ADD_LINE_BEFORE", "Add Line Before"},
    {"ADD_LINE_AFTER", "Add Line After"},
    {"DELETE_STRING", "Delete String"},
    {"DELETE_WORD", "Delete Word"},
    {"DELETE_LINE", "Delete Line"},
    {"DELETE_LINES_AFTER", "Delete All Lines After"},
    {"DELETE_LINES_BEFORE", "Delete All Lines Before"},
    {"PREPEND_NO_MATCH", "Prepend to File if not Found"},
    {"APPEND_NO_MATCH", "Append to File if not Found"},

    // TextChangeTreeNode
    {"NO_SEARCH_STRING", "\"{0}\" does not have a search string"},
  };   
}
