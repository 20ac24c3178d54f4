/*
 * Maps keys for the template sorting dialog's title, buttons, sort-field menu items and
 * load-failure message to English text, looked up through ListResourceBundle.
 */
package com.novell.managewise.am.resource;

import java.util.ListResourceBundle;

/**
 * This class provides resources needed by the template sorting UI.
 */
public class TemplateSortingDialogBundle extends ListResourceBundle
{

   /**
    * Menu-item keys equal their own display text, so looking up a key such as Generator Type
    * yields the identical string.
    */
   static final Object[][] contents = {

      {"DialogTitle",              "Template Sorting"},
      {"OkButtonTitle",            "OK"},
      {"CancelButtonTitle",        "Cancel"},
      {"ClearButtonTitle",         "Clear"},
      {"HelpButtonTitle",          "Help"},
      //menu items
      {"Sort Items By",            "Sort Items By"},
      {"Then By",                  "Then By"},
      {"Type",                     "Type"},
      {"Severity",                 "Severity"},
      {"Category",                 "Category"},
      {"None",                     "None"},
      {"Generator Type",           "Generator Type"},
      //default strings
      {"ResourceError",            "Failed loading resource"},
   };
   
   public Object[][] getContents()
   {
      return contents;
   }
}
