/*
 * Gives the Portuguese locale the table of text resources that ListResourceBundle reads and serves
 * by key.
 */
package com.novell.zenworks.utility.xmlutility;

import java.util.ListResourceBundle;

/**
 * The portuguese version of the XMLTextResources.
*/
public class XMLTextResources_pt extends ListResourceBundle {

   private static final String   WRITE_TO_TEXT_FILE = "WRITE_TO_TEXT_FILE";
   private static final String   TEXT_FILE_HEADER = "TEXT_FILE_HEADER";

   /**
    * The two keys match the other locale tables, so a lookup by either key resolves in this locale
    * as well.
    */
   private static final Object[][] m_contents = {

        { WRITE_TO_TEXT_FILE, WRITE_TO_TEXT_FILE },
        { TEXT_FILE_HEADER,   "\"Nome do módulo\",\"Severidade\",\"Date_Time\",\" " +
                            "Message_Tag\",\"Message_Text\",\"DN_Name\",\"Specific_Info\"" },
   };

   protected Object[][] getContents()
   {
       return m_contents;
   }
}
