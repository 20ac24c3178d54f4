/*
 * Supplies zh_CN resource strings for XML text output as a ListResourceBundle: a file-writing
 * label and a quoted, comma-separated header row.
 */
package com.novell.zenworks.utility.xmlutility;

import java.util.ListResourceBundle;

public class XMLTextResources_zh_CN extends ListResourceBundle
{
	private static final Object[][] m_contents = new Object[][]
    {
	    {"WRITE_TO_TEXT_FILE", "WRITE_TO_TEXT_FILE"},
	    {"TEXT_FILE_HEADER", "\"Module Name\",\"Severity\",\"Date_Time\",\" Message_Tag\",\"Message_Text\",\"DN_Name\",\"Specific_Info\""}
    };

    @Override
    protected Object[][] getContents()
    {
        return m_contents;
    }
}
