/*
 * Gives the Traditional Chinese (Taiwan) locale a key/value table that ListResourceBundle serves
 * by key.
 */
package com.novell.zenworks.utility.xmlutility;

import java.util.ListResourceBundle;

/**
 * The traditional chinese version of the XMLTextResources.
*/
public class XMLTextResources_zh_TW extends ListResourceBundle {

   private static final String   WRITE_TO_TEXT_FILE = "WRITE_TO_TEXT_FILE";
   private static final String   TEXT_FILE_HEADER = "TEXT_FILE_HEADER";

   /**
    * TEXT_FILE_HEADER here marks its seven column labels with corner brackets and full-width
    * commas instead of ASCII quotes and commas.
    */
   private static final Object[][] m_contents = {

        { WRITE_TO_TEXT_FILE, WRITE_TO_TEXT_FILE },
        { TEXT_FILE_HEADER,   "「模組名稱」，「嚴重性」，「Date_Time」，「Message_Tag」，「Message_Text」，「DN_Name」，「Specific_Info」" },
   };

   protected Object[][] getContents()
   {
       return m_contents;
   }
}
