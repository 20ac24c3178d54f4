/*
 * Gives the Japanese locale the two text resources, looked up by key through the
 * ListResourceBundle methods.
 */
package com.novell.zenworks.utility.xmlutility;

import java.util.ListResourceBundle;

/**
 * The japanese version of the XMLTextResources.
*/
public class XMLTextResources_ja extends ListResourceBundle {

   private static final String   WRITE_TO_TEXT_FILE = "WRITE_TO_TEXT_FILE";
   private static final String   TEXT_FILE_HEADER = "TEXT_FILE_HEADER";

   private static final Object[][] m_contents = {

        { WRITE_TO_TEXT_FILE, WRITE_TO_TEXT_FILE },
        { TEXT_FILE_HEADER,   "\"モジュール名\"、\"重要度\"、\"日時\"、\" " +
                            "メッセージタグ\"、\"メッセージテキスト\"、\"DN名\"、\"特定の情報\"" },
   };

   /**
    * Returns the static array itself rather than a copy, so every call sees the same rows.
    */
   protected Object[][] getContents()
   {
       return m_contents;
   }
}
