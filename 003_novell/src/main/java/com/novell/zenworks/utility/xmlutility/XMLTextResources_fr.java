/*
 * Gives the French locale a fixed table of text resources that ListResourceBundle serves by key.
 */
package com.novell.zenworks.utility.xmlutility;

import java.util.ListResourceBundle;

/**
 * The french version of the XMLTextResources.
*/
public class XMLTextResources_fr extends ListResourceBundle {

   private static final String   WRITE_TO_TEXT_FILE = "WRITE_TO_TEXT_FILE";
   private static final String   TEXT_FILE_HEADER = "TEXT_FILE_HEADER";

   /**
    * Same two keys as the other locale tables; the header value is seven quoted, comma-separated
    * column labels in French.
    */
   private static final Object[][] m_contents = {

        { WRITE_TO_TEXT_FILE, WRITE_TO_TEXT_FILE },
        { TEXT_FILE_HEADER,   "\"Nom du module\",\"Gravité\",\"Date_Heure\",\" " +
                            "Étiquette_message\",\"Texte_message\",\"DN\",\"Infos_spécifiques\"" },
   };

   protected Object[][] getContents()
   {
       return m_contents;
   }
}
