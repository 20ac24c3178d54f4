package com.novell.reporting.common;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Description: This class has two methods (getString and getObject). It is used
 *       to return the string or object associated with the given string key from
 *       the ResourceBundle com.novell.reporting.common.CommonResourceBundle.
 *
 */
class Common {
   /**
    * Name of this package, used in error details.
    */
   public static final String NAME = new String("com.novell.reporting.common");
   // Reference to the resource bundle
   static final ResourceBundle res = ResourceBundle.getBundle("com.novell.reporting.common.CommonResourceBundle");
   // Error codes
   /** Missing resource error code */
   private static final int MISSING_RESOURCE = 1;


   /**
    * Returns the bundle text for key. A missing key throws AdminError with MISSING_RESOURCE, so
    * the empty default is never returned to callers.
    */
   static String getString(String key) {
      String value = "";

      try {
          value = res.getString(key);
      }
      catch (MissingResourceException mre) {
         // Create an AdminError to hold the details of the failure
         throw new AdminError(MISSING_RESOURCE, NAME + ".common");
      }
      return value;
   }

   /**
    * Same as getString but returns the raw bundle object. A missing key also throws AdminError
    * rather than returning null.
    */
   static Object getObject(String objKey) {
      Object value = null;

      try {
          value = res.getObject(objKey);
      }
      catch (MissingResourceException mre) {
         // Create an AdminError to hold the details of the failure
         throw new AdminError(MISSING_RESOURCE, NAME + ".common");
      }
      return value;
   }

}
