/*
 * Holds the text for pages that show and edit server parameters: titles, button captions, choices
 * for when a value applies, validation messages and two MessageFormat patterns.
 */
package com.novell.managewise.nodemanagement.resources;

import java.util.ListResourceBundle;

public class NWSetPagesBundle extends ListResourceBundle
{
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * The two pattern values use java.text.MessageFormat syntax with three number arguments.
    * Formatting 1, 5 and 30 with Positive Time Offset Format gives +1:5:30, and the negative
    * pattern differs only in its leading minus sign. Numbers pass through the locale's number
    * format, so no zero padding is added and large values may gain grouping separators.
    */
   static final Object[][] contents = {
       {"Set Parameters", "Set Parameters"},
       {"novellsvrmgmt.hs", "novellsvrmgmt.hs"},
       {"setparams", "setparams"},
       {"Parameters", "Parameters"},
       {"Edit...", "Edit..."},
       {"Description", "Description"},
       {"Name", "Name"},
       {"Value", "Value"},
       {"Edit: ", "Edit: "},
       {"Value Border", "Value"},
       {"Value", "Value:"},
       {"Max Value", "max: "},
       {"Min Value", "min: "},
       {"Edit Parameters", "Edit Parameters"},
       {"Apply value", "Apply value"},
       {"On", "On"},
       {"Off", "Off"},
       {"Now, until reboot", "Now, until reboot"},
       {"Only after reboot", "Only after reboot"},
       {"Now, and after reboot", "Now, and after reboot"},
       {"OK", "OK"},
       {"Cancel", "Cancel"},
       {"Apply", "Apply"},
       {"Too big", "The specified value exceeds the maximum value."},
       {"Too small", "The specified value is lesser than the minimum value."},
       {"Invalid Format", "Invalid data format."},
       {"Syntax Error", "Syntax Error"},
       {"Warning", "Warning"},
       {"=", " = "},
       {"Positive Time Offset Format", "+{0,number}:{1,number}:{2,number}"},
       {"Negative Time Offset Format", "-{0,number}:{1,number}:{2,number}"}
    };
}
