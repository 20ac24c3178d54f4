package com.novell.zenworks.utility.xmlutility;

import java.util.ListResourceBundle;

public class XMLTextResources_zh_TW extends ListResourceBundle
{
	private static final Object[][] m_contents = new Object[][]
    {
	    {"WRITE_TO_TEXT_FILE", "WRITE_TO_TEXT_FILE"},
	    {"TEXT_FILE_HEADER", "「模組名稱」，「嚴重性」，「Date_Time」，「Message_Tag」，「Message_Tag」，「Message_Tag」，「Message_Tag」"}
    };

    @Override
    protected Object[][] getContents()
    {
        // Returning the static array itself means callers share it, so its rows stay unaltered.
        return m_contents;
    }
}
