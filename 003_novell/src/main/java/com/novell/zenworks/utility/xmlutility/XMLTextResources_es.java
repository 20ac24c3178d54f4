/*
 * Gives the Spanish locale the key/value table that ListResourceBundle reads from getContents and
 * serves by key.
 */
package com.novell.zenworks.utility.xmlutility;

import java.util.ListResourceBundle;

/**
 * The spanish version of the XMLTextResources.
*/
public class XMLTextResources_es extends ListResourceBundle {

   private static final String   WRITE_TO_TEXT_FILE = "WRITE_TO_TEXT_FILE";
   private static final String   TEXT_FILE_HEADER = "TEXT_FILE_HEADER";

   /**
    * WRITE_TO_TEXT_FILE maps to its own key string; TEXT_FILE_HEADER holds the header line of
    * seven quoted, comma-separated column labels.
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
