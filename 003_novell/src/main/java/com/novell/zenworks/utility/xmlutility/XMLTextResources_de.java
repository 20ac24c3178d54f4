/*
 * Gives the German locale a fixed key/value table that ListResourceBundle looks up by key through
 * getString or getObject.
 */
package com.novell.zenworks.utility.xmlutility;

import java.util.ListResourceBundle;

/**
 * The german version of the XMLTextResources.
*/
public class XMLTextResources_de extends ListResourceBundle {

   private static final String   WRITE_TO_TEXT_FILE = "WRITE_TO_TEXT_FILE";
   private static final String   TEXT_FILE_HEADER = "TEXT_FILE_HEADER";

   /**
    * Rows are {key, value}; WRITE_TO_TEXT_FILE maps to its own name, TEXT_FILE_HEADER to seven
    * quoted, comma-separated column labels.
    */
   private static final Object[][] m_contents = {

        { WRITE_TO_TEXT_FILE, WRITE_TO_TEXT_FILE },
        { TEXT_FILE_HEADER,   "\"Module Name\",\"Severity\",\"Date_Time\",\" " +
                            "Message_Tag\",\"Message_Text\",\"DN_Name\",\"Specific_Info\"" },
   };

   protected Object[][] getContents()
   {
       return m_contents;
   }
}
