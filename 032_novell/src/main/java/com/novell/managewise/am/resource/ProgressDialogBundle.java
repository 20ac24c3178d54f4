package com.novell.managewise.am.resource;

import java.util.ListResourceBundle;

/**
 * This class provides resources needed by the progress dialog.
 */
public class ProgressDialogBundle extends ListResourceBundle
{

   /**
    * Looking up a key not listed here throws MissingResourceException instead of returning null.
    */
   static final Object[][] contents = {

      {"CancelButtonTitle",        "Cancel"},
      {"DoneButtonTitle",          "Done"},
      //default strings
      {"ResourceError",            "Failed loading resource"},
   };
   
   public Object[][] getContents()
   {
      return contents;
   }
}
