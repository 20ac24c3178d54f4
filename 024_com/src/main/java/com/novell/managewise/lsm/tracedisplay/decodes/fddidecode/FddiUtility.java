package com.novell.managewise.lsm.tracedisplay.decodes.fddidecode;

/**
 * This is a utility class that contains some helper
 * methods.
 */
public class FddiUtility
{
/**
 * Gets the intended table information.
 *
 * @param value_to_map_to_string This is the value that shoud be mapped to a String
 * using the method.
 * @param associated_strings This is a String[] that contains strings.
 * @return String This is the corresponding String
 */
public static String getStringToPrint(int value_to_map_to_string, String[] associated_strings)
{
  // Any index outside 0..length-1 gives null; for example, with 4 strings, 4 and -1 both return
  // null.
  if(value_to_map_to_string < associated_strings.length && value_to_map_to_string >= 0)
    {
      return associated_strings[value_to_map_to_string];
    }
  return null;
}

}
