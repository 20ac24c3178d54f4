package com.novell.zenworks.utility.xmlutility;

import java.util.ListResourceBundle;

public class XMLTextResources_de extends ListResourceBundle
{
	/**
	 * Each row pairs a lookup key with its value; keys absent here fall back to the parent bundle.
	 */
	private static final Object[][] m_contents = new Object[][]
    {
	    {"WRITE_TO_TEXT_FILE", "WRITE_TO_TEXT_FILE"},
	    {"TEXT_FILE_HEADER", "\"Module Name\",\"Severity\",\"Date_Time\",\" Message_Tag\",\"Message_Text\",\"DN_Name\",\"Specific_Info\""}
    };

    @Override
    protected Object[][] getContents()
    {
        // The same static array is returned on every call, so its rows must stay unmodified.
        return m_contents;
    }
}
