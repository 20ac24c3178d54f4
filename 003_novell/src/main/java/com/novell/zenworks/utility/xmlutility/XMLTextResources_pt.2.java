package com.novell.zenworks.utility.xmlutility;

import java.util.ListResourceBundle;

public class XMLTextResources_pt extends ListResourceBundle
{
	private static final Object[][] m_contents = new Object[][]
    {
	    {"WRITE_TO_TEXT_FILE", "WRITE_TO_TEXT_FILE"},
	    { "TEXT_FILE_HEADER", "\"Nome do módulo\",\"Severidade\",\"Date_Time\",\" Message_Tag\",\"Message_Text\",\"DN_Name\",\"Specific_Info\"" }
    };

    @Override
    protected Object[][] getContents()
    {
        // Neither key nor value may be null; ListResourceBundle rejects null entries when loading.
        return m_contents;
    }
}
