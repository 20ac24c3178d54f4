/*
 * Supplies an empty ListResourceBundle, so any getString or getObject call throws
 * MissingResourceException unless a parent bundle holds the key.
 */
package com.novell.managewise.nodemanagement.resources;

import java.util.ListResourceBundle;

/**
 * Name of the Images
 *
 */
public class ImageNamesBundle extends ListResourceBundle
{
   public Object[][] getContents()
   {
      return contents;
   }

   private static final Object[][] contents = {
                };

}
