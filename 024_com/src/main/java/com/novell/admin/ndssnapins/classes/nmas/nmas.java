package com.novell.admin.ndssnapins.classes.nmas;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The language specific strings and objects of the login method snap-ins.
 */
public class nmas
{
   public final static String NAME = "com.novell.admin.ndssnapins.classes.nmas.nmas";

   static final ResourceBundle res = ResourceBundle.getBundle("com.novell.admin.ndssnapins.classes.nmas.nmasResourceBundle");

   /**
    * Error code carried by the AdminError thrown when a bundle key is missing.
    */
   private static final int MISSING_RESOURCE = 1;

   /**
    * Returns the object of the bundle with the given key; a missing key throws AdminError.
    */
   public static Object getObject(String key) {
      try {
         return res.getObject(key);
      }
      catch (MissingResourceException e) {
         throw new AdminError(MISSING_RESOURCE, NAME + " is missing resource with key = " + key);
      }
   }

   /**
    * Returns the string of the bundle with the given key; a missing key throws AdminError.
    */
   public static String getString(String key) {
      try {
         return res.getString(key);
      }
      catch (MissingResourceException e) {
         throw new AdminError(MISSING_RESOURCE, NAME + " is missing string resource with key = " + key);
      }
   }
}
