package com.novell.admin.nfs.comm;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Messages are loaded once at class initialisation, so a missing bundle makes the class unusable.
 */
public class CommRes
{
   final static ResourceBundle res = ResourceBundle.getBundle("com.novell.admin.nfs.comm.CommResourceBundle");

   private static final int MISSING_RESOURCE   = 1;

   /**
    * A missing key raises the unchecked AdminError with code 1 rather than returning null or the
    * key.
    */
   static String getString(String key)
   {
      String localStr = "";

      try
      {
         localStr = res.getString(key);
      }
      catch (MissingResourceException ex)
      {
          throw new AdminError(MISSING_RESOURCE, "com.novell.admin.nfs.comm.CommRes");
      }
      return localStr;
   }

   static Object getObject(String key)
   {
      Object localObj = null;

      try
      {
         localObj = res.getObject(key);
      }
      catch (MissingResourceException ex)
      {
          throw new AdminError(MISSING_RESOURCE, "com.novell.admin.nfs.comm.CommRes");
      }
      return localObj;
   }

   /**
    * These are bundle keys, not message text. Each must exist in the bundle, or building an
    * NFSException throws AdminError.
    */
   public static final String NAME_NEEDED = "NAME_NEEDED";
   public static final String FAILED = "FAILED";
   public static final String ALREADY_PRESENT = "ALREADY_PRESENT";
   public static final String UNKNOWN_SERVICE = "UNKNOWN_SERVICE";
   public static final String NAME_RESOLUTION_ERROR = "NAME_RESOLUTION_ERROR";
   public static final String ADMIN_RPC_CREATE_ERROR = "ADMIN_RPC_CREATE_ERROR";
   public static final String ADMIN_RPC_ERROR = "ADMIN_RPC_ERROR";
   public static final String MEMORY_ALLOC_FAILURE = "MEMORY_ALLOC_FAILURE";
   public static final String VERSION_MISMATCH = "VERSION_MISMATCH";
   public static final String INVALID_OPTYPE = "INVALID_OPTYPE";
   public static final String INVALID_OPID = "INVALID_OPID";
   public static final String DNS_HOST_ERROR = "DNS_HOST_ERROR";
   public static final String UNKNOWN_ERROR = "UNKNOWN_ERROR";
   public static final String IOException = "IOException";
   public static final String CONFIG_FILE_NOT_FOUND = "CONFIG_FILE_NOT_FOUND";
   public static final String LOCAL_HOST = "LOCAL_HOST";
   public static final String ALREADY_LOGGEDIN = "ALREADY_LOGGEDIN";
}
