/*
 * Supplies a fixed key-to-string table through the ListResourceBundle lookup. It holds log file
 * names for the NetWare and NT layouts, where the NT paths are relative and point two directories
 * up into XMLLOG. It also holds an XML declaration, a stylesheet line, element tag names and
 * single-character punctuation.
 */
package com.novell.zenworks.utility.xmlutility;

import java.util.ListResourceBundle;

public class XMLResources extends ListResourceBundle
{
     /**
      * Each row is a {key, value} pair, and column 0 must be a String key for ListResourceBundle.
      * EMPTY_STRING maps to a single space, not an empty string, and WRITE_TO_TEXT_FILE maps to
      * its own name.
      */
     private final static Object m_contents[][] =
	 {
		{"COMPLETE_NETWARE_FILE_NAME" , "INVENTORYLOG.XML"},
		{"COMPLETE_NETWARE_TEXT_FILE_NAME" , "INVENTORYLOG.CSV"},
		{"COMPLETE_NT_FILE_NAME" , "..\\..\\XMLLOG\\INVENTORYLOG.XML"},
		{"COMPLETE_NT_TEXT_FILE_NAME" , "..\\..\\XMLLOG\\INVENTORYLOG.CSV"},
		{"COMPLETE_OLD_NETWARE_FILE_NAME" , "INVENTORYLOG_OLD.XML"},
		{"COMPLETE_OLD_NETWARE_TEXT_FILE_NAME" , "INVENTORYLOG_OLD.CSV"},
		{"COMPLETE_OLD_NT_FILE_NAME" , "..\\..\\XMLLOG\\INVENTORYLOG_OLD.XML"},
		{"COMPLETE_OLD_NT_TEXT_FILE_NAME" , "..\\..\\XMLLOG\\INVENTORYLOG_OLD.CSV"},
		{"COMPLETE_PROPERTY_NETWARE_FILE_NAME" , "INVENTORYXMLLOG.INI"},
		{"COMPLETE_PROPERTY_NT_FILE_NAME" , "..\\..\\XMLLOG\\INVENTORYXMLLOG.INI"},

		{"WRITE_TO_TEXT_FILE" , "WRITE_TO_TEXT_FILE"},

		/* Symbols goes back here */
		{"COMMA", ","},
		{"EMPTY_STRING", " "},
		{"QUOTES", "\""},

		/* Header goes here */
		{"HEADER", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"},
		{"DECLARE_XSL", "<?xml-stylesheet type=\"text/xsl\" href=\"INVENTORYLOG.XSL\"?>"},
		/* Tags goes here */
			{"MESSAGE_LOG_TAG", "MESSAGE_LOG"},
				{"MODULE_NAME_TAG", "MODULE_NAME"},
					{"MESSAGE_ENTRY_TAG", "MESSAGE_ENTRY"},
						{"SEVERITY_TAG", "SEVERITY"},
						{"DATE_TIME_TAG", "DATE_TIME"},
						{"MESSAGE_TEXT_TAG", "MESSAGE_TEXT"},
						{"MESSAGE_TAG_TAG", "MESSAGE_TAG"},
						{"DN_NAME_TAG", "DN_NAME"},
						{"SPECIFIC_INFO_TAG", "SPECIFIC_INFO"},
							{"ATTR_NAME_TAG", "ATTR_NAME"},
							{"ATTR_VALUE_TAG", "ATTR_VALUE"},

		/* different symbols goes back here */
		{"OPEN_BRACKET", "<"},
		{"CLOSE_BRACKET", ">"},
		{"FORWARD_SLASH", "/"},
		{"NEW_LINE", "\n"},
		{"TAB", "\t"},

	 };

    /**
     * Returns the array itself, not a copy. ListResourceBundle builds its key lookup map from this
     * array.
     */
    protected Object[][] getContents()
    {
    	return m_contents;
    }
}
