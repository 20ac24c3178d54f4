package com.novell.zenworks.utility.xmlutility;

import java.util.ListResourceBundle;

/**
 * Strings for the CSV form of the log. WRITE_TO_TEXT_FILE repeats the key in XMLResources.
 */
public class XMLTextResources extends ListResourceBundle
{
    /**
     * TEXT_FILE_HEADER is the first CSV line: seven quoted, comma-separated column names.
     */
    private static final Object[][] m_contents = 
    { 
      /**
       * The property name for finding out as to msgText to be appended in the
       * regular log or the text log.
       */                 
      {"WRITE_TO_TEXT_FILE" , "WRITE_TO_TEXT_FILE"},

      /**
       * The string written at the first line of the text file.
       */
      {"TEXT_FILE_HEADER", 
"\"Module Name\",\"Severity\",\"Date_Time\",\" Message_Tag\",\"Message_Text\","+
"\"DN_Name\",\"Specific_Info\""},

    };
    
    /**
     * This method is used to resolve the string that needs to displayed
     * @return The contents.
     */
    protected Object[][] getContents()
    {
        return m_contents;
    }
}
